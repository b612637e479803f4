package app.core.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.graphics.Bitmap;

import com.torlarel.app.model.RouteInfo;
import com.torlarel.app.model.SpecialContentData;

import galois.GaloisField;
import galois.GenericGFPoly;
import galois.ReedSolomonException;

import io.reactivex.MaybeEmitter;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One object for several small jobs; kind says which one an instance does:
 * <ul>
 * <li>0: opens the discount feed's special tiles and their footer links through a route opener;</li>
 * <li>9: a source that hands the sources it was made with to the subscriber's emitter;</li>
 * <li>17: a Reed-Solomon decoder over a Galois field, which corrects codewords in place;</li>
 * <li>18: a shared counter;</li>
 * <li>19: shows a loaded repro step screenshot in the preview view it was made for.</li>
 * </ul>
 */
public final class ActionDispatcher implements Consumer {

    public static final int KIND_ROUTES = 0;
    public static final int KIND_SOURCES = 9;
    public static final int KIND_REED_SOLOMON = 17;
    public static final int KIND_COUNTER = 18;
    public static final int KIND_SHOW_SCREENSHOT = 19;

    public final int kind;
    public final Object target;
    public final AtomicInteger counter = new AtomicInteger();

    public ActionDispatcher(int kind) {
        this.kind = kind;
        this.target = null;
    }

    /** Kind 19: target is the preview view (a fragment with previewImage and progressBar). */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 9: a source over the given sources. */
    public ActionDispatcher(Object[] sources, int kind) {
        this.kind = kind;
        this.target = sources;
    }

    /** Kind 17: a Reed-Solomon decoder over the field. */
    public ActionDispatcher(GaloisField field, int kind) {
        this.kind = kind;
        this.target = field;
    }

    /** Kind 0: opens routes through the given opener. */
    public ActionDispatcher(java.util.function.Consumer<RouteInfo> routeOpener) {
        this.kind = KIND_ROUTES;
        this.target = routeOpener;
    }

    /*
     * Counter (kind 18).
     */

    public int incrementAndGet() {
        return this.counter.incrementAndGet();
    }

    /*
     * Discount feed routes (kind 0).
     */

    /** Opens the route of a special tile. */
    public void openSpecialContent(SpecialContentData specialContent) {
        openRoute(specialContent);
    }

    /** Opens the link of a special tile's footer (a route of its own). */
    public void openFooterLink(Object footer) {
        if (footer instanceof RouteInfo) {
            openRoute((RouteInfo) footer);
        }
    }

    @SuppressWarnings("unchecked")
    private void openRoute(RouteInfo route) {
        if (route != null && this.target instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer<RouteInfo>) this.target).accept(route);
        }
    }

    /*
     * Source (kind 9).
     */

    /** Hands the sources to the emitter, or completes it empty when there are none. */
    public void persistSession(MaybeEmitter emitter) {
        Object[] sources = this.target instanceof Object[] ? (Object[]) this.target : null;
        if (sources == null || sources.length == 0) {
            emitter.onComplete();
        } else {
            emitter.onSuccess(sources);
        }
    }

    /*
     * Loaded screenshot (kind 19).
     */

    /** Shows the loaded bitmap in the preview's image and hides its progress bar. */
    @Override
    public void accept(Object value) {
        if (!(this.target instanceof app.reporting.ReproStepPreviewFragment)) {
            return;
        }
        app.reporting.ReproStepPreviewFragment preview = (app.reporting.ReproStepPreviewFragment) this.target;
        if (preview.progressBar != null) {
            preview.progressBar.setVisibility(View.GONE);
        }
        ImageView image = preview.previewImage;
        if (image != null && value instanceof Bitmap) {
            image.setImageBitmap((Bitmap) value);
            image.setVisibility(View.VISIBLE);
        }
    }

    /*
     * Reed-Solomon decoding (kind 17).
     */

    /** Same as {@link #decode}. */
    public void correctErrors(int[] received, int twoS) throws ReedSolomonException {
        decode(received, twoS);
    }

    /**
     * Corrects the received codewords in place; the last twoS of them are error-correction
     * codewords. Throws when there are more errors than the codewords can correct.
     */
    public void decode(int[] received, int twoS) throws ReedSolomonException {
        GaloisField field = (GaloisField) this.target;
        GenericGFPoly poly = new GenericGFPoly(field, received);
        int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        for (int i = 0; i < twoS; i++) {
            int eval = poly.evaluateAt(field.expTable[(i + field.generatorBase) % (field.size - 1)]);
            syndromeCoefficients[twoS - 1 - i] = eval;
            if (eval != 0) {
                noError = false;
            }
        }
        if (noError) {
            return;
        }
        GenericGFPoly syndrome = new GenericGFPoly(field, syndromeCoefficients);
        GenericGFPoly[] sigmaOmega = runEuclideanAlgorithm(field, field.buildMonomial(twoS, 1), syndrome, twoS);
        int[] errorLocations = findErrorLocations(field, sigmaOmega[0]);
        int[] errorMagnitudes = findErrorMagnitudes(field, sigmaOmega[1], errorLocations);
        for (int i = 0; i < errorLocations.length; i++) {
            int position = received.length - 1 - field.logTable[errorLocations[i]];
            if (position < 0) {
                throw new ReedSolomonException();
            }
            received[position] ^= errorMagnitudes[i];
        }
    }

    private static int degree(GenericGFPoly poly) {
        return poly.coefficients.length - 1;
    }

    /** Returns the error locator (sigma) and error evaluator (omega) polynomials. */
    private static GenericGFPoly[] runEuclideanAlgorithm(GaloisField field, GenericGFPoly a, GenericGFPoly b, int twoS)
            throws ReedSolomonException {
        if (degree(a) < degree(b)) {
            GenericGFPoly swap = a;
            a = b;
            b = swap;
        }
        GenericGFPoly rLast = a;
        GenericGFPoly r = b;
        GenericGFPoly tLast = field.zero;
        GenericGFPoly t = field.one;
        while (2 * degree(r) >= twoS) {
            GenericGFPoly rLastLast = rLast;
            GenericGFPoly tLastLast = tLast;
            rLast = r;
            tLast = t;
            if (rLast.isZero()) {
                throw new ReedSolomonException();
            }
            r = rLastLast;
            GenericGFPoly quotient = field.zero;
            int dltInverse = field.inverse(rLast.coefficientAt(degree(rLast)));
            while (degree(r) >= degree(rLast) && !r.isZero()) {
                int degreeDiff = degree(r) - degree(rLast);
                int scale = field.multiply(r.coefficientAt(degree(r)), dltInverse);
                quotient = quotient.add(field.buildMonomial(degreeDiff, scale));
                r = r.add(rLast.multiplyByMonomial(degreeDiff, scale));
            }
            t = quotient.multiply(tLast).add(tLastLast);
            if (degree(r) >= degree(rLast)) {
                throw new ReedSolomonException();
            }
        }
        int sigmaTildeAtZero = t.coefficientAt(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException();
        }
        int inverse = field.inverse(sigmaTildeAtZero);
        return new GenericGFPoly[]{t.scale(inverse), r.scale(inverse)};
    }

    /** The roots' inverses of the error locator, found by trying every field element. */
    private static int[] findErrorLocations(GaloisField field, GenericGFPoly errorLocator) throws ReedSolomonException {
        int numErrors = degree(errorLocator);
        if (numErrors == 1) {
            return new int[]{errorLocator.coefficientAt(1)};
        }
        int[] result = new int[numErrors];
        int found = 0;
        for (int i = 1; i < field.size && found < numErrors; i++) {
            if (errorLocator.evaluateAt(i) == 0) {
                result[found++] = field.inverse(i);
            }
        }
        if (found != numErrors) {
            throw new ReedSolomonException();
        }
        return result;
    }

    /** Forney's formula for the error values at the given locations. */
    private static int[] findErrorMagnitudes(GaloisField field, GenericGFPoly errorEvaluator, int[] errorLocations) {
        int count = errorLocations.length;
        int[] result = new int[count];
        for (int i = 0; i < count; i++) {
            int xiInverse = field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < count; j++) {
                if (i != j) {
                    int term = field.multiply(errorLocations[j], xiInverse);
                    int termPlus1 = (term & 1) == 0 ? term | 1 : term & ~1;
                    denominator = field.multiply(denominator, termPlus1);
                }
            }
            result[i] = field.multiply(errorEvaluator.evaluateAt(xiInverse), field.inverse(denominator));
            if (field.generatorBase != 0) {
                result[i] = field.multiply(result[i], xiInverse);
            }
        }
        return result;
    }
}

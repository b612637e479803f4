/*
 * Tests of GaloisField and GenericGFPoly check field inverses, products of linear factors
 * vanishing at their roots, and that polynomial addition cancels itself.
 */
package galois;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The field arithmetic that the barcode's error-correction codewords rest on. */
@RunWith(RobolectricTestRunner.class)
public class GaloisFieldTest {

    @Test
    public void everyNonZeroElementTimesItsInverseIsOne() {
        GaloisField field = GaloisField.FIELD_256;
        for (int a = 1; a < field.size; a++) {
            assertEquals("a=" + a, 1, field.multiply(a, field.inverse(a)));
        }
        // Zero has no inverse, so the loop starts at 1; zero times any element is zero.
        assertEquals(0, field.multiply(0, 7));
    }

    @Test
    public void productOfFactorsVanishesAtTheirRoots() {
        GaloisField field = GaloisField.FIELD_256;
        // (x + 2)(x + 4): in characteristic 2, x + r is zero at x = r
        GenericGFPoly product = new GenericGFPoly(field, new int[]{1, 2})
                .multiply(new GenericGFPoly(field, new int[]{1, 4}));
        assertEquals(0, product.evaluateAt(2));
        assertEquals(0, product.evaluateAt(4));
        // A degree-two product has at most these two roots, so 3 is not one.
        assertTrue(product.evaluateAt(3) != 0);
        assertTrue(product.add(product).isZero());
    }
}

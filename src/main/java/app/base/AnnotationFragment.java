package app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.instabug.bug.R;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Annotation editor for an image attachment of a report. Arguments: "title" shown above the
 * image, "image_uri" the image file and "name" its attachment name. The user draws on the image
 * with a finger; Done writes the drawing into the image file and goes back.
 */
public class AnnotationFragment extends Fragment {
    public String title;
    public Uri imageUri;
    public String name;
    public Bitmap image;
    public DrawingView drawingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            imageUri = args.getParcelable("image_uri");
            name = args.getString("name");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(18f);
        titleView.setPadding(32, 32, 32, 16);
        root.addView(titleView);

        image = loadImage(context);
        drawingView = new DrawingView(context, image);
        FrameLayout frame = new FrameLayout(context);
        frame.addView(drawingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        Button done = new Button(context);
        done.setText(R.string.ibg_annotation_done);
        done.setOnClickListener(v -> save());
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private Bitmap loadImage(Context context) {
        if (imageUri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            Bitmap decoded = in != null ? BitmapFactory.decodeStream(in) : null;
            return decoded != null ? decoded.copy(Bitmap.Config.ARGB_8888, true) : null;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Writes the annotated image over the original file and closes the editor. */
    public final void save() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (image != null && imageUri != null) {
            drawingView.drawInto(new Canvas(image));
            try (OutputStream out = "file".equals(imageUri.getScheme())
                    ? new FileOutputStream(imageUri.getPath())
                    : context.getContentResolver().openOutputStream(imageUri)) {
                if (out == null || !image.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("compress failed");
                }
            } catch (IOException | SecurityException e) {
                Toast.makeText(context, R.string.ibg_annotation_save_failed, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        getParentFragmentManager().popBackStack();
    }

    /**
     * Shows the image scaled to fit and records finger strokes over it, in image coordinates.
     */
    public static final class DrawingView extends View {
        private final Bitmap image;
        private final Path strokes = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float scale = 1f;
        private float left;
        private float top;

        public DrawingView(Context context, Bitmap image) {
            super(context);
            this.image = image;
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(8f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (image == null) {
                return;
            }
            scale = Math.min(getWidth() / (float) image.getWidth(), getHeight() / (float) image.getHeight());
            left = (getWidth() - image.getWidth() * scale) / 2f;
            top = (getHeight() - image.getHeight() * scale) / 2f;
            canvas.save();
            canvas.translate(left, top);
            canvas.scale(scale, scale);
            canvas.drawBitmap(image, 0f, 0f, null);
            canvas.drawPath(strokes, paint);
            canvas.restore();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (image == null || scale <= 0f) {
                return false;
            }
            float x = (event.getX() - left) / scale;
            float y = (event.getY() - top) / scale;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    strokes.moveTo(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    strokes.lineTo(x, y);
                    break;
                default:
                    break;
            }
            invalidate();
            return true;
        }

        /** Draws the strokes onto canvas, which is the size of the image. */
        public void drawInto(Canvas canvas) {
            canvas.drawPath(strokes, paint);
        }
    }
}

/*
 * onCreate reads the arguments, and onCreateView loads a mutable copy of the image and builds a
 * vertical title, surface and button layout in code. save draws the strokes into that same bitmap,
 * writes it back as PNG and reports through a UriCallback: onUri on success, onError on failure.
 */
package app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.instabug.bug.R;
import com.instabug.library.annotation.AnnotationLayout;

import app.core2.TaggedDispatcher;
import app.ui.util.UriCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Annotation editor for an image attachment of a report. Arguments: "title" shown above the
 * image, "image_uri" the image file and "name" its attachment name. The user draws on the image
 * with a finger on the annotation surface (AnnotationLayout); Done writes the annotations into the
 * image file and the saving callback closes the editor.
 */
public class AnnotationFragment extends annotation.AnnotationFragment {
    public String title;
    public Uri imageUri;
    public String name;
    public Bitmap image;
    public AnnotationLayout annotationLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields stay null: the title is blank, loadImage returns null
        // and save writes nothing.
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

        // Loaded each time the view is created, so a recreated view starts from the file as last
        // written, not from earlier unsaved strokes.
        image = loadImage(context);
        annotationLayout = new AnnotationLayout(context);
        annotationLayout.annotationView.image = image;
        root.addView(annotationLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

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
        // A read failure, a null stream or undecodable data all end as a null image, which save
        // treats as nothing to write.
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            Bitmap decoded = in != null ? BitmapFactory.decodeStream(in) : null;
            // A decoded bitmap may be immutable; the mutable ARGB_8888 copy is what lets save wrap
            // it in a Canvas and draw on it.
            return decoded != null ? decoded.copy(Bitmap.Config.ARGB_8888, true) : null;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Writes the annotated image over the original file; the saving callback closes the editor. */
    public final void save() {
        Context context = getContext();
        // A fragment with no context returns here without calling either callback method.
        if (context == null) {
            return;
        }
        UriCallback saved = new TaggedDispatcher(this, 0);
        // With no image or no URI nothing is written, yet onUri still runs with imageUri, which
        // may be null.
        if (image != null && imageUri != null) {
            // Strokes go onto the bitmap itself, so image keeps them even if writing fails below.
            annotationLayout.annotationView.drawInto(new Canvas(image));
            try (OutputStream out = "file".equals(imageUri.getScheme())
                    ? new FileOutputStream(imageUri.getPath())
                    : context.getContentResolver().openOutputStream(imageUri)) {
                // PNG is lossless, so quality 100 has no effect; a false result from compress
                // becomes an IOException so it takes the same failure path as an open error.
                if (out == null || !image.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("compress failed");
                }
            } catch (IOException | SecurityException e) {
                Toast.makeText(context, R.string.ibg_annotation_save_failed, Toast.LENGTH_SHORT).show();
                // Returning here keeps onUri from running after onError, so each save reports only
                // once.
                saved.onError(e);
                return;
            }
        }
        saved.onUri(imageUri);
    }
}

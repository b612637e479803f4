/*
 * Displays one image attachment and keeps its location under the "img_url" key across recreation.
 * Once the view exists, it computes pixel bounds as the display size minus a density-scaled
 * margin. A valid URL is handed to a background task along with the fragment; any other location
 * is resized straight into the image view.
 */
package app.chat2;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.instabug.chat.R;
import com.instabug.library.view.ScaleImageView;
import executor.ExecutorProvider;
import app.ui.util.ImageResizeTask;

@SuppressLint({"ERADICATE_FIELD_NOT_INITIALIZED", "ERADICATE_FIELD_NOT_NULLABLE"})
public class ImageAttachmentFragment extends Fragment {

    public ProgressBar progressBar;
    public ScaleImageView imageView;
    public String imageUrl;
    // Pixel bounds for the image; they are set only in onViewCreated and stay 0 until then.
    public float screenWidth;
    public float screenHeight;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence, and the saved state is read only when no arguments exist;
        // imageUrl stays null if neither holds it.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            imageUrl = arguments.getString("img_url");
        } else if (savedInstanceState != null) {
            imageUrl = savedInstanceState.getString("img_url");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.instabug_fragment_image_attachment_viewer, container, false);
        progressBar = v.findViewById(R.id.instabug_attachment_progress_bar);
        imageView = v.findViewById(R.id.instabug_img_attachment);
        return v;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the destroyed hierarchy be released while the fragment
        // itself lives on.
        imageView = null;
        progressBar = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle state) {
        // This uses the same key that onCreate reads, so a recreated fragment without arguments
        // recovers the location.
        state.putString("img_url", imageUrl);
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {

        // Nothing is measured or loaded while getActivity() returns null.
        if (getActivity() == null) {
            return;
        }

        // Read the display metrics
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // each dpi unit is equal to 1/160 of an inch, and each dp unit is equal to a pixel on 160 dpi screen.
        float density = (float) getActivity().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT;

        // Margin in dp unit
        int width = 24;

        // Margin in pixels unit
        width *= density;

        // Available width in pixels unit
        screenWidth = displayMetrics.widthPixels - width;

        // Available height in pixels unit
        screenHeight = displayMetrics.heightPixels - width;

        // The compound assignment truncates the scaled margin to an int. At 480 dpi the density is
        // 3, so the margin becomes 72 px and a 1080 x 1920 display gives bounds of 1008 x 1848.
        if (URLUtil.isValidUrl(imageUrl)) {
            ExecutorProvider.runInBackground(new TaskRunnable(1, this));
        } else {
            new ImageResizeTask(imageView, screenWidth, screenHeight).execute(imageUrl);
        }

    }
}

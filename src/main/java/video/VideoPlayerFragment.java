/*
 * Builds a black full-screen frame holding a centred VideoView with media controls, and plays the
 * video named by the fragment's argument. The playback position goes from onPause into the saved
 * state and back in onCreateView, so a recreated fragment resumes where it was, because the
 * prepared listener seeks there before starting. onDestroyView stops playback and drops the view,
 * which the null check in onPause relies on.
 */
package video;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Full-screen player for a recorded video attachment. The video comes from the "video.uri"
 * argument: a local file path, or a uri with a scheme. Playback starts as soon as it is prepared.
 */
public class VideoPlayerFragment extends Fragment {
    public static final String KEY_VIDEO_URI = "video.uri";

    private VideoView videoView;
    private int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        // Swallows touches so that the screen below does not get them.
        root.setClickable(true);
        videoView = new VideoView(inflater.getContext());
        root.addView(videoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        MediaController controller = new MediaController(inflater.getContext());
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        if (savedInstanceState != null) {
            // A recreated fragment restores the position written in onSaveInstanceState; on a
            // first start position stays 0.
            position = savedInstanceState.getInt("video.position", 0);
        }
        String uri = getArguments() != null ? getArguments().getString(KEY_VIDEO_URI) : null;
        if (uri != null) {
            Uri parsed = Uri.parse(uri);
            // A string without a scheme is taken as a file path and turned into a file uri, while
            // one with a scheme such as content: is used as parsed.
            videoView.setVideoURI(parsed.getScheme() == null ? Uri.fromFile(new File(uri)) : parsed);
            videoView.setOnPreparedListener(player -> {
                videoView.seekTo(position);
                videoView.start();
            });
        }
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            // Kept here so that both the saved state and a later prepare resume from this point
            // rather than from the start.
            position = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("video.position", position);
    }

    @Override
    public void onDestroyView() {
        if (videoView != null) {
            videoView.stopPlayback();
            videoView = null;
        }
        super.onDestroyView();
    }
}

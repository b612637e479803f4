package app.animation;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Content handed to a view (pasted, dropped, inserted by the keyboard): its data, where it came
 * from, its flags, and the platform object that carries it.
 */
public interface ContentInfoSource {

    ClipData getClip();

    int getSource();

    int getFlags();

    ContentInfo getContentInfo();
}

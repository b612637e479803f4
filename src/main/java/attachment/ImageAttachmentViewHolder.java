/*
 * Holds the views of one image attachment item, looked up by id once when the holder is built so
 * that binding code can reuse them without searching the layout again.
 */
package attachment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.R;
import com.instabug.library.view.IconView;

public final class ImageAttachmentViewHolder extends RecyclerView.ViewHolder {

    public final ImageView attachmentImage;
    public final ImageView editButton;
    public final RelativeLayout itemContainer;
    public final IconView removeButton;
    public final RelativeLayout thumbBackground;
    public final View removeCircle;

    /**
     * Each lookup returns null when the inflated layout lacks that id, and the field then stays
     * null.
     */
    public ImageAttachmentViewHolder(@NonNull View view){
        super(view);
        attachmentImage = view.findViewById(R.id.instabug_img_attachment);
        editButton = view.findViewById(R.id.instabug_btn_image_edit_attachment);
        itemContainer = view.findViewById(R.id.instabug_attachment_img_item);
        removeButton = view.findViewById(R.id.instabug_btn_remove_attachment);
        thumbBackground = view.findViewById(R.id.instabug_attachemnt_thumb_background);
        removeCircle = view.findViewById(R.id.instabug_btn_remove_attachment_circle);
    }

}

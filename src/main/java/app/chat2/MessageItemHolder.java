package app.chat2;

/**
 * A message row waiting for its video thumbnail: owner is the row binding whose view holder
 * shows the thumbnail once it is loaded.
 */
public final class MessageItemHolder {
    public final RowBinding owner;
    public final String videoUrl;

    public MessageItemHolder(RowBinding owner, String videoUrl) {
        this.owner = owner;
        this.videoUrl = videoUrl;
    }

    /**
     * A message bound to the view holder of its row.
     */
    public static final class RowBinding {
        public final Object message;
        public final Object viewHolder;

        public RowBinding(Object message, Object viewHolder) {
            this.message = message;
            this.viewHolder = viewHolder;
        }
    }
}

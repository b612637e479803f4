/*
 * Contract for turning an Android Context into a String label.
 */
package app.chats;

import android.content.Context;

public interface ContextLabeler {
  String label(Context context);
}

/*
 * Callback that receives newly arrived messages and returns a list.
 */
package messaging;

import java.util.List;

public interface NewMessagesListener {

    List onNewMessagesReceived(List newMessages);

}

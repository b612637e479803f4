package updatesource;

import events.UpdateEvent;

/**
 * Told when an update request is done, so the request's source can be let go.
 */
public interface UpdateListener {

    void removeListener(UpdateEvent updateEvent);
}

package handlers;

import app.callbacks.Transformer;

/**
 * What a ModalFragment hands its outcome to: transform gets Boolean.TRUE when the modal's action
 * went through and Boolean.FALSE when it failed or was dismissed.
 */
public interface ModalResultTransformer extends Transformer {
}

package loaders;

/**
 * Loads the data of one kind of model; handles says which models it takes.
 */
public interface ResponseException {
    boolean handles(Object model);
}

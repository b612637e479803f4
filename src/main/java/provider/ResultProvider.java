package provider;

/**
 * Makes a result when asked.
 */
public interface ResultProvider {
    Object createCombinedResult();
}

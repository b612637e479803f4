package app.listing;

/**
 * Listens to the rows of a LoadingAdapter. Each adapter sets one (see ItemAdapter); the listener's
 * callbacks are chosen by the kind it was built with.
 */
public interface DataListener {
}

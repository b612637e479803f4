package annotation;

/**
 * The screen where a screenshot is annotated.
 */
public interface AnnotationView {
    void finishSaving();
}

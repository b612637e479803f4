package drawing;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The annotations of a screenshot, in drawing order, and the changes that can be undone
 * (undoStack, newest on top).
 */
public final class AnnotationHistory {
    public final List<Annotation> annotations = new ArrayList<>();
    public final Deque<Annotation> undoStack = new ArrayDeque<>();

    public void add(Annotation annotation) {
        annotations.add(annotation);
        undoStack.push(annotation);
    }

    /** Undoes the newest change: a moved annotation goes back, a new one is removed. */
    public boolean undo() {
        Annotation last = undoStack.poll();
        if (last == null) {
            return false;
        }
        // An annotation's oldest entry is its adding; any entry above it is a move.
        if (!undoStack.contains(last) || !last.revert()) {
            annotations.remove(last);
        }
        return true;
    }
}

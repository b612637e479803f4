package entries;

/**
 * An entry of a list that a CaptureState walks through with hasNext and nextItem.
 */
public interface ListEntry {
}

/*
 * A list view over an ElementList whose size is taken from the list once, at construction.
 */
package app.core;

public final class ListElementView<E> extends ListViewBase<E> {
    public final ElementList<E> list;

    public ListElementView(ElementList<E> list, int fromIndex) {
        super(list.size(), fromIndex);
        this.list = list;
    }

    @Override
    public final E get(int index) {
        // The index goes to the list unchanged and is not shifted by fromIndex.
        return this.list.get(index);
    }
}

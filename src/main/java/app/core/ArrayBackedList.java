/*
 * A fixed-size, read-only list view over every second slot of a shared array, starting at a given
 * offset, so one array can back several views.
 */
package app.core;

import app.device.DeviceInfo;

public final class ArrayBackedList extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public ArrayBackedList(final int offset, final int length, final Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(final int index) {
        DeviceInfo.checkElementIndex(index, this.length);
        // entries are stored as key/value pairs, so every second slot belongs to this list
        Object element = this.elements[index + index + this.offset];
        // getClass() throws NullPointerException if the slot is null, so get never returns null.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}

package bitmappool;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reuses arrays (such as byte[] buffers) of at least a requested size, up to maxBytes bytes of
 * idle arrays in all.
 */
public final class ArrayPool {
    public final int maxBytes;
    private final Map<Class<?>, List<Object>> arrays = new HashMap<>();
    private int currentBytes;

    public ArrayPool(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    /** An idle array of type arrayClass with at least size elements, or a new one of size. */
    public synchronized Object get(int size, Class<?> arrayClass) {
        List<Object> idle = arrays.get(arrayClass);
        if (idle != null) {
            for (int i = 0; i < idle.size(); i++) {
                Object array = idle.get(i);
                if (Array.getLength(array) >= size) {
                    idle.remove(i);
                    currentBytes -= byteSize(array);
                    return array;
                }
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    /** Keeps the array for reuse while the pool has room for it. */
    public synchronized void put(Object array) {
        int bytes = byteSize(array);
        if (currentBytes + bytes > maxBytes) {
            return;
        }
        List<Object> idle = arrays.get(array.getClass());
        if (idle == null) {
            idle = new ArrayList<>();
            arrays.put(array.getClass(), idle);
        }
        idle.add(array);
        currentBytes += bytes;
    }

    static int byteSize(Object array) {
        Class<?> type = array.getClass().getComponentType();
        int element = type == byte.class ? 1 : type == int.class || type == float.class ? 4
                : type == long.class || type == double.class ? 8 : type == short.class || type == char.class ? 2 : 4;
        return Array.getLength(array) * element;
    }
}

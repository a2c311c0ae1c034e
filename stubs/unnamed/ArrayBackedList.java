// Stand-in for the message library's array list that can be made immutable.
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * A list over a growing array whose mutators first call ensureMutable; add shifts the tail right
 * by one, and remove shifts it left and nulls the freed last slot.
 */
public final class ArrayBackedList extends AbstractImmutableList implements RandomAccess {
    public Object[] elements = new Object[0];
    private int size;

    public ArrayBackedList() {
        super(true);
    }

    @Override
    public Object get(int index) {
        check(index);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("No place " + index + " in a list of " + size);
        }
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, Math.max(10, ListCapacity.access$000(size)));
        }
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        check(index);
        Object old = elements[index];
        elements[index] = element;
        return old;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        check(index);
        Object old = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
        modCount++;
        return old;
    }

    private void check(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("No element " + index + " in a list of " + size);
        }
    }
}

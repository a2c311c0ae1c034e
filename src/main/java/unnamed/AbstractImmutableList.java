/*
 * A list base that can be switched once from writable to read-only. Each mutating method first
 * calls ensureMutable, which throws UnsupportedOperationException after makeImmutable has cleared
 * the flag. Otherwise the call goes on to AbstractList, whose own add, set and remove(int) throw
 * unless a subclass overrides them, so subclasses supply size, get and any storage changes. equals
 * and hashCode walk elements by index through get. The flag is private and written only by the
 * constructor and makeImmutable, so it never goes back to true.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class AbstractImmutableList extends AbstractList implements FreezableList {
    private boolean mutable;

    public AbstractImmutableList(boolean mutable) {
        this.mutable = mutable;
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        super.add(index, element);
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        ensureMutable();
        return super.addAll(index, c);
    }

    @Override
    public final void makeImmutable() {
        // Calling this again leaves the list read-only; nothing can reopen it.
        if (mutable) {
            mutable = false;
        }
    }

    protected final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean isMutable() {
        return mutable;
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof List)) {
            return false;
        }
        // Lists without RandomAccess fall back to AbstractList.equals, which walks both lists with
        // iterators instead of calling get(i) on each.
        if (!(o instanceof RandomAccess)) {
            return super.equals(o);
        }
        List list = (List) o;
        int size = size();
        if (size == list.size()) {
            for (int i = 0; i < size; i++) {
                // Elements are compared with this list's elements as receivers, so a null element
                // here throws NullPointerException instead of comparing.
                if (!get(i).equals(list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the List.hashCode formula, so the result agrees with equals. For example, elements
        // hashing to 2 and 3 give 1*31+2=33, then 33*31+3=1026.
        int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            hashCode = (hashCode * 31) + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        return super.remove(index);
    }

    @Override
    public final boolean removeAll(Collection c) {
        ensureMutable();
        return super.removeAll(c);
    }

    @Override
    public final boolean retainAll(Collection c) {
        ensureMutable();
        return super.retainAll(c);
    }

    @Override
    public Object set(int i, Object element) {
        ensureMutable();
        return super.set(i, element);
    }

    @Override
    public boolean add(Object obj) {
        ensureMutable();
        return super.add(obj);
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public final boolean remove(Object obj) {
        // Mutability is checked before the lookup, so a read-only list throws even when obj is
        // absent.
        ensureMutable();
        int index = indexOf(obj);
        if (index == -1) {
            return false;
        }
        // Delegates to remove(int), which checks mutability again and performs the subclass's
        // removal.
        remove(index);
        return true;
    }
}

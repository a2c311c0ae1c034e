// Stand-in for the collections library's peeking iterator: an iterator that can look one element ahead.
package unnamed;

import java.util.Iterator;

public final class LookaheadIterator implements Iterator {
    public final Iterator iterator;
    public boolean hasPeeked;
    public Object peekedElement;

    public LookaheadIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return hasPeeked || iterator.hasNext();
    }

    @Override
    public Object next() {
        if (!hasPeeked) {
            return iterator.next();
        }
        Object result = peekedElement;
        hasPeeked = false;
        peekedElement = null;
        return result;
    }
}

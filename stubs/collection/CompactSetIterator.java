// Stand-in for androidx.collection.ArraySet's element iterator
package collection;

import java.util.Iterator;

/**
 * remove() throws UnsupportedOperationException here, unlike ArraySet's iterator, which removes
 * the element.
 */
public class CompactSetIterator<E> implements Iterator<E> {
    private final Iterator<E> elements;

    public CompactSetIterator(CompactSet<E> set) {
        this.elements = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public E next() {
        return elements.next();
    }
}

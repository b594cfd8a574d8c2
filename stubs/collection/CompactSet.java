// Stand-in for androidx.collection.ArraySet (insertion-ordered set)
package collection;

import java.util.LinkedHashSet;

/**
 * Iterates in insertion order, unlike ArraySet, which iterates in hash-code order.
 */
public class CompactSet<E> extends LinkedHashSet<E> {
}

// Stand-in for Guava: Splitter.Strategy
package split

import text.TextSplitter

interface SplitStrategy {
    fun iterator(splitter: TextSplitter, sequence: CharSequence): Iterator<Any?>
}

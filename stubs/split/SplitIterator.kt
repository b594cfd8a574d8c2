// Stand-in for Guava: Splitter.SplittingIterator; the separator of its kinds is not visible here, so the text comes back whole
package split

import text.TextSplitter

class SplitIterator(strategy: SplitStrategy, splitter: TextSplitter, private val sequence: CharSequence, kind: Int) : Iterator<Any?> {
    private var done = false

    override fun hasNext() = !done

    override fun next(): Any? {
        if (done) throw NoSuchElementException()
        done = true
        return sequence.toString()
    }
}

// Stand-in for Guava: Splitter
package text

class TextSplitter

// Stand-in for kotlinx.coroutines (minified copy): a coroutine type passed to AdDispatcher.call
package r3

interface r_2

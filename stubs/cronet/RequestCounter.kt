// Stand-in for a Cronet request counter (minified holder of a mutable count)
package cronet

class RequestCounter {
    var count = 0
}

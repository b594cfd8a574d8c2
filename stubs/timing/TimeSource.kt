// Stand-in for a library clock: time since boot
package timing

interface TimeSource {
    fun currentTime(): Long
}

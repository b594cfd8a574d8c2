// Stand-in for play-services-basement: Clock (wall-clock time)
package time

interface Clock {
    fun currentTimeMillis(): Long
}

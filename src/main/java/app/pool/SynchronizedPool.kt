package app.pool

import app.util.BasePool

//Base pool type, synchronized for use from several threads
class SynchronizedPool : BasePool(12) {

    /**
     * Both acquire and release lock on this one object, so the shared slots of BasePool are never
     * touched by two threads at once.
     */
    val lock = Any()

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: Any): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }
}

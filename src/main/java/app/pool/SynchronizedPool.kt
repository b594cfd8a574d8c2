package app.pool

import app.util.BasePool

//Pool 기본형, 멀티쓰레드인 경우, synchronized를 통해 동기화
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

/*
 * Counts outstanding leases and calls onRelease once the count has stayed at zero for
 * idleTimeoutMillis, or promptly when close is called. Construction starts the idle timer at once;
 * acquire cancels it when the first lease arrives, and a lease's first tryAcquire read drops the
 * count and restarts it at zero. Every state change happens under lock, and since both paths set
 * closed only when it was false, onRelease runs at most once; afterwards acquire returns null.
 */
package app.fetch

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IdleReleaser(
    private val scope: CoroutineScope,
    private val onRelease: () -> Unit
) {
    private val idleTimeoutMillis: Long = 1000L

    private val lock = Any()
    private var refCount = 0
    private var closed = false
    private val reusable = true

    private var timeoutJob: Job? = null

    init {
        synchronized(lock) {
            timeoutJob = scope.launch {
                delay(idleTimeoutMillis)
                synchronized(lock) {
                    // Rechecked under lock because an acquire can land after the delay ends, when
                    // cancel no longer stops this job.
                    if (closed || refCount != 0) return@launch
                    timeoutJob = null
                    closed = true
                }
                onRelease()
            }
        }
    }

    fun acquire(): Gate? {
        synchronized(lock) {
            if (closed) return null
            refCount++
            if (refCount == 1) {
                timeoutJob?.cancel()
                timeoutJob = null
            }
        }
        return ActiveLease()
    }

    inner class ActiveLease: Gate {
        private val flag = atomic(false)
        override val isSet: Boolean
            get() = flag.value

        override val tryAcquire: Boolean
            get() {
                // The compare-and-set makes the drop happen once per lease: the first read returns
                // true and decrements, and later reads return false and leave refCount untouched.
                return if (flag.compareAndSet(false, true)) {
                    synchronized(lock) {
                        refCount--
                        if (refCount == 0 && !closed) {
                            timeoutJob = scope.launch {
                                delay(idleTimeoutMillis)
                                synchronized(lock) {
                                    if (closed || refCount != 0) return@launch
                                    timeoutJob = null
                                    closed = true
                                }
                                onRelease()
                            }
                        }
                    }
                    true
                } else {
                    false
                }
            }
    }

    fun close(): Boolean {
        synchronized(lock) {
            if (closed) return false
            closed = true
            timeoutJob?.cancel()
            timeoutJob = null
        }
        // onRelease is launched on scope rather than called here, so close returns true before it
        // runs.
        scope.launch { onRelease() }
        return true
    }
}

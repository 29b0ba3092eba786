/*
 * Suspends until a lifecycle reaches STARTED, and re-registers an observer by removing and then
 * adding it again.
 */
package app.fetch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun Lifecycle.awaitStarted() {
    // Returns at once when the state is STARTED or RESUMED.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    // Remove the observer once resumed, failed or cancelled.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    cont.resume(Unit)
                }
            }
            addObserver(observer!!)
        }
    } finally {
        // Runs whether the wait resumed, failed or was cancelled, so the observer never outlives
        // the wait.
        observer?.let { removeObserver(it) }
    }
}

internal fun Lifecycle.replaceObserver(
    observer: LifecycleObserver,
) {
    removeObserver(observer); addObserver(observer)
}

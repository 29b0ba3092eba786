/*
 * Runs the suspending block in the caller's coroutine, returning once it finishes.
 */
package app.fetch

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.runScoped(
    block: suspend () -> Unit
) {
    block()
}

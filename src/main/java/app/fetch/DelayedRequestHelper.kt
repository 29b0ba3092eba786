/*
 * Exposes the repository module-wide so requestWithDelay can call request.
 */
package app.fetch

import javax.inject.Inject

class DelayedRequestHelper @Inject constructor(
    internal val repository: DataRepository,
) {
}

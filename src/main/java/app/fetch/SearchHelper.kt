/*
 * Exposes the repository internally so runSearch can call search.
 */
package app.fetch

import javax.inject.Inject

class SearchHelper @Inject constructor(
    internal val repository: DataRepository,
) {
}

/*
 * Wraps an injected AccountService and hands it to callers through a static accessor.
 */
package app.fetch

import javax.inject.Inject

class GiftCardsStore @Inject constructor(private val repository: AccountService) {

    companion object {
        @JvmStatic
        fun getRepository(store: GiftCardsStore): AccountService = store.repository
    }
}

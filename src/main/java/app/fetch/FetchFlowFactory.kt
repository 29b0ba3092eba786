/*
 * Holds the store fetchDepositWallet reads the deposit wallet from.
 */
package app.fetch

import javax.inject.Inject

class FetchFlowFactory @Inject constructor(
    internal val source: HistoryStore,
) {
}

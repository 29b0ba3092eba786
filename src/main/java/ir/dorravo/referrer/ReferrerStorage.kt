/*
 * Holds two persisted maps, keyed "referrer_retrieved" and "referrer_data", both created from the
 * given MetrixStorage.
 */
package ir.dorravo.referrer

import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.PersistedMap

internal class ReferrerStorage(metrixStorage: MetrixStorage) {
    val referrerRetrieved: PersistedMap<Boolean> = metrixStorage.createStoredMap("referrer_retrieved")
    val referrerData: PersistedMap<ReferrerData> = metrixStorage.createStoredMap("referrer_data")
}

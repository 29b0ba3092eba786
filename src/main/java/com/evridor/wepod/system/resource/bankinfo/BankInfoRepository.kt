/*
 * Holds the bank list in a companion-level list shared by every instance, refreshes it from the
 * configuration API, and mirrors it into preferences as JSON. A fetch or a cache load replaces the
 * list only with a non-empty result, so a null or empty source keeps the previous data.
 */
package com.evridor.wepod.system.resource.bankinfo

import com.evridor.wepod.model.BankInfoResponse
import com.evridor.wepod.network.api.ConfigurationApi
import com.evridor.wepod.system.util.AppPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BankInfoRepository(private val api: ConfigurationApi) {

    companion object {
        /**
         * Replaced as a whole, never changed in place here; getCachedBanks hands out this live
         * reference, so callers see whichever list was current when they asked.
         */
        private var cachedBanks = ArrayList<BankInfoResponse>()
        fun getCachedBanks(): ArrayList<BankInfoResponse> {
            return cachedBanks
        }
    }

    suspend fun getBackInfo() {
        val response = api.getBankList()
        response?.let {
            if (it.isNotEmpty()) {
                // Saving only after a non-empty response keeps the stored copy from being
                // overwritten with nothing.
                cachedBanks = it
                saveToCache(cachedBanks)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Functions for Caching
    ///////////////////////////////////////////////////////////////////////////

    fun loadFromCache() {
        val cachedJson = AppPreferences.getString("cbir")
        cachedJson?.let {
            if (it.isNotEmpty()) {
                // TypeToken captures the generic ArrayList element type that Gson needs to rebuild
                // the BankInfoResponse objects.
                val type = object : TypeToken<ArrayList<BankInfoResponse>>() {}.type
                val banks: ArrayList<BankInfoResponse>? = Gson().fromJson(it, type)
                if (banks != null && banks.isNotEmpty()) cachedBanks = banks
            }
        }
    }

    private fun saveToCache(banks: ArrayList<BankInfoResponse>) {
        // Written under the same key that loadFromCache reads.
        val jsonString: String = Gson().toJson(banks).toString()
        AppPreferences.putString("cbir", jsonString)
    }
}

/*
 * Holds the bank list in a companion-level list shared by every instance, refreshes it from the
 * configuration API and stores it as JSON in app preferences. loadFromCache restores the stored
 * copy, and getBackInfo replaces both the list and the stored copy only when the server returns a
 * non-empty list.
 */
package com.evridor.wepod.common.resource.bankinfo

import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.data.model.BankInfoResponse
import com.evridor.wepod.data.network.api.ConfigurationApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import javax.inject.Inject

class BankInfoRepository @Inject constructor(private val api: ConfigurationApi) {

    companion object {
        private var cachedBanks = arrayListOf<BankInfoResponse>()

        /**
         * Returns the live list itself, which a refresh replaces rather than modifies.
         */
        fun getCachedBanks(): ArrayList<BankInfoResponse> = cachedBanks
    }


    private fun saveToCache(data: ArrayList<BankInfoResponse>) {
        val json = Gson().toJson(data)
        AppPreferences.put("cbir", json)
    }


    suspend fun getBackInfo() {
        api.getBanksInfo(null, null, null)?.let {
            if (it.isEmpty()) return@let
            cachedBanks = it
            saveToCache(it)
        }

    }


    fun loadFromCache() {
        val json = AppPreferences.get("cbir") ?: return
        if (json.isEmpty()) return
        val type = object : TypeToken<ArrayList<BankInfoResponse>>() {}.type
        val banks = Gson().fromJson<ArrayList<BankInfoResponse>>(json, type)
        // A stored empty list leaves the current list untouched.
        if (banks.isNullOrEmpty()) return
        cachedBanks = banks
    }
}

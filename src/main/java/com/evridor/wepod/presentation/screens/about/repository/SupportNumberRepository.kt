/*
 * Gives callers a flow of the support-number response fetched from one fixed config url.
 */
package com.evridor.wepod.presentation.screens.about.repository

import com.evridor.wepod.model.SupportNumberResponse
import com.evridor.wepod.network.api.SupportNumberApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class SupportNumberRepository (
    private val api: SupportNumberApi
){
    fun loadSupportNumber(): Flow<SupportNumberResponse> {
        // The catch rethrows every upstream error unchanged, so a failed request still reaches the
        // collector.
        return DataSource(
            api = api,
            url = "https://app.example/config/android/support.json"
        ).result.catch { throw it }
    }
}

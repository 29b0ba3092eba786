/*
 * Wraps a single support-number API call, made with the given url, in a flow.
 */
package com.evridor.wepod.presentation.screens.about.repository

import com.evridor.wepod.model.SupportNumberResponse
import com.evridor.wepod.network.api.SupportNumberApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DataSource (
    private val api: SupportNumberApi,
    private val url: String
) {
    /**
     * Cold flow: each collection makes a new request and emits its one response.
     */
    val result: Flow<SupportNumberResponse> = flow{
        emit(api.getSupportNumber(url))
    }
}

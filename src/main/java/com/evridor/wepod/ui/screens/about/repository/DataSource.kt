/*
 * Wraps one support-number API request in a cold Flow that emits a single response.
 */
package com.evridor.wepod.ui.screens.about.repository

import com.evridor.wepod.model.SupportNumberResponse
import com.evridor.wepod.network.api.SupportNumberApi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DataSource(private val api: SupportNumberApi, private val url: String) {
    /**
     * The request runs each time the flow is collected, not when the DataSource is built.
     */
    val result: Flow<SupportNumberResponse> = flow<SupportNumberResponse> {
        emit(api.getSupportNumber(url))
    }
}

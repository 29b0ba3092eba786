/*
 * Wraps the direct debit API call in a flow that emits the single DirectDebitModel the API
 * returns.
 */
package com.evridor.wepod.ui.screens.directdebit.repository

import com.evridor.wepod.model.DirectDebitModel
import com.evridor.wepod.network.api.DirectDebitApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DataSource(private val api: DirectDebitApi) {
    /**
     * The flow is cold, so each collector triggers a fresh getDirectDebit call.
     */
    val result: Flow<DirectDebitModel> = flow {
        val response = api.getDirectDebit()
        emit(response)
    }
}

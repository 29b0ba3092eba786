/*
 * Exposes the cheque service accessibility check as a cold flow that calls the API once per
 * collection and emits its single result.
 */
package com.evridor.wepod.presentation.screens.cheque.repository

import com.evridor.wepod.network.api.ChequeApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ChequeServiceAccessibilityCheckRepository(private val api: ChequeApi) {

    fun call(
    ) = DataSource(api).result
        .catch {
            throw it
        }

    private class DataSource(private val api: ChequeApi) {
        val result = flow {
            emit(api.chequeServiceAccessibilityCheck())
        }
    }
}

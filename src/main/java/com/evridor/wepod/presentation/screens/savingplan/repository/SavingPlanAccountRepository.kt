/*
 * Wraps a single account fetch from SavingPlanApi in a cold flow: each call builds a fresh
 * DataSource, and each collection requests the account once and emits it.
 */
package com.evridor.wepod.presentation.screens.savingplan.repository

import com.evridor.wepod.model.SavingPlanAccountModel
import com.evridor.wepod.network.api.SavingPlanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SavingPlanAccountRepository
    (private val api: SavingPlanApi) {

    fun call() =
        DataSource(api)
            .result
            .catch {
                // A failed request is rethrown, so the collector sees the original error.
                throw it
            }

    private class DataSource(
        private val api: SavingPlanApi
    ) {

        val result = flow<SavingPlanAccountModel> {
            val model = api.getAccount()
            emit(model)
        }
    }
}

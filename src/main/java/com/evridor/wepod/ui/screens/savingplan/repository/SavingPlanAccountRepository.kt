package com.evridor.wepod.ui.screens.savingplan.repository

import com.evridor.wepod.network.api.SavingPlanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SavingPlanAccountRepository(private val api: SavingPlanApi) {

    // Errors from the source flow are rethrown unchanged to the collector
    fun call() = DataSource(api).result.catch { throw it }

    private class DataSource(private val api: SavingPlanApi) {
        /**
         * Takes no arguments, so every collection repeats the same request and emits one value or
         * the call's error.
         */
        val result =
            flow {
                val account = api.getAccount()
                emit(account)
            }
    }
}

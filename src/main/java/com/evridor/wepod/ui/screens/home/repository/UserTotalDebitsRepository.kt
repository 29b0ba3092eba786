/*
 * Turns the user's total loan debits request into a cold flow that emits one API result per
 * collection.
 */
package com.evridor.wepod.ui.screens.home.repository

import com.evridor.wepod.network.api.UserDebitApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class UserTotalDebitsRepository(private val api: UserDebitApi) {

    private class DataSource(private val api: UserDebitApi) {
        val result = flow {
            emit(api.getUserTotalLoanDebits())
        }
    }

    /**
     * Each call builds a fresh DataSource; errors pass through to the collector.
     */
    fun call() = DataSource(api)
        .result
        .catch {
            throw it
        }
}

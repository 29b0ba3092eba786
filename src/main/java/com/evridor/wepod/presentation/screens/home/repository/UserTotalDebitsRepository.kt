/*
 * Exposes the user's total loan debits as a cold Flow that emits one response per collection;
 * getUserTotalDebits makes a new DataSource on each call, so no result is cached between calls.
 */
package com.evridor.wepod.presentation.screens.home.repository

import com.evridor.wepod.model.response.UserTotalLoanDebitResponse
import com.evridor.wepod.network.api.UserDebitApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class UserTotalDebitsRepository(private val api: UserDebitApi) {

    fun getUserTotalDebits(): Flow<UserTotalLoanDebitResponse> {
        // Upstream errors are passed on to the collector unchanged
        return DataSource(api).result.catch { throw it }
    }

    private class DataSource(private val api: UserDebitApi) {
        /**
         * The suspending API call runs in the collector's coroutine context.
         */
        val result: Flow<UserTotalLoanDebitResponse> = flow {
            emit(api.getUserTotalLoanDebits())
        }
    }
}

/*
 * Fetches one saving plan's detail for a hash code as a cold flow: the request runs only when
 * collected, the hash code is set on the result, and the result is emitted, possibly null.
 */
package com.evridor.wepod.ui.screens.savingplan.repository

import com.evridor.wepod.network.api.SavingPlanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MyPlanDetailRepository(private val api: SavingPlanApi) {

    // Errors from the source flow are rethrown unchanged to the collector
    fun call(
        hashCode: String
    ) = DataSource(api, hashCode).result.catch { throw it }

    private class DataSource(
        private val api: SavingPlanApi,
        private val hashCode: String
    ) {

        val result =
            flow {
                val detail = api.getSavingPlanDetail(
                    hashCode = hashCode
                )
                // Skipped when the detail is null, which is still emitted.
                detail?.setHashCode(
                    hashCode
                )
                emit(detail)
            }
    }
}

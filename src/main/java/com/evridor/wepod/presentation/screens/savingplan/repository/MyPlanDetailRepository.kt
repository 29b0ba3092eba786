/*
 * Fetches one saving plan's detail by hash code as a cold flow that emits one value each time it
 * is collected: the response, or null.
 */
package com.evridor.wepod.presentation.screens.savingplan.repository

import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.network.api.SavingPlanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MyPlanDetailRepository(private val api: SavingPlanApi) {

    fun fetchPlanDetail(hashCode: String) = DataSource(api, hashCode).result.catch {
        throw it
    }

    private class DataSource(
        private val api: SavingPlanApi,
        private val hashCode: String
    ) {
        val result = flow {
            val response: MySavingPlanModel? = api.getSavingPlanDetail(hashCode)
            // The requested hash code is written onto a non-null model. A null response skips this
            // step and is emitted as null.
            response?.apply {
                this.setHashCode(hashCode)
            }
            emit(response)
        }
    }

}

/*
 * Loads a page of the user's saving plans as a cold flow that calls the API once each time it is
 * collected and emits the result.
 */
package com.evridor.wepod.presentation.screens.savingplan.repository

import com.evridor.wepod.network.api.SavingPlanApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class MyPlansRepository(private val api: SavingPlanApi) {

    fun fetchMyPlans(pageSize: Int, offset: Int) =
        DataSource(api, pageSize, offset).result.catch {
            throw it
        }

    private class DataSource(
        private val api: SavingPlanApi,
        private val pageSize: Int,
        private val offset: Int
    ) {
        val result = flow {
            // The API takes offset before pageSize, the reverse of fetchMyPlans' parameter order.
            val myPlansList = api.getMySavingPlan(offset, pageSize)
            emit(myPlansList)
        }
    }

}

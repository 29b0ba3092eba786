/*
 * Exposes one saving-plan agreement lookup as a cold Flow that calls the API once per collection
 * and emits its result, which may be null.
 */
package com.evridor.wepod.ui.screens.savingplan.repository

import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.network.api.AgreementApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SavingPlanAgreementRepository(private val api: AgreementApi) {

    fun observeAgreement(planId: Long?): Flow<AgreementModel?> {
        val dataSource = DataSource(api, planId)
        // Rethrows each error unchanged, so failures reach the collector.
        return dataSource.result.catch { e -> throw e }
    }

    private class DataSource(private val api: AgreementApi, planId: Long?) {
        val result: Flow<AgreementModel?> = flow {
            emit(api.getSavingPlanAgreement(planId))
        }
    }
}

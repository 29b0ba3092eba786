/*
 * Exposes the saving-plan agreement lookup as a cold flow: call captures agreementId in a new
 * DataSource, and each collection fetches and emits one AgreementModel.
 */
package com.evridor.wepod.presentation.screens.savingplan.repository

import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.network.api.AgreementApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SavingPlanAgreementRepository(private val api: AgreementApi) {

    fun call(agreementId: Long?) =
        DataSource(api, agreementId)
            .result
            .catch {
                throw it
            }

    private class DataSource(
        private val api: AgreementApi,
        agreementId: Long?
    ) {

        val result = flow<AgreementModel> {
            // agreementId is passed to the API as given, including null.
            val model = api.getSavingPlanAgreement(agreementId)
            emit(model)

        }
    }
}

/*
 * Fetches the cheque agreement as a cold Flow of AgreementModel. The flow calls AgreementApi's
 * getChequeAgreement once per collection and emits the result, with no request body or parameters.
 */
package com.evridor.wepod.presentation.screens.cheque.repository

import com.evridor.wepod.model.AgreementModel
import com.evridor.wepod.network.api.AgreementApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetChequeAgreementRepository(
    private val api: AgreementApi
) {

    fun call(): Flow<AgreementModel> =
        DataSource(api).result.catch { throw it }

    private class DataSource(
        private val api: AgreementApi
    ) {

        val result: Flow<AgreementModel> =
            flow {
                emit(api.getChequeAgreement())
            }

    }

}

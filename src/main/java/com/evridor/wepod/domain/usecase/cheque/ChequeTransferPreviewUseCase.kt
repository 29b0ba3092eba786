/*
 * Previews a cheque transfer for a sayad id and destination deposit number in a cold flow that
 * emits Loading, then Success with the preview, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.cheque

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ChequeTransferPreviewResponse

import repository.ChequeRepository

import kotlinx.coroutines.flow.flow

class ChequeTransferPreviewUseCase(private val chequeRepository: ChequeRepository) {

    operator fun invoke(
        sayadId: String?,
        acquireDepositNumber: String?
    ) = flow<Resource2<ChequeTransferPreviewResponse>> {

        try {
            emit(Resource2.Loading())

            // Both arguments may be null and are passed on unchecked.
            val response = chequeRepository.chequeTransferPreview(
                sayadId,
                acquireDepositNumber
            )

            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }

    }

}

package com.evridor.wepod.domain.usecase.cheque

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ChequeResponse

import repository.ChequeRepository

import kotlinx.coroutines.flow.flow

class ChequeStatusInquiryUseCase(private val chequeRepository: ChequeRepository) {

    /**
     * Each collection reruns the inquiry, emitting Loading, then exactly one Success or Error.
     */
    operator fun invoke(
        sayadId: String?
    ) = flow<Resource2<ChequeResponse>> {

        try {
            emit(Resource2.Loading())

            val response = chequeRepository.chequeStatusInquiry(sayadId)

            emit(Resource2.Success(response))
        } catch (e: Exception) {
            // The exception's cause is not passed on.
            emit(Resource2.Error())
        }

    }

}

/*
 * Looks up the generated chips for a request id by wrapping the single repository call in a cold
 * Flow that emits Loading, then Success or Error.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.ChipsGeneratedInquiryResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.WeClubRepository

class ChipsGeneratedInquiryUseCase @Inject constructor(
    private val repository: WeClubRepository,
) {

    fun chipsGeneratedInquiry(reqID: Long): Flow<Resource2<ChipsGeneratedInquiryResponse?>> = flow {

        try {
            emit(Resource2.Loading())
            val chipsGeneratedInquiry = repository.chipsGeneratedInquiry(reqID)
            // Collectors must handle a null payload here, which the declared Flow type allows.
            emit(Resource2.Success(chipsGeneratedInquiry))
        } catch (ex: Exception) {

            emit(Resource2.Error())
        }
    }
}

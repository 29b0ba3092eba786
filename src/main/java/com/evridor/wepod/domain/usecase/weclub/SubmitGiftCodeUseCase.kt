/*
 * Submits a club gift code and reports progress as a flow: Loading, then Success with the
 * response, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.SubmitClubGiftCodeResponse
import repository.WeClubRepository
import kotlinx.coroutines.flow.flow

class SubmitGiftCodeUseCase(private val repository: WeClubRepository) {
    operator fun invoke(code: String) = flow {
        try {
            emit(Resource.Loading())
            // The code is passed on unchanged, so an empty or blank string is not rejected here.
            val response : SubmitClubGiftCodeResponse = repository.submitGiftCode(code)
            emit(Resource.Success(response))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}

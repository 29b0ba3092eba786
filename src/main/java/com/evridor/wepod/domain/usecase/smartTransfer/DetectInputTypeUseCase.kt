/*
 * Asks the repository to classify a raw input string under the given type code, emitting Loading
 * and then Success with the detection model.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.SmartTransferDetectInputModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.CardToShebaRepository

class DetectInputTypeUseCase(
    private val repository: CardToShebaRepository
) {
    operator fun invoke(input: String, type: Int): Flow<Resource<SmartTransferDetectInputModel>> = flow {
        try {
            emit(Resource.Loading())
            emit(
                Resource.Success(
                    data =
                    repository.detectInputType(input, type)
                )
            )
        } catch (e: Exception) {
            // Every failure, HTTP or network alike, collapses into an empty Error with no cause
            // attached.
            emit(Resource.Error())
        }
    }
}

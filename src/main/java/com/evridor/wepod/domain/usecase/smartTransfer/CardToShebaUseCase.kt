/*
 * Fetches a Sheba result for the given number through the repository and reports it as Loading,
 * then Success or a plain Error.
 */
package com.evridor.wepod.domain.usecase.smartTransfer

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.DepositToShebaResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.CardToShebaRepository

class CardToShebaUseCase(private val repository: CardToShebaRepository) {

	/**
	 * The out projection lets collectors read the model but not put one into the Resource.
	 */
	operator fun invoke(number: String): Flow<Resource<out DepositToShebaResponseModel?>> =
			flow {
				emit(Resource.Loading())

				try {
					val model = repository.cardToSheba(number)
					emit(Resource.Success(data = model))
				} catch (e: Exception) {
					emit(Resource.Error())
				}
			}
}

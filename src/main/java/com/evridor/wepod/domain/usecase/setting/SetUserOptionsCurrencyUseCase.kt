/*
 * Pushes a currency choice, given as an Int, to the user options repository and streams Loading,
 * then either Success with whatever the repository returned or Error on an exception.
 */
package com.evridor.wepod.domain.usecase.setting

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.UserOptionsRepository

class SetUserOptionsCurrencyUseCase(private val repository: UserOptionsRepository) {

    operator fun invoke(currency: Int): Flow<Resource2<Any?>> = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.setCurrency(currency)
            emit(Resource2.Success(response))
        } catch (ex: Exception) {
            emit(Resource2.Error())
        }
    }
}

/*
 * Sets the user's automatic card request choice through the landing repository as a cold flow.
 * Each collection emits Loading, then Success with the response, or Error on any exception.
 */
package com.evridor.wepod.domain.usecase.digitalaccount

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.UserAutoCardRequestChoiceResponse
import com.evridor.wepod.domain.repository.LandingRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetUserAutoCardRequestChoiceUseCase (private val repository: LandingRepository){
    operator fun invoke(status: Boolean, step: Long?, nationalId: String?): Flow<Resource2<UserAutoCardRequestChoiceResponse>>  = flow{
        try {
            emit(Resource2.Loading())
            // Waits 2000 ms before the request, so Loading stays in effect for at least two
            // seconds on each collection.
            delay(2000)
            // The nullable step and nationalId go to the repository exactly as they were given.
            val result1=  repository.setUserAutoCardRequestChoice(status, step, nationalId)
            emit(Resource2.Success(result1))
        }
        catch (e : Exception){
            emit(Resource2.Error())
        }
    }

}

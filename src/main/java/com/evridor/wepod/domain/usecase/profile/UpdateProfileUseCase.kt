/*
 * Wraps a profile update from OAuthRepository in a cold flow that, once collected, emits Loading,
 * then Success with the returned UserProfileModel, or Error if the call throws.
 */
package com.evridor.wepod.domain.usecase.profile

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.common.util.normalizeDigits
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateProfileUseCase(private val repository: OAuthRepository) {

    operator fun invoke(firstName:String?=null,lastName:String?=null,email:String?=null,birthDate:String?=null,gender:String?=null,bio:String?=null
    ): Flow<Resource2<UserProfileModel>> = flow {
        try {
            emit(Resource2.Loading())
            // Only firstName goes through normalizeDigits; the other fields reach the repository
            // as given, nulls included.
            val response = repository.updateProfile(firstName.normalizeDigits(),lastName,email,birthDate,gender,bio)
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}

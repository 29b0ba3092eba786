/*
 * Runs the repository's white-list check as a flow of Loading, then Success or Error.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.IsUserOnWhiteListModel
import com.evridor.wepod.domain.repository.OAuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class IsUserInWhiteListUseCase (private val repository: OAuthRepository){
    operator fun invoke(): Flow<Resource2<IsUserOnWhiteListModel>> = flow {
        try {
            emit(Resource2.Loading())
            val response = repository.isUserOnWhiteList()
            // The boolean preference is set to true only after the repository call returns,
            // whatever the response says; a call that throws skips it.
            AppPreferences.putBoolean("cierwdcc",true)
            emit(Resource2.Success(response))
        } catch (e: Exception) {
            emit(Resource2.Error())
        }
    }
}

/*
 * Clears locally stored user data through the DAO inside a flow, emitting Success with a
 * placeholder value or Error if the DAO throws; no Loading is emitted.
 */
package com.evridor.wepod.domain.usecase.authentication

import javax.inject.Inject
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.local.database.dao.UserDataDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LogoutUseCase @Inject constructor(
    private val dao: UserDataDao
){
    fun logout() : Flow<Resource2<Any>> = flow {
        try {
            dao.logout()
            emit(Resource2.Success(Any()))
        } catch (e : Exception){
            emit(Resource2.Error())
        }
    }
}

/*
 * Wraps the DAO breakLogin call in a flow that emits only success or error, with no loading state.
 */
package com.evridor.wepod.domain.usecase.authentication

import javax.inject.Inject
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.local.database.dao.UserDataDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BreakLoginUseCase @Inject constructor(private val dao: UserDataDao) {

    fun breakLogin(): Flow<Resource<Any>> = flow {
        try {
            dao.breakLogin()
            // Collectors receive a bare Any(), and nothing from the DAO call is passed on.
            emit(Resource.Success(Any()))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}

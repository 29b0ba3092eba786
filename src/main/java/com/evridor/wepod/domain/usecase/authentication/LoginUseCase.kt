/*
 * Calls the DAO login with type, mobile and keyId in a flow that emits only Success or Error, with
 * no Loading first.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.local.database.dao.UserDataDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginUseCase(private val dao: UserDataDao) {
    operator fun invoke(
        type: Int,
        mobile: String,
        keyId: String
    ): Flow<Resource2<Any>> = flow {
        try {
            dao.login(
                type = type,
                mobile = mobile,
                keyId = keyId
            )
            // Success carries a fresh Any() with no data, so only its arrival matters.
            emit(Resource2.Success(Any()))
        } catch (e: Exception){
            emit(Resource2.Error())
        }
    }

}

/*
 * Clears the stored token expire time in the local database and reports the outcome as a flow.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.local.database.dao.UserDataDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

class ResetTokenExpireTimeUseCase(private val dao: UserDataDao) {

    fun resetTokenExpireTime(): Flow<Resource<Any>> =
        flow {
            try {
                // No Loading is emitted, and the reset completes before the stored user data is
                // read.
                dao.resetTokenExpireTime()

                // Success is emitted only when the stored expire time reads back as reset
                dao.getUserData().take(1).collect {
                    // A null row or any nonzero value emits nothing, and take(1) then ends the
                    // flow.
                    if (it?.tokenExpireTime == 0L) {
                        emit(Resource.Success(Any()))
                    }
                }

            } catch (e: Exception) {
                emit(Resource.Error())
            }
        }
}

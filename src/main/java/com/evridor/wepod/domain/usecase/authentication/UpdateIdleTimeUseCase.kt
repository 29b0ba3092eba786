/*
 * Converts an idle timeout given in minutes to milliseconds and stores it through the DAO. The
 * result is reported as a single Resource from a cold flow, so the write happens only once a
 * collector starts the flow.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.local.database.dao.UserDataDao
import com.evridor.wepod.presentation.screens.authentication.AuthenticationHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateIdleTimeUseCase(
    private val dao: UserDataDao
) {
    operator fun invoke(idleTimeMinutes: Int): Flow<Resource<Any>> = flow {
        try {
            val idleTime = AuthenticationHelper.convertIdleTimeToMillis(idleTimeMinutes)
            dao.updateIdleTime(idleTime)
            emit(Resource.Success(Any()))
        } catch (e: Exception) {
            // A failure in the conversion or in the write ends the flow with an Error that carries
            // no exception details.
            emit(Resource.Error())
        }
    }
}

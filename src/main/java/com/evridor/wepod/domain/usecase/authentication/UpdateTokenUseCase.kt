/*
 * Stores a newly issued token together with its issue time, expiry time and idle settings. It then
 * reads the user record back once and reports success only if the stored token equals the one just
 * written. The idle time is passed to the DAO in three forms: the raw value, a value derived by
 * the seconds helper and its millisecond conversion.
 */
package com.evridor.wepod.domain.usecase.authentication

import javax.inject.Inject
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.local.database.dao.UserDataDao
import com.evridor.wepod.presentation.screens.authentication.AuthenticationHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

class UpdateTokenUseCase @Inject constructor(
    private val dao: UserDataDao
) {
    operator fun invoke(
        token: String,
        tokenIssuedAt: Int,
        tokenExpiresAt: Int,
        idleTime: Int
    ): Flow<Resource<Any>> = flow {
        try {
            val time = AuthenticationHelper.convertCurrentTimeToSeconds(idleTime)
            val timeInMillis = AuthenticationHelper.convertIdleTimeToMillis(idleTime)
            dao.updateToken(
                token,
                tokenIssuedAt,
                tokenExpiresAt,
                time,
                timeInMillis,
                idleTime
            )
            // Only report success once the stored token matches the new one
            dao.getUserData().take(1).collect { userData ->
                if (userData?.token == token) {
                    // If the first record is null or holds another token, the flow completes
                    // without emitting anything, so collectors must also handle an empty result.
                    emit(
                        Resource.Success(
                            Any()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}

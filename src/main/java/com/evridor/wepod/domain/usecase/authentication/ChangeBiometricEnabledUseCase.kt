/*
 * Writes the biometric enabled flag through the DAO inside a flow, emitting success or error with
 * no loading state beforehand.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.local.database.dao.UserDataDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChangeBiometricEnabledUseCase(
    private val dao: UserDataDao
) {
    fun changeBiometricEnabled(enabled: Boolean): Flow<Resource<Any>> = flow {
        try {
            // Runs only when the flow is collected, once per collection.
            dao.changeBiometricEnabled(enabled)
            emit(Resource.Success(Any()))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}

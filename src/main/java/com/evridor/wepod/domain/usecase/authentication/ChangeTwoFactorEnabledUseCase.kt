/*
 * Writes the two-factor flag through the local DAO inside a cold flow, emitting Success with a
 * placeholder object, or Error if the write throws.
 */
package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.local.database.dao.UserDataDao
import kotlinx.coroutines.flow.flow

class ChangeTwoFactorEnabledUseCase(
    private val dao : UserDataDao
) {

    operator fun invoke(isEnabled : Boolean) = flow {

        try {
            dao.changeTwoFactorEnabled(isEnabled)
            emit(Resource.Success(Any()))
        } catch (e: Exception) {
            emit(Resource.Error())
        }

    }

}

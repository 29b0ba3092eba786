/*
 * Relays the DAO's user-data stream through UserDataCollector, which inserts a default entry
 * instead of emitting when the stored value is null, so collectors receive only non-null data.
 */
package com.evridor.wepod.domain.usecase.authentication

import javax.inject.Inject
import com.evridor.wepod.data.local.database.dao.UserDataDao
import com.evridor.wepod.data.local.database.model.UserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserDataUseCase @Inject constructor(private val dao: UserDataDao) {
    operator fun invoke(): Flow<UserData> = flow {
        try {
            // Any exception, including one from that insert, ends this flow silently.
            dao.getUserData().collect(
                UserDataCollector(
                    userDataDao = dao,
                    collector = this
                )
            )
        } catch (e: Exception) {
            //ignore
        }
    }
}

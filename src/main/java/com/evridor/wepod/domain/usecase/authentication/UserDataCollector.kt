package com.evridor.wepod.domain.usecase.authentication

import com.evridor.wepod.data.local.database.dao.UserDataDao
import com.evridor.wepod.data.local.database.model.UserData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Bridges the nullable DAO stream to a non-null collector: stored data is forwarded, while a null
 * only triggers an insert.
 */
class UserDataCollector(
    private val userDataDao: UserDataDao,
    private val collector: FlowCollector<UserData>
) : FlowCollector<UserData?> {

    // Stores a default entry when none exists yet, otherwise forwards the stored data
    private suspend fun handleUserData(data: UserData?) {
        if (data == null) userDataDao.insert(UserData.defaultValue)
        else collector.emit(data)
    }

    override suspend fun emit(value: UserData?) {
        handleUserData(value)
    }
}

/*
 * Exposes the club score account request as a cold flow that makes one request and emits its
 * response each time it is collected; failures are rethrown to the collector.
 */
package com.evridor.wepod.presentation.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ScoreAccountRepository(private val api: ClubApi) {

    //region scoreAccount
    fun scoreAccount() =
        DataSource(api = api).result
            .catch { throw it }

    private class DataSource(private val api: ClubApi) {
        val result = flow {
            val response = api.getScoreAccount()
            emit(response)
        }
    }
    //endregion

}

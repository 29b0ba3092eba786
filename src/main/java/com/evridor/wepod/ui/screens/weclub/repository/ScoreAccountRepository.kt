/*
 * Loads the score account: each call to getScoreAccount returns a new cold flow that asks the API
 * only when collected and emits its response once.
 */
package com.evridor.wepod.ui.screens.weclub.repository

import com.evridor.wepod.data.model.response.ScoreAccountResponse
import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ScoreAccountRepository(private val api: ClubApi) {

    fun getScoreAccount(): Flow<ScoreAccountResponse> {
        return DataSource(api)
            .result
            .catch { e -> throw e }
    }

    private class DataSource(private val api: ClubApi) {
        val result = flow {
            // The request takes no arguments, so every collection repeats the same call, and any
            // error passes on to the collector.
            val response = api.getScoreAccount()
            emit(response)
        }
    }
}

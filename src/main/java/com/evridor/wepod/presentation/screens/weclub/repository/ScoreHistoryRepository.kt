/*
 * Exposes one page of club score history as a cold flow. Each call captures page and size in a new
 * DataSource, and collecting it makes one request and emits that response.
 */
package com.evridor.wepod.presentation.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ScoreHistoryRepository(private val api: ClubApi) {

    //region getScoreHistory
    fun scoreHistory(page: Int, size: Int) =
        DataSource(api = api, page = page, size = size).result
            .catch { throw it }


    private class DataSource(
        private val api: ClubApi,
        private val page: Int,
        private val size: Int
    ) {
        val result = flow {
            // Page and size are forwarded exactly as given by the caller.
            val response = api.getScoreHistory(page, size)
            emit(response)
        }
    }
    //endregion

}

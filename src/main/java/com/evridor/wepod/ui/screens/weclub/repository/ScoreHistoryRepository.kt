/*
 * Fetches one page of score history from ClubApi as a cold flow. Each call builds its own
 * DataSource for the given page and page size, and the request starts only when the returned flow
 * is collected.
 */
package com.evridor.wepod.ui.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ScoreHistoryRepository(
    private val api: ClubApi,
) {
    private class DataSource(
        private val api: ClubApi,
        private val page: Int,
        private val pageSize: Int,
    ) {
        /**
         * Each collection sends the request again and emits exactly one response.
         */
        val result = flow {
            val response = api.getScoreHistory(page, pageSize)
            emit(response)
        }
    }

    // Errors are passed on to the collector unchanged.
    fun call(page: Int, pageSize: Int) =
        DataSource(
            api = api,
            page = page,
            pageSize = pageSize
        ).result.catch {
            throw it
        }
}

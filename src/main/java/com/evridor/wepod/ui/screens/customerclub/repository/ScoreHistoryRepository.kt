/*
 * Exposes one paged score-history request as a cold flow that emits the single API response.
 */
package com.evridor.wepod.ui.screens.customerclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ScoreHistoryRepository(
    private val api: ClubApi
) {
    fun call(page: Int, size: Int) = DataSource(api, page, size).result.catch { throw it }

    private class DataSource(
        private val api: ClubApi,
        private val page: Int,
        private val size: Int
    ) {
        /**
         * Nothing is requested until collection, and each collection repeats the request with the
         * same page and size.
         */
        val result = flow {
            emit(
                api.getScoreHistory(
                    page,
                    size
                )
            )
        }
    }
}

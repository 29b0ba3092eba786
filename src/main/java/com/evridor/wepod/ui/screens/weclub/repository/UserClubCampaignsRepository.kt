/*
 * Fetches one page of the user's club campaigns from ClubApi. Each call wraps its page and page
 * size in a new DataSource whose flow makes the request only when collected.
 */
package com.evridor.wepod.ui.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class UserClubCampaignsRepository(
    private val api: ClubApi
) {
    private class DataSource(
        private val api: ClubApi,
        private val page: Int,
        private val pageSize: Int
    ) {
        /**
         * Emits one response per collection and then completes; collecting again repeats the
         * request.
         */
        val result = flow {
            val response = api.getUserClubCampaigns(page, pageSize)
            emit(response)
        }
    }

    // Errors are passed on to the collector unchanged.
    fun call(page: Int, pageSize: Int) =
        DataSource(
            api = api,
            page = page,
            pageSize = pageSize
        ).result.catch { throw it }
}

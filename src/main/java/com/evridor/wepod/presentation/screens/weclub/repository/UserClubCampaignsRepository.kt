/*
 * Wraps the club API's paged user club campaigns request in a flow. Each `call` builds a new
 * source that holds the given page and size and emits one response.
 */
package com.evridor.wepod.presentation.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class UserClubCampaignsRepository(private val api: ClubApi) {
    // Upstream errors are passed on unchanged to the collector.
    fun call(
        page: Int,
        size: Int
    ) = DataSource(api, page, size).result.catch { throw it }

    private class DataSource(private val api: ClubApi, private val page: Int, private val size: Int) {
        /**
         * Page and size are fixed when `call` runs, and each new collection repeats the request
         * with them.
         */
        val result = flow {
            emit(
                api.getUserClubCampaigns(page, size)
            )
        }
    }
}

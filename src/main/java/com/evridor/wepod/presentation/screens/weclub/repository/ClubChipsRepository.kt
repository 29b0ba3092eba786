/*
 * Exposes one page of the user's club chips as a cold flow: call hands its arguments to a new
 * DataSource whose flow requests that page on collection and emits it once.
 */
package com.evridor.wepod.presentation.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ClubChipsRepository(private val api: ClubApi) {
    // Errors are passed on unchanged to the collector
    fun call(
        page: Int,
        size: Int,
        clubId: Long,
        query: String?
    ) = DataSource(api, page, size, clubId, query).result
        .catch { e -> throw e }

    private class DataSource(
        private val api: ClubApi,
        private val page: Int,
        private val size: Int,
        private val clubId: Long,
        private val query: String?
    ) {
        val result = flow {
            // The API takes clubId first, while call takes it third.
            emit(api.getMyClubChips(clubId, page, size, query))
        }
    }
}

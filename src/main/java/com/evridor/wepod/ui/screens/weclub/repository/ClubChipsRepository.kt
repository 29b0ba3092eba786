/*
 * Fetches a page of club chips through ClubApi as a cold Flow with a single value, built from a
 * new DataSource on each call.
 */
package com.evridor.wepod.ui.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ClubChipsRepository(private val api: ClubApi) {

    private class DataSource(
        private val api: ClubApi, private val page: Int, private val size: Int, private val clubId: Long,
        private val query: String?
    ) {

        /**
         * The arguments are reordered here: the API takes clubId first, then page, size and the
         * nullable query.
         */
        val result: Flow<Any> = flow { emit(api.getMyClubChips(clubId, page, size, query)) }
    }

    fun loadChips(page: Int, size: Int, clubId: Long, query: String?): Flow<Any> {
        return DataSource(api, page, size, clubId, query).result.catch { e ->
            throw e
        }
    }

}

/*
 * Wraps the club API's paged discount code query in a one-value flow. Two nullable instants bound
 * the time window, and page and size select the slice.
 */
package com.evridor.wepod.presentation.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class UserDiscountCodeRepository(private val api: ClubApi) {
    // Upstream errors are passed on unchanged to the collector.
    fun call(
        fromInstant: Long?,
        toInstant: Long?,
        page: Int,
        size: Int
    ) = DataSource(api, fromInstant, toInstant, page, size).result.catch { throw it }

    /**
     * Keeps the arguments captured by `call`, so each returned flow always requests the same
     * window and page.
     */
    private class DataSource(
        private val api: ClubApi,
        private val fromInstant: Long?,
        private val toInstant: Long?,
        private val page: Int,
        private val size: Int
    ) {
        val result = flow {
            // Null bounds are passed through as given, with no range or order check here. The
            // request runs again on every collection.
            emit(api.getUserDiscountCodes(fromInstant, toInstant, page, size))
        }
    }
}

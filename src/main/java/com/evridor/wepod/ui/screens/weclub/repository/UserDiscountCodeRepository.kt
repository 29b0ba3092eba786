/*
 * Exposes one club API request for a user's discount codes as a flow, building a fresh request
 * holder on every call.
 */
package com.evridor.wepod.ui.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Provides the user's discount codes from the club API.
 */
class UserDiscountCodeRepository(
    private val api: ClubApi,
) {

    private class DataSource(
        private val api: ClubApi,
        private val userId: Long?,
        private val clubId: Long?,
        private val page: Int,
        private val pageSize: Int,
    ) {
        /**
         * Cold flow: the request runs only when the flow is collected, once for each collection,
         * and emits a single result.
         */
        val result = flow { emit(api.getUserDiscountCodes(userId, clubId, page, pageSize)) }
    }

    fun call(userId: Long?, clubId: Long?, page: Int, size: Int) =
        DataSource(api, userId, clubId, page, size).result.catch {
            throw it
        }

}

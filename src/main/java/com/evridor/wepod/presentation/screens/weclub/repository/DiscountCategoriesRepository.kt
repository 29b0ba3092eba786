/*
 * Exposes a page of discount categories as a cold flow: call builds a DataSource from its
 * arguments, and each collection makes one request and emits its response.
 */
package com.evridor.wepod.presentation.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DiscountCategoriesRepository(
    private val api: ClubApi,
) {
    // Errors are passed on unchanged to the collector
    fun call(clubId: Long?, page: Int, size: Int) =
        DataSource(api, clubId, page, size).result
            .catch { e -> throw e }

    private class DataSource(
        private val api: ClubApi,
        private val clubId: Long?,
        private val page: Int,
        private val size: Int
    ) {
        val result = flow {
            emit(api.discountCategories(clubId, page, size))
        }
    }
}

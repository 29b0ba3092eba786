/*
 * Fetches one page of discount categories: each call wraps its filter and paging values in a new
 * DataSource, whose cold flow makes the API request when collected and emits the result once.
 */
package com.evridor.wepod.ui.screens.weclub.repository

import com.evridor.wepod.network.api.ClubApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class DiscountCategoriesRepository(private val api: ClubApi) {

    fun getDiscountCategories(id: Long?, offset: Int, limit: Int) =
        DataSource(api, id, offset, limit)
            .result
            .catch { e -> throw  e }

    private class DataSource(
        private val api: ClubApi,
        private val categoryId: Long?,
        private val offset: Int,
        private val limit: Int
    ) {
        val result = flow {
            // categoryId is passed as given, null included, and offset and limit go to the API
            // unchanged.
            val model = api.discountCategories(
                categoryId = categoryId,
                offset = offset,
                limit = limit
            )

            emit(model)
        }
    }
}

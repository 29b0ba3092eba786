/*
 * Fetches the gift card categories of a given type as a cold Flow that calls the API once per
 * collection and emits the returned list, with errors from the call rethrown to the collector.
 */
package com.evridor.wepod.presentation.screens.digitalgift.repository

import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.evridor.wepod.network.api.GiftCardApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetGiftCategoriesRepository(
    private val api: GiftCardApi,
) {
    fun getGiftCategories(type: Int): Flow<ArrayList<GiftCardCategoryModel>> =
        DataSource(api, type).result.catch { throw it }

    private class DataSource(
        private val api: GiftCardApi,
        type: Int,
    ) {
        val result: Flow<ArrayList<GiftCardCategoryModel>> =
            flow { emit(api.getGiftCardCategories(type)) }
    }
}

/*
 * Exposes one gift card category by id as a cold Flow. Each collection emits the category cached
 * under that id after a short delay, or otherwise the result of the API call.
 */
package com.evridor.wepod.presentation.screens.digitalgift.repository

import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.evridor.wepod.network.api.GiftCardApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetGiftCategoriesByIdRepository(
    private val api: GiftCardApi,
) {
    private var cache: HashMap<Long, GiftCardCategoryModel> = hashMapOf()

    fun getGiftCategoryById(id: Long): Flow<GiftCardCategoryModel> =
        DataSource(api, id, cache).result.catch { throw it }

    fun clearCache() {
        // Assigns a new map rather than emptying the old one, so a DataSource built earlier keeps
        // reading the map it captured.
        cache = hashMapOf()
    }

    private class DataSource(
        private val api: GiftCardApi,
        id: Long,
        cachedValues: HashMap<Long, GiftCardCategoryModel>,
    ) {
        val result: Flow<GiftCardCategoryModel> = flow {
            cachedValues[id]?.let {
                delay(100)
                emit(it)
            } ?: kotlin.run {
                emit(api.getGiftCardCategory(id, false))
            }
        }
    }
}

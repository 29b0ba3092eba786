/*
 * Fetches gift card categories by id through cold flows that share one in-memory map owned by the
 * repository. Each collection checks the map first. A hit is emitted after 100 ms, and a miss
 * calls the API and stores the answer. clearCache installs a new map, so flows created before it
 * keep using the old one.
 */
package com.evridor.wepod.ui.screens.digitalgift.repository

import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.evridor.wepod.network.api.GiftCardApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetGiftCategoriesByIdRepository(
    private val api: GiftCardApi
) {

    private var cache = hashMapOf<Long, GiftCardCategoryModel?>()

    fun getGiftCategoryById(categoryId: Long): Flow<GiftCardCategoryModel?> {

        return DataSource(
            api, categoryId, cache
        ).result
            .catch {
                throw it
            }
    }

    fun clearCache() {
        cache = hashMapOf()
    }

    private class DataSource(
        private val api: GiftCardApi,
        categoryId: Long,
        cachedValues: HashMap<Long, GiftCardCategoryModel?>
    ) {
        val result = flow {
            val cachedValue = cachedValues[categoryId]
            // A stored null counts as a miss, so a null category is requested again on every
            // collection.
            cachedValue?.let {
                // Short pause before emitting a cached value
                delay(100)
                emit(cachedValue)
            } ?: run {
                val category = api.getGiftCardCategory(categoryId, false)
                cachedValues[categoryId] = category
                emit(
                    category
                )
            }
        }
    }
}

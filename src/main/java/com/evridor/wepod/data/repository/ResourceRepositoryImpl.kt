/*
 * Fetches server versions, and categories for a given version list, from ResourceApi, replacing a
 * null API result with an empty list so callers never receive null.
 */
package com.evridor.wepod.data.repository

import com.evridor.wepod.data.network.api.ResourceApi
import repository.ResourceRepository

class ResourceRepositoryImpl(
    private val api: ResourceApi
) : ResourceRepository {
    override suspend fun getServerVersions(): ArrayList<VersionsModel?> {
        return api.getVersions() ?: arrayListOf()
    }

    override suspend fun getServerCategories(categories: ArrayList<VersionsModel?>): ArrayList<CategoriesModel?> {
        return api.getCategories(categories) ?: arrayListOf()
    }
}

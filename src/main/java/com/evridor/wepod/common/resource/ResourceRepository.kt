/*
 * Loads resource versions and category lists from the resource API and stores categories as JSON
 * in the key-value store. The version list is kept in memory: fetchVersions fills it, and
 * getVersions returns it, so getVersions gives an empty list until a fetch has returned data.
 * Categories are downloaded and saved in two separate calls, so the caller passes the result of
 * downloadCategories to saveCategories. A null API reply becomes an empty list.
 */
package com.evridor.wepod.common.resource

import com.evridor.wepod.common.util.KeyValueStore
import com.evridor.wepod.data.network.api.ResourceApi
import com.google.gson.Gson

class ResourceRepository(private val api: ResourceApi) {

    private var versions: ArrayList<ResourceService.VersionResponseDto.Version> = ArrayList()

    suspend fun fetchVersions() {
        // An empty cached list leads to another download on the next call, including when the
        // server's earlier reply was null or empty.
        if (versions.isNotEmpty()) {
            log("versions fetched before, no need to fetch again")
        } else {
            log("fetch versions from server")
            versions = downloadServerVersions()
        }
    }

    suspend fun downloadCategories(
        categoryTypes: ArrayList<String>
    ): ArrayList<ResourceService.ResponseDto.SaveCategoriesResultDto> {
        log("start download categories, categoryTypes = $categoryTypes")

        return downloadServerCategories(categoryTypes)
    }

    fun saveCategories(resources: ArrayList<ResourceService.ResponseDto.SaveCategoriesResultDto>) {
        log("saving categories")

        // Gson serializes the whole list under the "resources" key.
        KeyValueStore.put("resources", Gson().toJson(resources))

    }

    fun getVersions(): ArrayList<ResourceService.VersionResponseDto.Version> {
        return versions
    }

    private suspend fun downloadServerVersions(): ArrayList<ResourceService.VersionResponseDto.Version> {
        return api.getVersions() ?: arrayListOf()
    }

    // Logging is disabled; messages are discarded.
    private fun log(message: String) {
    }

    private suspend fun downloadServerCategories(
        list: ArrayList<String>
    ): ArrayList<ResourceService.ResponseDto.SaveCategoriesResultDto> {

        return api.getCategories(list) ?: arrayListOf()
    }
}

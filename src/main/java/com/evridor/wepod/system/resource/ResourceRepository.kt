/*
 * Wraps the resource API and local preference storage: it downloads categories and the server
 * version list, keeps that version list in memory, and reads or writes the category cache as JSON
 * under the resources preference key. Null API responses become empty lists, so callers only
 * handle lists.
 */
package com.evridor.wepod.system.resource

import com.evridor.wepod.model.response.CategoryResource
import com.evridor.wepod.network.api.ResourceApi
import com.evridor.wepod.common.util.AppPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ResourceRepository(private val api: ResourceApi) {

    /**
     * Stays empty until fetchVersions receives a non-empty response.
     */
    private var versions = ArrayList<CategoryResource>()

    private suspend fun downloadServerCategories(list: ArrayList<String>?): ArrayList<CategoryResource> {
        return api.getCategories(list) ?: ArrayList()
    }

    private suspend fun downloadServerVersions(): ArrayList<CategoryResource> {
        return api.getVersions() ?: ArrayList()
    }

    // Debug logging hook; intentionally does nothing.
    private fun log(message: String) {}

    suspend fun downloadCategories(categoryTypes: ArrayList<String>?): ArrayList<CategoryResource> {
        log("start download categories, categoryTypes = $categoryTypes")
        return downloadServerCategories(categoryTypes)
    }

    /**
     * Downloads only while the stored list is empty, so an empty server reply is retried on the
     * next call, while a filled list is kept for the rest of this instance's lifetime.
     */
    suspend fun fetchVersions() {
        if (versions.size != 0) {
            log("versions fetched before, no need to fetch again")
            return
        } else {
            log("fetch versions from server")
            versions = downloadServerVersions()
        }
    }

    /**
     * Any parse failure returns null instead of throwing, and ResourceManager treats that as
     * having no cache.
     */
    fun getCachedCategories(): ArrayList<CategoryResource>? {
        val cache = AppPreferences.getString("resources")
        return try {
            log("cached categories exist")
            val type = object : TypeToken<ArrayList<CategoryResource>>() {}.type
            Gson().fromJson(cache, type)
        } catch (e: Exception) {
            log("exception getting cached data: ${e.message}")
            e.printStackTrace()
            log("no cache categories")
            return null
        }
    }

    fun getVersions(): ArrayList<CategoryResource> {
        return versions
    }

    /**
     * Overwrites the whole stored list under the same key that getCachedCategories reads.
     */
    fun saveCategories(categories: ArrayList<CategoryResource>) {
        log("saving categories")
        AppPreferences.putString("resources", Gson().toJson(categories).toString())
    }
}

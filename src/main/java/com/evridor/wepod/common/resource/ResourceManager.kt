/*
 * Keeps a local cache of resource categories in step with the versions a server reports, and
 * exposes a first-sync status as LiveData. The cache is stored as JSON under the "resources"
 * preference key. sync() runs on an IO coroutine and fetches the category versions once. It then
 * downloads every category when the cache is empty, or else only the categories whose cached
 * version differs, merging them into the cache. The static lookups read the cache directly, so
 * resource values can be read without an instance.
 */
package com.evridor.wepod.common.resource

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.common.resource.ResourceManager.FirstSyncStatus.DONE
import com.evridor.wepod.common.resource.ResourceManager.FirstSyncStatus.FAILED
import com.evridor.wepod.common.resource.ResourceManager.FirstSyncStatus.REQUIRED
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.data.model.response.CategoryResource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import usecase.GetResourceCategoriesUseCase
import usecase.GetResourceVersionsUseCase
import java.io.Serializable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResourceManager(
    private val getResourceCategoriesUseCase: GetResourceCategoriesUseCase,
    private val getResourceVersionsUseCase: GetResourceVersionsUseCase,
) {

    /**
     * Written with postValue from init and from the background coroutine, so value only shows a
     * status after the main thread has applied it.
     */
    private val syncStatus = MutableLiveData<FirstSyncStatus>()

    init {
        log("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")
        log("init")
        // Reads preferences synchronously during construction: an empty cache needs a first sync,
        // and any cached category counts as done.
        if (getCachedCategories().isEmpty()) {
            syncStatus.postValue(REQUIRED)
        } else {
            syncStatus.postValue(DONE)
        }
    }

    /**
     * Parcels as the constant's name; createFromParcel rebuilds it with valueOf, which throws on a
     * missing or unknown name.
     */
    enum class FirstSyncStatus : Serializable, Parcelable {
        REQUIRED, DONE, FAILED;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, i: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FirstSyncStatus?> = object : Parcelable.Creator<FirstSyncStatus?> {
                override fun createFromParcel(parcel: Parcel): FirstSyncStatus? {
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(i: Int): Array<FirstSyncStatus?> {
                    return arrayOfNulls(i)
                }
            }
        }
    }

    companion object {

        /**
         * The two Error catches turn a preferences class that failed to load or initialise into an
         * empty read. Any JSON parse failure is printed and falls back to a new empty list.
         */
        fun getCachedCategories(): ArrayList<CategoryResource> {
            val cached = try {
                AppPreferences.get("resources")
            } catch (e: NoClassDefFoundError) {
                ""
            } catch (e: ExceptionInInitializerError) {
                ""
            }
            try {
                return Gson().fromJson(cached, object : TypeToken<ArrayList<CategoryResource>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ArrayList()
        }

        /**
         * Scans the cache linearly and returns the first resource whose category type and key both
         * match and whose value is non-null. Later duplicates are ignored, and null means no
         * match. A stored literal backslash followed by n becomes a real newline, so "a\\nb"
         * yields "a", a line break, then "b".
         */
        fun getResourceValue(resourceCategory: String, resourceKey: String): String? {
            getCachedCategories().forEach { category ->
                if (category.categoryType == resourceCategory) {
                    category.resources?.forEach { resource ->
                        val thisKey = resource.key
                        val thisValue = resource.value
                        if (thisKey == resourceKey && thisValue != null) {
                            return thisValue.replace("\\n", "\n")
                                .replace("n\\", "\n")
                        }
                    }
                }
            }
            return null
        }

        /** The names the V2 screens and view models call getResourceValue by. */
        fun getResource(category: String, key: String): String? = getResourceValue(category, key)
        /**
         * Same lookup as getResource, under another name.
         */
        fun getString(category: String, key: String): String? = getResourceValue(category, key)
    }

    fun getSyncStatus(): LiveData<FirstSyncStatus> {
        return syncStatus
    }

    fun isSyncDone(): Boolean {
        // All three checks return false while value is still null, before the first posted status
        // has been applied.
        return syncStatus.value == DONE
    }

    fun isSyncFailed(): Boolean {
        return syncStatus.value == FAILED
    }

    fun isFirstSyncRequired(): Boolean {
        return syncStatus.value == REQUIRED
    }

    // No-op logging hook.
    private fun log(s: String) {
    }

    // No-op logging hook.
    private fun logCategories(categories: List<CategoryResource>, prefix: String, withResources: Boolean = false) {
    }

    /**
     * Versions fetched from the server; fetchVersions fills this once and every later sync on this
     * instance reuses it.
     */
    private var categories: ArrayList<CategoryResource> = ArrayList()

    /**
     * Sorts each fetched category by whether the cache holds the same type at the same version,
     * and returns only the type names. Example: fetched A v2 and B v1 against cached A v1 and B v1
     * gives up-to-date [B] and expired [A]. Categories present only in the cache are not
     * considered.
     */
    private fun splitByVersion(cachedResourceCategories: ArrayList<CategoryResource>?): Pair<ArrayList<String>, ArrayList<String>> {
        val upToDateCategories = ArrayList<CategoryResource>()
        val expiredCategories = ArrayList<CategoryResource>()

        for (fetchedCategory in categories) {
            var addToUpToDate = false

            if (cachedResourceCategories != null && cachedResourceCategories.isNotEmpty()) {

                for (cachedResourceCategory in cachedResourceCategories) {
                    if (cachedResourceCategory.categoryType == fetchedCategory.categoryType) {
                        // Any version difference, older or newer, marks the category as expired. A
                        // type that is missing from the cache is expired too.
                        if (cachedResourceCategory.version == fetchedCategory.version) {
                            addToUpToDate = true
                            break
                        }
                    }
                }
            }

            if (addToUpToDate) {
                upToDateCategories.add(fetchedCategory)
            } else {
                expiredCategories.add(fetchedCategory)
            }
        }

        return Pair(categoryTypesOf(upToDateCategories), categoryTypesOf(expiredCategories))
    }

    private suspend fun fetchFirstTimeCategories() {
        log("fetch first time categories")
        // Passes null rather than a type list. An empty result saves nothing, so the next
        // construction still sees REQUIRED even though sync then posts DONE.
        val downloadedCategories = downloadCategories(null)
        logCategories(downloadedCategories, "list of downloaded categories", true)
        if (downloadedCategories.isNotEmpty()) {
            log("categories fetched successfully, saving categories")
            saveCategories(downloadedCategories)
        } else {
            log("categories fetched successfully, but empty list. nothing to save")
        }
    }

    private fun categoryTypesOf(upToDateCategories: ArrayList<CategoryResource>?): ArrayList<String> {
        val list = ArrayList<String>()
        upToDateCategories?.forEach { category -> list.add(category.categoryType) }
        return list
    }

    private suspend fun prepare(cachedResourceCategories: ArrayList<CategoryResource>) {
        logCategories(cachedResourceCategories, "list of cached categories", true)

        val (upToDateCategories, expiredCategoryTypes) = splitByVersion(cachedResourceCategories)

        log("up to date categories:  $upToDateCategories")
        log("expired categories: $expiredCategoryTypes")

        // With an empty expired list, no download is made and the cache is left untouched.
        if (expiredCategoryTypes.isNullOrEmpty()) {
            log("no expired categories. everything is update")
        } else {
            log("start download categories, categoryTypes = $expiredCategoryTypes")
            val downloadedCategories = downloadCategories(expiredCategoryTypes)
            logCategories(downloadedCategories, "list of downloaded categories", true)

            // An empty download leaves the cache and preferences unchanged.
            if (downloadedCategories.isNotEmpty()) {
                log("replacing or add categories: ${categoryTypesOf(downloadedCategories)}")
                mergeCategories(downloadedCategories, cachedResourceCategories)
                logCategories(cachedResourceCategories, "cached categories after replace", true)
            }
        }
    }

    /**
     * Mutates the caller's list. Each downloaded category replaces, in place, every cached entry
     * of the same type, which keeps the cache's order; unmatched categories are appended at the
     * end. The whole list is then saved.
     */
    private fun mergeCategories(
        downloadedCategories: ArrayList<CategoryResource>,
        cachedResourceCategories: ArrayList<CategoryResource>
    ) {
        for (newCategory in downloadedCategories) {
            var replaced = false
            cachedResourceCategories.forEachIndexed { i, oldCategory ->
                if (newCategory.categoryType == oldCategory.categoryType) {
                    log(
                        "replacing category: " + oldCategory.categoryType +
                                " v" + oldCategory.version +
                                " with " + newCategory.categoryType +
                                " v" + newCategory.version
                    )
                    cachedResourceCategories[i] = newCategory
                    replaced = true
                }
            }
            if (!replaced) {
                log("adding category: ${newCategory.categoryType} v${newCategory.version}")
                cachedResourceCategories.add(newCategory)
            }
        }

        // Saves once after all replacements, so preferences never hold a half-merged list.
        saveCategories(cachedResourceCategories)
    }

    suspend fun downloadCategories(categoryTypes: ArrayList<String>?): ArrayList<CategoryResource> {
        log("start download categories, categoryTypes = $categoryTypes")
        return getResourceCategoriesUseCase.invoke(categoryTypes)
    }

    /**
     * If the server returns an empty list, categories stays empty and the next call fetches again.
     */
    suspend fun fetchVersions() {
        if (categories.isNotEmpty()) {
            log("versions fetched before, no need to fetch again")
        } else {
            log("fetch versions from server")
            categories = getResourceVersionsUseCase.invoke()
        }
    }

    fun saveCategories(categories: ArrayList<CategoryResource>) {
        log("saving categories")
        // Overwrites the whole cached JSON rather than updating single categories.
        AppPreferences.set("resources", Gson().toJson(categories))
    }

    fun sync() {
        log("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")
        log("sync")

        val exceptionHandler =
            CoroutineExceptionHandler { _, _ -> if (syncStatus.value != DONE) syncStatus.postValue(FAILED) }
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            fetchVersions()

            logCategories(categories, "list of fetched versions")

            // The cache is read after the versions fetch, so a versions failure skips all
            // downloads.
            val cachedResourceCategories = getCachedCategories()

            if (cachedResourceCategories.isEmpty()) {
                fetchFirstTimeCategories()
            } else {
                prepare(cachedResourceCategories)
            }

            // Reached only when every step above returned normally; a REQUIRED or FAILED status
            // then becomes DONE.
            if (syncStatus.value != DONE) syncStatus.postValue(DONE)
        }
    }
}

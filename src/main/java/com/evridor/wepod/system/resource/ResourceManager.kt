/*
 * Keeps a process-wide list of resource categories, loaded from local storage at construction and
 * brought up to date by sync, and serves string values from it through the static getResourceValue
 * lookup. sync runs on an IO coroutine: it fetches the server versions through the repository,
 * then either downloads categories when the cache is empty or downloads only those whose cached
 * version differs, merges them and persists the result. The first-sync status LiveData starts as
 * REQUIRED or DONE depending on whether a cache existed, and is moved to DONE or FAILED when a
 * sync ends.
 */
package com.evridor.wepod.system.resource

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.response.CategoryResource
import java.io.Serializable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResourceManager(private val repository: ResourceRepository) {

    companion object {

        /**
         * Shared by every instance through the companion; writers swap in a whole new list
         * reference instead of mutating the current one, so a lookup already iterating the old
         * list keeps a consistent view.
         */
        @Volatile
        private var cachedCategories = ArrayList<CategoryResource>()

        /**
         * Returns the first non-null value whose key matches inside a category of the given type,
         * with escaped newline sequences turned into real line breaks; returns null when the type
         * or key is absent or the cache is empty.
         */
        fun getResourceValue(category: String, key: String): String? {
            cachedCategories.forEach { cached ->
                if (cached.categoryType == category) {
                    cached.resources?.forEach { resource ->
                        if (resource.key == key && resource.value != null) {
                            return resource.value!!
                                    .replace("\\n", "\n")
                                    .replace("n\\", "\n")
                        }
                    }
                }
            }
            return null
        }
    }

    private val firstSyncStatus = MutableLiveData<FirstSyncStatus>()

    /**
     * LiveData.value may only be set on the main thread, so the manager must be constructed there;
     * the starting status depends only on whether the stored cache held any categories.
     */
    init {
        log("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")
        log("init")
        // A null result from an unreadable cache leaves the empty list in place, which leads to
        // REQUIRED.
        repository.getCachedCategories()?.let {
            cachedCategories = it
        }

        if (cachedCategories.size == 0) {
            firstSyncStatus.value = FirstSyncStatus.REQUIRED
        } else {
            firstSyncStatus.value = FirstSyncStatus.DONE
        }
    }

    private suspend fun fetchFirstTimeCategories() {
        log("fetch first time categories")
        // Passes a null filter, unlike prepare, which requests only the expired types.
        val list = repository.downloadCategories(null)
        logCategoryList(list, "list of downloaded categories", true)
        // An empty response leaves the cache empty and unsaved, yet sync still posts DONE
        // afterwards because nothing threw.
        if (list.size > 0) {
            log("categories fetched successfully, saving categories")
            cachedCategories = list
            repository.saveCategories(list)
        } else {
            log("categories fetched successfully, but empty list. nothing to save")
        }
    }

    private fun getCategoryTypes(list: ArrayList<CategoryResource>?): ArrayList<String> {
        val types = ArrayList<String>()
        if (list != null) {
            for (categoryResource in list) {
                types.add(categoryResource.categoryType)
            }
        }
        return types
    }

    /**
     * A type counts as expired when no cached entry has the same type and exactly the same
     * version, so types that are new on the server are included too; e.g. cached menu v3 against
     * server menu v4 yields menu.
     */
    private fun getExpiredCategories(): ArrayList<String> {
        val results = ArrayList<String>()
        repository.getVersions().forEach { serverVersion ->
            if (!isCategoryUpToDate(serverVersion.categoryType, serverVersion.version)) {
                results.add(serverVersion.categoryType)
            }
        }
        return results
    }

    /**
     * Complement of getExpiredCategories over the same server version list; prepare sends its
     * result to the log.
     */
    private fun getUpToDateCategories(): ArrayList<CategoryResource> {
        val results = ArrayList<CategoryResource>()
        repository.getVersions().forEach { serverVersion ->
            if (isCategoryUpToDate(serverVersion.categoryType, serverVersion.version)) {
                results.add(serverVersion)
            }
        }
        return results
    }

    /**
     * Versions are compared for equality, not order, so a cached version newer than the server's
     * also counts as out of date.
     */
    private fun isCategoryUpToDate(categoryType: String, version: Int): Boolean {
        cachedCategories.forEach {
            if (it.categoryType == categoryType && it.version == version) {
                return true
            }
        }
        return false
    }

    // Debug logging hook; intentionally does nothing.
    private fun log(message: String) {}

    private fun logCategoryList(list: List<CategoryResource>?, title: String, showResourceCount: Boolean) {
        log("-------------------------------------------------------")
        if (list != null) {
            log("--- $title:")
            if (list.isEmpty()) {
                log("--- --- empty")
            }
            for(i in 0 until list.size) {
                if (showResourceCount) {
                    val resourceCount = list[i].resources?.size
                    if (resourceCount != null) {
                        log("--- --- ${list[i].categoryType} --- VERSION: ${list[i].version} --- RESOURCE COUNT: $resourceCount")
                    } else {
                        log("--- --- ${list[i].categoryType} --- VERSION: ${list[i].version} --- RESOURCE COUNT: null")
                    }
                } else {
                    log("--- --- ${list[i].categoryType} --- VERSION: ${list[i].version}")
                }
            }
        } else {
            log("--- --- null")
        }
        log("-------------------------------------------------------")
    }

    /**
     * Needs repository.fetchVersions to have run first, since both lists come from the stored
     * server versions; it returns before any download when nothing is expired.
     */
    private suspend fun prepare() {
        logCategoryList(cachedCategories, "list of cached categories", true)
        val upToDate = getUpToDateCategories()
        val expired = getExpiredCategories()

        log("up to date categories: " + getCategoryTypes(upToDate))
        log("expired categories: $expired")

        if (expired.size <= 0) {
            log("no expired categories. everything is update")
            return
        }

        // An empty response leaves both the in-memory cache and storage untouched.
        val downloaded = repository.downloadCategories(expired)
        logCategoryList(downloaded, "list of downloaded categories", true)
        if (downloaded.isNotEmpty()) {
            log("replacing or add categories: " + getCategoryTypes(downloaded))
            replaceCategories(downloaded)
            logCategoryList(cachedCategories, "cached categories after replace", true)
        }
    }

    /**
     * Builds a merged copy under a lock on the companion object, then swaps the reference and
     * persists it. Example: cached [A v1, B v1] with downloaded [B v2, C v1] gives [A v1, B v2, C
     * v1]; existing order is kept and new types are appended.
     */
    private fun replaceCategories(list: ArrayList<CategoryResource>) {
        synchronized(ResourceManager) {
            val merged = ArrayList(cachedCategories)
            for (i in 0 until list.size) {
                var replaced = false
                val latest = list[i]

                // The loop does not stop at the first match, so every cached entry of that type is
                // replaced.
                for (j in 0 until merged.size) {
                    val cached = merged[j]

                    if (latest.categoryType == cached.categoryType) {
                        log("replacing category: ${cached.categoryType} v${cached.version} " +
                                "with ${latest.categoryType} v${latest.version}")
                        merged[j] = latest
                        replaced = true
                    }
                }

                if (!replaced) {
                    log("adding category: ${latest.categoryType} v${latest.version}")
                    merged.add(latest)
                }
            }

            cachedCategories = merged
            repository.saveCategories(merged)
        }
    }

    /**
     * Returned as mutable so callers can observe it; the sync coroutine also writes it through
     * postValue.
     */
    fun getFirstSyncStatus(): MutableLiveData<FirstSyncStatus> {
        return firstSyncStatus
    }

    fun isFirstSyncDone(): Boolean {
        return (firstSyncStatus.value == FirstSyncStatus.DONE)
    }

    fun isFirstSyncFailed(): Boolean {
        return (firstSyncStatus.value == FirstSyncStatus.FAILED)
    }

    fun isFirstSyncRequired(): Boolean {
        return (firstSyncStatus.value == FirstSyncStatus.REQUIRED)
    }

    fun sync() {
        log("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@")
        log("sync")
        // Receives any exception thrown in the launched coroutine; FAILED is posted only while the
        // status is not already DONE, so a later failing sync never undoes a completed first sync.
        val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                if (!isFirstSyncDone()) {
                    firstSyncStatus.postValue(FirstSyncStatus.FAILED)
                }
            }
        }

        // Runs on the IO dispatcher, which is why status changes inside use postValue instead of
        // setting value.
        CoroutineScope(Dispatchers.IO + errorHandler)
                .launch {
                    repository.fetchVersions()
                    logCategoryList(repository.getVersions(), "list of fetched versions", false)

                    // The in-memory cache chooses the branch: empty means a full download,
                    // otherwise a version-based update.
                    if (cachedCategories.size == 0) {
                        fetchFirstTimeCategories()
                    } else {
                        prepare()
                    }

                    // Reached only when no step threw; once DONE is set it stays DONE.
                    if (!isFirstSyncDone()) {
                        firstSyncStatus.postValue(FirstSyncStatus.DONE)
                    }
                }
    }

    /**
     * Parcelled by constant name and rebuilt with valueOf, so the writing and reading sides must
     * agree on the constant names.
     */
    enum class FirstSyncStatus : Serializable, Parcelable {
        REQUIRED,
        DONE,
        FAILED;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        class ParcelCreator : Parcelable.Creator<FirstSyncStatus> {
            override fun createFromParcel(parcel: Parcel): FirstSyncStatus {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FirstSyncStatus?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * Android looks up a static CREATOR field when unparcelling; JvmField exposes the
             * companion property as that field.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<FirstSyncStatus> = ParcelCreator()
        }
    }
}

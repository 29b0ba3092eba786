/*
 * Serves stories cache-first. It emits the cached rows at once, then fetches the remote page when
 * loading is requested. It merges that page with locally kept seen flags, overwrites the cache and
 * re-reads it. Collectors see Loading with stale data, then Success or Error.
 */
package com.evridor.wepod.domain.usecase.story

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.local.database.dao.StoryCacheDao
import com.evridor.wepod.data.local.database.model.StoryCache
import com.evridor.wepod.data.model.StoryModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.FeatureInfoRepository

class GetStoriesUseCase(
    private val repository: FeatureInfoRepository,
    private val dao: StoryCacheDao
) {

    fun observeStories(
        showLoading: Boolean,
        page: Int,
        delayTime: Long
    ): Flow<Resource<List<StoryCache>?>> = flow {

        try {
            val cached = dao.getAll()
            // Without showLoading the flow ends after the cached rows, with no network call and no
            // cache write.
            if (!showLoading) {
                emit(Resource.Success(cached?.let { ArrayList(it) }))
                return@flow
            }

            emit(Resource.Loading(cached?.let { ArrayList(it) }))

            delay(delayTime)

            val remote = repository.getStories(page)

            val remoteEntities = ArrayList<StoryCache>()
            // Seen ids are read before the cache is wiped, so a story already seen keeps seen =
            // true after the replacement.
            val seenIds = dao.getAllSeenIds()
            if (remote != null) {
                for (model: StoryModel in remote) {
                    remoteEntities.add(
                        StoryCache(
                            id = model.id,
                            title = model.title,
                            description = model.description,
                            hashIcon = model.hashIcon,
                            bannerHashIcon = model.bannerHashIcon,
                            startTime = model.startTime,
                            expiryTime = model.expiryTime,
                            style = model.style,
                            buttons = model.buttons,
                            seen = seenIds.contains(model.id)
                        )
                    )
                }
            }

            // Delete-then-insert replaces the whole cache with this page; a null remote result
            // leaves the cache empty.
            dao.deleteAll()
            dao.insertList(remoteEntities)

            val final = dao.getAll()
            emit(Resource.Success(final?.let { ArrayList(it) }))

        } catch (e: Exception) {
            // Errors carry no data, even if cached rows were already emitted as Loading.
            emit(Resource.Error())
        }
    }

}

/*
 * Serves a page of stories as a flow of Response states backed by the story cache. On refresh it
 * emits cached rows as Loading, fetches the page, carries over seen flags, replaces the cache and
 * emits the reread cache.
 */
package app.fetch

import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class StoryPageRepository @Inject constructor(
    private val pageSource: ServiceStoreDataSource,
    private val dataSource: StoryCacheDao
) {
    operator fun invoke(refresh: Boolean, fetchDelay: Long, startPage: Int) = flow {
        try {
            val cache = dataSource.getAll()
            // Without a refresh only the cached stories are emitted.
            if (!refresh) {
                emit(Response.Success<ArrayList<StoryCache>?>(cache?.let { ArrayList(it) }))
                return@flow
            }

            emit(Response.Loading<ArrayList<StoryCache>?>(cache?.let { ArrayList(it) }))
            // The pause runs after Loading is emitted, so collectors get cached rows first; a zero
            // delay adds no wait.
            delay(fetchDelay)
            val remote = pageSource.getStories(startPage)
            // Seen ids are read before deleteAll, so each fetched story keeps its seen flag
            // through the rewrite.
            val seen = dataSource.getSeenIds()
            val mapped = ArrayList<StoryCache>().apply {
                remote?.forEach { story ->
                    add(
                        StoryCache(
                            story.id,
                            story.title,
                            story.description,
                            story.bannerHashIcon,
                            story.hashIcon,
                            story.startTime,
                            story.expiryTime,
                            story.style,
                            story.buttons,
                            seen.contains(story.id)
                        )
                    )
                }
            }

            dataSource.deleteAll()
            dataSource.insert(mapped)
            emit(Response.Success<ArrayList<StoryCache>?>(dataSource.getAll()?.let { ArrayList(it) }))
        } catch (e: Exception) {
            // Failed carries no data, so a collector must keep whatever Loading delivered earlier.
            emit(Response.Failed<ArrayList<StoryCache>?>())
        }
    }
}

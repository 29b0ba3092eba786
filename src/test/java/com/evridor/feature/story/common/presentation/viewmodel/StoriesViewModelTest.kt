package com.evridor.feature.story.common.presentation.viewmodel

import android.os.Looper
import androidx.room.Room
import app.fetch.ApiServiceModule
import app.fetch.DatabaseModule
import app.fetch.StoryDataHolder
import app.fetch.StoryPageRepository
import app.fetch.StoryStatusHolder
import com.evridor.core.data.api.ServiceStoreApi
import com.evridor.core.data.local.database.WpdDatabase
import com.evridor.wepod.data.model.StoryModel
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Stories, as the story screen drives them, over the story cache table: the fetched stories open
 * at the first unseen one; "next" marks it seen and moves on; a later fetch keeps what was seen and
 * opens at the first story still unseen.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesViewModelTest {

    @Test
    fun nextMarksSeenAndARefetchKeepsTheSeenStories() {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceStoreApi::class.java)) { _, method, _ ->
            check(method.name == "getStories")
            arrayListOf(1L, 2L, 3L).mapTo(ArrayList()) { StoryModel(it, "story $it", "", "", "icon-$it", "", "", "", "") }
        } as ServiceStoreApi
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, WpdDatabase::class.java).allowMainThreadQueries()
            .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
        val dao = DatabaseModule.INSTANCE.createStoryCacheDao(db)
        val model = StoriesViewModel(
            StoryPageRepository(ApiServiceModule.INSTANCE.provideServiceStore(context, api), dao), StoryStatusHolder(dao), StoryDataHolder(dao)
        )
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.updateState(refresh = true, isForceRefresh = true)
        idle()
        assertEquals(listOf(1L, 2L, 3L), model.state.value.result?.map { it.id })
        assertEquals(0, model.state.value.index)

        model.seen(1L)
        idle()
        assertEquals(1, model.state.value.index)
        assertEquals("icon-2", model.state.value.thumbnail)

        model.updateState(refresh = true, isForceRefresh = true)
        idle()
        assertEquals(listOf(1L), model.state.value.result?.filter { it.seen }?.map { it.id })
        assertEquals(2L, model.state.value.result?.get(model.state.value.index)?.id)
        assertTrue(model.state.value.hasUnSeen)
        db.close()
    }

    /** Developer tools' story-cache reset: the table is emptied and the stories are fetched anew, seen flags gone. */
    @Test
    fun resettingTheCacheFetchesTheStoriesAnew() {
        var fetches = 0
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceStoreApi::class.java)) { _, method, _ ->
            check(method.name == "getStories")
            fetches++
            arrayListOf(StoryModel(1L, "story 1", "", "", "icon-1", "", "", "", ""))
        } as ServiceStoreApi
        val context = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(context, WpdDatabase::class.java).allowMainThreadQueries()
            .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
        val dao = DatabaseModule.INSTANCE.createStoryCacheDao(db)
        val model = StoriesViewModel(
            StoryPageRepository(ApiServiceModule.INSTANCE.provideServiceStore(context, api), dao), StoryStatusHolder(dao), StoryDataHolder(dao)
        )
        model.updateState(refresh = true, isForceRefresh = true)
        shadowOf(Looper.getMainLooper()).idle()
        model.seen(1L)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.state.value.result!!.single().seen)

        model.deleteCache()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertEquals(2, fetches)
        assertTrue(model.state.value.hasUnSeen)
        db.close()
    }
}

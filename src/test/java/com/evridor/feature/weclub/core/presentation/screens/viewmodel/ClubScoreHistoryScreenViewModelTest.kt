package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ClubDataSource
import app.fetch.PagedListUseCase
import com.evridor.feature.weclub.common.data.model.ClubScoreHistoryModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClubScoreHistoryScreenViewModelTest {

    /** Pages are asked for by item offset; a page arrives into the list, and an empty page ends the list. */
    @Test
    fun pagesByOffsetUntilAnEmptyPage() {
        val asked = mutableListOf<Pair<Int, Int>>()
        val pages = ArrayDeque(listOf(arrayListOf(ClubScoreHistoryModel(id = 1), ClubScoreHistoryModel(id = 2)), arrayListOf()))
        val source = Proxy.newProxyInstance(ClubDataSource::class.java.classLoader, arrayOf(ClubDataSource::class.java)) { _, method, args ->
            check(method.name == "getClubScoreHistory") { method.name }
            asked += (args[0] as Int) to (args[1] as Int)
            pages.removeFirst()
        } as ClubDataSource
        val model = ClubScoreHistoryScreenViewModel(PagedListUseCase(source))

        model.loadNextItems(firstPage = true)
        shadowOf(Looper.getMainLooper()).idle()
        val first = model.state.value
        assertEquals(listOf(1L, 2L), first.items.map { it.id })
        assertEquals(true to false, first.isSuccess to first.endReached)

        model.loadNextItems()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0 to 25, 25 to 25), asked)
        assertEquals(true to 2, model.state.value.endReached to model.state.value.items.size)
    }
}

package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import com.evridor.feature.digitalgift.common.data.api.CyberCardApi
import com.evridor.feature.digitalgift.common.data.model.CyberGiftSuccessResponseModel
import com.evridor.feature.digitalgift.common.presentation.GiftCardsListFilterViewModel
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import usecase.GetReceivedGiftCardsUseCase
import usecase.GetSentGiftCardsUseCase

/**
 * The received gift cards list: a filtered first page asks from offset 0 with the filter's values,
 * the next page from the next offset with the same filter, and an empty page ends the list.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalGiftCardHistoryScreenViewModelTest {

    @Test
    fun filteredPagesFollowByOffsetUntilAnEmptyPage() {
        val asked = mutableListOf<JSONObject>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CyberCardApi::class.java)) { _, method, args ->
            check(method.name == "getReceivedCyberGiftCards")
            asked += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8())
            if (asked.size == 1) ArrayList(List(20) { CyberGiftSuccessResponseModel(id = it.toLong()) }) else ArrayList<CyberGiftSuccessResponseModel>()
        } as CyberCardApi
        val cards = ApiServiceModule.INSTANCE.provideCyberCard(RuntimeEnvironment.getApplication(), api)
        val model = DigitalGiftCardHistoryScreenViewModel(GetReceivedGiftCardsUseCase(cards), GetSentGiftCardsUseCase(cards))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.loadNextReceivedItems(firstPage = true, filter = GiftCardsListFilterViewModel.Filters(fromAmount = 100_000.0))
        idle()
        assertEquals(20, model.state.value.receivedItems.items.size)
        assertFalse(model.state.value.receivedItems.endReached)

        model.loadNextReceivedItems()
        idle()
        assertTrue(model.state.value.receivedItems.endReached)
        assertEquals(20, model.state.value.receivedItems.items.size)
        assertEquals(listOf(0 to 20, 20 to 20), asked.map { it.getInt("offset") to it.getInt("size") })
        assertEquals(listOf(100_000.0, 100_000.0), asked.map { it.getDouble("fromAmount") })
    }
}

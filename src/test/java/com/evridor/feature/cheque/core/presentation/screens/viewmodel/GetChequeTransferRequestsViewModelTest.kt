package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.GetChequeTransferRequestsUseCase
import com.evridor.feature.cheque.common.data.api.ChequeApi
import com.evridor.feature.cheque.common.data.model.DraftChequeResponse
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The drafted cheques list: the first page asks for the screen's statuses from offset 0, the next
 * page from the next offset with the same statuses, and an empty page ends the list.
 */
@RunWith(RobolectricTestRunner::class)
class GetChequeTransferRequestsViewModelTest {

    @Test
    fun draftedChequesPageByOffsetForTheChosenStatuses() {
        val asked = mutableListOf<List<Any?>>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChequeApi::class.java)) { _, method, args ->
            check(method.name == "getChequeTransferRequests")
            asked += args.take(3)
            if (asked.size == 1) ArrayList(List(10) { DraftChequeResponse("r$it", null, "16000000000000$it", null, null, null, null, null, null, 1, null, null, null, null, null) }) else ArrayList<DraftChequeResponse>()
        } as ChequeApi
        val model = GetChequeTransferRequestsViewModel(GetChequeTransferRequestsUseCase(ApiServiceModule.INSTANCE.provideCheque(RuntimeEnvironment.getApplication(), api)))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.loadNextItems(firstPage = true, requestedStatus = listOf(1, 2, 3, 4))
        idle()
        assertEquals(10, model.state.value.items?.size)
        model.loadNextItems(firstPage = false, requestedStatus = listOf(1, 2, 3, 4))
        idle()

        assertTrue(model.state.value.endReached)
        assertEquals(listOf(listOf<Any?>(listOf(1, 2, 3, 4), 0, 10), listOf<Any?>(listOf(1, 2, 3, 4), 10, 10)), asked)
    }
}

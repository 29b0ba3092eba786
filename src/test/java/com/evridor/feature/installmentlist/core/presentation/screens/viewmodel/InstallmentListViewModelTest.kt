package com.evridor.feature.installmentlist.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.InstallmentListRepository
import com.evridor.feature.installmentlist.common.data.api.InstallmentListApi
import com.evridor.wepod.data.model.LoanInstallmentModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The installment list pages through InstallmentListRepository to the API's installment query. */
@RunWith(RobolectricTestRunner::class)
class InstallmentListViewModelTest {
    private val calls = mutableListOf<List<Any?>>()
    private var fail = true

    private val api = Proxy.newProxyInstance(
        InstallmentListApi::class.java.classLoader, arrayOf(InstallmentListApi::class.java)
    ) { _, _, args ->
        calls.add(args.dropLast(1))
        if (fail) throw IllegalStateException("offline")
        arrayListOf(LoanInstallmentModel(amount = 10L, penaltyRemainAmount = null, installmentId = 3L))
    } as InstallmentListApi

    /** A failed page leaves the key alone, so the retry asks for the same offset and then lists it. */
    @Test
    fun aFailedFirstPageIsRetriedAtTheSameOffsetWithTheFourOpenStatuses() {
        val model = InstallmentListViewModel(InstallmentListRepository(api))
        model.loadNextItems(firstPage = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.state.isError)

        fail = false
        model.loadNextItems()
        shadowOf(Looper.getMainLooper()).idle()

        val statuses = listOf("Created", "Deferred", "IncompletePayment", "ProcessingPayment")
        // id, fromDate, toDate, loanId, contractId stay unset; then size, offset and the statuses
        val query = listOf(null, null, null, null, null, 25, 0, statuses)
        assertEquals(listOf(query, query), calls)
        assertEquals(listOf(3L), model.state.items?.map { it.installmentId })
        assertTrue(model.state.isSuccess)
        assertFalse(model.state.isError)
        assertEquals(1, model.state.page)
    }
}

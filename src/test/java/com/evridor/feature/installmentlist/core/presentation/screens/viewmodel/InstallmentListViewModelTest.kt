package com.evridor.feature.installmentlist.core.presentation.screens.viewmodel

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

@RunWith(RobolectricTestRunner::class)
class InstallmentListViewModelTest {

    /** Pages are asked for by offset with the four open statuses; an empty page ends the list. */
    @Test
    fun pagesByOffsetUntilAnEmptyPage() {
        val asked = mutableListOf<List<Any?>>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InstallmentListApi::class.java)) { _, method, args ->
            check(method.name == "getInstallmentsDetail")
            asked += args!!.take(8)
            if (asked.size == 1) ArrayList(List(25) { LoanInstallmentModel(id = it.toLong(), penaltyRemainAmount = null) })
            else ArrayList<LoanInstallmentModel>()
        } as InstallmentListApi
        val model = InstallmentListViewModel(InstallmentListRepository(api))
        val statuses = listOf("Created", "Deferred", "IncompletePayment", "ProcessingPayment")

        model.loadNextItems()
        assertEquals(listOf<Any?>(null, null, null, null, null, 25, 0, statuses), asked[0])
        assertEquals(25, model.state.items?.size)
        assertTrue(model.state.shouldLoadMore(24))

        model.loadNextItems()
        assertEquals(25, asked[1][6])
        assertEquals(25, model.state.items?.size)
        assertFalse(model.state.shouldLoadMore(24))
    }
}

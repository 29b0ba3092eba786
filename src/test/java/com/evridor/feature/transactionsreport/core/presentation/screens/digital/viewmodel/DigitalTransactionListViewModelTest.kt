package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import android.os.Looper
import app.fetch.BillReportService
import com.evridor.feature.transactionsreport.common.DigitalTransactionDetails
import com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel
import com.evridor.feature.transactionsreport.common.data.model.TransactionReportModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import java.lang.reflect.Proxy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The digital transaction report: the list loads the account's bill page by page by offset with the
 * filter's bounds, stops at a short page, and a row's receipt travels whole through the details route.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalTransactionListViewModelTest {

    @Test
    fun loadsPagesAndOpensARowsReceipt() {
        val asked = mutableListOf<List<Any?>>()
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BillReportService::class.java)) { _, method, args ->
            check(method.name == "getTransactionReports")
            asked += args!!.take(4)
            val count = if (args[2] == 0) 20 else 5
            ArrayList(List(count) {
                TransactionReportModel(issuanceDate = "2026-12-0${it % 9 + 1}T10:00:00", entityTypeName = "row $it",
                    amount = 1000.0 * (it + 1), afterTxAmount = 50000.0, entityId = it.toLong(), debtor = it % 2 == 0)
            })
        } as BillReportService
        val filters = DigitalTransactionFilterViewModel.Filters(dateFrom = "2026-12-01T00:00:00", amountFrom = 500.0, amountTo = 0.0)

        val list = DigitalTransactionListViewModel(service)
        list.loadNextItems(1, true, filters, 2)
        shadowOf(Looper.getMainLooper()).idle()
        list.loadNextItems(1, false, filters, 2)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(2, 20, 0), asked[0].take(3))
        assertEquals(listOf(2, 20, 20), asked[1].take(3))
        val sent = asked[0][3] as DigitalTransactionFilterViewModel.Filters
        assertEquals(500.0, sent.amountFrom)
        assertEquals(null, sent.amountTo)
        assertEquals(25, list.state.value.items.size)
        assertTrue(list.state.value.endReached)
        list.loadNextItems(1, false, filters, 2)
        assertEquals(2, asked.size)

        val receipt = DigitalTransactionReceiptDataModel.fromReportRow(list.state.value.items[3])
        val route = DigitalTransactionDetails(receipt, 2, false)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val serializer = DigitalTransactionDetails.DigitalTransactionDetailsSerializer.INSTANCE as KSerializer<DigitalTransactionDetails>
        val back = Json.decodeFromString(serializer, Json.encodeToString(serializer, route))
        assertEquals(route, back)
        assertEquals("3", back.dataModel.id)
        assertEquals(4000L, back.dataModel.amount)
    }
}

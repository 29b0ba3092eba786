package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import android.os.Looper
import app.fetch.BillReportService
import app.fetch.PagedReportLoader
import app.fetch.ShaparakTransactionApi
import app.fetch.TimedReportLoader
import app.fetch.TransferContactsSource
import com.evridor.core.common.util.CallStatus
import com.evridor.core.data.model.TransactionsReportFilter
import com.evridor.feature.transactionsreport.common.DigitalTransactionDetails
import com.evridor.feature.transactionsreport.common.data.model.SettlementsResponseModel
import com.evridor.feature.transactionsreport.common.data.model.TransactionReportModel
import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.evridor.wepod.presentation.screens.transactionsreport.digital.enum_.DigitalTransactionFilterType
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.utils.TransactionDetailsType
import java.lang.reflect.Proxy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The digital transaction report: the list loads the account's bill page by page by offset with the
 * filter's bounds, stops at a short page, and a row's receipt travels whole through the details route;
 * the other list types load from their own sources, and a refused page leaves the list failed.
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

        val list = listViewModel(service)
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

        val receipt = list.state.value.items[3]
        val route = DigitalTransactionDetails(receipt, 2, false)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val serializer = DigitalTransactionDetails.DigitalTransactionDetailsSerializer.INSTANCE as KSerializer<DigitalTransactionDetails>
        val back = Json.decodeFromString(serializer, Json.encodeToString(serializer, route))
        assertEquals(route, back)
        assertEquals("3", back.dataModel.id)
        assertEquals(4000L, back.dataModel.amount)
    }

    @Test
    fun settlementsLoadThroughTheirUseCaseAsSettlementReceipts() {
        val asked = mutableListOf<List<Any?>>()
        val service = proxy<BillReportService> { name, args ->
            check(name == "getSettlements")
            asked += args.take(5)
            arrayListOf(SettlementsResponseModel(id = 7, amount = 250000, requestDate = "2026-12-02T09:00:00",
                firstName = "Sara", lastName = "Amini", uniqueId = "u-7", referenceId = "r-7"))
        }
        val list = listViewModel(service)
        list.loadNextItems(DigitalTransactionFilterType.SETTLEMENT.get(), true, DigitalTransactionFilterViewModel.Filters(), 2)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(20, 0), asked.single().take(2))
        assertEquals(2, asked.single()[4])
        val row = list.state.value.items.single()
        assertEquals(TransactionDetailsType.SETTLEMENT, row.receiptType)
        assertEquals("u-7", row.uniqueId)
        assertEquals("Sara Amini", row.title)
        assertEquals(250000L, row.amount)
        assertEquals(CallStatus.SUCCESS, list.state.value.status)
    }

    @Test
    fun cardToCardTransfersAreAskedWithTheChosenCards() {
        val asked = mutableListOf<List<Any?>>()
        val cards = proxy<ShaparakTransactionApi> { name, args ->
            check(name == "getTransactionReports")
            asked += args.take(3)
            arrayListOf(ShaparakTransactionReportResponse(transactionId = "c-1", destinationCardName = "Reza", amount = 90000, referenceNumber = 55))
        }
        val transfers = proxy<TransferContactsSource> { _, _ -> error("no transfers") }
        val list = DigitalTransactionListViewModel(proxy { _, _ -> error("no bill") }, PagedReportLoader(proxy { _, _ -> error("") }),
            TimedReportLoader(transfers), transfers, cards)
        val filters = DigitalTransactionFilterViewModel.Filters(dateFrom = "2026-12-01T00:00:00", sourceAccount = "card-3",
            destinationAccount = "6037991122334455")
        list.loadNextItems(DigitalTransactionFilterType.CARD_TO_CARD.get(), true, filters, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(0, 20), asked.single().take(2))
        val sent = asked.single()[2] as TransactionsReportFilter
        assertEquals(listOf("card-3", "6037991122334455", "2026-12-01T00:00:00"), listOf(sent.sourceCardId, sent.destinationCardNumber, sent.fromDate))
        val row = list.state.value.items.single()
        assertEquals(TransactionDetailsType.CARD_TO_CARD, row.receiptType)
        assertEquals("c-1", row.id)
        assertEquals("55", row.referenceNumber)
    }

    @Test
    fun aRefusedTransferPageLeavesTheListFailed() {
        val transfers = proxy<TransferContactsSource> { name, _ ->
            check(name == "fetchFilterTransferContacts")
            throw HttpException(retrofit2.Response.error<Any>(400, "{}".toResponseBody()))
        }
        val list = DigitalTransactionListViewModel(proxy { _, _ -> error("no bill") }, PagedReportLoader(proxy { _, _ -> error("") }),
            TimedReportLoader(transfers), transfers, proxy { _, _ -> error("no cards") })
        list.loadNextItems(DigitalTransactionFilterType.MONEY_TRANSFER_TO_CONTACT.get(), true, DigitalTransactionFilterViewModel.Filters(), 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(CallStatus.FAILURE, list.state.value.status)
        assertTrue(list.state.value.items.isEmpty())
    }

    private fun listViewModel(service: BillReportService): DigitalTransactionListViewModel {
        val transfers = proxy<TransferContactsSource> { _, _ -> error("no transfers") }
        return DigitalTransactionListViewModel(service, PagedReportLoader(service), TimedReportLoader(transfers), transfers,
            proxy { _, _ -> error("no cards") })
    }

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T
}

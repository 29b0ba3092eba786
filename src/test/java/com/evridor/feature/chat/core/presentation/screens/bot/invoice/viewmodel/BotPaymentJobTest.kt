package com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel

import app.fetch.BotRemoteSource
import app.fetch.BotSearchRepository
import app.fetch.ContentRepository
import app.fetch.GetTransactionIdUseCase
import app.fetch.ShebaApi2
import app.fetch.ShebaTransferHolder
import app.fetch.GetDestinationShebaInfoUseCase
import app.fetch.TransactionInquiryRepository
import app.fetch.TransferApi
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.feature.chat.common.data.api.BotApi
import com.evridor.feature.smarttransfer.common.data.api.WalletApi
import com.evridor.feature.smarttransfer.common.data.model.ShebaTransferRequestModel
import com.evridor.wepod.data.model.response.PayInvoiceResponse
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The bot's payment jobs in a thread through the view models graphThreadDetails' screens take, over the
 * app's own use cases and remote sources, with the Retrofit interfaces as proxies: an invoice paid after its confirm
 * page, and a Paya transfer's receipt refreshed from the bank.
 */
@RunWith(RobolectricTestRunner::class)
class BotPaymentJobTest {

    private inline fun <reified T> api(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args.orEmpty())
        } as T

    private fun body(arg: Any?) = JSONObject(Buffer().also { (arg as RequestBody).writeTo(it) }.readUtf8())

    @Test
    fun anInvoiceIsPaidFromTheChosenAccountAfterItsConfirm() {
        val sent = mutableListOf<JSONObject>()
        val botApi = api<BotApi> { name, args ->
            check(name == "payInvoice") { name }
            sent += body(args[0])
            PayInvoiceResponse("2026-12-16", 250_000L, "RN-1", "77")
        }
        val viewModel = PayInvoiceViewModel(BotSearchRepository(BotRemoteSource(botApi)))

        viewModel.payInvoice(true, 77L, "corr-1", "0101-55", 2)
        ShadowLooper.idleMainLooper()

        val request = sent.single()
        assertEquals(77L, request.getLong("invoiceId"))
        assertEquals("corr-1", request.getString("correlationId"))
        assertEquals("0101-55", request.getString("depositNumber"))
        assertEquals(2, request.getInt("depositType"))
        assertTrue(viewModel.state.value.isSuccess)
        assertEquals("RN-1", viewModel.state.value.result?.referenceNumber)
    }

    @Test
    fun aRefusedPaymentShowsTheErrorAndIsSentAgainOnRetry() {
        var calls = 0
        val botApi = api<BotApi> { _, _ ->
            if (++calls == 1) throw IOException("refused")
            PayInvoiceResponse(null, 250_000L, "RN-2", null)
        }
        val viewModel = PayInvoiceViewModel(BotSearchRepository(BotRemoteSource(botApi)))

        viewModel.payInvoice(false, 77L, "corr-1", null, null)
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.state.value.isError)
        assertFalse(viewModel.state.value.isSuccess)

        viewModel.payInvoice(false, 77L, "corr-1", null, null)
        ShadowLooper.idleMainLooper()
        assertEquals(2, calls)
        assertEquals("RN-2", viewModel.state.value.result?.referenceNumber)
    }

    @Test
    fun aPayaReceiptIsRefreshedFromTheBankAndKeptWhenTheInquiryFails() {
        val inquiries = mutableListOf<List<Any?>>()
        var fail = false
        val walletApi = api<WalletApi> { name, args ->
            check(name == "shebaTransactionInquiry") { name }
            inquiries += listOf(args[0], args[1])
            if (fail) throw IOException("down")
            ShebaTransferResponse(transactionId = args[0] as String, state = 1, statusName = "done", typeCode = 3)
        }
        val viewModel = BotPayaTransferReceiptViewModel(ContentRepository(TransactionInquiryRepository(walletApi)))

        viewModel.shebaTransactionInquiry("TX-9", 3, true)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(viewModel.state.value.isInquirySuccess)
        assertEquals("done", viewModel.state.value.inquiryResult?.statusName)

        fail = true
        viewModel.shebaTransactionInquiry("TX-9", 3, true)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(listOf(listOf<Any?>("TX-9", 3), listOf<Any?>("TX-9", 3)), inquiries)
        assertTrue(viewModel.state.value.isInquiryError)
        assertFalse(viewModel.state.value.isInquirySuccess)
        assertEquals("done", viewModel.state.value.inquiryResult?.statusName)
    }

    @Test
    fun aPayaTransferWithoutATransactionIdIsNotSent() {
        val transfers = mutableListOf<String>()
        val walletApi = api<WalletApi> { name, _ ->
            check(name == "getTransactionId") { name }
            throw IOException("no id")
        }
        val transferApi = api<TransferApi> { name, _ -> transfers += name; null }
        val viewModel = BotPayaTransferConfirmViewModel(
            ShebaTransferHolder(transferApi),
            GetTransactionIdUseCase(TransactionInquiryRepository(walletApi)),
            GetDestinationShebaInfoUseCase(api<ShebaApi2> { name, _ -> error(name) }),
        )

        viewModel.getTransactionIdAndShebaTransfer(ShebaTransferRequestModel(amount = 10_000L, destIban = "IR12"), true)
        ShadowLooper.idleMainLooper()

        assertTrue(viewModel.state.value.isShebaTransferError)
        assertNull(viewModel.state.value.shebaTransferResult)
        assertEquals(emptyList<String>(), transfers)
    }
}

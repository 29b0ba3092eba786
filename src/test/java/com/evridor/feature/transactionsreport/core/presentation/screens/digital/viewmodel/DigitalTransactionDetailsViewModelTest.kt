package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import android.os.Looper
import app.fetch.ContentRepository
import app.fetch.IPolTransactionInquiryUseCase
import app.fetch.ShaparakTransactionApi
import app.fetch.StatusServiceHolder
import app.fetch.TransferResultApi
import app.fetch.WepodTransactionInquiryUseCase
import com.evridor.core.common.util.CallStatus
import com.evridor.core.data.model.WepodTransferResponse
import com.evridor.feature.transactionsreport.common.data.model.DigitalTransactionReceiptDataModel
import com.evridor.wepod.presentation.screens.transactionsreport.utils.TransactionDetailsType
import java.lang.reflect.Proxy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/**
 * A transfer's receipt in the report asks the transfer's state: the answer's text shows on the receipt;
 * a transfer the server does not know leaves the inquiry failed and the receipt as it was.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalTransactionDetailsViewModelTest {

    @Test
    fun aTransferToAContactIsInquiredByItsTrackingCode() {
        val asked = mutableListOf<List<Any?>>()
        val details = detailsViewModel { args ->
            asked += args.take(2)
            if (args[0] == "t-1") WepodTransferResponse(message = "done") else throw HttpException(
                retrofit2.Response.error<Any>(404, "{}".toResponseBody()))
        }
        val receipt = DigitalTransactionReceiptDataModel(TransactionDetailsType.TRANSFER_TO_USER, "t-1", "t-1", description = "purpose")
        details.setReceipt(receipt)
        details.getDetails(TransactionDetailsType.TRANSFER_TO_USER, "t-1", 2, 0L, false)
        shadowOf(Looper.getMainLooper()).idle()

        details.wepodTransferInquiry("t-1", 2, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("t-1", 2), asked.single())
        assertEquals(CallStatus.SUCCESS, details.state.value.inquiryStatus)
        assertEquals("done", details.state.value.receipt?.description)

        details.wepodTransferInquiry("t-9", 2, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CallStatus.FAILURE, details.state.value.inquiryStatus)
        assertEquals("done", details.state.value.receipt?.description)
    }

    private fun detailsViewModel(wepodTransfer: (Array<Any?>) -> Any?): DigitalTransactionDetailsViewModel {
        val results = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TransferResultApi::class.java)) { _, method, args ->
            check(method.name == "getWepodTransfer")
            wepodTransfer(args)
        } as TransferResultApi
        val shaparak = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ShaparakTransactionApi::class.java)) { _, _, _ ->
            error("no card-to-card inquiry")
        } as ShaparakTransactionApi
        return DigitalTransactionDetailsViewModel(ContentRepository(results), WepodTransactionInquiryUseCase(results),
            IPolTransactionInquiryUseCase(results), StatusServiceHolder(shaparak))
    }
}

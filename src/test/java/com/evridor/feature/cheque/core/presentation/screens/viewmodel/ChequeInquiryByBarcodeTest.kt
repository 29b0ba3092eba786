package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.ResponseLoader
import app.fetch.SayadIdExtractor
import com.evridor.feature.cheque.common.data.api.ChequeApi
import com.evridor.feature.cheque.common.data.model.ChequeResponse
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Cheque inquiry by barcode, as the inquiry screen runs it: the scanned code gives the cheque's
 * 16-digit Sayad id (a code too short for one gives none), and the inquiry asks for that id; a
 * failed inquiry is asked again.
 */
@RunWith(RobolectricTestRunner::class)
class ChequeInquiryByBarcodeTest {

    private fun scanned(raw: String) = Barcode(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
        when (method.returnType) {
            Int::class.javaPrimitiveType -> 0
            else -> if (method.name == "getRawValue") raw else null
        }
    } as BarcodeSource)

    @Test
    fun theScannedSayadIdIsInquiredAndRetriedAfterAFailure() {
        val asked = mutableListOf<Any?>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChequeApi::class.java)) { _, method, args ->
            check(method.name == "chequeStatusInquiry")
            asked += args[0]
            if (asked.size == 1) throw IllegalStateException("offline")
            ChequeResponse("017", null, "889", null, 5_000_000L, null, "Rent", null, null, null, null, null, null)
        } as ChequeApi
        val model = ChequeStatusInquiryViewModel(ResponseLoader(ApiServiceModule.INSTANCE.provideCheque(RuntimeEnvironment.getApplication(), api)))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        assertNull(SayadIdExtractor.fromBarcode(scanned("1234-5678")))
        val sayadId = SayadIdExtractor.fromBarcode(scanned("IR 1234-5678-9012-3456"))!!

        model.chequeStatusInquiry(true, sayadId)
        idle()
        assertTrue(model.state.value.isError)
        model.chequeStatusInquiry(true, sayadId)
        idle()
        assertEquals(listOf<Any?>("1234567890123456", "1234567890123456"), asked)
        assertEquals(5_000_000L, model.state.value.result?.chequeAmount)
    }
}

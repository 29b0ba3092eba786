package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.FetchUseCase
import app.fetch.SearchSourceHolder
import com.evridor.wepod.data.api.network.DigitalCardApi
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Reprinting the card, as its confirm screen calls the view model (the chosen reason, then the
 * paying deposit and its type): the renewal is requested with them, and the server's untyped answer
 * becomes the receipt's time, amount and reference number.
 */
@RunWith(RobolectricTestRunner::class)
class RePrintConfirmViewModelTest {

    @Test
    fun aRenewalIsPaidFromTheChosenDepositAndItsAnswerFillsTheReceipt() {
        val bodies = mutableListOf<JSONObject>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DigitalCardApi::class.java)) { _, method, args ->
            check(method.name == "requestCardRenewal")
            bodies += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8())
            mapOf("paidTime" to "2026-12-16T10:00:00", "amount" to 350000.0, "referenceNumber" to "RN-81")
        } as DigitalCardApi
        val cards = ApiServiceModule.INSTANCE.provideDigitalCard(RuntimeEnvironment.getApplication(), api)
        val model = RePrintConfirmViewModel(FetchUseCase(cards), SearchSourceHolder(cards))

        model.requestCardRenewal("3", "0101-1", 1, true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(mapOf("requestCause" to "3", "depositNumber" to "0101-1", "depositType" to 1),
            bodies.single().let { b -> b.keys().asSequence().associateWith { b.get(it) } })
        assertTrue(model.state.value.isSuccessRequestCardRenewal)
        val receipt = model.state.value.requestCardRenewalResult
        assertEquals(listOf<Any?>("2026-12-16T10:00:00", 350000L, "RN-81"), listOf(receipt?.paidTime, receipt?.amount, receipt?.referenceNumber))
    }
}

package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiHolder2
import app.fetch.ApiServiceModule
import app.fetch.SimpleApiHolder
import com.evridor.core.data.model.AgreementModel
import com.evridor.wepod.data.api.network.AgreementApi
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
 * The cheque collection's agreement, as its screen runs it: the agreement is read (a failed read
 * is asked again), and accepting confirms it by the id it came with.
 */
@RunWith(RobolectricTestRunner::class)
class ChequeAgreementJobTest {

    @Test
    fun theAgreementIsReadAgainAfterAFailureAndConfirmedByItsId() {
        val calls = mutableListOf<Pair<String, Any?>>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AgreementApi::class.java)) { _, method, args ->
            when (method.name) {
                "getChequeAgreement" -> {
                    calls += method.name to null
                    if (calls.size == 1) throw IllegalStateException("offline")
                    AgreementModel(64L, "Cheque collection", "terms", true)
                }
                "confirmChequeAgreement" ->
                    Any().also { calls += method.name to JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()).getLong("id") }
                else -> error(method.name)
            }
        } as AgreementApi
        val agreements = ApiServiceModule.INSTANCE.provideAgreement(RuntimeEnvironment.getApplication(), api)
        val read = GetChequeAgreementViewModel(SimpleApiHolder(agreements))
        val confirm = ConfirmChequeAgreementViewModel(ApiHolder2(agreements))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        read.getChequeAgreement(forced = true)
        idle()
        assertTrue(read.state.value.isError)
        read.getChequeAgreement()
        idle()
        assertEquals("Cheque collection", read.state.value.result?.title)

        read.state.value.result?.id?.let { confirm.confirmChequeAgreement(id = it) }
        idle()
        assertTrue(confirm.state.value.result != null && !confirm.state.value.isError)
        assertEquals(listOf<Pair<String, Any?>>("getChequeAgreement" to null, "getChequeAgreement" to null, "confirmChequeAgreement" to 64L), calls)
    }
}

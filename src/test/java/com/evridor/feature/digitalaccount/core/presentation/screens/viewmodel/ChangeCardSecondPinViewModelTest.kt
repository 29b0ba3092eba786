package com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.LookupHelper
import app.fetch.SimpleFetchUseCase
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
 * The card's second PIN, as its screen calls the view model: the old and new PIN go in the body
 * under the screen's request id; a refused change can be sent again, and a forgotten PIN is reset.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeCardSecondPinViewModelTest {

    @Test
    fun aRefusedChangeIsSentAgainAndAPinIsReset() {
        val calls = mutableListOf<List<Any?>>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DigitalCardApi::class.java)) { _, method, args ->
            when (method.name) {
                "changeDigitalCardPin" -> {
                    val body = JSONObject(Buffer().also { (args[1] as RequestBody).writeTo(it) }.readUtf8())
                    calls += listOf(method.name, args[0], body.getString("oldPin"), body.getString("newPin"))
                    if (calls.size == 1) throw IllegalStateException("wrong PIN") else Any()
                }
                "resetDigitalCardPin" -> Any().also { calls += listOf(method.name) }
                else -> error(method.name)
            }
        } as DigitalCardApi
        val cards = ApiServiceModule.INSTANCE.provideDigitalCard(RuntimeEnvironment.getApplication(), api)
        val model = ChangeCardSecondPinViewModel(LookupHelper(cards), SimpleFetchUseCase(cards))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.changeDigitalCardPin(true, "13579", "24680", "req-1")
        idle()
        assertTrue(model.state.value.isErrorChangeCardPin)
        model.changeDigitalCardPin(true, "13579", "24680", "req-2")
        idle()
        assertTrue(model.state.value.isSuccessChangeCardPin)

        model.resetDigitalCardPin(true)
        idle()
        assertTrue(model.state.value.isSuccessResetPin)
        assertEquals(listOf(
            listOf("changeDigitalCardPin", "req-1", "13579", "24680"),
            listOf("changeDigitalCardPin", "req-2", "13579", "24680"),
            listOf("resetDigitalCardPin"),
        ), calls)
    }
}

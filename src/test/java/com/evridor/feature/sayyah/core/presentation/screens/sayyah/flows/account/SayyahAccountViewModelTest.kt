package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.GetUserInitInfoUseCase
import app.fetch.InitialFlowStateInquiryUseCase
import app.fetch.ProcessSayyahStateUseCase
import app.fetch.SayyahFlowState
import com.evridor.core.data.model.SayyahFlowStateResponse
import com.evridor.wepod.data.api.network.LandingApi
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opening the Sayyah account, as its OTP screen drives the view model: the inquiry finds the flow
 * waiting for the code; a resend posts the step with isRetry, the code posts it with otp; a wrong
 * code is a process error, and the right one moves the flow to its next step.
 */
@RunWith(RobolectricTestRunner::class)
class SayyahAccountViewModelTest {

    @Test
    fun theOtpStepIsResentThenAnsweredAndTheFlowMovesOn() {
        val otp = SayyahFlowState.OTP_REQUIRED.code
        val posted = mutableListOf<String>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LandingApi::class.java)) { _, method, args ->
            when (method.name) {
                "initialFlowStateInquiry" -> SayyahFlowStateResponse(otp, null, null, null, null)
                "processSayyahState" -> {
                    val body = JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8())
                    posted += body.toString()
                    when {
                        body.has("isRetry") -> SayyahFlowStateResponse(otp, null, null, null, null)
                        body.optString("otp") == "11111" -> throw IllegalStateException("wrong code")
                        else -> SayyahFlowStateResponse(SayyahFlowState.ADDRESS_REQUIRED.code, null, null, null, null)
                    }
                }
                else -> error(method.name)
            }
        } as LandingApi
        val landing = ApiServiceModule.INSTANCE.provideLanding(RuntimeEnvironment.getApplication(), api)
        val model = SayyahAccountViewModel(InitialFlowStateInquiryUseCase(landing), ProcessSayyahStateUseCase(landing), GetUserInitInfoUseCase(landing))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.initialFlowStateInquiry()
        idle()
        assertEquals(otp, model.state.value.currentState?.code)

        model.processState(otp, phoneVerified = true)
        idle()
        model.processState(otp, email = "11111")
        idle()
        assertNotNull(model.state.value.processErrorEvent)
        model.processState(otp, email = "24680")
        idle()

        assertEquals(SayyahFlowState.ADDRESS_REQUIRED.code, model.state.value.navigationEvent?.getContentIfNotHandled()?.code)
        assertEquals(listOf(
            JSONObject().put("state", otp).put("isRetry", true).toString(),
            JSONObject().put("state", otp).put("otp", "11111").toString(),
            JSONObject().put("state", otp).put("otp", "24680").toString(),
        ), posted)
    }
}

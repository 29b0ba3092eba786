package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword

import android.os.Looper
import app.fetch.ApiServiceModule
import com.evridor.core.data.model.InquiryChangePasswordResponse
import com.evridor.wepod.data.api.network.OAuthApi
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Forgot password's first step asks, for the reset flow (2), where the identity checks stand: a
 * refused inquiry leaves the screen's retry; a video still under review keeps the user waiting.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordViewModelTest {

    @Test
    fun aRefusedInquiryIsRetriedAndAPendingVideoWaits() {
        val asked = mutableListOf<Any?>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OAuthApi::class.java)) { _, method, args ->
            check(method.name == "inquiryChangePassword")
            asked += args[0]
            if (asked.size == 1) throw IllegalStateException("offline")
            InquiryChangePasswordResponse(videoStatus = 1, nationalCardSerialStatus = 2, nationalCardSerialMessage = null, nationalCardSerial = "1A2")
        } as OAuthApi
        val model = ForgotPasswordViewModel(ApiServiceModule.INSTANCE.provideOAuth(RuntimeEnvironment.getApplication(), api))

        model.inquiryChangePassword()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.state.value.isError)

        model.inquiryChangePassword()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>(2, 2), asked)
        assertFalse(model.state.value.isError)
        assertTrue(model.state.value.isWaiting)
    }
}

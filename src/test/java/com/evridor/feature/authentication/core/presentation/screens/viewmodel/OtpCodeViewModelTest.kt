package com.evridor.feature.authentication.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.UserAccountService
import com.evridor.core.common.util.CallStatus
import com.evridor.core.data.model.SignUpResponse
import com.evridor.wepod.data.model.AuthorizationResponse
import com.evridor.wepod.data.model.TokenModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtpCodeViewModelTest {

    private val answer = AuthorizationResponse(false, null, null, null, token = TokenModel("t-2", null, 3600, 1), profile = null)
    private val calls = mutableListOf<String>()

    /** Answers verifyOtp for code 123456 only (a wrong code is the server's refusal) and signUp with a new key. */
    private val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAccountService::class.java)) { _, method, args ->
        calls += method.name
        when (method.name) {
            "verifyOtp" -> if (args[2] == "123456" && args[1] == "key-2") answer else throw IllegalStateException("wrong code")
            "signUp" -> SignUpResponse("key-2", 120, false)
            else -> throw UnsupportedOperationException(method.name)
        }
    } as UserAccountService

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A resent code brings the new key id; a wrong code comes back FAILURE with no session; the
     * right one answers the session. Only the first complete code asks for an automatic check.
     */
    @Test
    fun wrongCodeIsRefusedAndTheRightOneSignsIn() {
        val model = OtpCodeViewModel(service)
        model.start("key-1", 60)
        model.authorize("09120000000", 1, null)
        idle()
        assertEquals("key-2", model.state.value.keyId)
        assertEquals(120, model.state.value.expiresIn)

        model.onOtpChanged("12a34")
        assertFalse(model.state.value.isOtpValid)
        model.verifyOtp("09120000000", 1)
        assertEquals(listOf("signUp"), calls)

        model.onOtpChanged("654321")
        assertTrue(model.state.value.automaticVerifyRequired)
        model.clearAutomaticVerify()
        model.verifyOtp("09120000000", 1)
        idle()
        assertEquals(CallStatus.FAILURE, model.state.value.verifyOtpStatus)
        assertNull(model.state.value.verifyResult)

        model.onOtpChanged("123456")
        assertFalse(model.state.value.automaticVerifyRequired)
        model.verifyOtp("09120000000", 1)
        idle()
        assertEquals(CallStatus.SUCCESS, model.state.value.verifyOtpStatus)
        assertSame(answer, model.state.value.verifyResult?.peekContent())
    }
}

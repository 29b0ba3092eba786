package com.evridor.wepod.presentation.screens.authentication.viewmodel

import android.os.Looper
import app.fetch.AuthorizeUseCase
import app.fetch.UserAccountService
import com.evridor.core.data.model.SignUpResponse
import com.evridor.wepod.presentation.util.CallStatus
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The login's mobile step: only the nine digits after 09 make a valid number; the code request goes
 * out with the 09 prefix and the flow type; a refused request can be sent again.
 * (UserAccountService is faked: the built AuthRepositoryImpl.signUp reads the app version through a
 * hidden string.)
 */
@RunWith(RobolectricTestRunner::class)
class LoginMobileViewModelTest {

    @Test
    fun onlyNineDigitsAreValidAndARefusedRequestCanBeRetried() {
        val sent = mutableListOf<List<Any?>>()
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAccountService::class.java)) { _, method, args ->
            check(method.name == "signUp")
            sent += listOf(args[0], args[1])
            if (sent.size == 1) throw IllegalStateException("too many requests") else SignUpResponse("key-1", 120, false)
        } as UserAccountService
        val model = LoginMobileViewModel(AuthorizeUseCase(service))

        model.updateMobile("")
        assertFalse(model.uiState.value.isMobileValid)
        model.updateMobile("12345678")
        assertFalse(model.uiState.value.isMobileValid)
        model.updateMobile("1234567890")
        assertFalse(model.uiState.value.isMobileValid)
        model.updateMobile("123456789")
        assertTrue(model.uiState.value.isMobileValid)

        model.authorize(false, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CallStatus.FAILURE, model.uiState.value.status)

        model.authorize(false, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf<Any?>(1, "09123456789"), listOf<Any?>(1, "09123456789")), sent)
        assertEquals(CallStatus.SUCCESS, model.uiState.value.status)
        assertEquals("key-1", model.uiState.value.result?.keyId)

        model.authorize(false, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, sent.size)
    }
}

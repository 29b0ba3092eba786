package com.evridor.feature.authentication.core.presentation.screens.viewmodel

import app.fetch.UserAccountService
import com.evridor.core.common.util.CallStatus
import com.evridor.wepod.data.network.api.OAuthApi
import com.evridor.wepod.data.repository.OAuthRepositoryImpl
import com.evridor.wepod.domain.usecase.authentication.DisableBiometricUseCase
import com.evridor.wepod.domain.usecase.authentication.TwoFactorDisableUseCase
import com.evridor.wepod.domain.usecase.authentication.TwoFactorEnableUseCase
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The security-factors screen's two-factor switch, through the use cases and OAuthRepositoryImpl over OAuthApi. */
@RunWith(RobolectricTestRunner::class)
class SecurityFactorsViewModelTest {
    private val calls = mutableListOf<String>()
    private var failNext = false

    private fun model(): SecurityFactorsViewModel {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OAuthApi::class.java)) { _, method, args ->
            calls += method.name + " " + Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()
            if (failNext) {
                failNext = false
                throw IllegalStateException("offline")
            }
            mapOf<String, Any>()
        } as OAuthApi
        val repository = OAuthRepositoryImpl(RuntimeEnvironment.getApplication(), api)
        val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAccountService::class.java)) { _, method, _ ->
            error(method.name)
        } as UserAccountService
        return SecurityFactorsViewModel(
            TwoFactorEnableUseCase(repository), TwoFactorDisableUseCase(repository), DisableBiometricUseCase(repository), accounts)
    }

    @Test
    fun twoFactorIsEnabledThenDisabled() {
        val model = model()

        model.twoFactorEnable(force = false)
        assertEquals(CallStatus.SUCCESS, model.screenState.value.twoFactorEnableStatus)
        assertNotNull(model.screenState.value.twoFactorEnableResult)

        model.disableTwoFactor(force = false)
        assertEquals(CallStatus.SUCCESS, model.screenState.value.twoFactorDisableStatus)
        assertEquals(listOf("twoFactorEnable {}", "twoFactorDisable {}"), calls)
    }

    /** A failed call is sent again; a stored answer is asked again only when forced. */
    @Test
    fun failureIsRetriedAndAStoredAnswerOnlyWhenForced() {
        val model = model()
        failNext = true

        model.twoFactorEnable(force = false)
        assertEquals(CallStatus.FAILURE, model.screenState.value.twoFactorEnableStatus)
        assertNull(model.screenState.value.twoFactorEnableResult)

        model.twoFactorEnable(force = false)
        assertEquals(CallStatus.SUCCESS, model.screenState.value.twoFactorEnableStatus)
        model.twoFactorEnable(force = false)
        assertEquals(2, calls.size)
        model.twoFactorEnable(force = true)
        assertEquals(3, calls.size)
    }
}

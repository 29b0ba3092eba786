package com.evridor.feature.authentication.common.util

import app.fetch.AuthEvent
import com.evridor.wepod.data.local.database.dao.UserDataDao
import com.evridor.wepod.data.local.database.model.UserData
import com.evridor.wepod.data.model.AuthorizationResponse
import com.evridor.wepod.data.model.TokenModel
import com.evridor.wepod.domain.usecase.authentication.BreakLoginUseCase
import com.evridor.wepod.domain.usecase.authentication.GetUserDataUseCase
import com.evridor.wepod.domain.usecase.authentication.LogoutUseCase
import com.evridor.wepod.domain.usecase.authentication.UpdateTokenUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AuthenticationViewModelTest {

    /**
     * A token in an authorization answer is stored in the session row before the caller goes on;
     * Logout clears the row and tells the screens; a failed logout leaves the session alone.
     */
    @Test
    fun authorizationIsStoredAndLogoutEndsTheSession() {
        val row = MutableStateFlow(UserData.defaultValue.copy(idleThresholdSeconds = 300))
        var failLogout = false
        val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserDataDao::class.java)) { _, method, args ->
            when (method.name) {
                "getUserData" -> return@newProxyInstance row
                "updateToken" -> row.value = row.value.copy(isLogin = true, token = args[0] as String, idleThresholdSeconds = args[5] as Int)
                "logout" -> if (failLogout) throw IllegalStateException("disk") else row.value = row.value.copy(isLogin = false, token = null)
            }
            Unit
        } as UserDataDao
        val model = AuthenticationViewModel(GetUserDataUseCase(dao), UpdateTokenUseCase(dao), LogoutUseCase(dao), BreakLoginUseCase(dao))
        var completed = false

        val answer = AuthorizationResponse(false, null, null, null, token = TokenModel("t-1", null, 3600, 1), profile = null)
        model.onEvent(AuthEvent.AuthorizationReceived(answer) { completed = true })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(completed)
        assertEquals("t-1", row.value.token)
        assertEquals(300, row.value.idleThresholdSeconds)
        assertNotNull(model.state.value.authorizationEvent)

        failLogout = true
        model.onEvent(AuthEvent.Logout)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(model.state.value.logoutEvent)
        assertFalse(model.state.value.isLoggingOut)

        failLogout = false
        model.logout()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(row.value.token)
        assertNotNull(model.state.value.logoutEvent)
    }

    /** The splash's last step: a stored session with a token goes to main, any other to login. */
    @Test
    fun signInSendsToMainOrLogin() {
        val row = MutableStateFlow(UserData.defaultValue.copy(isLogin = false, token = null))
        val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserDataDao::class.java)) { _, method, _ ->
            if (method.name == "getUserData") row else Unit
        } as UserDataDao
        val model = AuthenticationViewModel(GetUserDataUseCase(dao), UpdateTokenUseCase(dao), LogoutUseCase(dao), BreakLoginUseCase(dao))

        model.onEvent(AuthEvent.SignIn)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(model.state.value.navigateToLoginEvent)
        assertNull(model.state.value.navigateToMainEvent)

        row.value = row.value.copy(isLogin = true, token = "t-1")
        model.onEvent(AuthEvent.SignIn)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(model.state.value.navigateToMainEvent)
        assertNull(model.state.value.navigateToLoginEvent)
    }
}

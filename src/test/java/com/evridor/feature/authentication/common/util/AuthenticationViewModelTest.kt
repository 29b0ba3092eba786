package com.evridor.feature.authentication.common.util

import app.AuthTimeout
import app.AuthUrlReceived
import app.AwaitAuthentication
import app.ExchangeAuthCode
import app.LoginCompletedEvent
import app.fetch.AuthEvent
import com.evridor.wepod.data.local.database.dao.UserDataDao
import com.evridor.wepod.data.local.database.model.UserData
import com.evridor.wepod.data.model.AuthorizationResponse
import com.evridor.wepod.data.model.TokenModel
import app.fetch.UserAccountService
import com.evridor.wepod.domain.usecase.authentication.BreakLoginUseCase
import com.evridor.wepod.domain.usecase.authentication.GetUserDataUseCase
import com.evridor.wepod.domain.usecase.authentication.LogoutUseCase
import com.evridor.wepod.domain.usecase.authentication.UpdateAutoLogoutUseCase
import com.evridor.wepod.domain.usecase.authentication.UpdateTokenUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AuthenticationViewModelTest {

    private val exchanged = ArrayList<List<Any?>>()
    private var logins = 0
    private var waited = 0

    /** The server's side of the SSO code exchange: it answers with a token, or refuses the code. */
    private fun oAuth(refused: Boolean) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAccountService::class.java)) { _, method, args ->
            check(method.name == "getTokenByAuthCode")
            exchanged.add(listOf(args[0], args[1]))
            if (refused) throw IllegalStateException("invalid_grant")
            com.evridor.wepod.data.model.AuthorizationResponse(false, null, false, false, token = TokenModel("access-1", null, 3600, 1), profile = null)
        } as UserAccountService

    /** The session row in memory: updateToken stores the token, as the table does. */
    private fun sessionDao(row: MutableStateFlow<UserData>) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserDataDao::class.java)) { _, method, args ->
            when (method.name) {
                "getUserData" -> return@newProxyInstance row
                "updateToken" -> row.value = row.value.copy(isLogin = true, token = args[0] as String)
                "updateAutoLogoutTime" -> row.value = row.value.copy(
                    autoLogoutEnabled = args[0] as Boolean, autoLogoutTime = args[1] as Long, autoLogoutThresholdDays = args[2] as Int)
            }
            Unit
        } as UserDataDao

    @Subscribe
    fun onLoginCompleted(event: LoginCompletedEvent) {
        logins++
    }

    @Before
    fun listen() = EventBus.getDefault().register(this)

    @After
    fun stopListening() = EventBus.getDefault().unregister(this)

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
        val model = AuthenticationViewModel(
            GetUserDataUseCase(dao), UpdateTokenUseCase(dao), LogoutUseCase(dao), BreakLoginUseCase(dao), oAuth(false), UpdateAutoLogoutUseCase(dao)
        )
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

    /**
     * The SSO return (MainActivity's steps): what waits for it runs once it has ended, and the code
     * goes out with the session's key id.
     */
    private fun returnWithCode(refused: Boolean): Pair<AuthenticationViewModel, MutableStateFlow<UserData>> {
        val row = MutableStateFlow(UserData.defaultValue.copy(keyId = "key-7"))
        val dao = sessionDao(row)
        val model = AuthenticationViewModel(
            GetUserDataUseCase(dao), UpdateTokenUseCase(dao), LogoutUseCase(dao), BreakLoginUseCase(dao), oAuth(refused), UpdateAutoLogoutUseCase(dao)
        )
        model.startProcess(AuthUrlReceived)
        model.startProcess(AwaitAuthentication { waited++ })
        assertEquals(0, waited)
        model.startProcess(ExchangeAuthCode("c0de"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf<Any?>("c0de", "key-7")), exchanged)
        assertEquals(1, waited)
        assertFalse(model.state.value.isAuthenticating)
        return model to row
    }

    @Test
    fun theSsoCodeIsExchangedForATokenThatSignsIn() {
        val (model, row) = returnWithCode(refused = false)
        assertTrue(model.state.value.isLoggedIn())
        assertEquals("access-1", row.value.token)
        // what the interceptors send on the next calls
        assertEquals("access-1", com.evridor.core.common.util.UserDataHolder.getInstance().getToken())
        assertNotNull(model.state.value.authorizationEvent)
        assertEquals(1, logins)
    }

    @Test
    fun aRefusedSsoCodeSendsTheUserToSignInAgain() {
        val (model, row) = returnWithCode(refused = true)
        assertFalse(model.state.value.isLoggedIn())
        assertNull(row.value.token)
        assertNotNull(model.state.value.sessionExpiredEvent)
        assertEquals(0, logins)
    }

    /** An SSO return that timed out (`wepodauth://...time-out`): no code goes out, what waited runs, and the user signs in again. */
    @Test
    fun aTimedOutSsoReturnSendsTheUserToSignInAgain() {
        val row = MutableStateFlow(UserData.defaultValue.copy(keyId = "key-7"))
        val dao = sessionDao(row)
        val model = AuthenticationViewModel(
            GetUserDataUseCase(dao), UpdateTokenUseCase(dao), LogoutUseCase(dao), BreakLoginUseCase(dao), oAuth(false), UpdateAutoLogoutUseCase(dao)
        )
        model.startProcess(AuthUrlReceived)
        model.startProcess(AwaitAuthentication { waited++ })
        model.startProcess(AuthTimeout)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, waited)
        assertTrue(exchanged.isEmpty())
        assertFalse(model.state.value.isLoggedIn())
        assertNotNull(model.state.value.sessionExpiredEvent)
    }

    /** The splash's last step: a stored session with a token goes to main, any other to login. */
    @Test
    fun signInSendsToMainOrLogin() {
        val row = MutableStateFlow(UserData.defaultValue.copy(isLogin = false, token = null))
        val dao = sessionDao(row)
        val model = AuthenticationViewModel(
            GetUserDataUseCase(dao), UpdateTokenUseCase(dao), LogoutUseCase(dao), BreakLoginUseCase(dao), oAuth(false), UpdateAutoLogoutUseCase(dao)
        )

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

    /** The auto-logout screen's choice is stored in the session row and read back; "off" clears it. */
    @Test
    fun autoLogoutChoiceIsStoredAndReadBack() {
        val row = MutableStateFlow(UserData.defaultValue)
        val dao = sessionDao(row)
        fun model() = AuthenticationViewModel(
            GetUserDataUseCase(dao), UpdateTokenUseCase(dao), LogoutUseCase(dao), BreakLoginUseCase(dao), oAuth(false), UpdateAutoLogoutUseCase(dao)
        )
        val model = model()
        model.onEvent(AuthEvent.AutoLogout(15))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(row.value.autoLogoutEnabled)
        assertEquals(15, model.state.value.autoLogoutMinutes)

        val reopened = model()
        reopened.loadAutoLogout()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(15, reopened.state.value.autoLogoutMinutes)

        model.onEvent(AuthEvent.AutoLogout(null))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(row.value.autoLogoutEnabled)
        assertNull(model.state.value.autoLogoutMinutes)
    }
}

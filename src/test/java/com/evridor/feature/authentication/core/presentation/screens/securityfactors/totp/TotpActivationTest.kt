package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp

import android.os.Looper
import app.fetch.ApiModule
import app.fetch.ApiServiceModule
import app.fetch.HeaderInterceptor
import app.fetch.HostSubdomainInterceptor
import app.fetch.HttpClientModule
import app.fetch.NetworkModule
import app.fetch.ResponseCodeInterceptor
import app.fetch.TotpRegisterFlow
import app.fetch.UserAccountService
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.WepodDomainHandler
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * TOTP activation as the security factors graph runs it: the help screen's model registers an
 * authenticator, the code entry's model activates it with the user's code. The server here accepts
 * one code only, so a wrong code leaves the model in error and the right one succeeds.
 */
@RunWith(RobolectricTestRunner::class)
class TotpActivationTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.endsWith("totp/register") ->
                    MockResponse().setBody("""{"qrCode":"otpauth://totp/Bank?secret=JBSWY3DP","setupKey":"JBSWY3DP","digits":6}""")
                request.path!!.endsWith("totp/activate") && request.body.readUtf8().contains("\"totp\":\"123456\"") ->
                    MockResponse().setBody("{}")
                else -> MockResponse().setResponseCode(400).setBody("""{"message":"wrong code"}""")
            }
        }
        server.start()
        System.setProperty(WepodDomainHandler.BASE_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty(WepodDomainHandler.BASE_URL_PROPERTY)
        UserDataHolder.getInstance().clear()
        server.shutdown()
    }

    private fun accountService(): UserAccountService {
        val retrofit = NetworkModule.INSTANCE.provideWepodRetrofit(HttpClientModule.INSTANCE.provideOkHttpClient(
            HostSubdomainInterceptor("api"), HeaderInterceptor("3.0", "bank"), ResponseCodeInterceptor()))
        return ApiServiceModule.INSTANCE.provideOAuth(RuntimeEnvironment.getApplication(), ApiModule.INSTANCE.provideOAuthApi(retrofit))
    }

    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (done(value)) return value
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    fun registeredAuthenticatorIsActivatedByTheRightCodeOnly() {
        val service = accountService()
        val help = TotpHelpViewModel(TotpRegisterFlow(service))
        help.register()
        val registered = await({ help.state.value }) { it.isSuccess || it.isError }
        assertTrue(registered.isSuccess)
        assertEquals("JBSWY3DP", registered.result?.setupKey)

        val activate = TotpActivateViewModel(service)
        activate.activate("000000")
        assertTrue(await({ activate.state.value }) { it.isSuccess || it.isError }.isError)
        activate.activate("123456")
        assertTrue(await({ activate.state.value }) { it.isSuccess }.isSuccess)
    }
}

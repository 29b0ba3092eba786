package com.evridor.feature.authentication.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiModule
import app.fetch.ApiServiceModule
import app.fetch.HeaderInterceptor
import app.fetch.HostSubdomainInterceptor
import app.fetch.HttpClientModule
import app.fetch.NetworkModule
import app.fetch.ResponseCodeInterceptor
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.WepodDomainHandler
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Paying the change-mobile commission: the confirm screen's view model sends the new number with
 * the chosen deposit (number and type) to changeMobileNumber; a refused request leaves it in
 * FAILURE, from which the same confirm asks again and reaches SUCCESS with the reference number.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeMobileNumberPayCommissionConfirmScreenViewModelTest {
    private val server = MockWebServer()
    private val bodies = mutableListOf<JSONObject>()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path != "/oauth2/api/v4/user/changeMobileNumber") return MockResponse().setResponseCode(404)
                bodies += JSONObject(request.body.readUtf8())
                return if (bodies.size == 1) MockResponse().setResponseCode(400).setBody("""{"detail":"low credit"}""")
                else MockResponse().setBody("""{"referenceNumber":"8191001067"}""")
            }
        }
        server.start()
        System.setProperty(WepodDomainHandler.BASE_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty(WepodDomainHandler.BASE_URL_PROPERTY)
        server.shutdown()
    }

    private fun settle(model: ChangeMobileNumberPayCommissionConfirmScreenViewModel): CallStatus {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val status = model.state.value.status
            if (status == CallStatus.SUCCESS || status == CallStatus.FAILURE) return status
            Thread.sleep(20)
        }
        return model.state.value.status
    }

    @Test
    fun theCommissionIsPaidFromTheChosenDepositAndARefusalCanBeRetried() {
        val retrofit = NetworkModule.INSTANCE.provideWepodRetrofit(HttpClientModule.INSTANCE.provideOkHttpClient(
            HostSubdomainInterceptor("api"), HeaderInterceptor("3.0", "bank"), ResponseCodeInterceptor()))
        val service = ApiServiceModule.INSTANCE.provideOAuth(RuntimeEnvironment.getApplication(),
            ApiModule.INSTANCE.provideOAuthApi(retrofit))
        val model = ChangeMobileNumberPayCommissionConfirmScreenViewModel(service)

        model.changeMobileNumber(mobileNumber = "09351112233", depositNumber = "1001.300.87654321.1", depositType = 2)
        assertEquals(CallStatus.FAILURE, settle(model))

        model.changeMobileNumber(mobileNumber = "09351112233", depositNumber = "1001.300.87654321.1", depositType = 2)
        assertEquals(CallStatus.SUCCESS, settle(model))
        assertEquals("8191001067", model.state.value.result?.referenceNumber)
        assertEquals(2, bodies.size)
        assertEquals("09351112233", bodies[1].getString("mobileNumber"))
        assertEquals("1001.300.87654321.1", bodies[1].getString("depositNumber"))
        assertEquals(2, bodies[1].getInt("depositType"))
    }
}

package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiModule
import app.fetch.ApiServiceModule
import app.fetch.HeaderInterceptor
import app.fetch.HostSubdomainInterceptor
import app.fetch.HttpClientModule
import app.fetch.NetworkModule
import app.fetch.ResponseCodeInterceptor
import com.evridor.core.common.util.WepodDomainHandler
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Creating a gift card from its confirmation: the view model's request goes through the cyber card
 * service to createCyberGiftCard with the card's fields (the deposit only when one is chosen), and
 * the created card becomes the state's result; a failed call is an error, and the next call goes
 * through again without force.
 */
@RunWith(RobolectricTestRunner::class)
class CreateDigitalGiftCardConfirmScreenViewModelTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        System.setProperty(WepodDomainHandler.BASE_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty(WepodDomainHandler.BASE_URL_PROPERTY)
        server.shutdown()
    }

    private fun model(): CreateDigitalGiftCardConfirmScreenViewModel {
        val retrofit = NetworkModule.INSTANCE.provideWepodRetrofit(HttpClientModule.INSTANCE.provideOkHttpClient(
            HostSubdomainInterceptor("api"), HeaderInterceptor("3.0", "bank"), ResponseCodeInterceptor()))
        val service = ApiServiceModule.INSTANCE.provideCyberCard(
            RuntimeEnvironment.getApplication(), ApiModule.INSTANCE.provideCyberCardApi(retrofit))
        return CreateDigitalGiftCardConfirmScreenViewModel(service)
    }

    private fun settle(model: CreateDigitalGiftCardConfirmScreenViewModel): CreateDigitalGiftCardConfirmScreenViewModel.ScreenState {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = model.state.value
            if (!state.isLoading && (state.result != null || state.isError)) return state
            Thread.sleep(20)
        }
        return model.state.value
    }

    @Test
    fun theCardIsCreatedWithItsFieldsAndBecomesTheResult() {
        server.enqueue(MockResponse().setBody("""{"amount":500000.0,"cardNumber":"6395123412341234","receiverMobileNumber":"09127654321"}"""))
        val model = model()
        model.createGiftCard("Happy birthday", 500_000L, 7L, "09127654321", "Sara", "Ahmadi", 3L, null, null, true)
        val state = settle(model)
        assertTrue(state.isSuccess)
        assertEquals("6395123412341234", state.result?.cardNumber)
        val request = server.takeRequest()
        assertEquals("/api/CyberCard/createCyberGiftCard", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("Happy birthday", body.getString("text"))
        assertEquals(500_000L, body.getLong("amount"))
        assertEquals("09127654321", body.getString("receiverMobileNumber"))
        assertEquals(3L, body.getLong("giftCardCategoryId"))
        assertFalse(body.has("depositNumber"))
    }

    @Test
    fun aFailedCallIsAnErrorAndTheNextOneGoesThrough() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        server.enqueue(MockResponse().setBody("""{"cardNumber":"6395000011112222"}"""))
        val model = model()
        model.createGiftCard("Gift", 100_000L, 1L, "09127654321", null, null, 2L, "1234567890", 1, false)
        assertTrue(settle(model).isError)
        assertEquals("1234567890", JSONObject(server.takeRequest().body.readUtf8()).getString("depositNumber"))
        model.createGiftCard("Gift", 100_000L, 1L, "09127654321", null, null, 2L, "1234567890", 1, false)
        assertEquals("6395000011112222", settle(model).result?.cardNumber)
    }
}

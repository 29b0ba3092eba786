package com.evridor.feature.digitalaccount.common.presentation.flows.myaddress.viewmodel

import android.os.Looper
import android.util.Base64
import app.fetch.ApiModule
import app.fetch.ApiServiceModule
import app.fetch.GetDigitalCardUseCase
import app.fetch.HeaderInterceptor
import app.fetch.HostSubdomainInterceptor
import app.fetch.HttpClientModule
import app.fetch.InitialFlowStateInquiryUseCase
import app.fetch.NetworkModule
import app.fetch.ProcessSayyahStateUseCase
import app.fetch.ProfileSource
import app.fetch.ResponseCodeInterceptor
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.common.util.WepodDomainHandler
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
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
 * The digital card through the shared UserViewModel: the card call carries a fresh Request-Id, and
 * the cvv2 that comes back encrypted (key: the key id's first 16 characters, IV: the request id's)
 * is decrypted into the state the card widgets show. The server encrypts with the request's own id.
 */
@RunWith(RobolectricTestRunner::class)
class UserViewModelTest {
    private val server = MockWebServer()

    private fun encrypt(text: String, key: String, iv: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path != "/api/v2/DigitalCard/getDigitalCard") return MockResponse().setResponseCode(404)
                val sealed = encrypt("417", "0123456789abcdef", request.getHeader("Request-Id").orEmpty().take(16))
                return MockResponse().setBody("""{"cardNumber":"6037990000001234","cvv2":"$sealed"}""")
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

    private fun loadCard(): UserViewModel.ScreenState {
        val retrofit = NetworkModule.INSTANCE.provideWepodRetrofit(HttpClientModule.INSTANCE.provideOkHttpClient(
            HostSubdomainInterceptor("api"), HeaderInterceptor("3.0", "bank"), ResponseCodeInterceptor()))
        val context = RuntimeEnvironment.getApplication()
        val cards = ApiServiceModule.INSTANCE.provideDigitalCard(context, ApiModule.INSTANCE.provideDigitalCardApi(retrofit))
        val landing = ApiServiceModule.INSTANCE.provideLanding(context, ApiModule.INSTANCE.provideLandingApi(retrofit))
        val profile = ApiServiceModule.INSTANCE.provideOAuth(context, ApiModule.INSTANCE.provideOAuthApi(retrofit))
        val model = UserViewModel(GetDigitalCardUseCase(cards), ProfileSource(profile),
            InitialFlowStateInquiryUseCase(landing), ProcessSayyahStateUseCase(landing))
        model.getDigitalCard(force = true)
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = model.state.value
            if (state.isDigitalCardSuccess || state.isDigitalCardError) return state
            Thread.sleep(20)
        }
        return model.state.value
    }

    @Test
    fun theCvv2IsDecryptedWithTheKeyIdAndTheCardRequestsId() {
        UserDataHolder.getInstance().setKeyId("0123456789abcdefKEY")
        val state = loadCard()
        assertTrue(state.isDigitalCardSuccess)
        assertEquals("6037990000001234", state.digitalCardResult?.cardNumber)
        assertEquals("417", state.cvv2)
    }

    /** A key id shorter than 16 characters can't decrypt: the cvv2 stays masked. */
    @Test
    fun aShortKeyIdMasksTheCvv2() {
        UserDataHolder.getInstance().setKeyId("short")
        assertEquals("***", loadCard().cvv2)
    }
}

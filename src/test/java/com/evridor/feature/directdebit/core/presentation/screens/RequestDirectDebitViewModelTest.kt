package com.evridor.feature.directdebit.core.presentation.screens

import android.os.Looper
import android.util.Base64
import app.fetch.ApiModule
import app.fetch.ApiServiceModule
import app.fetch.HeaderInterceptor
import app.fetch.HostSubdomainInterceptor
import app.fetch.HttpClientModule
import app.fetch.NetworkModule
import app.fetch.RemoteRepositoryHolder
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
 * Direct debit activation: the options call sends a fresh Request-Id, and the auto-login URL that
 * comes back encrypted (AES/CBC, key: the key id's first 16 characters, IV: the request id's) is
 * decrypted into the state the screen opens. The server here encrypts with the request's own id.
 */
@RunWith(RobolectricTestRunner::class)
class RequestDirectDebitViewModelTest {
    private val server = MockWebServer()
    private val url = "https://bank.example/direct-debit?session=42"

    private fun encrypt(text: String, key: String, iv: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val requestId = request.getHeader("Request-Id").orEmpty()
                val sealed = encrypt(url, "0123456789abcdef", requestId.take(16))
                return MockResponse().setBody(
                    """{"isPermitted":true,"requestDirectDebitUrl":"$url","requestDirectDebitUrlAutoLogin":"$sealed"}""")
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

    private fun requestOptions(): RequestDirectDebitViewModel.ScreenState {
        val retrofit = NetworkModule.INSTANCE.provideWepodRetrofit(HttpClientModule.INSTANCE.provideOkHttpClient(
            HostSubdomainInterceptor("api"), HeaderInterceptor("3.0", "bank"), ResponseCodeInterceptor()))
        val api = ApiServiceModule.INSTANCE.provideDirectDebit(
            RuntimeEnvironment.getApplication(), ApiModule.INSTANCE.provideDirectDebitApi(retrofit))
        val model = RequestDirectDebitViewModel(RemoteRepositoryHolder(api))
        model.getDirectDebitOptions(true)
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = model.state.value
            if (state.isSuccess || state.isError) return state
            Thread.sleep(20)
        }
        return model.state.value
    }

    @Test
    fun theAutoLoginUrlIsDecryptedWithTheKeyIdAndTheRequestId() {
        UserDataHolder.getInstance().setKeyId("0123456789abcdefKEY")
        val state = requestOptions()
        assertTrue(state.isSuccess)
        assertEquals(url, state.result?.requestDirectDebitUrlAutoLogin)
        val request = server.takeRequest()
        assertEquals("/api/DirectDebit/getDirectDebitOptions?osType=Android", request.path)
    }

    /** A key id shorter than 16 characters can't decrypt: the screen gets no URL to open. */
    @Test
    fun aShortKeyIdLeavesNoUrl() {
        UserDataHolder.getInstance().setKeyId("short")
        val state = requestOptions()
        assertTrue(state.isSuccess)
        assertEquals("", state.result?.requestDirectDebitUrlAutoLogin)
    }
}

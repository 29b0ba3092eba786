package com.evridor.feature.qrcode.core.presentation.screens

import app.fetch.GenerateTransferQRCodeUseCase
import app.fetch.GetUserTransferQRCodeUseCase
import app.fetch.QrcodeTransferRepositoryImpl
import com.evridor.feature.qrcode.common.data.api.QrcodeTransferApi
import com.evridor.feature.qrcode.common.data.model.UserTransferQRCode
import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.QRCodeGenerateViewModel
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/**
 * The QR starter's job through the app's own use cases and repository: a user without a code (the
 * server's 204) gets one generated on entry, then an amount is added to it and removed again.
 */
@RunWith(RobolectricTestRunner::class)
class QRCodeStarterJobTest {

    @Test
    fun aMissingCodeIsGeneratedAndItsAmountSetAndCleared() {
        val amountsAsked = mutableListOf<Any?>()
        var current: UserTransferQRCode? = null
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QrcodeTransferApi::class.java)) { _, method, args ->
            when (method.name) {
                "getUserTransferQRCode" -> Response.success(if (current == null) 204 else 200, current)
                "generateTransferQRCode" -> {
                    val body = JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8())
                    val amount = body.opt("amount")
                    amountsAsked += (amount as? Number)?.toLong()
                    UserTransferQRCode((amount as? Number)?.toLong(), "QR${amountsAsked.size}").also { current = it }
                }
                else -> error(method.name)
            }
        } as QrcodeTransferApi
        val repository = QrcodeTransferRepositoryImpl(api)
        val model = QRCodeGenerateViewModel(GetUserTransferQRCodeUseCase(repository), GenerateTransferQRCodeUseCase(repository))

        model.getUserTransferQRCode()
        assertFalse(model.state.value.hasQRCode)
        generateTransferQrCodeIfAvailable(model.state.value, model)
        assertEquals("QR1", model.state.value.userTransferQrCode?.qrCode)
        assertTrue(model.state.value.showAddAmountButton)

        model.generateTransferQRCode(5000L)
        assertTrue(model.state.value.showAmountBox)
        assertEquals(5000L, model.state.value.userTransferQrCode?.amount)

        model.generateTransferQRCode(null)
        assertEquals(listOf(null, 5000L, null), amountsAsked)
        assertTrue(model.state.value.showAddAmountButton)
        assertEquals("QR3", model.state.value.userTransferQrCode?.qrCode)
    }

    @Test
    fun aServerErrorEndsLoadingAndOffersRetry() {
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QrcodeTransferApi::class.java)) { _, method, _ ->
            check(method.name == "getUserTransferQRCode") { method.name }
            Response.error<UserTransferQRCode>(500, "".toResponseBody())
        } as QrcodeTransferApi
        val repository = QrcodeTransferRepositoryImpl(api)
        val model = QRCodeGenerateViewModel(GetUserTransferQRCodeUseCase(repository), GenerateTransferQRCodeUseCase(repository))

        model.getUserTransferQRCode()
        assertFalse(model.state.value.qRCodeLoading)
        assertTrue(model.state.value.showRetry)
    }

    @Test
    fun aCodeGeneratedAfterAFailedRefreshIsShownClear() {
        var fetches = 0
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QrcodeTransferApi::class.java)) { _, method, _ ->
            when (method.name) {
                "getUserTransferQRCode" ->
                    if (++fetches == 1) Response.success(UserTransferQRCode(null, "QR1"))
                    else Response.error<UserTransferQRCode>(500, "".toResponseBody())
                "generateTransferQRCode" -> UserTransferQRCode(null, "QR2")
                else -> error(method.name)
            }
        } as QrcodeTransferApi
        val repository = QrcodeTransferRepositoryImpl(api)
        val model = QRCodeGenerateViewModel(GetUserTransferQRCodeUseCase(repository), GenerateTransferQRCodeUseCase(repository))

        model.getUserTransferQRCode()
        model.getUserTransferQRCode()
        assertTrue(model.state.value.showRetry)
        model.generateTransferQRCode(null)

        assertEquals("QR2", model.state.value.userTransferQrCode?.qrCode)
        assertFalse(model.state.value.showRetry)
        assertFalse(model.state.value.showQRCodeBlur)
        assertTrue(model.state.value.showAddAmountButton)
    }
}

package com.evridor.feature.qrcode.core.presentation.screens.viewmodel

import android.os.Looper
import androidx.camera.core.ImageProxy
import app.fetch.ApiServiceModule
import app.fetch.BarcodeAnalyzer
import app.fetch.InquiryTransferQRCodeUseCase
import com.evridor.feature.qrcode.common.data.api.QrcodeTransferApi
import com.evridor.wepod.data.model.InquiryTransferQRCode
import com.google.mlkit.common.internal.CommonComponentRegistrar
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.internal.BarcodeRegistrar
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

/**
 * QR payment's scan: each scanned code is inquired under the qRCode key; a code the server refuses
 * fails the scan, and the next scan's payee becomes the result that opens the transfer confirm.
 */
@RunWith(RobolectricTestRunner::class)
class ScanQRCodeViewModelTest {

    @Test
    fun aRefusedCodeFailsAndTheNextScanFindsThePayee() {
        val codes = mutableListOf<String>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QrcodeTransferApi::class.java)) { _, method, args ->
            check(method.name == "inquiryTransferQRCode")
            val code = JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()).getString("qRCode")
            codes += code
            if (code == "bad") throw HttpException(Response.error<Any>(404, "{}".toResponseBody()))
            InquiryTransferQRCode("u-9", "Sara Ahmadi", "", "sara", 150_000L, "")
        } as QrcodeTransferApi
        val model = ScanQRCodeViewModel(InquiryTransferQRCodeUseCase(ApiServiceModule.INSTANCE.providePodSpaceQrcode(RuntimeEnvironment.getApplication(), api)))

        model.inquiryTransferQRCode("bad")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.state.value.inquiryFail)
        assertFalse(model.state.value.inquirySuccess)

        model.inquiryTransferQRCode("qr-123")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("bad", "qr-123"), codes)
        assertTrue(model.state.value.inquirySuccess)
        assertEquals(150_000L, model.state.value.inquiryData?.amount)
    }

    /** A camera frame without an image is released, so CameraX keeps delivering frames to scan. */
    @Test
    fun aFrameWithoutAnImageIsClosed() {
        val closed = CountDownLatch(1)
        val frame = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, method, _ ->
            if (method.name == "close") closed.countDown()
            null
        } as ImageProxy
        // ML Kit finds these in its libraries' manifests, which it does not discover under Robolectric
        MlKitContext.initialize(RuntimeEnvironment.getApplication(), listOf(CommonComponentRegistrar(), VisionCommonRegistrar(), BarcodeRegistrar()))

        BarcodeAnalyzer(intArrayOf(Barcode.FORMAT_QR_CODE)) {}.analyze(frame)
        assertTrue(closed.await(5, TimeUnit.SECONDS))
    }
}

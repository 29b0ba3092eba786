package com.evridor.feature.profile.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import com.evridor.core.data.model.CreateSignatureResponse
import com.evridor.wepod.data.api.network.OAuthApi
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import usecase.UpdateProfileUseCase

/**
 * The profile's signature: asking for it gives the page where it is drawn, which the sheet opens;
 * a refused request is asked again without force.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmSignatureBottomSheetViewModelTest {

    @Test
    fun theSignaturePageIsGivenAfterARefusal() {
        var calls = 0
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OAuthApi::class.java)) { _, method, _ ->
            check(method.name == "createSignature")
            if (++calls == 1) throw IllegalStateException("offline") else CreateSignatureResponse("https://sign.example/s/12")
        } as OAuthApi
        val model = ConfirmSignatureBottomSheetViewModel(UpdateProfileUseCase(ApiServiceModule.INSTANCE.provideOAuth(RuntimeEnvironment.getApplication(), api)))

        model.createSignature(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.state.value.isError)
        model.createSignature(false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("https://sign.example/s/12", model.state.value.result?.getContentIfNotHandled()?.url)
        assertEquals(2, calls)
    }
}

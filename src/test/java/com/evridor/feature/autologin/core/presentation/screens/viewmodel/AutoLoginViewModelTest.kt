package com.evridor.feature.autologin.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.AutoLoginUseCase
import app.fetch.ServiceListHolder
import com.evridor.core.data.api.ServiceStoreApi
import com.evridor.core.data.model.ServiceDetailResponse
import com.evridor.core.data.model.ServiceLongDescription
import com.evridor.core.data.model.ServiceConfirm
import com.evridor.feature.chat.common.data.api.BotApi
import com.evridor.wepod.data.model.response.AutoLoginResponseModel
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Auto login into a service: its detail is read by service id; the sign-in sends the service id
 * and the mini app's address as its state, and a refused sign-in is tried again without force.
 */
@RunWith(RobolectricTestRunner::class)
class AutoLoginViewModelTest {

    private fun body(arg: Any?) = JSONObject(Buffer().also { (arg as RequestBody).writeTo(it) }.readUtf8())

    @Test
    fun theServiceIsReadAndARefusedSignInIsTriedAgain() {
        val calls = mutableListOf<Pair<String, JSONObject>>()
        val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceStoreApi::class.java)) { _, method, args ->
            check(method.name == "getServiceDetail")
            calls += method.name to body(args[0])
            ServiceDetailResponse(77L, ServiceLongDescription("Service", null, ServiceConfirm("Enter", true, 1, null)))
        } as ServiceStoreApi
        val bot = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BotApi::class.java)) { _, method, args ->
            check(method.name == "autoLogin")
            calls += method.name to body(args[0])
            if (calls.size == 2) throw IllegalStateException("expired") else AutoLoginResponseModel("https://mini.app/home?t=1")
        } as BotApi
        val context = RuntimeEnvironment.getApplication()
        val module = ApiServiceModule.INSTANCE
        val model = AutoLoginViewModel(ServiceListHolder(module.provideServiceStore(context, store)), AutoLoginUseCase(module.provideBot(context, bot)))

        model.getServiceDetail(serviceId = 77L)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.state.value.serviceDetailIsSuccess)
        assertTrue(model.state.value.showConfirmButton())

        model.autoLogin(serviceId = 77L, miniAppUrl = "https://mini.app", delayMillis = 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(model.state.value.autoLoginIsError)
        model.autoLogin(serviceId = 77L, miniAppUrl = "https://mini.app", delayMillis = 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("getServiceDetail", "autoLogin", "autoLogin"), calls.map { it.first })
        assertEquals(77L, calls[0].second.getLong("serviceId"))
        assertEquals(77L, calls[2].second.getLong("serviceId"))
        assertEquals("https://mini.app", calls[2].second.getString("state"))
        assertTrue(model.state.value.autoLoginIsSuccess)
        assertEquals("https://mini.app/home?t=1", model.state.value.autoLoginResponse?.autoLoginUrl)
    }
}

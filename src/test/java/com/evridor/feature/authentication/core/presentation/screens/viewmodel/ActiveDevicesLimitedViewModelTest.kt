package com.evridor.feature.authentication.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import com.evridor.core.common.util.CallStatus
import com.evridor.wepod.data.api.network.OAuthApi
import com.evridor.wepod.data.model.ActiveSessionDeviceModel
import com.evridor.wepod.data.model.TokenModel
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import usecase.GetActiveDevicesUseCase
import usecase.GetSsoTokenByWepodTokenUseCase
import usecase.LogoutByDeviceIdUseCase

/**
 * The devices-limited screen: a session is closed to make room; "enter" asks for a new token, a
 * refused request can be asked again, and the token that comes back lets the screen go on.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveDevicesLimitedViewModelTest {

    @Test
    fun aSessionIsClosedAndTheNewTokenIsAskedUntilItComes() {
        val calls = mutableListOf<String>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OAuthApi::class.java)) { _, method, args ->
            calls += method.name
            when (method.name) {
                "getAllActiveDevices" -> arrayListOf(ActiveSessionDeviceModel(uid = "u-1"), ActiveSessionDeviceModel(uid = "u-2"))
                "logoutByDeviceId" -> Any().also {
                    calls += JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()).getString("uid")
                }
                "getSsoTokenByWepodToken" ->
                    if (calls.count { it == method.name } == 1) throw IllegalStateException("offline") else TokenModel("sso-1", null, 3600, 1)
                else -> error(method.name)
            }
        } as OAuthApi
        val service = ApiServiceModule.INSTANCE.provideOAuth(RuntimeEnvironment.getApplication(), api)
        val model = ActiveDevicesLimitedViewModel(GetActiveDevicesUseCase(service), LogoutByDeviceIdUseCase(service), GetSsoTokenByWepodTokenUseCase(service))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.getActiveDevices()
        idle()
        model.logoutByDeviceId(model.state.value.activeDevices!!.first())
        idle()
        assertEquals(listOf("u-2"), model.state.value.activeDevices?.map { it.uid })

        model.getSsoTokenByWepodToken()
        idle()
        assertEquals(CallStatus.FAILURE, model.state.value.getSsoTokenByWepodTokenStatus)
        model.getSsoTokenByWepodToken()
        idle()
        assertNotNull(model.state.value.tokenAvailableEvent)
        assertEquals("sso-1", model.state.value.getSsoTokenByWepodToken?.token?.accessToken)
        assertEquals(listOf("getAllActiveDevices", "logoutByDeviceId", "u-1", "getSsoTokenByWepodToken", "getSsoTokenByWepodToken"), calls)
    }
}

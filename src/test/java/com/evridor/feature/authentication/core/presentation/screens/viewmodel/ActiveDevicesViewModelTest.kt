package com.evridor.feature.authentication.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.LoadHolder
import com.evridor.core.common.util.CallStatus
import com.evridor.wepod.data.api.network.OAuthApi
import com.evridor.wepod.data.model.ActiveSessionDeviceModel
import java.lang.reflect.Proxy
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import usecase.GetActiveDevicesUseCase
import usecase.LogoutByDeviceIdUseCase

/**
 * Active devices: this device is kept apart from the other sessions; closing one session sends
 * its uid and takes it off the list.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveDevicesViewModelTest {

    @Test
    fun theCurrentDeviceIsApartAndAClosedSessionLeavesTheList() {
        val devices = arrayListOf(
            ActiveSessionDeviceModel(id = 1, current = true, uid = "u-1"),
            ActiveSessionDeviceModel(id = 2, current = false, uid = "u-2"),
            ActiveSessionDeviceModel(id = 3, current = false, uid = "u-3"),
        )
        val loggedOut = mutableListOf<String>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OAuthApi::class.java)) { _, method, args ->
            when (method.name) {
                "getAllActiveDevices" -> ArrayList(devices)
                "logoutByDeviceId" -> {
                    val uid = JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()).getString("uid")
                    loggedOut += uid
                    devices.removeAll { it.uid == uid }
                    Any()
                }
                else -> error(method.name)
            }
        } as OAuthApi
        val service = ApiServiceModule.INSTANCE.provideOAuth(RuntimeEnvironment.getApplication(), api)
        val model = ActiveDevicesViewModel(GetActiveDevicesUseCase(service), LogoutByDeviceIdUseCase(service), LoadHolder(service))

        model.getActiveDevices()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("u-1", model.getState().value.currentDevice?.uid)
        assertEquals(listOf("u-2", "u-3"), model.getState().value.activeDevices?.map { it.uid })

        model.logoutByDeviceId(model.getState().value.activeDevices!![0])
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("u-2"), loggedOut)
        assertEquals(CallStatus.SUCCESS, model.getState().value.logoutByDeviceStatus)
        assertEquals(listOf("u-3"), model.getState().value.activeDevices?.map { it.uid })
    }
}

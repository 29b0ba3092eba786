package com.evridor.feature.settings.core.presentation.screens.viewmodel

import android.os.Looper
import app.fetch.ApiServiceModule
import app.fetch.CatalogRepository
import app.fetch.SettingsRepository2
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.settings.common.data.api.NotificationStatusApi
import com.evridor.wepod.data.model.SmsNotificationResponse
import java.lang.reflect.Proxy
import okhttp3.RequestBody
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

/**
 * Notification settings: the SMS notification switch shows the server's status; turning it off
 * sends active=false and shows the answer; a refused change leaves the switch as it was.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsSettingsScreenViewModelTest {

    @Test
    fun theSmsSwitchFollowsTheServer() {
        var status = 1
        val sent = mutableListOf<Boolean>()
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NotificationStatusApi::class.java)) { _, method, args ->
            when (method.name) {
                "getSmsNotificationStatus" -> SmsNotificationResponse(status, null, null, null)
                "setSmsNotificationStatus" -> {
                    val active = JSONObject(Buffer().also { (args[0] as RequestBody).writeTo(it) }.readUtf8()).getBoolean("active")
                    sent += active
                    if (sent.size == 1) throw IllegalStateException("offline")
                    status = if (active) 1 else 0
                    SmsNotificationResponse(status, null, null, null)
                }
                else -> error(method.name)
            }
        } as NotificationStatusApi
        val source = ApiServiceModule.INSTANCE.provideNotificationStatus(RuntimeEnvironment.getApplication(), api)
        val model = NotificationsSettingsScreenViewModel(CatalogRepository(source), SettingsRepository2(source))
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        model.setConfiguration(null)
        idle()
        assertTrue(model.screenState.value.smsNotificationStatus)

        model.onEvent(NotificationsSettingsScreenViewModel.Event.OnChangeSMSNotificationStatus(false))
        idle()
        assertEquals(CallStatus.FAILURE, model.screenState.value.changeSmsStatusCall)
        assertTrue(model.screenState.value.smsNotificationStatus)

        model.onEvent(NotificationsSettingsScreenViewModel.Event.OnChangeSMSNotificationStatus(false))
        idle()
        assertFalse(model.screenState.value.smsNotificationStatus)
        assertEquals(listOf(false, false), sent)
    }
}

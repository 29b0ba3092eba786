package com.evridor.core.presentation.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmsHandlerViewModelTest {

    /**
     * The SMS_RETRIEVED broadcast opens the consent screen; its RESULT_OK carries the message to the
     * view model's callback. After disable() a new broadcast opens nothing.
     */
    @Test
    fun consentResultReachesTheCallbackUntilDisabled() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        val received = mutableListOf<String?>()
        val viewModel = SmsHandlerViewModel()
        viewModel.initiate(activity)
        viewModel.setupListener { received.add(it) }

        val retrieved = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            putParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("wepod.TEST_CONSENT"))
        })
        activity.sendBroadcast(retrieved)
        shadowOf(activity.mainLooper).idle()
        val launched = shadowOf(activity).nextStartedActivityForResult
        assertEquals("wepod.TEST_CONSENT", launched.intent.action)

        val reply = Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "code 12345")
        shadowOf(activity).receiveResult(launched.intent, Activity.RESULT_OK, reply)
        assertEquals(listOf<String?>("code 12345"), received)

        viewModel.disable()
        activity.sendBroadcast(retrieved)
        shadowOf(activity.mainLooper).idle()
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}

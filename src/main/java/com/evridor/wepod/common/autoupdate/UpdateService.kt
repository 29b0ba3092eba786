/*
 * Periodically fetches the client version from the configuration API and broadcasts it over
 * EventBus. onCreate creates a main-looper handler and starts a timer that first fires after 5
 * seconds and then every 300 seconds. Each tick hops from the timer thread to the main thread
 * through the handler, which launches a coroutine for the request. The VersionEvent is posted 2
 * seconds after the response arrives. onDestroy cancels the timer and clears the handler.
 */
package com.evridor.wepod.common.autoupdate

import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.evridor.wepod.common.util.FlavorHandler
import com.evridor.wepod.data.model.response.ClientVersionResponse
import com.evridor.wepod.data.network.api.ConfigurationApi
import com.evridor.wepod.data.network.system.NetworkHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class UpdateService : BaseUpdateService() {

    @Inject
    lateinit var api: ConfigurationApi
    private var timer: Timer? = null
    private var handler: Handler? = null
    /**
     * Timer period is 1000 × 300 = 300000 ms.
     */
    private val checkIntervalSeconds: Long = 300 // 5 minutes
    private val flavorHandler = FlavorHandler()

    private fun checkAppVersion() {
        logHelper("checkAppVersion: Calling")
        // A null response posts nothing.
        fun postVersionEvent(response: ClientVersionResponse?) {
            response?.let { EventBus.getDefault().post(VersionEvent(response)) }
        }
        // A new scope is created for each check, using the context from NetworkHelper.
        CoroutineScope(NetworkHelper.createCoroutineContext()).launch {
            val response = api.getClientVersion(1, flavorHandler.getFlavorId())
            logHelper("onResponse")
            Handler(Looper.getMainLooper()).postDelayed({ postVersionEvent(response) }, 2000)
        }
    }

    override fun onBind(intent: Intent): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        logHelper("onCreate")

        super.onCreate()

        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        scheduleTimer()
    }

    private fun scheduleTimer() {
        logHelper("scheduleTimer")

        // An existing timer is cancelled; a new Timer is created only when none exists.
        timer?.let {
            it.cancel()
        } ?: run {
            timer = Timer()
        }
        timer?.scheduleAtFixedRate(
            UpdateTimerTask(),
            5000,
            1000 * checkIntervalSeconds
        )
    }

    override fun onDestroy() {
        logHelper("onDestroy")
        super.onDestroy()
        timer?.cancel()
        // Clearing the handler makes any tick already running skip its post, since UpdateTimerTask
        // reads the handler with a null check.
        timer = null
        handler = null
    }

    inner class UpdateTimerTask : TimerTask() {
        override fun run() {
            // TimerTask runs on the timer's own thread, so the check is posted to the main-looper
            // handler.
            handler?.post {
                logHelper("post handler timer")
                checkAppVersion()
            }
        }
    }

    private fun logHelper(message: String) {
    }
}

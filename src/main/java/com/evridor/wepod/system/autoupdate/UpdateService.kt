/*
 * Periodically fetches the client version from the server while this service runs. onCreate builds
 * a main-looper Handler and a Timer that fires 5 s later and then every five minutes. Each tick
 * hops to the main thread and launches a coroutine calling ConfigurationApi.getClientVersion. A
 * non-null response is posted to EventBus as a ClientVersionEvent two seconds later. onDestroy
 * cancels the timer and clears the handler.
 */
package com.evridor.wepod.system.autoupdate

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.evridor.wepod.network.api.ConfigurationApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.util.FlavorHandler
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class UpdateService : Service() {

    @Inject
    lateinit var api: ConfigurationApi

    private var handler: Handler? = null

    private var timer: Timer? = null

    /**
     * Kept in seconds; scheduleTimer multiplies it by 1000, giving a 300,000 ms period.
     */
    private val checkIntervalSeconds = 5 * 60L

    private val flavorHandler = FlavorHandler()

    private fun checkAppVersion() {
        log("checkAppVersion: Calling")
        CoroutineScope(RequestBodyFactory.coroutineContext()).launch {
            val clientVersionResponse = api.getClientVersion(1, flavorHandler.getSource())
            log("onResponse")
            Handler(Looper.getMainLooper()).postDelayed({
                // A null response posts no event, and nothing retries before the next tick.
                if (clientVersionResponse != null) {
                    EventBus.getDefault().post(ClientVersionEvent(clientVersionResponse))
                }
            }, 2000)
        }
    }

    // Logging is disabled.
    private fun log(log: String) {
    }

    override fun onBind(intent: Intent): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        log("onCreate")
        super.onCreate()

        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }

        scheduleTimer()
    }

    override fun onDestroy() {
        log("onDestroy")
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        handler = null
    }

    private fun scheduleTimer() {
        log("scheduleTimer")
        if (timer != null) {
            timer?.cancel()
        } else {
            timer = Timer()
        }

        timer?.scheduleAtFixedRate(CheckTimerTask(), 5000, 1000 * checkIntervalSeconds)
    }

    inner class CheckTimerTask : TimerTask() {

        override fun run() {
            // This runs on the Timer's background thread; posting moves the check to the main
            // thread, and once onDestroy has nulled the handler the tick is dropped.
            handler?.post {
                log("post handler timer")
                checkAppVersion()
            }
        }
    }
}

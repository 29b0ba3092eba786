/*
 * Drives the in-app rating prompt across app launches, with its state kept in PreferenceHelper
 * under "userAlreadyRated", "giaraac" and "oac". Each prepare call runs only when client
 * configuration enables rating. The first such run schedules a delayed getRating call, and later
 * runs count opens and then schedule a ShowInAppRateDialogEvent. Each step is a delayed TimerTask
 * stored in the single timer field, so clear cancels only the most recently scheduled one.
 */
package com.evridor.wepod.view.fragments.inapprating

import com.evridor.wepod.common.clientconfiguration.ClientConfiguration
import com.evridor.wepod.common.util.PreferenceHelper
import com.evridor.wepod.data.network.api.RatingApi
import com.evridor.wepod.network.system.RequestBodyFactory
import org.greenrobot.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InAppRateHandler(
    val api: RatingApi,
    private val clientConfiguration: ClientConfiguration
) {

    /**
     * Each scheduling method overwrites this, and stopTimer cancels whatever it holds at the time.
     */
    private var timer: Timer? = null
    /**
     * Opens are counted while "oac" is below this: runs reading 0 to 4 each add one, and every
     * later run reading 5 schedules the dialog event until "userAlreadyRated" becomes true.
     */
    private val appOpenThreshold = 5
    /**
     * Delays in milliseconds before each scheduled task fires; a task dropped by clear before then
     * never runs.
     */
    private val getRateDelay: Long = 15000
    private val increaseCountDelay: Long = 20000
    private val showDialogDelay: Long = 30000

    /**
     * Cancels a pending API call, counter increment or dialog event that has not fired yet.
     */
    fun clear() {
        log("clear")
        stopTimer()
        log("-------------------------------------------------------------------------------")
    }

    /**
     * Writes the same flag the server answer sets, so checkStatus stops at its rated check from
     * now on.
     */
    fun disableInAppRating() {
        log("disable in app rating")
        PreferenceHelper.putBoolean("userAlreadyRated", true)
    }

    /**
     * The two branches are exclusive: the run that fetches the rating does not count an open.
     */
    fun prepare() {
        log("prepare")
        if (isRatingEnabled()) {
            log("rating is enabled")
            if (wasGetRateApiNeverCalled()) {
                log("get rate api never called")
                callGetRateApi()
            } else {
                log("get rate api called before")
                checkStatus()
            }
        } else {
            log("rating is disabled")
        }
    }

    /**
     * Clearing all three keys makes the next prepare begin again with the API call.
     */
    fun reset() {
        log("reset")
        PreferenceHelper.putBoolean("userAlreadyRated", false)
        PreferenceHelper.putBoolean("giaraac", false)
        PreferenceHelper.putInt("oac", 0)
    }

    private fun callGetRateApi() {
        log("start timer: call getRate api after $getRateDelay millis")
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's thread and launches the request in a new scope without
                    // waiting for it.
                    CoroutineScope(RequestBodyFactory.createCoroutineContext(null)).launch {
                        log("start calling")
                        val response = api.getRating()
                        log("call success")
                        if (response != null) {
                            log("call response: userAlreadyRated = ${response.userAlreadyRated}")
                            // Set only for a non-null response, so a null result leaves "giaraac"
                            // false and the fetch is retried on the next prepare.
                            PreferenceHelper.putBoolean("giaraac", true)
                            // A null field keeps whatever rated value is already stored.
                            response.userAlreadyRated?.let {
                                PreferenceHelper.putBoolean("userAlreadyRated", it)
                            }
                        } else {
                            log("call response is null!")
                        }
                    }
                }
            }, getRateDelay)
        }
    }

    private fun checkStatus() {
        log("checking status...")
        if (!isUserAlreadyRated()) {
            log("user not rated before, checking app open count...")
            if (getOpenAppCount() < appOpenThreshold) {
                log("not reached $appOpenThreshold times app open count, current count is ${getOpenAppCount()}")
                // The count is read now but written only when the timer fires, so leaving before
                // 20 seconds drops that increment.
                increaseOpenAppCounter(getOpenAppCount())
            } else {
                log("reached $appOpenThreshold times app open!")
                showRatingDialog()
            }
        } else {
            log("user already rated or cancelled")
        }
    }

    private fun getOpenAppCount(): Int = PreferenceHelper.getInt("oac", 0)

    private fun isRatingEnabled(): Boolean {
        // A null configuration value or inAppRatingConfig at call time counts as disabled for this
        // run.
        return clientConfiguration.configurationLiveData.value != null && clientConfiguration.configurationLiveData.value!!
            .configuration.inAppRatingConfig != null &&
                clientConfiguration.configurationLiveData.value!!.configuration.inAppRatingConfig!!.enabled
    }

    private fun wasGetRateApiNeverCalled(): Boolean {
        return !PreferenceHelper.getBoolean("giaraac")
    }

    private fun log(text: String) {
    }

    private fun isUserAlreadyRated(): Boolean {
        return PreferenceHelper.getBoolean("userAlreadyRated")
    }

    private fun increaseOpenAppCounter(count: Int) {
        log("start timer: increase open app counter after $increaseCountDelay millis")
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    log("increase open app counter: DONE")
                    // Writes the value captured at scheduling plus one, e.g. 3 becomes 4, rather
                    // than re-reading the preference.
                    PreferenceHelper.putInt("oac", count + 1)
                }
            }, increaseCountDelay)
        }
    }

    private fun showRatingDialog() {
        log("start timer: sending event to show in app rate dialog after $showDialogDelay millis")
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    log("sending show event: DONE")
                    // Posted on the default bus from the Timer's thread; subscribers receive it
                    // there unless their own thread mode says otherwise.
                    EventBus.getDefault().post(ShowInAppRateDialogEvent())
                }
            }, showDialogDelay)
        }
    }

    /**
     * Any exception from cancel is caught and only passed to log, so clear never throws from here.
     */
    private fun stopTimer() {
        try {
            log("stop timer")
            timer?.let {
                it.cancel()
            }
            timer = null
        } catch (e: Exception) {
            log("stop timer exception: ${e.message}")
        }
    }
}

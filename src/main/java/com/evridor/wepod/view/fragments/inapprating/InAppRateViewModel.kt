/*
 * Decides, each time prepare runs, whether to fetch the user's rating status from the server, bump
 * a stored app-open counter, or ask the UI to show the in-app rating dialog. All of these
 * decisions rest on flags in KeyValueStore preferences. If the client configuration enables rating
 * and the "giaraac" flag is unset, a timer calls getRating after 15 s and stores its result.
 * Otherwise checkRatingStatus either schedules a counter increment after 20 s or posts
 * ShowInAppRateDialog on the default EventBus after 30 s. Every path schedules through the one
 * rateTimer field, which clear cancels.
 */
package com.evridor.wepod.view.fragments.inapprating

import a7.DrawClubDetailsArgs
import androidx.lifecycle.ViewModel
import com.evridor.wepod.common.util.KeyValueStore
import com.evridor.wepod.data.model.response.ClientConfigurationResponse
import com.evridor.wepod.data.network.api.RatingApi
import com.evridor.wepod.data.network.system.ApiCallHelper
import com.evridor.wepod.presentation.util.AppViewModelEvent
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

internal class InAppRateViewModel(val api: RatingApi) : ViewModel() {

    /**
     * Holds only the latest scheduled timer; each start method replaces it, and stopTimer cancels
     * only this one.
     */
    private var rateTimer: Timer? = null

    /**
     * Compared with "<", so stored counts 0 to 4 lead to an increment and 5 or more lead to the
     * dialog.
     */
    private val appOpenThreshold = 5 // times

    private val rateApiDelay = 15 * 1000L // millis

    private val openCountDelay = 20 * 1000L // millis

    private val showDialogDelay = 30 * 1000L // millis

    /**
     * Read once when the ViewModel is built; a null result makes isRatingEnabled false.
     */
    private val clientConfig: ClientConfigurationResponse? = DrawClubDetailsArgs.clientConfiguration()

    /**
     * On a first run only the server fetch is scheduled; the counter and dialog wait for a later
     * prepare call.
     */
    fun prepare() {
        log("prepare")
        if (isRatingEnabled()) {
            log("rating is enabled")
            if (isRateApiNeverCalled()) {
                log("get rate api never called")
                callGetRateApi()
            } else {
                log("get rate api called before")
                checkRatingStatus()
            }
        } else {
            log("rating is disabled")
        }
    }

    /**
     * Cancelling before a delay elapses stops that timer's task from running at all.
     */
    fun clear() {
        log("clear")
        stopTimer()
        log("-------------------------------------------------------------------------------")
    }

    /**
     * Once this is true, checkRatingStatus stops at its already-rated branch on every later
     * prepare.
     */
    fun disableInAppRating() {
        log("disable in app rating")
        KeyValueStore.prefs.setBoolean("userAlreadyRated", true)
    }

    /**
     * The null checks come first so the "!!" calls cannot throw; a missing config at any level
     * counts as disabled.
     */
    private fun isRatingEnabled(): Boolean =
        clientConfig?.configuration?.inAppRatingConfig != null &&
                clientConfig!!.configuration.inAppRatingConfig!!.enabled

    /**
     * The flag is set only after a non-null getRating response, so a null response keeps this true
     * and the fetch is scheduled again on the next prepare.
     */
    private fun isRateApiNeverCalled(): Boolean =
        !KeyValueStore.prefs.getBoolean("giaraac")

    private fun callGetRateApi() {
        log("start timer: call getRate api after $rateApiDelay millis")
        rateTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // run() executes on the Timer's own thread, and the request runs in a new
                    // scope, so cancelling the timer after it fires does not stop the request.
                    val scope = CoroutineScope(ApiCallHelper.createCoroutineContext(null))
                    scope.launch {
                        log("start calling")
                        val response = api.getRating()
                        log("call success")
                        if (response != null) {
                            log("call response: userAlreadyRated = ${response.userAlreadyRated}")
                            KeyValueStore.prefs.setBoolean("giaraac", true)
                            // A null userAlreadyRated leaves the stored value untouched, while
                            // "giaraac" is still set.
                            response.userAlreadyRated?.let { userAlreadyRated ->
                                KeyValueStore.prefs.setBoolean(
                                    "userAlreadyRated",
                                    userAlreadyRated
                                )
                            }
                        } else {
                            log("call response is null!")
                        }
                    }
                }
            }, rateApiDelay)
        }
    }

    private fun checkRatingStatus() {
        log("checking status...")
        if (isUserAlreadyRated().not()) {
            log("user not rated before, checking app open count...")
            // Example: a stored count of 3 becomes 4 if the screen stays 20 s, then 5 on a later
            // prepare, and the prepare after that schedules the dialog.
            if (getAppOpenCount() < appOpenThreshold) {
                log("not reached $appOpenThreshold times app open count, current count is ${getAppOpenCount()}")
                startOpenCountTimer(getAppOpenCount())
            } else {
                log("reached $appOpenThreshold times app open!")
                startShowDialogTimer()
            }
        } else {
            log("user already rated or cancelled")
        }
    }

    private fun isUserAlreadyRated() =
        KeyValueStore.prefs.getBoolean("userAlreadyRated")

    private fun startOpenCountTimer(count: Int) {
        log("start timer: increase open app counter after $openCountDelay millis")
        rateTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    log("increase open app counter: DONE")
                    // Writes the count read when the timer was scheduled plus one, not a freshly
                    // read value.
                    KeyValueStore.prefs.setInt("oac", count + 1)
                }
            }, openCountDelay)
        }
    }

    private fun startShowDialogTimer() {
        log("start timer: sending event to show in app rate dialog after $showDialogDelay millis")
        rateTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    log("sending show event: DONE")
                    // No flag changes here, so every later prepare requests the dialog again until
                    // userAlreadyRated becomes true.
                    EventBus.getDefault().post(AppViewModelEvent.ShowInAppRateDialog)
                }
            }, showDialogDelay)
        }
    }

    /**
     * Returns 0 until the counter has first been written.
     */
    private fun getAppOpenCount() =
        KeyValueStore.prefs.getInt("oac", 0)

    /**
     * Any exception from cancel is caught and passed only to log, which does nothing.
     */
    private fun stopTimer() {
        try {
            log("stop timer")
            rateTimer?.cancel()
            rateTimer = null
        } catch (e: Exception) {
            log("stop timer exception: ${e.message}")
        }
    }

    // logging is a no-op
    private fun log(item: String) {}
}

/*
 * Decides, each time prepare is called, whether and when to ask the user for an in-app rating,
 * gated by the client configuration cached in ClientConfigurationViewModel. On the first enabled
 * run it schedules a delayed RatingApi.getRating call and stores in AppPreferences that the call
 * happened and whether the user already rated. On later runs it either schedules a delayed
 * increment of a persisted app-open counter or, once the counter reaches the threshold, posts
 * ShowRatingDialogEvent on the default EventBus. Each step runs on a java.util.Timer kept in
 * timer, so clear should follow prepare to cancel pending work.
 */
package com.evridor.feature.inapprating.common.presentation

import androidx.lifecycle.ViewModel
import com.evridor.wepod.common.util.AppPreferences
import com.evridor.core.data.model.Configuration
import com.evridor.feature.inapprating.common.data.api.RatingApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.core.common.util.AppEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import org.greenrobot.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class InAppRateViewModel @Inject constructor(
    val api: RatingApi
) : ViewModel() {

    /**
     * With the threshold at 5, a stored count of 4 schedules a write of 5, and the next prepare
     * schedules the dialog.
     */
    private val openCountThreshold = 5
    /**
     * The three delays are 15 s, 20 s and 30 s, each counted from the moment prepare runs.
     */
    private val getRateDelayMillis = 15 * 1_000L
    private val openCountDelayMillis = 20 * 1_000L
    private val showDialogDelayMillis = 30 * 1_000L

    /**
     * Holds the Timer from the latest schedule call, which is the only one stopTimer can cancel.
     */
    var timer: Timer? = null

    /**
     * Read once when the view model is built; if the cache is null, isRatingEnabled returns false
     * and prepare does nothing.
     */
    private val clientConfig: Configuration? = ClientConfigurationViewModel.configurationCache

    private fun scheduleGetRateApi() {
        log("start timer: call getRate api after $getRateDelayMillis millis")
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // The suspend call runs in a new scope with the factory's exception handler;
                    // if getRating throws, neither preference is written, so the next prepare
                    // schedules the call again.
                    CoroutineScope(RequestBodyFactory.exceptionHandler(null)).launch {
                        log("start calling")
                        val response = api.getRating()
                        log("call success")
                        // A null response also leaves GIARAAC_KEY unwritten, so the call is
                        // retried on the next prepare.
                        if (response != null) {
                            log("call response: userAlreadyRated = ${response.userAlreadyRated}")
                            AppPreferences.run {
                                putBoolean(GIARAAC_KEY, true)
                                // If the response has no userAlreadyRated value, only the called
                                // flag is saved and the stored rated flag keeps its previous
                                // value.
                                response.userAlreadyRated?.let { putBoolean(USER_ALREADY_RATED, it) }
                            }
                        } else {
                            log("call response is null!")
                        }
                    }

                }
            }, getRateDelayMillis)
        }
    }

    private fun checkRatingStatus() {
        log("checking status...")
        if (!isUserAlreadyRated()) {
            log("user not rated before, checking app open count...")
            when {
                // A count below the threshold only schedules one increment, so the counter grows
                // by at most one per prepare.
                getOpenAppCount() < openCountThreshold -> {
                    log("not reached $openCountThreshold times app open count, current count is ${getOpenAppCount()}")
                    scheduleOpenAppCountIncrease(getOpenAppCount())
                }
                else -> {
                    log("reached $openCountThreshold times app open!")
                    // Nothing here resets the counter, so each later prepare schedules the dialog
                    // again until USER_ALREADY_RATED is true.
                    scheduleShowRateDialog()
                }
            }
        } else {
            log("user already rated or cancelled")
        }
    }

    private fun isRatingEnabled(): Boolean =
        clientConfig?.inAppRatingConfig?.enabled == true

    companion object {
        private const val APP_OPEN_COUNTER = "oac"
        private const val GIARAAC_KEY = "giaraac"
        private const val USER_ALREADY_RATED = "userAlreadyRated"
    }

    private fun isRateApiNeverCalled(): Boolean =
        AppPreferences.getBoolean(GIARAAC_KEY).not()

    private fun isUserAlreadyRated(): Boolean =
        AppPreferences.getBoolean(USER_ALREADY_RATED)

    //(isUserAlreadyRated()) -> true:  user has rated or cancelled before
    //                          false: user has not cancelled or rated application

    private fun getOpenAppCount(): Int =
        AppPreferences.getInt(APP_OPEN_COUNTER, 0)

    /**
     * The count is captured at scheduling time and written as that value plus one; if the timer is
     * cancelled within 20 s, no increment happens.
     */
    private fun scheduleOpenAppCountIncrease(openAppCount: Int) {
        log("start timer: increase open app counter after $openCountDelayMillis millis")
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    log("increase open app counter: DONE")
                    AppPreferences.putInt(APP_OPEN_COUNTER, openAppCount + 1)
                }
            }, openCountDelayMillis)
        }
    }

    private fun scheduleShowRateDialog() {
        log("start timer: sending event to show in app rate dialog after $showDialogDelayMillis millis")
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    log("sending show event: DONE")
                    EventBus.getDefault().post(AppEvent.ShowRatingDialogEvent)
                }
            }, showDialogDelayMillis)
        }
    }

    /**
     * Cancelling the Timer drops its pending task; any exception is logged and swallowed so clear
     * always finishes.
     */
    private fun stopTimer() {
        try {
            log("stop timer")
            timer?.cancel()
            timer = null
        } catch (e: Exception) {
            log("stop timer exception: ${e.message}")
        }
    }

    /**
     * Because checkRatingStatus tests this flag first, setting it stops both the counter and the
     * dialog on later runs.
     */
    fun disableInAppRating() {
        log("disable in app rating")
        AppPreferences.putBoolean(USER_ALREADY_RATED, true)
    }

    fun prepare() {
        log("prepare")
        if (isRatingEnabled()) {
            log("rating is enabled")
            if (isRateApiNeverCalled()) {
                log("get rate api never called")
                scheduleGetRateApi()
            } else {
                log("get rate api called before")
                checkRatingStatus()
            }
        } else {
            log("rating is disabled")
        }
    }

    /**
     * Only cancels the pending timer; stored preferences are left unchanged.
     */
    fun clear() {
        log("clear")
        stopTimer()
        log("-------------------------------------------------------------------------------")
    }

    private fun log(message: String) {
    }
}

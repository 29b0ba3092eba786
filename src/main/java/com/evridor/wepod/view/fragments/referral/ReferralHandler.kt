/*
 * Decides, at most once per handler instance, whether to offer a bottom sheet for submitting a
 * referral code. The check goes on only when the client config exists and is active and a stored
 * preference flag is still on. It then asks the server, shows the dialog if submission is allowed,
 * and clears the flag on a no or a null response, so later checks stop at the flag.
 */
package com.evridor.wepod.view.fragments.referral

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.evridor.wepod.model.response.CanSubmitReferralCodeResponse
import com.evridor.wepod.model.response.ReferralConfig
import com.evridor.wepod.network.api.ReferralApi
import com.evridor.wepod.network.system.RequestBodyFactory
import com.evridor.wepod.system.util.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class ReferralHandler(private val api: ReferralApi) {

    /**
     * Set on the first call whatever the outcome, so repeat calls on the same instance do nothing.
     */
    private var referralChecked: Boolean = false

    fun checkReferral(activity: Activity, config: ReferralConfig?) {
        if (!referralChecked) {
            referralChecked = true
            logStatus("check referral")
            when {
                config != null -> when (config.active) {
                    true -> when (isReferralEnabled()) {
                        true -> callCanSubmitReferralCodeApi(activity)
                        false -> logStatus("referral disabled before in preferences")
                    }
                    false -> logStatus("referral is disabled in client config")
                }
                else -> logStatus("referral config in client config is null")
            }
        }
    }

    private fun disableReferralPreference() {
        logStatus("disableReferral")
        // Once false, isReferralEnabled returns false, so no later check reaches the API.
        AppPreferences.setBoolean("red", false)
    }

    private fun isReferralEnabled(): Boolean {
        // The default of true means a first run, with nothing stored, goes on to the API call.
        return AppPreferences.getBoolean("red", true)
    }

    private fun showReferralDialog(activity: Activity) {
        logStatus("showReferralDialog")
        val fragmentManager = (activity as AppCompatActivity).supportFragmentManager
        // Showing the dialog after the state is saved would throw, so it is skipped silently in
        // those cases.
        if (activity.isFinishing || activity.isDestroyed || fragmentManager.isStateSaved) return
        ReferralCodeSubmitBottomSheetDialog.newInstance()
            .show(fragmentManager, "bottomSheet")
    }

    private fun callCanSubmitReferralCodeApi(activity: Activity) {
        logStatus("callCanSubmitReferralCodeApi")
        // Held weakly so the request does not keep the activity alive; if it is gone when the
        // response arrives, no dialog is shown.
        val activityRef = WeakReference(activity)
        CoroutineScope(RequestBodyFactory.requestContext()).launch {
            when (val response: CanSubmitReferralCodeResponse? = api.canSubmitReferralCode()) {
                null -> {
                    withContext(Dispatchers.Main) {
                        disableReferralPreference()
                    }
                }
                else -> {
                    withContext(Dispatchers.Main) {
                        when (response.canSubmitReferralCode) {
                            true -> activityRef.get()?.let { showReferralDialog(it) }
                            false -> disableReferralPreference()
                        }
                    }
                }
            }
        }
    }

    // Status logging is intentionally a no-op.
    private fun logStatus(status: String) {
    }
}

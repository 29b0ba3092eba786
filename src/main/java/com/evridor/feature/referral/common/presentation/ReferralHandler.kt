/*
 * Decides once per handler whether to show a referral dialog. checkReferral first reads the stored
 * boolean under the "red" preference key. If that value is still enabled, it asks ReferralApi
 * whether a referral code can be submitted. A positive answer runs the caller's callback on the
 * main dispatcher. Any other answer, including a null response, writes false to that key, so later
 * handlers skip the network call.
 */
package com.evridor.feature.referral.common.presentation

import com.evridor.wepod.common.util.AppPreferences
import com.evridor.wepod.data.network.api.ReferralApi
import com.evridor.wepod.network.system.RequestBodyFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ReferralHandler @Inject constructor(private val api: ReferralApi) {

    /**
     * Set before any other check, so a second checkReferral call on the same instance returns at
     * once, even when the first call found referral disabled.
     */
    private var checkedFlag = false

    private fun log(message: String) {
        // Intentionally does nothing.
    }

    fun checkReferral(onShowReferralDialog: () -> Unit) {
        if (checkedFlag)
            return
        checkedFlag = true
        log("check referral")
        if (isReferralEnabled()) {
            callCanSubmitReferralCodeApi(onShowReferralDialog)
        } else {
            log("referral disabled before in preferences")
        }
    }

    private fun callCanSubmitReferralCodeApi(onShowReferralDialog: () -> Unit) {
        log("callCanSubmitReferralCodeApi")
        CoroutineScope(RequestBodyFactory.createCoroutineContext(null)).launch {
            val response = api.canSubmitReferralCode()
            withContext(Dispatchers.Main) {
                if (response != null && response.canSubmitReferralCode) {
                    try {
                        onShowReferralDialog.invoke()
                    } catch (e: Exception) {
                        // Failures from the dialog callback are ignored.
                    }
                } else {
                    disableReferral()
                }
            }
        }
    }

    private fun disableReferral() {
        log("disableReferral")
        AppPreferences.putBoolean("red", false)
    }

    private fun isReferralEnabled(): Boolean {
        return AppPreferences.getBoolean("red", true)
    }

}

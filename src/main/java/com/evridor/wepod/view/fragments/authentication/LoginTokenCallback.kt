/*
 * Turns a login's token result into navigation: success restarts at the splash screen, first
 * flagging a pending password reset for reset-password flows; failure reboots the app.
 */
package com.evridor.wepod.view.fragments.authentication

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.evridor.wepod.view.fragments.authentication.enums.FlowType
import com.evridor.wepod.view.fragments.splash.SplashActivity
import navigation.ActivityNavigator

class LoginTokenCallback(
    private val flowType: Int,
    private val manager: AuthManager,
    private val activity: AppCompatActivity
) : AuthManager.Companion.TokenCallback {

    override fun onSuccess(token: String) {
        // AuthManager.handleResetPasswordFlow later reads this flag to open the password screen.
        if (flowType == FlowType.RESET_PASSWORD.get()) {
            manager.saveResetPasswordRedirectRequired(true)
        }
        val intent = Intent(activity, SplashActivity::class.java)
        ActivityNavigator.launcher.launch(
            activity,
            intent,
            addFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP,
            restart = true
        )
    }

    override fun onFailure() {
        manager.reboot(activity, false)
    }
}

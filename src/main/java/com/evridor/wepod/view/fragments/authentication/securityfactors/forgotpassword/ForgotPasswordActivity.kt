/*
 * Runs the forgot-password flow in one activity. prepare() sets the layout and marks authManager
 * as being in a forgot-password flow. It then either opens the sign-in flow or connects
 * chatViewModel with the stored token. What a back press does depends on the current navigation
 * destination. After a successful SSO return on the home screen outside sign-in, a dialog clears
 * the token and reboots. Deep-link events arriving through EventBus are passed to a
 * DeepLinkHandler created in prepare().
 */
package com.evridor.wepod.view.fragments.authentication.securityfactors.forgotpassword

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import com.evridor.wepod.IdRes
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StringRes
import com.evridor.wepod.common.util.NotificationUtil
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.util.DialogUtils
import com.evridor.wepod.view.fragments.authentication.enums.FlowType
import deeplink.DeepLinkEvent
import deeplink.DeepLinkHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForgotPasswordActivity : BaseForgotPasswordActivity() {

    private var navigationLocked = false
    /**
     * The first back press on the home screen sets this flag and a delayed main-thread task clears
     * it, so it marks the two-second window.
     */
    private var backPressedOnce = false

    private lateinit var deepLinkHandler: DeepLinkHandler

    override fun prepare(
        savedInstanceState: Bundle?,
        safeApiUrl: String?,
        secondParam: String?
    ) {
        super.prepare(savedInstanceState, safeApiUrl, secondParam)
        setContentView(LayoutResources.activity_forgot_password)
        // This is set before the branch below reads flowType and before any fragment of the flow
        // runs.
        authManager.setForgotPasswordFlow(true)
        deepLinkHandler = DeepLinkHandler()

        // If chatViewModel is null, the connect call is skipped by the safe call.
        if (authManager.flowType == FlowType.SIGN_IN.get()) openSignInFlow()
        else chatViewModel?.connect2(this, authManager.getToken())

        // The callback is registered with this activity as lifecycle owner, so it is removed when
        // the activity is destroyed.
        setupBackPressCallback()
    }

    // A second back press within two seconds clears the token and leaves the flow.
    private fun handleDoubleBackExit() {
        try {
            if (backPressedOnce) {
                authManager.clearToken(this, false)
                finish()
            } else {
                backPressedOnce = true
                NotificationUtil.showToast(
                    resources.getString(StringRes.clickBackAgain),
                    ToastType.WARNING
                )
                // For example, a press at 0 s shows the toast and sets the flag, and a press at
                // 1.5 s clears the token and finishes. A press at 2.5 s comes after the reset, so
                // it only shows the toast again.
                Handler(Looper.getMainLooper()).postDelayed({
                    backPressedOnce = false
                }, 2000)
            }
        } catch (_: Exception) {
        }
    }

    private fun setupBackPressCallback() {
        onBackPressedDispatcher.addCallback(
            this, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A null destination matches neither id, so it falls to the else branch.
                    val fragmentId = navController.currentDestination?.id
                    when (fragmentId) {
                        IdRes.otpCodeFragment -> {
                            // On the OTP screen one press is enough, with no confirmation, unlike
                            // the home screen.
                            authManager.clearToken(this@ForgotPasswordActivity, false)
                            finish()
                        }
                        IdRes.forgotPasswordHomeFragment -> {
                            handleDoubleBackExit()
                        }
                        else -> {
                            navController.a0()
                        }
                    }
                }
            }
        )
    }

    override fun isNavigationLocked() = navigationLocked

    override fun returnSuccessFromSsoActivity() {
        super.returnSuccessFromSsoActivity()
        if (authManager.flowType != FlowType.SIGN_IN.get()) {
            // The controller is looked up from nav_host_fragment here rather than taken from the
            // navController used by the back callback.
            val navController = Navigation.findNavController(this, IdRes.nav_host_fragment)
            if (navController.currentDestination?.id == IdRes.forgotPasswordHomeFragment) {
                // The dialog cannot be cancelled, so leaving it means confirming, which clears the
                // token and then reboots.
                DialogUtils.showDialog(onConfirm = {
                    authManager.clearToken(this, false)
                    authManager.reboot(this)
                }, cancelable = false, message = getString(StringRes.forgot_pass_successful_message))
            }
        }
    }

    /**
     * Reboots on every destroy that is not a configuration change, unless this is a reset-password
     * flow that needs no redirect. This runs before super.onDestroy().
     */
    override fun onDestroy() {
        // For example, a rotation sets isChangingConfigurations, so no reboot happens and the flow
        // survives the recreation.
        if (!isChangingConfigurations && (authManager.flowType != FlowType.RESET_PASSWORD.get()
            || authManager.isResetPasswordRedirectRequired)
        ) authManager.reboot(this)
        super.onDestroy()
    }

    /**
     * MAIN thread mode delivers the event on the main thread, where navigation calls on
     * navController are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeepLinkEvent) {
        deepLinkHandler.handle(this, navController, event.link, event.params, event.source)
    }
}

/*
 * Shows the change-password screen as a security-factor activity. prepare runs the base setup,
 * inflates the layout, turns off the SSO view model's loading state, creates the DeepLinkHandler,
 * then wires the views and the back handler. When returnSuccessFromSsoActivity runs, it shows a
 * success dialog, and the SSO view model is finished from that dialog's callback.
 */
package com.evridor.wepod.view.fragments.authentication.securityfactors.changepassword

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.evridor.wepod.R
import com.evridor.wepod.presentation.util.showMessageDialog
import deeplink.DeepLinkHandler

class ChangePasswordActivity : BaseSecurityFactorActivity() {
    private lateinit var presenter: DeepLinkHandler
    private var passwordChanged = false

    override val isPasswordChanged: Boolean
        get() = passwordChanged


    /**
     * The finishWithSuccess call is passed as the dialog's eventLogger, so it runs only when the
     * dialog calls that lambda, not right away. acceptAndExit is false.
     */
    override fun returnSuccessFromSsoActivity() {
        showMessageDialog(
            false,
            title = resources.getString(R.string.success_change_password_message),
            eventLogger = {
                getSsoViewModel().finishWithSuccess(
                    this@ChangePasswordActivity,
                    acceptAndExit = false
                )
            },
            imageResId = R.drawable.ic_green_tick
        )
    }

    override fun prepare(bundle: Bundle?, title: String?, subtitle: String?) {
        super.prepare(bundle, title, subtitle)
        setContentView(R.layout.activity_change_password)
        setStatusBarColor(R.color.white)
        getSsoViewModel().setLoading(false)

        presenter = DeepLinkHandler()
        // initViews runs after setContentView and after presenter is assigned, so the layout and
        // presenter both exist when it is called.
        initViews()
        setupBackHandler()
    }

    private fun setupBackHandler() {
        // The callback is tied to this activity's lifecycle and is created enabled. A back press
        // closes the activity with finish() and never reaches the SSO success path.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@ChangePasswordActivity.finish()
                }
            },
        )
    }
}

/*
 * Shows the session-expired Compose screen as a full-screen dialog that cannot be dismissed.
 * onCreate picks the style, and onCreateView configures the window before inflating the Compose
 * layout. Every button goes through authManager or the activity: confirm finishes the task's
 * activities and reboots, exit finishes them and then ends the process, and logout delegates to
 * authManager. authManager must be assigned by whoever creates the dialog before a confirm or
 * logout press.
 */
package com.evridor.wepod.view.fragments.authentication.sso

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.authentication.sso.SessionExpiredScreen
import com.evridor.wepod.presentation.theme.Theme
import com.evridor.wepod.view.fragments.authentication.AuthManager
import kotlin.system.exitProcess

class SessionExpiredDialog : BaseSessionDialogFragment() {

    /**
     * This is never assigned here; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authManager: AuthManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, StyleResources.DialogFragmentFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // requestFeature must run before content is added to the window, which is why this comes
        // before inflation.
        configureWindow()

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutResources.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                Theme {
                    SessionExpiredScreen(
                        onConfirm = {
                            requireActivity().finishAffinity()
                            authManager.reboot(requireActivity(), false)
                        },
                        onExit = {
                            requireActivity().finishAffinity()
                            Handler(Looper.getMainLooper()).postDelayed({
                                // The 200 ms delay gives finishAffinity time to start closing the
                                // activities before the process ends.
                                exitApp()
                            }, 200)
                        },
                        onLogout = { authManager.logout(requireActivity(), true, true) }
                    )
                }
            }
        }

        return binding.root
    }

    private fun configureWindow() {
        // Back presses and taps outside the dialog no longer dismiss it, so the user must choose
        // one of the screen's actions.
        isCancelable = false
        // This requires the fragment to be shown as a dialog with a window; otherwise the !!
        // operators throw.
        dialog!!.window!!.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            // Colour int 0 is fully transparent, so only the Compose content is visible.
            setBackgroundDrawable(ColorDrawable(0))
        }
    }

    private fun exitApp() {
        Runtime.getRuntime().exit(0)
        exitProcess(0)
    }

    companion object {
        /**
         * Setting an empty Bundle means arguments is never null.
         */
        fun createInstance() = SessionExpiredDialog().apply { arguments = Bundle() }
    }

}

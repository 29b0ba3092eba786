/*
 * Shows a dialog that cannot be cancelled, has no title bar and has a transparent window, and
 * whose only button ends the app's process. The Compose screen is hosted in the ComposeView of an
 * inflated data-binding layout. The dialog style is set in onCreate, before the dialog exists. The
 * window is set up in onCreateView, after the dialog has been built.
 */
package com.evridor.wepod.data.network.system

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.screens.dialogs.MessageDialogScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import databinding.FragmentEmptyComposeBinding

class PinningSslLockedDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, because it only affects dialogs that have not
        // been created yet.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_empty_compose, container, false)

        binding.composeView.apply {
            // This ties disposal of the composition to the lifecycle of the fragment's view, so
            // the composition is released together with that view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                (WepodTheme(false) {

                    MessageDialogScreen(
                        isDarkMode = isSystemInDarkTheme(),
                        title = stringResource(StringRes.security_update),
                        icon = DrawableRes.ic_alert_orange,
                        buttonText = stringResource(StringRes.close_app),
                        onDismiss = null,
                        onButtonClicked = {
                            Process.killProcess(Process.myPid())
                            requireActivity().finish()
                        },
                    )
                })
            }
        }
        // The dialog has already been created when onCreateView runs, but its content view is not
        // set yet, which requestFeature requires.
        configureWindow()
        return binding.root
    }

    private fun configureWindow() {
        // Setting this to false blocks both the back press and touches outside the dialog from
        // closing it.
        isCancelable = false
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // The transparent background removes the default window frame, so only the composed screen
        // is visible.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        fun newInstance(): PinningSslLockedDialog {
            val fr = PinningSslLockedDialog()
            return fr
        }
    }
}

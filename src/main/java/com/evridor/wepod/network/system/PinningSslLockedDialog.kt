/*
 * Shows a blocking, non-cancelable alert whose single button terminates the app process. The
 * layout is an empty data-binding host. Its ComposeView renders MessageDialogScreen inside
 * AppTheme, with the title and button text taken from string resources.
 */
package com.evridor.wepod.network.system

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.ColorRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleRes
import com.evridor.wepod.presentation.screens.dialogs.MessageDialogScreen
import com.evridor.wepod.presentation.theme.AppTheme
import databinding.FragmentEmptyComposeBinding

class PinningSslLockedDialog : DialogFragment() {

    companion object {
        fun create(): PinningSslLockedDialog {
            // Takes no arguments, so a recreated instance needs no saved state.
            return PinningSslLockedDialog()
        }
    }

    private fun configureWindow() {
        // Because the dialog is not cancelable, the positive button is the only way to leave it.
        isCancelable = false
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, StyleRes.DialogFragmentNormal)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            AppLayouts.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down with the view rather than when the ComposeView detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Keyed on this dialog instance, so the same lambda is kept across
                    // recompositions instead of being rebuilt each time.
                    val onClickBlock = remember<() -> Unit>(this@PinningSslLockedDialog) {
                        {
                            android.os.Process.killProcess(android.os.Process.myPid())
                            requireActivity().finish()
                        }
                    }
                    // Dark mode follows the system setting read during composition, and message is
                    // passed as null.
                    MessageDialogScreen(
                        isDarkTheme = isSystemInDarkTheme(),
                        message = null,
                        title = stringResource(id = StringRes.security_update),
                        iconResId = ColorRes.ic_alert_orange,
                        positiveButtonText = stringResource(id = StringRes.close_app),
                        onPositiveButtonClick = onClickBlock,
                    )
                }
            }
        }

        // Called after inflation but before the view is returned, which is still before the
        // dialog's content is attached, as requestFeature requires.
        configureWindow()
        return binding.root
    }
}

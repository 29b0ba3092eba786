/*
 * Shows a cancellable dialog whose content is a Compose no-internet screen and reports the outcome
 * to an optional Listener. The dialog can close through the screen's callback, a back press or an
 * outside tap. In each case onDismiss checks network availability at that moment and calls onRetry
 * if a network is available or onCancel if not. The listener must be set with setListener before
 * dismissal to receive either call.
 */
package com.evridor.wepod.view.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.data.network.system.NetworkStatus
import com.evridor.wepod.presentation.screens.dialogs.NoInternetConnectionDialogScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import databinding.FragmentEmptyComposeBinding

class NoInternetConnectionDialog : DialogFragment() {

    companion object

    /**
     * Held only on this instance; when it is null, dismissal notifies nobody.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onRetry()
        fun onCancel()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    private fun configureWindow() {
        // Always cancellable, so back presses and outside taps also reach onDismiss.
        isCancelable = true
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT,
            ),
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Tell the listener whether the connection is back at dismissal time
        if (
            NetworkStatus
                .isNetworkAvailable(requireContext())
        ) {
            // The listener is notified before the superclass handles the dismissal.
            listener?.onRetry()
        } else {
            listener?.onCancel()
        }
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app's dialog style in onCreate, before the dialog is built, which is when
        // setStyle must be called.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, LayoutIds.fragment_empty_compose, container, false
        )
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    NoInternetConnectionDialogScreen {
                        // Any exception thrown by dismiss() is caught and ignored.
                        try {
                            dismiss()
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
        }
        return binding.root
    }
}

/*
 * Checks a from/to amount pair and, when the first rule fails, shows a dialog with the matching
 * localized error message. checkAndShowAmountError is the entry point. It picks a single message,
 * builds the dialog through createInstance, which stores the message in the fragment arguments,
 * and shows it through AppViewModelFactory.showDialog. onCreate reads the message back from the
 * arguments, and onCreateView renders it in a Compose MessageDialogScreen whose close action
 * dismisses the dialog. Because the message lives in the arguments, it survives fragment
 * recreation.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleRes
import com.evridor.wepod.presentation.screens.dialogs.MessageDialogScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.system.util.AppViewModelFactory
import databinding.FragmentEmptyComposeBinding
import androidx.fragment.app.DialogFragment

class InvalidAmountDialog : DialogFragment() {

    private var message: String? = null

    companion object {

        private fun createInstance(message: String): InvalidAmountDialog {
            return InvalidAmountDialog().apply {
                // The "message" key must match the key that onCreate reads.
                arguments = bundleOf(Pair("message", message))
            }
        }

        /**
         * Returns true when an error dialog was shown and false when the amounts pass. A null
         * amount means that bound is unset, so rules that need it are skipped.
         */
        fun checkAndShowAmountError(
            utils: AppViewModelFactory,
            activity: Activity,
            fromAmount: Long?,
            toAmount: Long?
        ): Boolean {
            // The rules are checked in order and only the first match is reported. For example,
            // from=0 with to=5 reports the from-amount error, from=500 with to=100 reports the
            // range error, and from=null with to=100 passes.
            val errorMessage = when {
                fromAmount != null && fromAmount == 0L -> {
                    activity.getString(StringRes.invalid_from_amount)
                }
                toAmount != null && toAmount == 0L -> {
                    activity.getString(StringRes.invalid_to_amount)
                }
                fromAmount != null && toAmount != null && fromAmount > toAmount -> {
                    activity.getString(StringRes.invalid_from_and_to_amount)
                }
                else -> null
            }

            // A message resource that resolves to an empty string counts as no error, so no dialog
            // is shown.
            if (errorMessage != null && errorMessage.isNotEmpty()) {
                utils.showDialog(activity, createInstance(errorMessage))
                return true
            }

            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.DialogFragmentNormal)
        // A missing argument falls back to an empty message instead of failing.
        message = requireArguments().getString("message") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            AppLayouts.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which
            // happens with the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    MessageDialogScreen(
                        isSystemInDarkTheme(),
                        false,
                        stringResource(id = StringRes.danger),
                        message,
                        0,
                        stringResource(id = StringRes.close)
                    ){
                        dismiss()
                    }
                }
            }
        }

        setupWindow()

        return binding.root
    }

    private fun setupWindow() {
        isCancelable = true

        // Window.requestFeature must run before the window content is set, so this is done during
        // onCreateView. The transparent background leaves the Compose screen to draw the dialog's
        // visible shape.
        dialog?.window!!.also { window ->
            window.requestFeature(Window.FEATURE_NO_TITLE)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}

/*
 * Shows a cancelable dialog with no title and a transparent background that hosts
 * SubmitInAppRatingSuccessDialogScreen for one rating. newInstance stores the rating in the
 * arguments bundle under SELECTED_RATE. onCreateView reads the rating back and passes it to the
 * screen, whose onDismiss closes the dialog.
 */
package com.evridor.wepod.view.fragments.inapprating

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
import com.evridor.wepod.presentation.screens.inapprating.SubmitInAppRatingSuccessDialogScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import k7.FragmentEmptyComposeBinding

class SubmitInAppRatingSuccessDialog : DialogFragment() {

    private fun configureWindow() {
        // Unlike the rating dialog, this one also closes on back presses and outside taps.
        isCancelable = true
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the style must be set before DialogFragment builds the
        // dialog.
        setStyle(STYLE_NORMAL, StyleIds.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()
        // Falls back to 3 when the bundle lacks the key, while newInstance(5) yields 5 here.
        // requireArguments throws if no bundle is attached.
        val selectedRate = requireArguments().getInt(SELECTED_RATE, 3)

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_empty_compose, container, false)
        binding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    SubmitInAppRatingSuccessDialogScreen(rate = selectedRate, onDismiss = {
                        dismiss()
                    })
                }
            }
        }
        return binding.root
    }

    companion object {
        fun newInstance(rate: Int): SubmitInAppRatingSuccessDialog {
            val dialog = SubmitInAppRatingSuccessDialog()
            val args = Bundle()
            args.putInt(SELECTED_RATE, rate)
            dialog.arguments = args
            return dialog
        }
        /**
         * newInstance and onCreateView must both use this key for the rating to round-trip.
         */
        private const val SELECTED_RATE = "SELECTED_RATE"
    }
}

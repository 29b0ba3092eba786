/*
 * Shows a bottom sheet dialog that renders a Compose screen with a tracking code and card number
 * taken from the fragment's arguments. onCreate applies the top-rounded dialog theme and reads the
 * arguments. onCreateView then builds the Compose content from those arguments, so they are
 * already loaded when the view is created. The screen's back click is forwarded to f2().
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.trackingcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.digitalaccount.flows.trackingcode.PhysicalCardTrackingCodeBottomSheetScreen
import com.evridor.wepod.presentation.theme.WepodTheme

class PhysicalCardTrackingCodeBottomSheet : BaseBottomSheetFragment() {

    private lateinit var args: PhysicalCardTrackingCodeBottomSheetArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, or the dialog is
        // built without this theme.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogThemeTopRounded
        )

        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        this.args = PhysicalCardTrackingCodeBottomSheetArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The value returned by the superclass is discarded; only the inflated layout below is
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false
            )
        binding.composeView.apply {
            // This strategy disposes the composition when the fragment's view lifecycle is
            // destroyed, not when the view is detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // The tracking code and card number are passed as plain values, so the screen
                    // shows whatever the arguments held when it was opened.
                    PhysicalCardTrackingCodeBottomSheetScreen(
                        onBackClick = { f2() },
                        trackingCode = args.trackingCode,
                        cardNumber = args.cardNumber
                    )
                }
            }
        }
        return binding.root
    }
}

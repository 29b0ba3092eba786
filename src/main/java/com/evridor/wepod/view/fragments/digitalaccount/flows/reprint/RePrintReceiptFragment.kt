/*
 * Shows RePrintReceiptScreen in a fragment, passing it the id and tracking number that onCreate
 * reads from the fragment's arguments as CalculatorResultArgs. The screen's two callbacks drive
 * navigation. The confirm button opens the digital account destination with arguments for the
 * physical card request flow. The back callback calls goBack with this fragment's own destination
 * id.
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.reprint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.digitalaccount.enums.RequestPhysicalCardFlowType
import com.evridor.wepod.presentation.screens.digitalaccount.flows.reprint.RePrintReceiptScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalaccount.DigitalAccountArgsFactory
import databinding.FragmentEmptyComposeBinding
import navigation.goBack

class RePrintReceiptFragment : BaseFragment() {

    /**
     * Set in onCreate from the arguments bundle and read later by the composition.
     */
    private lateinit var args: CalculatorResultArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if no arguments were supplied, so a
        // missing bundle fails at creation rather than while rendering.
        args = CalculatorResultArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_empty_compose, container, false)
        binding.composeView.apply {
            // Disposes the composition when the view's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // Both callbacks call requireContext, so they must only fire while the
                    // fragment is attached.
                    RePrintReceiptScreen(
                        id = args.id,
                        trackingNo = args.trackingNumber,
                        gotItButtonCallback = {
                            navigateToCardRequestFlow()
                        },
                        goBackCallback = {
                            goBack(requireContext(), NavDestinationIds.rePrintReceiptFragment)
                        },
                    )
                }
            }
        }
        return binding.root
    }


    /**
     * Builds arguments with the REQUEST_PHYSICAL_CARD flow value, 0L and null, then navigates to
     * digitalAccountFragment through the shared NavigationHelper navigator.
     */
    private fun navigateToCardRequestFlow() {
        NavigationHelper.navigator.navigate(
            context = requireContext(),
            id = NavDestinationIds.digitalAccountFragment,
            args = DigitalAccountArgsFactory.create(
                RequestPhysicalCardFlowType.REQUEST_PHYSICAL_CARD.value,
                0L,
                null,
            )
        )
    }
}

/*
 * Hosts the dynamic landing Compose screen for one contract inside a data-bound empty layout.
 * onCreate gets the activity-scoped InquiryCallbackViewModel and parses the arguments.
 * onCreateView, which depends on both, builds the screen. The screen's callback navigates to the
 * landing dynamic destination only when it gets both a result and a URL.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.landingdynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.contracts.flows.landingdynamic.LandingDynamicScreen
import com.evridor.wepod.presentation.screens.validation.util.InquiryCallbackViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import k7.FragmentEmptyComposeBinding

class LandingDynamicFragment : LandingBaseFragment() {

    private lateinit var inquiryCallbackViewModel: InquiryCallbackViewModel
    private lateinit var args: LandingDynamicArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope lets other screens in the same activity share this view model's state
        // with this one.
        inquiryCallbackViewModel = ViewModelProvider(requireActivity())[InquiryCallbackViewModel::class.java]
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        args = LandingDynamicArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, LayoutIds.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // Ties disposal to the view tree's lifecycle, so the composition does not outlive the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme() {
                    LandingDynamicScreen(
                        viewModel = inquiryCallbackViewModel,
                        contractId = args.contractId,
                        onCallback = { id, result, url ->
                            if (result != null && url != null) {
                                // This only runs when both result and url are non-null; if either
                                // is missing, nothing happens. The builder takes url before
                                // result, the reverse of the callback's parameter order.
                                NavigationHelper.navigate(
                                    context = requireContext(),
                                    destinationId = NavDestinationIds.landingDynamicFragment,
                                    arguments = LandingDynamicDestinations.toLandingDynamic(
                                        id, url, result
                                    )
                                )
                            }
                        },
                    )
                }
            }
        }

        // The binding was inflated without attaching, so the caller adds this root to the
        // container.
        return binding.root
    }
}

/*
 * Hosts a Compose screen in a fragment, passing it an amount from navigation arguments and three
 * view models scoped to the activity. onCreate parses the arguments and fetches the view models
 * before onCreateView inflates a compose layout and sets its content. The screen's two callbacks
 * become NavigationHelper calls, each naming this fragment's destination id and a generated
 * direction.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.singleoffer.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard.CreditCardSingleOfferHomeScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.presentation.screens.validation.util.InquiryCallbackViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper

class CreditCardSingleOfferHomeFragment : BaseFragment() {

    /**
     * All four lateinit fields are assigned in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inquiryCallbackViewModel: InquiryCallbackViewModel
    private lateinit var contractViewModel: ContractViewModel
    private lateinit var creditCardContractInfoViewModel: CreditCardContractInfoViewModel
    private lateinit var args: CreditCardSingleOfferHomeArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments() throws IllegalStateException if the fragment has no arguments bundle.
        args = CreditCardSingleOfferHomeArgs.fromBundle(requireArguments())
        // Activity scope means other fragments in the same activity share these instances, and
        // their state outlives this fragment.
        contractViewModel =
            ViewModelProvider(requireActivity())[ContractViewModel::class.java]
        creditCardContractInfoViewModel =
            ViewModelProvider(requireActivity())[CreditCardContractInfoViewModel::class.java]
        inquiryCallbackViewModel =
            ViewModelProvider(requireActivity())[InquiryCallbackViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base class is discarded; the inflated root below is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view; container
        // only supplies layout parameters.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.compose.apply {
            // Disposes the composition with the fragment's view lifecycle, so it is rebuilt on
            // each onCreateView.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // Both callbacks call requireContext() when invoked, so they must fire only
                    // while the fragment is attached; only finishContractSetup forwards
                    // args.amount.
                    CreditCardSingleOfferHomeScreen(
                        args.amount,
                        inquiryCallbackViewModel = inquiryCallbackViewModel,
                        contractViewModel = contractViewModel,
                        creditCardContractInfoViewModel = creditCardContractInfoViewModel,
                        goToContracts = {
                            NavigationHelper.navigator.navigate(
                                requireContext(),
                                NavDestinationIds.creditCardSingleOfferHomeFragment,
                                CreditCardSingleOfferHomeDirections.toContracts()
                            )
                        },
                        finishContractSetup = {
                            NavigationHelper.navigator.navigate(
                                requireContext(),
                                NavDestinationIds.creditCardSingleOfferHomeFragment,
                                CreditCardSingleOfferHomeDirections.toContractSetup(args.amount)
                            )
                        }
                    )
                }
            }
        }
        return binding.root
    }
}

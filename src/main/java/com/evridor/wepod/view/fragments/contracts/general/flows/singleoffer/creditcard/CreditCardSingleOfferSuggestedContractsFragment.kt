/*
 * Hosts a Compose screen in a fragment, giving it an amount from navigation arguments and two view
 * models scoped to the activity, so it shares their state with other fragments of that activity.
 * Arguments and view models are set in onCreate, before onCreateView builds the compose content
 * from them. The screen reports a chosen repayment through one callback, which the fragment turns
 * into a navigation call carrying both values.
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
import com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard.CreditCardSingleOfferSuggestedContractsScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper

class CreditCardSingleOfferSuggestedContractsFragment : BaseContractsFragment() {

    private lateinit var contractViewModel: ContractViewModel
    private lateinit var creditCardContractInfoViewModel: CreditCardContractInfoViewModel
    private lateinit var args: CreditCardSingleOfferSuggestedContractsArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so args.amount is ready when the composition starts; missing arguments make
        // requireArguments() throw IllegalStateException.
        args = CreditCardSingleOfferSuggestedContractsArgs.fromBundle(requireArguments())
        contractViewModel =
            ViewModelProvider(requireActivity())[ContractViewModel::class.java]
        creditCardContractInfoViewModel =
            ViewModelProvider(requireActivity())[CreditCardContractInfoViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.compose.apply {
            // Ties the composition's disposal to the fragment view's lifecycle rather than to the
            // fragment instance.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    CreditCardSingleOfferSuggestedContractsScreen(
                        args.amount,
                        contractViewModel = contractViewModel,
                        creditCardContractInfoViewModel = creditCardContractInfoViewModel,
                        sendRepaymentToWebView = { totalRepayment, repayment ->
                            NavigationHelper.navigator.navigate(
                                requireContext(),
                                NavDestinationIds.creditCardSingleOfferSuggestedContractsFragment,
                                CreditCardSingleOfferSuggestedContractsDirections.toRepayment(
                                    repayment, totalRepayment.toLong()
                                )
                            )
                        }
                    )
                }
            }
        }
        return binding.root
    }
}

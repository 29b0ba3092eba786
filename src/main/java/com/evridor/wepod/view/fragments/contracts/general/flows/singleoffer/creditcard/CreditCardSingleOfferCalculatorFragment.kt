/*
 * Hosts a Compose calculator screen inside a fragment whose view is inflated from a layout holding
 * a single ComposeView. Both view models come from the activity's ViewModelProvider, so other
 * fragments of the same activity get the same instances and shared contract state. When the screen
 * reports a type, term and amount, the callback navigates from this destination to the calculator
 * result, passing the amount as a Long.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.singleoffer.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard.CreditCardSingleOfferCalculatorScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class CreditCardSingleOfferCalculatorFragment: Fragment() {

    private lateinit var creditCardContractInfoViewModel: CreditCardContractInfoViewModel
    private lateinit var contractViewModel: ContractViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fields are lateinit and are read only inside the composition, so they must be set
        // here in onCreate, before onCreateView builds the content; reading them earlier throws
        // UninitializedPropertyAccessException.
        contractViewModel = ViewModelProvider(requireActivity())[ContractViewModel::class.java]
        creditCardContractInfoViewModel =
            ViewModelProvider(requireActivity())[CreditCardContractInfoViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false,
        )
        val composeView = binding.composeView
        // The composition is disposed when the view tree's lifecycle owner is destroyed rather
        // than when the view detaches from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // The lambda is invoked later from the screen, so requireContext runs at click time and
        // throws if the fragment is no longer attached.
        composeView.setContent {
            WepodTheme{
                // The trailing lambda receives the user's choice; amount is converted with toLong
                // before it becomes a navigation argument.
                CreditCardSingleOfferCalculatorScreen(
                    contractViewModel,
                    creditCardContractInfoViewModel,
                ) { type, term, amount ->
                    NavigationHelper
                        .navigator
                        .navigate(
                            requireContext(),
                            NavDestinationIds.creditCardSingleOfferCalculatorFragment,
                            CalculatorResultDirections
                                .actionToCalculatorResult(
                                    type = type,
                                    term = term,
                                    amount = amount.toLong()
                                ),
                        )
                }
            }
        }

        return binding.root
    }
}

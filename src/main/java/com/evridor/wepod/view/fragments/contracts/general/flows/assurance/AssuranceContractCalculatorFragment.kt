/*
 * Hosts the assurance contract calculator Compose screen inside a fragment and navigates to the
 * calculator result when the user finishes. onCreate fetches an activity-scoped credit card
 * contract info view model and reads the contract id from the navigation arguments. onCreateView
 * inflates an empty Compose layout and passes both to the screen. The screen's callback hands back
 * the group type, customer type and total deposit, which become the result destination.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.assurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.flows.assurance.AssuranceContractCalculatorScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import k7.FragmentEmptyComposeBinding

/**
 * A fragment class hosting the assurance contract calculator screen.
 *
 * @property creditCardContractInfoViewModel The [CreditCardContractInfoViewModel]
 * for managing credit card contract info.
 */
@AndroidEntryPoint
class AssuranceContractCalculatorFragment : BaseContractFragment() {

    private lateinit var creditCardContractInfoViewModel: CreditCardContractInfoViewModel
    /**
     * Set in onCreate, which runs before onCreateView reads contractId from it.
     */
    private lateinit var args: ContractCalculatorArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope shares this view model instance with other fragments of the same activity
        // that request it.
        creditCardContractInfoViewModel =
            ViewModelProvider(requireActivity())[CreditCardContractInfoViewModel::class.java]
        args = ContractCalculatorArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The superclass view is ignored; the inflated binding root below is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false,
            )

        binding.composeView.apply {
            // Disposes the composition with the fragment's view, not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The second argument is passed as null here; only the contract id comes from
                    // the arguments.
                    AssuranceContractCalculatorScreen(
                        args.contractId,
                        null,
                        creditCardContractInfoViewModel,
                    ) { contractGroupType, selectedCustomerType, totalDeposit ->
                        NavigationHelper.Navigator.navigateTo(
                            requireContext(),
                            R.id.assuranceContractCalculatorFragment,
                            ContractNavigator.calculatorResult(
                                contractGroupType,
                                selectedCustomerType,
                                totalDeposit.toLong(),
                            ),
                        )
                    }
                }
            }
        }

        return binding.root
    }
}

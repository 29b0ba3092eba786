/*
 * Shows the Compose more-details screen for a contract offer inside a fragment. onCreate takes the
 * activity-scoped ContractViewModel and the navigation arguments. onCreateView inflates the empty
 * compose layout and hands usageCredit, contractId and the view model to the screen. No navigation
 * callbacks are passed, so this fragment only supplies data to the screen.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.contracts.flows.offers.ContractOfferMoreDetailsScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import databinding.FragmentEmptyComposeBinding

class ContractOfferMoreDetailsFragment : ContractDetailsBaseFragment() {

    /**
     * Activity-scoped, so it is the same instance the offer list fragment uses when both run in
     * one activity.
     */
    private lateinit var contractViewModel: ContractViewModel
    private lateinit var args: ContractOfferMoreDetailsFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        contractViewModel =
            ViewModelProvider(requireActivity()).get(ContractViewModel::class.java)

        // Has to be filled before onCreateView, since the content lambda reads both argument
        // values.
        args = ContractOfferMoreDetailsFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflate the layout for this fragment with binding
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // The composition is tied to the fragment's view lifecycle, not the fragment's own,
            // and is released when that view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // The arguments are read inside the setContent lambda when composition runs,
                    // not copied when the view is created.
                    ContractOfferMoreDetailsScreen(
                        usageCredit = args.usageCredit,
                        contractIdentifier = args.contractId,
                        contractViewModel = contractViewModel
                    )
                }
            }
        }

        return binding.root
    }
}

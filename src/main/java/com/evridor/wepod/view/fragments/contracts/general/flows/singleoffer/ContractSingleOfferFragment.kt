/*
 * Shows the single-offer Compose screen in a fragment and sends its payment button on to the next
 * destination. onCreate reads the arguments and gets the activity-scoped ContractViewModel, which
 * is shared with other fragments in the activity. onCreateView inflates the empty Compose layout
 * and sets the content. The click handler builds a bundle from args.contractId and navigates
 * through NavigationHelper, passing this fragment's destination id.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.singleoffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.ContractSingleOfferScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ContractSingleOfferFragment : Fragment() {
    /**
     * Not private, so other code can read it. It is set in onCreate, and reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var args: ContractSingleOfferFragmentArgs
    private lateinit var contractViewModel: ContractViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ContractSingleOfferFragmentArgs.fromBundle(requireArguments())
        contractViewModel = ViewModelProvider(requireActivity()).get(ContractViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_empty_compose, container, false)
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The lambda runs on click, after the view exists, so requireContext and args
                    // are available. The contract id comes from the arguments this fragment
                    // received, not from the view model.
                    ContractSingleOfferScreen(viewModel = contractViewModel, onPaymentButtonClick = {
                        NavigationHelper.navigateToFragment(
                            requireContext(),
                            R.id.contractSingleOfferFragment,
                            ContractNavigator.getContractSingleOfferPaymentBundle(args.contractId)
                        )
                    })
                }
            }
        }
        return binding.root
    }

}

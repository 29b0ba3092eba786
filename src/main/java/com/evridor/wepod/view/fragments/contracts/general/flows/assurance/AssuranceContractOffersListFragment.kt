/*
 * Shows a Compose list of assurance contract offers inside a fragment. The list is built from the
 * fragment's contract id argument and four view models that belong to the activity. onCreate reads
 * the arguments and gets the view models. onCreateView then inflates an empty Compose layout and
 * hands all of them to the screen. The screen reports user choices through two callbacks, and the
 * fragment turns each into a navigation call from this destination.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.assurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.contracts.flows.assurance.AssuranceContractOffersListScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.CreditCardContractInfoViewModel
import com.evridor.wepod.presentation.screens.validation.util.InquiryCallbackViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import k7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class AssuranceContractOffersListFragment : ContractBaseFragment() {
    /**
     * Read in onCreate, which runs before onCreateView, so the lateinit value is set by the time
     * the screen reads its contractId.
     */
    private lateinit var args: ContractStatusFragmentArgs

    /**
     * These view models come from ViewModelProvider(requireActivity()), so they outlive this
     * fragment and are the same instances any other fragment in the activity gets for these
     * classes.
     */
    private lateinit var contractViewModel: ContractViewModel
    private lateinit var creditCardContractInfoViewModel: CreditCardContractInfoViewModel
    private lateinit var appViewModel: AppViewModel
    private lateinit var inquiryCallbackViewModel: InquiryCallbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ContractStatusFragmentArgs.fromBundle(requireArguments())
        contractViewModel = ViewModelProvider(requireActivity())[ContractViewModel::class.java]
        creditCardContractInfoViewModel =
            ViewModelProvider(requireActivity())[CreditCardContractInfoViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        inquiryCallbackViewModel =
            ViewModelProvider(requireActivity())[InquiryCallbackViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false: container only supplies layout params, and the fragment manager
        // adds the returned view itself.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Disposes the composition when the fragment's view is destroyed rather than the
            // fragment. A new composition is built on each onCreateView, for example after
            // returning from the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // contractId is passed by position and the rest by name. Both callbacks
                    // navigate from assuranceContractOffersListFragment via NavigationHelper.
                    AssuranceContractOffersListScreen(
                        args.contractId,
                        contractViewModel,
                        creditCardContractInfoViewModel = creditCardContractInfoViewModel,
                        appViewModel = appViewModel,
                        inquiryCallbackViewModel = inquiryCallbackViewModel,
                        onAssuranceItemClick = { contractId ->
                            NavigationHelper.navigate(
                                requireContext(),
                                NavDestinationIds.assuranceContractOffersListFragment,
                                AssuranceContractOffersListFragmentDirections.actionToContractDetails(
                                    true,
                                    contractId
                                )
                            )
                        },
                        onContractDetailsNavigate = { contractId, contractType ->
                            val bundle = Bundle()
                            bundle.putLong("contractId", contractId)
                            bundle.putInt("contractType", contractType)
                            NavigationHelper.navigate(
                                requireContext(),
                                NavDestinationIds.assuranceContractOffersListFragment,
                                NavDestinationIds.graph_contract_general,
                                true,
                                NavDestinationIds.graph_contract_general,
                                bundle
                            )
                        }
                    )
                }
            }
        }
        // Returns the binding's root, not the value from super.onCreateView.
        return binding.root
    }
}

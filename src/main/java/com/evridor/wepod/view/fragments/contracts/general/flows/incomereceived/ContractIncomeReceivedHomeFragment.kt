/*
 * Hosts the income-received contract home screen in Compose inside an otherwise empty data-binding
 * layout. onCreate reads the contract id from the navigation arguments and fetches three view
 * models scoped to the activity, so their state is shared with any other screen in the same
 * activity that requests them. onCreateView passes these to the screen together with three
 * callbacks that navigate from this fragment's destination to home, list or detail; only the
 * detail route carries the contract id.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.incomereceived

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.flows.incomereceived.ContractIncomeReceivedHomeScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.presentation.screens.validation.util.InquiryCallbackViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

internal class ContractIncomeReceivedHomeFragment : BaseContractIncomeReceivedHomeFragment() {

    /**
     * Assigned in onCreate; onCreateView reads contractId from it both for the screen and for the
     * detail route.
     */
    lateinit var args: ContractIncomeReceivedHomeFragmentArgs

    private lateinit var contractViewModel: ContractViewModel

    private lateinit var incomeReceivedContractInfoViewModel: IncomeReceivedContractInfoViewModel

    private lateinit var inquiryCallbackViewModel: InquiryCallbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ContractIncomeReceivedHomeFragmentArgs.fromBundle(requireArguments())
        // Keyed by class on the activity's store, so repeated calls and other fragments in the
        // activity get the same instance while the activity lives.
        contractViewModel = ViewModelProvider(requireActivity())[ContractViewModel::class.java]
        incomeReceivedContractInfoViewModel = ViewModelProvider(requireActivity())[IncomeReceivedContractInfoViewModel::class.java]
        inquiryCallbackViewModel = ViewModelProvider(requireActivity())[InquiryCallbackViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's onCreateView runs first; its return value is not used, and the Compose
        // host below is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false
            )
        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the content is
            // composed again whenever onCreateView creates a new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The same contractId is given to the screen as arguments and, through the
                    // detail callback, to detailArgs; home and list take no arguments. All three
                    // navigations name this fragment's destination as their starting point.
                    ContractIncomeReceivedHomeScreen(
                        arguments = args.contractId,
                        inquiryCallbackViewModel = inquiryCallbackViewModel,
                        contractViewModel = contractViewModel,
                        incomeReceivedContractInfoViewModel = incomeReceivedContractInfoViewModel,
                        navigateToRegistrarToHome = {
                            NavigationHelper.navigator.navigate(
                                requireContext(),
                                R.id.contractIncomeReceivedHomeFragment,
                                ContractIncomeReceivedHomeFragmentDirections.homeArgs()
                            )
                        },
                        navigateToRegistrarToList = {
                            NavigationHelper.navigator.navigate(
                                requireContext(),
                                R.id.contractIncomeReceivedHomeFragment,
                                ContractIncomeReceivedHomeFragmentDirections.listArgs()
                            )
                        },
                        navigateToRegistrarToDetail = {
                            NavigationHelper.navigator.navigate(
                                requireContext(),
                                R.id.contractIncomeReceivedHomeFragment,
                                ContractIncomeReceivedHomeFragmentDirections.detailArgs(contractId = args.contractId)
                            )
                        }
                    )
                }
            }
        }
        return binding.root
    }
}

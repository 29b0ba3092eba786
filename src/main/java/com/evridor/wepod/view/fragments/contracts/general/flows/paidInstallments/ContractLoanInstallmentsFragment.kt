/*
 * Hosts a Compose installments screen inside a fragment view and turns the screen's callbacks into
 * navigation. onCreate fetches a ContractViewModel scoped to the activity. onCreateView inflates a
 * layout holding one ComposeView and sets AppTheme content that receives that view model. Every
 * callback goes through NavigationHelper.navigator with this fragment's destination id and a
 * CalculatorResultDirections action built from the value the screen hands back.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.paidInstallments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.contracts.flows.paidInstallments.ContractLoanInstallmentsScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import k7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ContractLoanInstallmentsFragment : Fragment() {

    private lateinit var contractViewModel: ContractViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to requireActivity() instead of this fragment gives every fragment of the same
        // activity the same ContractViewModel instance, so contract state loaded elsewhere is
        // visible here. requireActivity() throws if the fragment is not attached.
        contractViewModel = ViewModelProvider(requireActivity()).get(ContractViewModel::class.java)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // Ties the composition to the fragment view's lifecycle, so it is disposed when the
            // view is destroyed and built again when onCreateView runs anew.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // The report-loss and back-dialog callbacks build the same calculatorResult
                    // action from the index they receive, so both buttons lead to the same
                    // destination. requireContext() is evaluated at click time and throws if the
                    // fragment has been detached by then.
                    ContractLoanInstallmentsScreen(
                        contractViewModel = contractViewModel,
                        onReportLossButtonClicked = { index ->
                            NavigationHelper.navigator.navigate(
                                requireContext(),
                                NavDestinationIds.contractLoanInstallmentsFragment,
                                CalculatorResultDirections.calculatorResult(index)
                            )
                        },
                        onBackDialogButtonClicked = { index ->
                            NavigationHelper.navigator.navigate(
                                requireContext(),
                                NavDestinationIds.contractLoanInstallmentsFragment,
                                CalculatorResultDirections.calculatorResult(index)
                            )
                        },
                        onPaidInstallmentsClicked = { installments ->
                            NavigationHelper.navigator.navigate(
                                requireContext(),
                                NavDestinationIds.contractLoanInstallmentsFragment,
                                CalculatorResultDirections.installmentsAction(installments)
                            )
                        }
                    )
                }
            }
        }

        return binding.root
    }
}

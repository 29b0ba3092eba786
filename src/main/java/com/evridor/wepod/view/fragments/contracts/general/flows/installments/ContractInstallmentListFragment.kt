/*
 * Shows a contract's installments as a Compose screen hosted in a data-bound empty layout.
 * onCreate reads the navigation arguments and gets the activity-scoped ContractViewModel.
 * onCreateView then hands both to ContractInstallmentsListScreen, so onCreate must run first. When
 * an installment is clicked, the fragment navigates again to the installment list destination with
 * that installment's id and range.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.installments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.contracts.flows.installments.ContractInstallmentsListScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import k7.FragmentEmptyComposeBinding

class ContractInstallmentListFragment : BaseFragment() {

    /**
     * Lateinit, set in onCreate; the Compose content reads contractId from it later, when it runs.
     */
    private lateinit var args: InstallmentListArgs
    private lateinit var contractViewModel: ContractViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = InstallmentListArgs.fromBundle(requireArguments())
        // Scoped to the host activity, so any fragment there that asks the activity's provider
        // gets this same instance.
        contractViewModel = ViewModelProvider(requireActivity())[ContractViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, LayoutIds.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so it ends
            // with the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    ContractInstallmentsListScreen(
                        contractId = args.contractId,
                        viewModel = contractViewModel,
                        onInstallmentClick = { id, start, end ->
                            // Missing range bounds are passed on as 0
                            NavigationHelper.navigate(
                                context = requireContext(),
                                destinationId = NavDestinationIds.contractInstallmentListFragment,
                                arguments = InstallmentDestinations.toInstallmentList(id, start ?: 0L, end ?: 0L)
                            )
                        },
                    )
                }
            }
        }

        // Inflated with attachToParent false, so the caller adds this root to the container.
        return binding.root
    }
}

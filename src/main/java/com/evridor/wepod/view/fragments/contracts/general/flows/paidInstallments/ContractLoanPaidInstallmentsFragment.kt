/*
 * Shows the paid-installments Compose screen for the installment index carried in the fragment's
 * arguments. onCreate parses the arguments bundle into CalculatorResultArgs. onCreateView then
 * inflates a layout with one ComposeView whose AppTheme content passes args.index to the screen as
 * currentInstallment.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.paidInstallments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.contracts.flows.paidInstallments.ContractLoanPaidInstallmentsScreen
import com.evridor.wepod.presentation.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import k7.FragmentEmptyComposeBinding

@AndroidEntryPoint
class ContractLoanPaidInstallmentsFragment : Fragment() {

    private lateinit var args: CalculatorResultArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments() throws IllegalStateException when the fragment was created without
        // arguments, so this screen can only be opened by a navigation that supplies them.
        args = CalculatorResultArgs.fromBundle(requireArguments())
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
            // The composition is disposed with the fragment's view, while args stays in the
            // fragment and is reused if the view is recreated.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    ContractLoanPaidInstallmentsScreen(
                        currentInstallment = args.index
                    )
                }
            }
        }

        return binding.root
    }
}

/*
 * Shows the loan pre-settlement confirmation screen in Compose, hosted by a fragment built on
 * PaymentConfirmBaseFragment2. onCreate parses the navigation bundle into args. onCreateView then
 * reads the contract number, amount and settlement amount from args to build the screen. When the
 * screen invokes onBackClicked with the checked flag, account number, sheba and amount, the
 * fragment forwards them through PayLoanConfirmNavigation.actionToConfirm to NavigationHelper.
 * Since args is lateinit, onCreateView depends on onCreate having run before it.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.payment.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.presentation.screens.contracts.flows.payment.confirm.ContractPayLoanPreSettlementConfirmScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class ContractPayLoanPreSettlementConfirmFragment : PaymentConfirmBaseFragment2() {
    /**
     * Filled once per fragment instance in onCreate; any earlier access throws.
     */
    private lateinit var args: ContractPayLoanPreSettlementConfirmArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws IllegalStateException when no arguments bundle is attached to the fragment.
        args = ContractPayLoanPreSettlementConfirmArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose, container, false
        )

        // The composition is disposed when the view's lifecycle owner is destroyed, so a view
        // recreated after returning from the back stack starts a fresh composition.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            WepodTheme {
                // The settlementAmount argument fills the screen's loanId parameter; navigation
                // starts from this fragment's own destination id.
                ContractPayLoanPreSettlementConfirmScreen(
                    maskedAccount = args.contractNumber,
                    amount = args.amount,
                    loanId = args.settlementAmount,
                    onBackClicked = {
                        isChecked: Boolean,
                        accountNumber: Long,
                        sheba: String,
                        amount: String
                        ->
                        NavigationHelper.navigate(
                            requireContext(),
                            NavDestinationIds.contractPayLoanPreSettlementConfirmFragment,
                            PayLoanConfirmNavigation.actionToConfirm(
                                isChecked,
                                accountNumber,
                                sheba,
                                amount
                            )
                        )
                    }
                )
            }
        }

        return binding.root
    }
}

/*
 * Shows the partial installment payment confirmation screen in Compose, hosted inside a data-bound
 * fragment. onCreate parses the navigation bundle into args once. onCreateView then reads the
 * contract number, amount and loan id from args to build the screen. When the screen calls
 * onBackClicked with four values, the fragment turns them into a navigation action through
 * NavigationHelper. Because args is lateinit, onCreateView relies on onCreate having run first,
 * which the fragment lifecycle ensures.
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
import com.evridor.wepod.presentation.screens.contracts.flows.payment.confirm.ContractPayInstallmentPartialConfirmScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class ContractPayInstallmentPartialConfirmFragment : PaymentConfirmBaseFragment() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var args: ContractPayInstallmentPartialConfirmArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        args = ContractPayInstallmentPartialConfirmArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Whatever view the base class returns is ignored; only the binding root inflated below is
        // handed back.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose, container, false
        )

        // Ties the composition to the fragment view's lifecycle rather than window detachment, so
        // it is disposed together with the view when the fragment goes to the back stack.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {

            WepodTheme {
                // The callback's flag, account number, sheba and amount go in the same order to
                // actionToConfirm, with this fragment's destination id passed as the navigation
                // source.
                ContractPayInstallmentPartialConfirmScreen(
                    maskedAccount = args.contractNumber,
                    amount = args.amount,
                    loanId = args.loanId,
                    onBackClicked = {
                        isChecked: Boolean,
                        accountNumber: Long,
                        sheba: String,
                        amount: String
                        ->
                        NavigationHelper.navigate(
                            requireContext(),
                            NavDestinationIds.contractPayInstallmentPartialConfirmFragment,
                            PayInstallmentConfirmNavigation.actionToConfirm(
                                isChecked,
                                accountNumber,
                                sheba,
                                amount
                            )
                        )
                    },

                )
            }
        }

        return binding.root
    }
}

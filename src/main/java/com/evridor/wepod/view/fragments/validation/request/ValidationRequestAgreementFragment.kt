/*
 * Shows the validation request agreement step as a Compose screen inside a fragment. onCreate
 * reads the contract name, id and amount from the fragment arguments into args. onCreateView
 * inflates an empty compose layout and renders ValidationRequestAgreementScreen with those values.
 * The screen gets navigateToConfirmFragment as its callback, and that callback sends the three
 * values on to the confirm step through a generated navigation action. args must be set in
 * onCreate before the view is built, because the composable reads it.
 */
package com.evridor.wepod.view.fragments.validation.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.validation.request.ValidationRequestAgreementScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class ValidationRequestAgreementFragment : CalculatorResultDirections() {

    /**
     * Lateinit and set in onCreate, so reading it before then throws.
     */
    lateinit var args: ContractStatusFragmentArgs

    /**
     * The action takes id and amount before the nullable name, so the order differs from this
     * method's parameters. This fragment's destination id is passed to NavigationHelper together
     * with the action.
     */
    private fun navigateToConfirmFragment(contractName: String?, contractId: Long, amount: Long) {
        NavigationHelper
            .navigate(
                this.requireContext(),
                R.id.validationRequestAgreementFragment,
                ValidationRequestAgreementDirections.actionValidationRequestAgreementFragmentToValidationRequestConfirmFragment(
                    contractId,
                    amount,
                    contractName
                )
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = ContractStatusFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // Disposes the composition when the view's lifecycle is destroyed, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    ValidationRequestAgreementScreen(
                        contractName = args.contractName,
                        contractId = args.contractId,
                        amount = args.amount,
                        navigateToConfirmScreen = ::navigateToConfirmFragment
                    )
                }
            }
        }

        return binding.root
    }
}

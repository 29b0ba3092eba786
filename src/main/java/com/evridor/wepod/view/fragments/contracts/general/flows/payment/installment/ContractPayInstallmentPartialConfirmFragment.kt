/*
 * Hosts the confirmation step for a partial installment payment as a Compose screen inside a
 * fragment. onCreate has to run before onCreateView: it reads the contract id from the arguments
 * and fetches view models scoped to the activity. onCreateView then hands the contract view model
 * and the id to the screen.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.payment.installment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.ui.screens.contracts.flows.payment.installment.ContractPayInstallmentConfirmScreen
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.ui.screens.contracts.viewmodel.FinancialInfoViewModel
import com.evridor.wepod.ui.theme.AppTheme
import res.LayoutRes

class ContractPayInstallmentPartialConfirmFragment : ContractPayInstallmentBaseFragment() {

    private lateinit var financialInfoViewModel: FinancialInfoViewModel

    private lateinit var contractInfoViewModel: ContractInfoViewModel

    private lateinit var args : ContractPayInstallmentPartialConfirmFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ContractPayInstallmentPartialConfirmFragmentArgs.fromBundle(requireArguments())
        // Scoping to the activity instead of the fragment returns the same instances that other
        // fragments of this activity get. Data loaded in earlier steps is therefore visible here,
        // and it outlives this fragment being replaced.
        contractInfoViewModel =
            ViewModelProvider(requireActivity()).get(ContractInfoViewModel::class.java)
        financialInfoViewModel =
            ViewModelProvider(requireActivity()).get(FinancialInfoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.fragment_empty_compose,
                container,
                false
            )
        binding.composeView.apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner, which is the fragment's view lifecycle, instead of to the ComposeView
            // detaching from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    ContractPayInstallmentConfirmScreen(
                        contractInfoViewModel = contractInfoViewModel,
                        contractId = args.contractId,
                    )
                }
            }
        }
        return binding.root
    }
}

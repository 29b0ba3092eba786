/*
 * Hosts the Compose screen for submitting a cheque in the determined-amount contract flow inside a
 * fragment. onCreate must run first: it fetches the activity-scoped ContractViewModel and parses
 * the arguments. onCreateView then passes contractId and description from those arguments to
 * ContractDeterminedAmountSubmitChequeScreen.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.determinedamount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.contracts.flows.determinedamount.ContractDeterminedAmountSubmitChequeScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import databinding.FragmentEmptyComposeBinding

class ContractDeterminedAmountSubmitChequeFragment : BaseFragment() {

    private lateinit var contractViewModel: ContractViewModel
    private lateinit var args: ContractStatusFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contractViewModel = ViewModelProvider(requireActivity()).get(ContractViewModel::class.java)
        // requireArguments throws when no bundle was supplied, so this fragment must always be
        // opened with arguments that ContractStatusFragmentArgs can parse.
        args = ContractStatusFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose,
                container,
                false
            )
        binding.composeView.apply {
            // The composition is disposed when the fragment's view tree lifecycle is destroyed. It
            // is rebuilt on the next onCreateView, so it never outlives the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    ContractDeterminedAmountSubmitChequeScreen(
                        contractId = args.contractId,
                        description = args.description
                    )
                }
            }
        }
        return binding.root
    }
}

/*
 * Shows a confirmation screen for revoking a contract transaction as a bottom sheet whose content
 * is a Compose screen inside a data-binding layout. onCreate reads the navigation arguments and
 * fetches the activity-scoped ContractViewModel. onCreateView hands both to the composable, so the
 * two lateinit fields must be set before the view is built. The screen controls the sheet through
 * callbacks: it toggles cancelability, dismisses the sheet, or navigates to a contract by id and
 * type.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.transactions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.flows.transactions.ContractTransactionRevokeConfirmationDialogScreen
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class ContractTransactionRevokeConfirmationDialog : ContractBaseBottomSheet() {
    private lateinit var args: ContractTransactionRevokeConfirmationDialogArgs
    private lateinit var contractViewModel: ContractViewModel

    // Removes the title bar and makes the dialog window background transparent.
    private fun configureWindow() {
        // The !! throws if there is no dialog or window yet. requestFeature has to run before the
        // dialog's content is set, which is why this is called from onCreateView.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ContractTransactionRevokeConfirmationDialogArgs.fromBundle(requireArguments())
        // Scoping to requireActivity() means every fragment in the same activity gets this same
        // ContractViewModel instance.
        contractViewModel = ViewModelProvider(requireActivity()).get(ContractViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        configureWindow()
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // onValueChange writes the screen's flag straight into isCancelable, so back
                    // and outside taps close the sheet only while the screen reports true.
                    ContractTransactionRevokeConfirmationDialogScreen(
                        args.loanModel,
                        contractViewModel,
                        onValueChange = { isRevoking -> isCancelable = isRevoking },
                        navigateUp = { dismiss() },
                        onHandleGoTo = { contractId, contractType ->
                            val bundle = Bundle().apply {
                                // These keys are plain strings, so they must match the argument
                                // names the destination reads.
                                putLong("contractId", contractId)
                                putInt("contractType", contractType)
                            }

                            NavigationHelper.navigate(
                                requireContext(),
                                R.id.contractTransactionRevokeConfirmationDialog,
                                R.id.graph_contract_general,
                                true,
                                R.id.graph_contract_general,
                                bundle
                            )
                        }
                    )
                }
            }
        }

        return binding.root
    }
}

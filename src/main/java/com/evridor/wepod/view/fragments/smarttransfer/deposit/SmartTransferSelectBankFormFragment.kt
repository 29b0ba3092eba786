/*
 * Hosts the Compose form for entering the deposit details of a bank destination in the smart
 * transfer flow, with its navigation arguments read once in onCreate. The screen gets three
 * callbacks that map to the private navigation methods. One moves forward to amount entry with the
 * completed destination model. The other two leave the form for destination entry or bank
 * selection, each carrying the bank name. All three navigate through NavigationHelper and give
 * this fragment's destination id as the origin.
 */
package com.evridor.wepod.view.fragments.smarttransfer.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import com.evridor.wepod.presentation.screens.smarttransfer.deposit.SmartTransferEnterDepositInfoScreen
import com.evridor.wepod.presentation.screens.transferdestination.enum_.SelectDestinationBankFlowType
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.view.fragments.smarttransfer.enum_.SmartTransferInputType
import databinding.FragmentEmptyComposeBinding

class SmartTransferSelectBankFormFragment : CalculatorResultDirections() {

    /**
     * Filled in onCreate; onCreateView reads bankName and bankInfo from it, so it must not be used
     * earlier.
     */
    private lateinit var args: SmartTransferSelectBankFormArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = SmartTransferSelectBankFormArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container (false), because the fragment manager adds
        // the returned root itself.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // view detaching.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // Each lambda passes the screen's value unchanged to the matching method
                    // below, so the composable itself performs no navigation.
                    SmartTransferEnterDepositInfoScreen(
                        bankName = args.bankName,
                        bankInfoResponse = args.bankInfo,
                        popUpToSelectBankScreen = { popUpToSelectBankScreen(it) },
                        popUpToEnterDestScreen = { popUpToEnterDestScreen(it) },
                        forwardNavigateToEnterAmountScreen = { navigateToEnterAmountScreen(it) }
                    )
                }
            }
        }
        return binding.root
    }

    /**
     * Navigates to the amount entry screen with the chosen destination.
     */
    private fun navigateToEnterAmountScreen(model: SmartTransferDestinationModel) {
        // Sends the generated action carrying the full destination model, with this fragment's id
        // as the origin.
        NavigationHelper.navigate(
            requireContext(),
            R.id.smartTransferSelectBankFormFragment,
            SmartTransferSelectBankFormFragmentDirections.actionToEnterAmount(model)
        )
    }

    /**
     * Returns to the destination entry screen with a deposit destination.
     */
    private fun popUpToEnterDestScreen(bankName: String) {
        // Builds a new model holding only the deposit type and bank name, so other details entered
        // on this form are not sent back; the transition runs with animation turned off.
        NavigationHelper.navigate(
            requireContext(),
            R.id.smartTransferSelectBankFormFragment,
            SmartTransferSelectBankFormFragmentDirections.actionToEnterDestination(
                withAnimation = false,
                destination = SmartTransferDestinationModel(
                    destinationType = SmartTransferInputType.DEPOSIT.get(),
                    bankName = bankName
                )
            )
        )
    }

    /**
     * Returns to the bank selection screen.
     */
    private fun popUpToSelectBankScreen(bankName: String) {
        // Passes the smart-transfer flow type and the current bank name as the action's arguments.
        NavigationHelper.navigate(
            requireContext(),
            R.id.smartTransferSelectBankFormFragment,
            SmartTransferSelectBankFormFragmentDirections.actionToSelectBank(
                SelectDestinationBankFlowType.SMART_TRANSFER.get(),
                bankName
            )
        )
    }
}

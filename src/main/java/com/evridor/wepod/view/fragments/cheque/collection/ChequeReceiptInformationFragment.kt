/*
 * Shows the cheque receipt information step as a Compose screen and controls how long the shared
 * cheque assignment state lives. The barcode, selected deposit and cheque assignment view models
 * all come from the activity's ViewModelProvider, so they are the same instances seen by other
 * fragments of that activity. The screen drives navigation through four callbacks, each forwarding
 * a generated action to NavigationHelper together with this fragment's destination id. When the
 * fragment is destroyed other than for a configuration change, onDestroy resets the cheque
 * assignment view model.
 */
package com.evridor.wepod.view.fragments.cheque.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.cheque.collection.ChequeReceiptInformationScreen
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.presentation.screens.cheque.viewmodel.SelectedDepositViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.view.fragments.barcodescanner.viewmodel.BarcodeViewModel
import databinding.FragmentEmptyComposeBinding

class ChequeReceiptInformationFragment : BaseChequeInformationFragment() {
    /**
     * These are activity-scoped and assigned in onCreate, which runs before onCreateView reads
     * them.
     */
    private lateinit var barcodeViewModel: BarcodeViewModel
    private lateinit var selectedDepositViewModel: SelectedDepositViewModel
    private lateinit var chequeAssignmentViewModel: ChequeAssignmentViewModel

    private lateinit var appViewModel: AppViewModel

    /**
     * The scanner destination receives the scan_sayad_id string resource as its only argument,
     * resolved through the current context at the moment of navigation.
     */
    private fun navigateToGraphBarcodeScanner() {
        //Scanning SayadId
        NavigationHelper.navigator.navigate(
            requireContext(), R.id.chequeReceiptInformationFragment,
            ChequeReceiptInformationFragmentDirections.actionToGraphBarcodeScanner(
                requireContext().getString(R.string.scan_sayad_id)
            )
        )
    }

    private fun navigateToDepositListFragment() {
        NavigationHelper.navigator.navigate(
            requireContext(), R.id.chequeReceiptInformationFragment,
            ChequeReceiptInformationFragmentDirections.actionToDepositList()
        )
    }

    private fun navigateToChequeReceiptImageConfirmationFragment() {
        NavigationHelper.navigator.navigate(
            requireContext(), R.id.chequeReceiptInformationFragment,
            ChequeReceiptInformationFragmentDirections.actionToChequeReceiptImageConfirmation()
        )
    }

    private fun navigateToChequeAssignmentEnterLegalInfoFragment() {
        NavigationHelper.navigator.navigate(
            requireContext(), R.id.chequeReceiptInformationFragment,
            ChequeReceiptInformationFragmentDirections.actionToChequeAssignmentEnterLegalInfo()
        )
    }

    /**
     * The view models are scoped to the activity, so they outlive this fragment. Resetting here
     * discards the cheque assignment when this fragment is destroyed for good. The
     * isChangingConfigurations check keeps that state across a rotation, when the fragment is
     * recreated. If activity is already null, the safe call yields null, which is not true, so
     * reset still runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isChangingConfigurations != true) {
            chequeAssignmentViewModel.reset()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        barcodeViewModel = ViewModelProvider(requireActivity())[BarcodeViewModel::class.java]
        selectedDepositViewModel =
            ViewModelProvider(requireActivity())[SelectedDepositViewModel::class.java]
        chequeAssignmentViewModel =
            ViewModelProvider(requireActivity())[ChequeAssignmentViewModel::class.java]

        // initialize AppViewModel
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout only supplies the compose view; all visible content comes from setContent
        // below.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_empty_compose, container, false
        )
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                WepodTheme {
                    // Navigation arrives as bound function references, so each callback runs
                    // against this fragment instance and its requireContext().
                    ChequeReceiptInformationScreen(
                        chequeAssignmentViewModel = chequeAssignmentViewModel,
                        selectedDepositViewModel = selectedDepositViewModel,
                        barcodeViewModel = barcodeViewModel,
                        navigateToChequeAssignmentEnterLegalInfoFragment = ::navigateToChequeAssignmentEnterLegalInfoFragment,
                        navigateToChequeReceiptImageConfirmationFragment = ::navigateToChequeReceiptImageConfirmationFragment,
                        navigateToDepositListFragment = ::navigateToDepositListFragment,
                        navigateToGraphBarcodeScanner = ::navigateToGraphBarcodeScanner
                    )
                }
            }
        }
        return binding.root
    }
}

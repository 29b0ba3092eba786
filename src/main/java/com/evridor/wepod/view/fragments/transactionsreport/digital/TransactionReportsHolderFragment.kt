/*
 * Hosts a Compose transaction list inside a fragment and turns each kind of report row the list
 * hands back into a receipt before navigating to it. onCreate fetches three activity-scoped view
 * models and the navigation arguments. onCreateView builds the Compose tree from the report type
 * and the filter view model, and wires every row callback to an overload of navigateToDetails,
 * chosen by the callback's parameter type. Each overload converts its model with
 * TransactionReportUtils and navigates with the receipt action, while the filter callback opens
 * the filter destination instead. onDestroy resets the shared view models unless the activity is
 * only being recreated.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.NavDestinationIds
import com.evridor.wepod.data.model.CreditInvoiceResponseModel
import com.evridor.wepod.data.model.FilterPayBillResponse
import com.evridor.wepod.data.model.FilterTransferContactsResponse
import com.evridor.wepod.data.model.SettlementsResponseModel
import com.evridor.wepod.data.model.TransactionReportModel
import com.evridor.wepod.data.model.response.CyberGiftCardInvoiceResponse
import com.evridor.wepod.data.model.response.GiftCardInvoiceResponse
import com.evridor.wepod.data.model.response.PolTransferListResponse
import com.evridor.wepod.data.model.response.TransferFromContactResponse
import com.evridor.wepod.presentation.screens.transactionsreport.digital.DigitalTransactionListScreen
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionSelectedContactViewModel
import com.evridor.wepod.presentation.screens.transactionsreport.utils.TransactionReportUtils
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectDestinationViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding
import hooks.AppHooks

/**
 * The four lateinit fields are set only in onCreate, so onCreateView, the callbacks and onDestroy
 * depend on onCreate having run first; reading them earlier throws
 * UninitializedPropertyAccessException.
 */
class TransactionReportsHolderFragment: DigitalTransactionReportsBaseFragment() {
    private lateinit var filterViewModel: DigitalTransactionFilterViewModel
    /**
     * In this class it is touched only in onDestroy, where its source card is cleared.
     */
    private lateinit var shebaViewModel: SelectDestinationViewModel
    private lateinit var contactViewModel: DigitalTransactionSelectedContactViewModel
    private lateinit var args: TransactionReportsArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity gives every fragment of the same activity that asks this way
        // the same instances, which is why they outlive this fragment and need the explicit reset
        // in onDestroy.
        filterViewModel = ViewModelProvider(requireActivity())[DigitalTransactionFilterViewModel::class.java]
        shebaViewModel = ViewModelProvider(requireActivity())[SelectDestinationViewModel::class.java]
        contactViewModel = ViewModelProvider(requireActivity())[DigitalTransactionSelectedContactViewModel::class.java]
        // requireArguments throws if the fragment was created without an arguments bundle, so this
        // screen must be reached with its navigation arguments.
        args = TransactionReportsArgs.fromBundle(requireArguments())
        AppHooks.onTransactionReportsCreated()
    }

    // The view models are scoped to the activity, so their state is cleared when this screen is destroyed
    // other than for a configuration change
    override fun onDestroy() {
        // On a rotation isChangingConfigurations is true, so filters and selections are kept and
        // the recreated fragment shows the same state; onDestroy runs before detaching, so
        // requireActivity still returns the host here.
        if (!requireActivity().isChangingConfigurations) {
            filterViewModel.clearFilters()
            shebaViewModel.clearSourceCard()
            contactViewModel.reset()
        }
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base implementation is discarded; only what the call does as a
        // side effect is kept.
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Disposal follows the fragment's view lifecycle, not the fragment's own, so the
            // composition is released when the view is torn down, e.g. while the fragment sits on
            // the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Every ::navigateToDetails reference is resolved by Kotlin against the
                    // function type of its parameter, so each callback lands on the overload whose
                    // argument types match; onShowDetails and onShowReceipt reach whichever
                    // overloads fit the types the screen declares for them.
                    DigitalTransactionListScreen(
                        reportType = args.reportType,
                        viewModel = filterViewModel,
                        onShowCreditInvoiceReceipt = ::navigateToDetails,
                        onShowCyberGiftCardReceipt = ::navigateToDetails,
                        onShowPayBillReceipt = ::navigateToDetails,
                        onShowTransferContactsReceipt = ::navigateToDetails,
                        onShowGiftCardReceipt = ::navigateToDetails,
                        onShowPolTransferReceipt = ::navigateToDetails,
                        onShowSettlementReceipt = ::navigateToDetails,
                        onShowDetails = ::navigateToDetails,
                        onShowReceipt = ::navigateToDetails,
                        onShowFilter = ::navigateToFilterScreen
                    )
                }
            }
        }
        return binding.root
    }

    /**
     * Each overload follows one pattern: convert the response into a receipt with
     * TransactionReportUtils, then navigate with actionToReceipt, passing this fragment's own
     * destination id.
     */
    private fun navigateToDetails(creditInvoice: CreditInvoiceResponseModel) {
        val receipt = TransactionReportUtils
            .fromCreditInvoiceResponse(
                invoice = creditInvoice,
            )
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.transactionReportsHolderFragment,
            TransactionReportsDirections.actionToReceipt(receipt)
        )
    }

    /**
     * Unlike the credit invoice conversion, this one needs a Context, so it must run while the
     * fragment is attached, or requireContext throws.
     */
    private fun navigateToDetails(payBillReceipt: FilterPayBillResponse) {
        val receipt = TransactionReportUtils
            .fromPayBillResponse(
                context = requireContext(),
                payBill = payBillReceipt,
            )
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.transactionReportsHolderFragment,
            TransactionReportsDirections.actionToReceipt(receipt)
        )
    }

    private fun navigateToDetails(transferReceipt: FilterTransferContactsResponse) {
        val receipt = TransactionReportUtils
            .fromTransferContactsResponse(
                context = requireContext(),
                transferContactsResponse = transferReceipt,
            )
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.transactionReportsHolderFragment,
            TransactionReportsDirections.actionToReceipt(receipt)
        )
    }

    private fun navigateToDetails(settlement: SettlementsResponseModel) {
        val receipt = TransactionReportUtils
            .fromSettlementResponse(
                context = requireContext(),
                settlementsResponseModel = settlement,
            )
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.transactionReportsHolderFragment,
            TransactionReportsDirections.actionToReceipt(receipt)
        )
    }

    /**
     * The only two-argument overload; it matches a callback taking a model and an Int, and it
     * forwards the transaction type to actionToReceipt along with the receipt.
     */
    private fun navigateToDetails(transaction: TransactionReportModel, transactionType: Int) {
        val receipt = TransactionReportUtils
            .fromTransactionReportModel(
                context = requireContext(),
                transactionReportModel = transaction,
            )
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.transactionReportsHolderFragment,
            TransactionReportsDirections
                .actionToReceipt(
                    receipt,
                    transactionType
                )
        )
    }

    /**
     * Like the credit invoice path, this conversion takes no Context; requireContext is still
     * needed for the navigation call below.
     */
    private fun navigateToDetails(cyberGiftCardInvoice: CyberGiftCardInvoiceResponse) {
        val receipt = TransactionReportUtils
            .fromCyberGiftCardInvoice(invoice = cyberGiftCardInvoice)
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.transactionReportsHolderFragment,
            TransactionReportsDirections.actionToReceipt(receipt)
        )
    }

    private fun navigateToDetails(giftCardInvoice: GiftCardInvoiceResponse) {
        val receipt = TransactionReportUtils
            .fromGiftCardInvoice(invoice = giftCardInvoice)
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.transactionReportsHolderFragment,
            TransactionReportsDirections.actionToReceipt(receipt)
        )
    }

    private fun navigateToDetails(polTransfer: PolTransferListResponse) {
        // Named arguments let the context come second here without changing the call.
        val receipt = TransactionReportUtils
            .fromPolTransferListResponse(polTransferReportModel = polTransfer, context = requireContext())
        // Same call as the other overloads, written with named arguments; the argument values
        // match theirs.
        NavigationHelper.navigate(
            context = requireContext(),
            destinationId = NavDestinationIds.transactionReportsHolderFragment,
            args = TransactionReportsDirections.actionToReceipt(receipt)
        )
    }

    private fun navigateToDetails(contactTransfer: TransferFromContactResponse) {
        val receipt = TransactionReportUtils
            .fromTransferFromContactResponse(
                context = requireContext(),
                transferFromContactResponse = contactTransfer,
            )
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.transactionReportsHolderFragment,
            TransactionReportsDirections.actionToReceipt(receipt)
        )
    }

    /**
     * Only the report type is passed to the filter destination; the chosen filters are not
     * returned through this call.
     */
    private fun navigateToFilterScreen(transactionType: Int) {
        NavigationHelper.navigate(
            requireContext(),
            NavDestinationIds.transactionReportsHolderFragment,
            TransactionReportsDirections
                .actionToFilter(
                    transactionReportType = transactionType,
                )
        )
    }
}

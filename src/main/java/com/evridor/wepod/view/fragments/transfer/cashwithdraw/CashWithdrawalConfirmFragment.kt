/*
 * Shows a confirmation screen for a cash withdrawal described by its navigation arguments and
 * submits the settlement request through RequestSettlementByToolIdViewModel. onCreate must run
 * first to load navArgs and the view model. setupContent then fills the views and starts observing
 * request status, and submitSettlement logs an analytics event and sends the request. A non-null
 * response leads either to a verify destination or, when no verification is needed, to the success
 * destination. Later outcomes arrive through EventBus events, which show failure, go to success
 * after a one-second delay, or pop back to cashWithdrawalFragment.
 */
package com.evridor.wepod.view.fragments.transfer.cashwithdraw

import analytics.TransferEventHandler
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.CashWithDrawalRequestModel
import com.evridor.wepod.model.CashWithdrawalResponseModel
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.MoneyTransferSubmitParams
import com.evridor.wepod.system.analytics.params.SuccessfulCashOutParams
import com.evridor.wepod.system.enums.RequestSettlementToolCode
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.AppUtil
import com.evridor.wepod.system.util.CurrencyUtils
import com.evridor.wepod.system.util.UserInfoHolder
import com.evridor.wepod.view.fragments.home.TransferCompletedEvent
import com.evridor.wepod.view.fragments.transfer.cashwithdraw.viewmodel.RequestSettlementByToolIdViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CashWithdrawalConfirmFragment() : CardListAdapter() {

    private lateinit var settlementViewModel: RequestSettlementByToolIdViewModel

    private lateinit var navArgs: CashWithdrawalConfirmFragmentArgs

    /**
     * Must be set, by onSettlementResponse or by the success event, before navigateToSuccess runs;
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var successResponse: CashWithdrawalResponseModel

    @Inject
    lateinit var sharedHelper: AppUtil

    @Inject
    lateinit var eventHandler: TransferEventHandler

    private fun populateViews() {
        super.setupBaseViews()

        contentContainer.visibility = View.VISIBLE

        toolbar.setTitle(requireActivity().getString(R.string.confirmCashDrawal))

        // title
        titleText.text = requireActivity().getString(R.string.cashWithDrawal)

        // amount
        amountLayout.visibility = View.VISIBLE

        // details
        detailsLayout.visibility = View.VISIBLE

        feeLayout.visibility = View.GONE
        dueDateLayout.visibility = View.GONE

        walletImage.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.wepod_wallet_1))

        // Card tool ids load a card logo, and any other tool code loads a bank logo.
        if (navArgs.request.getToolCode() == RequestSettlementToolCode.SETTLEMENT_TOOL_CARD.getRequestSettlementToolCode()) {
            BankInfoHandler.loadCardLogo(navArgs.request.getToolId(), imageViewLogoDestination)
        } else {
            BankInfoHandler.loadBankLogo(navArgs.request.getToolId(), imageViewLogoDestination)
        }

        destinationBankText.text =
            StringBuilder()
                .append(getString(R.string.transactionDestinationBank))
                .append(": ")
                .append(navArgs.selectedAccount.getBankName(requireActivity()))
                .toString()

        sourceText.text = requireActivity().getString(R.string.wepodWallet)

        ownerNameText.text = navArgs.selectedAccount.getOwnerName()

        fullNameText.text = UserInfoHolder.getUserInfo().getFullName()

        amountTomanText.text = StringBuilder()
            .append(getString(R.string.amount))
            .append(": ")
            .append(CurrencyUtils.formatAmount(navArgs.request.getAmountInToman(), true))
            .toString()

        amountRialText.text =
            StringBuilder()
                .append(CurrencyUtils.formatAmount(navArgs.request.getAmountInRial(), false))
                .append(' ')
                .append(CurrencyUtils.getCurrencyUnit())
                .toString()

        rialLayout.visibility = View.GONE

        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // and added again each time populateViews runs.
        settlementViewModel.getSettlementResponse()
            .observe(viewLifecycleOwner, { onSettlementResponse(it) })
    }

    private fun onSettlementResponse(response: CashWithdrawalResponseModel?) {
        // A null response counts as a failed settlement. A non-null response that needs
        // verification goes to the verify screen; otherwise it is stored for the success screen.
        if (response != null) {
            if (response.getNeedToVerify()) {
                navigateToVerify(navArgs.request, response)
            } else {
                successResponse = response
                navigateToSuccess()
            }
        } else
            showFailure()
    }

    private fun requestSettlement(request: CashWithDrawalRequestModel?) {
        settlementViewModel.requestSettlement(request!!)
    }

    private fun observeRequestStatus() {
        settlementViewModel.getRequestStatus().observe(viewLifecycleOwner, { onRequestStatusChanged(it) })
    }

    private fun onRequestStatusChanged(status: Int?) {
        if (status != null) {
            // Only LOADING and CALL_FAILURE change the screen. Every other status value, and null,
            // is ignored here, and success is left to the response observer.
            when (status) {
                RequestStatus.LOADING.get() -> {
                    showLoading()
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    showFailure()
                }
            }
        }
    }

    private fun navigateToVerify(
        request: CashWithDrawalRequestModel?,
        cashWithdrawalResponseModel: CashWithdrawalResponseModel
    ) {

        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(
            CashWithdrawalNavDirections.actionToVerify(
                request!!,
                cashWithdrawalResponseModel
            )
        )
    }

    private fun proceedAfterDelay() {
        navigateToSuccess()
    }

    private fun logCashOutSuccess() {
        val bundle = Bundle()

        val toolId = navArgs.request.getToolId()

        // The bank code is a prefix of the tool id: six characters for a card tool, five
        // otherwise. A null id, or one shorter than the prefix, throws, and a non-numeric prefix
        // makes toInt throw NumberFormatException.
        val bankCode =
            if (navArgs.request.getToolCode() == RequestSettlementToolCode.SETTLEMENT_TOOL_CARD.getRequestSettlementToolCode()) {
                toolId!!.substring(0, 6)
            } else {
                toolId!!.substring(0, 5)
            }

        bundle.putInt(
            SuccessfulCashOutParams.BANK.get(),
            bankCode.toInt()
        )

        eventHandler.logEvent(
            Events.CONFIRM_CASH_WITH_DRAWL_FRAGMENT_SUCCESSFUL_CASH_OUT.value(),
            bundle,
            true,
            false
        )
    }

    private fun logTransferSubmit() {
        val bundle = Bundle()

        bundle.putInt(
            MoneyTransferSubmitParams.TYPE.get(),
            3
        )

        eventHandler.logEvent(
            Events.MONEY_TRANSFER_SUBMIT.value(),
            bundle,
            true,
            false
        )
    }

    override fun setupContent() {
        populateViews()

        observeRequestStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are read only once, here, and every later method relies on them;
        // requireArguments throws if the fragment was created without a bundle.
        navArgs = CashWithdrawalConfirmFragmentArgs.fromBundle(requireArguments())

        settlementViewModel = ViewModelProvider(this).get(RequestSettlementByToolIdViewModel::class.java)
    }

    override fun onDestroy() {
        // Unregistering in onDestroy rather than onStop keeps the fragment subscribed while it is
        // stopped on the back stack. This lets the success, error and dismiss events below still
        // arrive while a later destination is showing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a second registration when onStart runs again after a stop,
        // since EventBus rejects a duplicate register with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCashWithdrawalRequestFailureErrorEvent(event: CashWithdrawalErrorEvent) {
        showFailure()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirmSettlementSuccessEvent(event: CashWithdrawalSuccessEvent) {
        successResponse = event.response

        // The response is stored before the one-second delay, so navigateToSuccess has it when the
        // posted runnable fires on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ proceedAfterDelay() }, 1000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerifyCancelEvent(event: CashWithdrawalDismissEvent) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // Since inclusive is false, cashWithdrawalFragment itself stays on the stack and only the
        // destinations above it are popped.
        navController.popBackStack(R.id.cashWithdrawalFragment, false)
    }

    override fun submitSettlement() {
        // The submit event is logged before the request is sent, so it is recorded even when the
        // call then fails.
        logTransferSubmit()
        requestSettlement(navArgs.request)
    }

    override fun setupArguments() {
        // superTransferResponse is copied only while the fragment is attached to a context;
        // otherwise it keeps its previous value.
        if (context != null)
            superTransferResponse = navArgs.superTransferResponse
    }

    override fun navigateToSuccess() {
        // Logs the cash-out event and posts TransferCompletedEvent before navigating to the
        // success destination with the owner name, both transfer responses, the settlement
        // response and the original request.
        logCashOutSuccess()

        EventBus.getDefault().post(TransferCompletedEvent())

        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(
            CashWithdrawalNavDirections.actionToSuccess(
                navArgs.selectedAccount.getOwnerName(),
                superTransferResponse,
                confirmTransferResponse,
                successResponse,
                navArgs.request,
            )
        )
    }
}

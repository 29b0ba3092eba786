/*
 * Final confirmation step of a wallet transfer to a contact: it shows the amount and recipient,
 * sends the transfer request, and after a successful transfer posts a chat message to the
 * recipient before opening the result screen. The response arrives through
 * TransferToUserWithLimitViewModel; a response needing verification goes to the verify screen, and
 * a ConfirmTransferToUserEvent received over EventBus is handled like an accepted response. Both
 * paths end in submitTransfer, which reuses args.info.threadId or creates a thread through
 * CreateThreadViewModel, then sends through SendTextMessageViewModel. A separate user-info load
 * dims the content for a low financial level.
 */
package com.evridor.wepod.view.fragments.transfer.transfertocontact

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import analytics.EventHandler
import com.evridor.wepod.R
import com.evridor.wepod.model.TransferToUserRequestModel
import com.evridor.wepod.model.UserTransferInfoModel
import com.evridor.wepod.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.podchat.system.PodChatManager
import com.evridor.wepod.podchat.system.ThreadManager
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.MoneyTransferSubmitParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.AppUtil
import com.evridor.wepod.system.util.CurrencyUtils
import com.evridor.wepod.system.util.StringUtils
import com.evridor.wepod.system.util.ToastUtil
import com.evridor.wepod.system.util.UserInfoHolder
import com.evridor.wepod.view.fragments.chat.enums.MessageActionType
import com.evridor.wepod.view.fragments.chat.viewmodel.CreateThreadViewModel
import com.evridor.wepod.view.fragments.chat.viewmodel.SendTextMessageViewModel
import com.evridor.wepod.view.fragments.contacts.viewmodel.UserTransferInfoViewModel
import com.evridor.wepod.view.fragments.home.TransferCompletedEvent
import com.evridor.wepod.view.fragments.transfer.transfertocontact.viewmodel.TransferToUserWithLimitViewModel
import com.fennolin.podchat.mainmodel.Thread
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import transfer.ConfirmTransferToUserEvent
import transfer.TransferArgs
import transfer.TransferCancelEvent
import transfer.TransferDirections
import transfer.TransferFailureEvent

class TransferToContactConfirmFragment : TransferBaseFragment() {

    @Inject
    lateinit var threadManager: ThreadManager

    @Inject
    lateinit var eventHandler: EventHandler

    @Inject
    lateinit var sessionManager: AppUtil

    @Inject
    lateinit var podChatManager: PodChatManager


    /**
     * Set only when a transfer is accepted with a matching amount; read with !! in
     * sendTransferMessage and passed as-is to the result screen.
     */
    private var transferResponse: TransferToUserWithLimitResponse? = null
    /**
     * lateinit: readArguments must run before anything reads args, or Kotlin throws
     * UninitializedPropertyAccessException; almost every handler below reads args.info.
     */
    private lateinit var args: TransferArgs
    /**
     * 0 means no chat thread is known, so submitTransfer creates one from args.info.contactId
     * instead.
     */
    private var threadId = 0L

    private lateinit var transferToUserWithLimitViewModel: TransferToUserWithLimitViewModel
    private lateinit var sendTextMessageViewModel: SendTextMessageViewModel
    private lateinit var getUserInfoViewModel: UserTransferInfoViewModel
    private lateinit var createThreadViewModel: CreateThreadViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All four view models are scoped to this fragment and obtained here, so they exist before
        // onViewReady attaches observers.
        transferToUserWithLimitViewModel = ViewModelProvider(this).get(
            TransferToUserWithLimitViewModel::class.java
        )
        sendTextMessageViewModel = ViewModelProvider(this).get(SendTextMessageViewModel::class.java)
        getUserInfoViewModel = ViewModelProvider(this).get(UserTransferInfoViewModel::class.java)
        createThreadViewModel = ViewModelProvider(this).get(CreateThreadViewModel::class.java)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Same registration window as onDestroy; isRegistered guards against EventBus rejecting a
        // second registration when onStart runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirmTransferToUserEvent(event: ConfirmTransferToUserEvent) {
        // Rejects a confirmation whose amount differs from the one shown; e.g. 500000 rial shown
        // and 50000 confirmed gives a toast, nothing is submitted and transferResponse keeps its
        // previous value.
        if (args.info.amountInRial != event.response.amount) {
            ToastUtil.showToast(
                getString(R.string.error_processing_transaction),
                R.drawable.circle_red
            )
        } else {
            transferResponse = event.response
            submitTransfer()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransferToUserWithLimitFailureEvent(event: TransferFailureEvent?) {
        // A failure reported over EventBus shows the same failure UI as a local failed request.
        showTransferFailure()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerifyCancelEvent(event: TransferCancelEvent?) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        // Pops back to transferToContactFragment while keeping it (inclusive false), dropping this
        // screen and any above it.
        navController.popBackStack(R.id.transferToContactFragment, false)
    }

    override fun onViewReady() {
        // bindViews attaches the response, user-info and thread observers, loadUserInfo starts the
        // load, then status observers are attached; LiveData hands its latest value to a new
        // active observer, so a status set during the load still reaches onUserInfoStatus.
        bindViews()
        loadUserInfo()
        observeViewModels()
    }


    private fun bindViews() {
        setupHeader()

        // Commission is always shown as fixed text, and fee and discount rows are hidden below.
        val commission = requireActivity().getString(R.string.withoutCommission)

        nameView.text = args.info.contactName

        // Both amounts come from args.info, not from any server response.
        amountTomanView.text = "${getString(R.string.amount)}: ${CurrencyUtils.formatAmount(args.info.amountInToman, false)} ${CurrencyUtils.getTomanUnit()}"
        amountRialView.text = "${CurrencyUtils.formatAmount(args.info.amountInRial, false)} ${CurrencyUtils.getRialUnit()}"
        commissionView.text = commission
        walletView.setText(R.string.wepodWallet)
        walletView.visibility = View.VISIBLE
        walletTitleView.setText(R.string.wepodWallet)

        val user = UserInfoHolder.getUser()
        // The name is replaced only when non-empty; otherwise the layout's existing text stays.
        user?.let {
            val fullName = it.fullName
            if (!StringUtils.isEmpty(fullName)) {
                fullNameView.text = fullName
            }
        }

        feeView.visibility = View.GONE
        discountView.visibility = View.GONE

        detailsView.visibility = View.VISIBLE
        actionsView.visibility = View.VISIBLE

        setupDetails()
        setupActions()

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and re-added
        // on the next onViewReady.
        transferToUserWithLimitViewModel.response.observe(viewLifecycleOwner) { response ->
            onTransferResult(
                response
            )
        }
        getUserInfoViewModel.userTransferInfo.observe(viewLifecycleOwner) { model ->
            onUserInfoLoaded(
                model
            )
        }
        createThreadViewModel.getCreatedThread().observe(viewLifecycleOwner) { thread ->
            onThreadCreated(
                thread
            )
        }
    }

    private fun loadUserInfo() {
        // An id of 0 skips the load, so neither showContent nor showDimmedContent is triggered
        // from user info.
        if (args.info.coreUserId != 0L) {
            getUserInfoViewModel.loadUserTransferInfo(args.info.coreUserId.toString())
        }
    }

    override fun onConfirmClicked() {
        // Analytics is logged before the request, so a submit is counted even if the transfer
        // fails.
        logTransferSubmit()
        requestTransfer(args.info)
    }

    private fun observeViewModels() {
        transferToUserWithLimitViewModel.status.observe(viewLifecycleOwner) { status ->
            onVerifyStatus(
                status
            )
        }
        sendTextMessageViewModel.getSendStatus().observe(viewLifecycleOwner) { status ->
            onSendMessageStatus(
                status
            )
        }
        getUserInfoViewModel.status.observe(viewLifecycleOwner) { status ->
            onUserInfoStatus(
                status
            )
        }
        createThreadViewModel.getCreateThreadStatus()
            .observe(viewLifecycleOwner) { status ->
                onThreadStatus(status)
            }
    }

    override fun readArguments() {
        args = TransferArgs.fromBundle(requireArguments())
        contactPhoto = args.info.contactPhoto
        threadId = args.info.threadId
    }

    private fun requestTransfer(request: TransferToUserRequestModel) {
        // The outcome returns only through observers: onTransferResult for the response and
        // onVerifyStatus for loading and failure.
        transferToUserWithLimitViewModel.transfer(request)
    }

    private fun onTransferResult(response: TransferToUserWithLimitResponse?) {
        // Example: shown 100000 and response.amount 100000 with needVerify false stores the
        // response and submits; needVerify true opens verification without storing it; a null
        // response shows the failure.
        response?.let {
            if (args.info.amountInRial != response.amount) {
                ToastUtil.showToast(
                    getString(R.string.error_processing_transaction),
                    R.drawable.circle_red
                )
            } else if (response.needVerify) {
                navigateToVerify(response)
            } else {
                transferResponse = response
                submitTransfer()
            }
        } ?: run {
            showTransferFailure()
        }
    }

    private fun logTransferSubmit() {
        val bundle = Bundle()
        bundle.putInt(MoneyTransferSubmitParams.TYPE.get(), 2)
        eventHandler.logEvent(
            Events.MONEY_TRANSFER_SUBMIT.value(), bundle, true, false
        )
    }

    private fun submitTransfer() {
        // Posted on each successful submit, before the chat message is attempted, so it fires even
        // if the message later fails.
        EventBus.getDefault().post(TransferCompletedEvent())
        if (threadId != 0L) {
            sendTransferMessage(threadId)
        } else {
            // Creation is skipped while a previous createThread call is LOADING, so repeated
            // submits do not start a second thread; a null status differs from LOADING and lets
            // creation proceed.
            val threadStatus =
                createThreadViewModel.getCreateThreadStatus().value as Int?
            if (threadStatus != RequestStatus.LOADING.get()) {
                createThreadViewModel.createThread(args.info.contactId)
            }
        }
    }

    private fun sendTransferMessage(threadId: Long) {
        // The toman figure is converted from amountInRial rather than read from amountInToman.
        val message =
            requireActivity().getString(R.string.moneyTransfer) + " " + requireActivity().getString(R.string.amountStr) + " " +
                    CurrencyUtils.formatAmount(CurrencyUtils.rialToToman(args.info.amountInRial), false) +
                    " ${CurrencyUtils.getTomanUnit()}"

        val messageExtra = JSONObject()
        // Any exception while filling messageExtra, including a NullPointerException from
        // transferResponse!!, is swallowed and the message is sent with whatever fields were put
        // before it.
        try {
            messageExtra.put("actionType", MessageActionType.TRANSFER_TO_CONTACT.get())
            messageExtra.put(
                "data", JSONObject().apply {
                    put("id", transferResponse!!.id)
                    put("amount", args.info.amountInRial)
                    put("state", 5)
                    put("destUserId", args.info.coreUserId)
                })

        } catch (_: Exception) {
        }

        // Without a chat connection no message is sent and the result screen opens immediately.
        if (podChatManager.isConnected()) {
            sendTextMessageViewModel.sendMessage(threadId, 1, message, messageExtra)
        } else {
            navigateToResult()
        }
    }

    private fun onSendMessageStatus(status: Int?) {
        // Success and failure both open the result screen, so a failed chat message never blocks
        // it; a null status is ignored.
        status?.let {
            when (status) {
                RequestStatus.LOADING.get() -> showLoading()
                RequestStatus.CALL_SUCCESS.get() -> navigateToResult()
                RequestStatus.CALL_FAILURE.get() -> navigateToResult()
            }
        }
    }

    private fun navigateToVerify(response: TransferToUserWithLimitResponse) {
        // The response is not stored in transferResponse; the verify screen receives it through
        // the navigation arguments.
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(
            TransferDirections.actionToVerify(
                args.info, response
            )
        )
    }

    override fun navigateToResult() {
        // Passes transferResponse as currently held, together with the original transfer info.
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(
            TransferDirections.actionToResult(
                args.info,
                transferResponse
            )
        )
    }

    private fun onVerifyStatus(status: Int?) {
        status?.let {
            // No branch for success: an accepted transfer is handled by the response observer
            // instead.
            when (status) {
                RequestStatus.LOADING.get() -> showLoading()
                RequestStatus.CALL_FAILURE.get() -> showTransferFailure()
            }
        }
    }

    private fun onUserInfoLoaded(model: UserTransferInfoModel?) {
        model?.let {
            // Example: level 2 dims the content; level 3 or higher, or a missing value, shows full
            // content.
            if (it.financialLevelSrv?.value != null &&
                it.financialLevelSrv.value.toInt() < 3
            ) {
                showDimmedContent()
            } else {
                showContent()
            }
        }
    }

    private fun onUserInfoStatus(status: Int?) {
        status?.let {
            when (status) {
                // Loading does nothing; a failed lookup is treated like a low financial level.
                RequestStatus.LOADING.get() -> {}
                RequestStatus.CALL_FAILURE.get() -> showDimmedContent()
            }
        }
    }

    private fun showDimmedContent() {
        // Both views are checked for null, so a call when they are absent changes nothing.
        if (contentContainer != null && contentDimmer != null) {
            contentContainer.visibility = View.VISIBLE
            contentDimmer.alpha = 0.4f
        }

    }

    private fun showContent() {
        if (contentContainer != null && contentDimmer != null) {
            contentContainer.visibility = View.GONE
            contentDimmer.alpha = 1.0f
        }
    }

    private fun onThreadCreated(thread: Thread?) {
        // A null thread is ignored; after the message is sent for the new thread's id, the created
        // thread is cleared in the view model.
        thread?.let {
            sendTransferMessage(it.id)
            createThreadViewModel.clearCreatedThread()
        }
    }

    private fun onThreadStatus(status: Int?) {
        // Only failure acts, opening the result screen without a chat message; success relies on
        // onThreadCreated to send it.
        when (status) {
            RequestStatus.LOADING.get() -> {
            }
            RequestStatus.CALL_SUCCESS.get() -> {
            }
            RequestStatus.CALL_FAILURE.get() -> navigateToResult()
        }
    }
}

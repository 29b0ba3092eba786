/*
 * Shows the details of a single transaction and lets the user share them as a receipt. onCreate
 * copies the navigation arguments into mutable fields and creates four list view models. bindViews
 * then picks a branch by viewType: it either binds those fields straight away or, when a tracking
 * code is present, asks the matching view model to filter by that code. The list observer then
 * overwrites the fields from the first returned item and re-binds. Each bind method pushes the
 * shared fields into the data binding, and shareReceipt later reads the same fields, so whatever
 * the last response wrote is what gets shared.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evridor.wepod.ColorRes
import com.evridor.wepod.ResourceIds
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.CreditInvoiceResponseModel
import com.evridor.wepod.model.FilterTransferContactsResponse
import com.evridor.wepod.model.SettlementsResponseModel
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.model.response.TransferFromContactResponse
import com.evridor.wepod.system.enums.RequestSettlementToolCode
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.enums.TransactionStatus
import com.evridor.wepod.system.util.CurrencyConverter
import com.evridor.wepod.system.util.DotsAnimator
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.CreditTransactionListViewModel
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.SettlementListViewModel
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.TransferFromContactListViewModel
import com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel.TransferToContactListViewModel
import databinding.FragmentTransactionDetailsBinding
import events.InvoiceReceiptEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every view-facing step goes through the nullable binding, so an observer or coroutine that fires
 * after onDestroyView does nothing instead of touching a destroyed view.
 */
class TransactionDetailsFragment : BaseTransactionDetailsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses ?. for that reason.
     */
    private var binding: FragmentTransactionDetailsBinding? = null

    /**
     * Must be read in onCreate before onCreateView runs, because bindViews and buildReceiptTitle
     * read args.subtitle and viewType through it.
     */
    private lateinit var args: TransactionDetailsFragmentArgs

    /**
     * All four view models are scoped to this fragment, but only the one matching viewType is ever
     * asked to filter. The other three are still observed, so any value they post also reaches
     * their observers.
     */
    private lateinit var settlementViewModel: SettlementListViewModel
    private lateinit var transferToContactViewModel: TransferToContactListViewModel
    private lateinit var transferFromContactViewModel: TransferFromContactListViewModel
    private lateinit var creditInvoiceViewModel: CreditTransactionListViewModel

    /**
     * Selects the bind branch in bindViews, the default title in buildReceiptTitle, the tracking
     * code visibility and several optional receipt fields in shareReceipt.
     */
    private lateinit var viewType: TransactionDetailsType

    /**
     * -1 is the starting value. bindBillDetails and showCreditDetails treat it as no status and
     * then leave the dots hidden. The fields below start from the arguments and may be replaced by
     * a reload response.
     */
    private var status = -1
    private var date: String? = null
    private var amount = 0.0
    private var trackingRef: String? = null
    private var secondaryTitle: String? = null
    private var subtitle: String? = null
    private var billName: String? = null
    private var toolId: String? = null
    private var profileImage: String? = null
    private var contactName: String? = null
    private var description: String? = null
    private var trackingCode: String? = null
    private var isDebtor: Boolean? = null
    private var isCanceled: Boolean? = null
    private var settlementToolCode: Int? = null
    private var trackingNumber: String? = null
    private var statusName: String? = null
    private var paymentId: String? = null

    /**
     * Runs before onCreateView, so all lateinit fields are set by the time bindViews reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = TransactionDetailsFragmentArgs.fromBundle(requireArguments())
        settlementViewModel = ViewModelProvider(this).get(
            SettlementListViewModel::class.java
        )
        transferToContactViewModel = ViewModelProvider(this).get(
            TransferToContactListViewModel::class.java
        )
        transferFromContactViewModel = ViewModelProvider(this).get(
            TransferFromContactListViewModel::class.java
        )
        creditInvoiceViewModel = ViewModelProvider(this).get(
            CreditTransactionListViewModel::class.java
        )

        // These copies, not args, are what the bind methods and shareReceipt read, so a reload
        // response can overwrite them. The exceptions are the title and the subtitle passed to the
        // share model, which always come from args.
        status = args.status
        settlementToolCode = args.settlementToolCode
        date = args.date
        secondaryTitle = args.secondaryTitle
        subtitle = args.subtitle
        amount = args.amount
        trackingRef = args.trackingRef
        billName = args.billName
        toolId = args.toolId
        profileImage = args.profileImage
        contactName = args.contactName
        description = args.description
        trackingCode = args.trackingCode
        trackingNumber = args.trackingNumber
        statusName = args.statusName
        isCanceled = args.isCanceled
        isDebtor = args.isDebtor
        paymentId = args.paymentId
        viewType = args.viewType

        // Records the open once per onCreate, so a recreated fragment records it again.
        InvoiceReceiptEvent.receiptOpened()
    }

    /**
     * The binding must exist before bindViews and configNetworkStatus run, because both write to
     * it and register observers on viewLifecycleOwner.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTransactionDetailsBinding.inflate(inflater, container, false)
        bindViews()
        configNetworkStatus()
        return binding?.root
    }

    /**
     * Drops the binding so the view tree is not held after the view is gone, while the fragment
     * itself may live on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Sets the tracking code flag and the title first, then binds or starts a reload for the
     * current type. Finally it registers one list observer per view model. LiveData only delivers
     * to these observers once the view lifecycle is started, so a response posted during this call
     * still arrives after registration.
     */
    private fun bindViews() {
        // A default that bindCommonDetails overrides. Reload failures and empty results pass true
        // there to show the tracking code.
        binding?.trackingCodeVisible = shouldShowTrackingCode()
        binding?.title = buildReceiptTitle(args.subtitle)

        binding?.shareButton?.setOnClickListener {
            onShareButtonClick(it)
        }

        // CREDIT, SETTLEMENT and the two transfer types reload by tracking code when one is
        // present; otherwise they bind the argument values as they are. INVOICE, BILL,
        // REDUCTION_CREDIT and the gift types never reload.
        when (viewType) {
            TransactionDetailsType.INVOICE -> bindCommonDetails()
            TransactionDetailsType.BILL -> bindBillDetails()
            TransactionDetailsType.CREDIT -> {
                // Without a code, credit details are shown with detailsVisible true, as the credit
                // observer does. REDUCTION_CREDIT passes false.
                if (hasTrackingCode()) reloadListForType()
                else showCreditDetails(true)
            }
            TransactionDetailsType.REDUCTION_CREDIT -> showCreditDetails(false)
            TransactionDetailsType.SETTLEMENT -> {
                if (hasTrackingCode()) reloadListForType()
                else bindSettlementDetails()
            }
            TransactionDetailsType.TRANSFER_TO_USER -> {
                if (hasTrackingCode()) reloadListForType()
                else {
                    // Without a reload, the description argument is dropped for this type, so
                    // bindCommonDetails also clears the header background.
                    description = null
                    bindTransferToDetails()
                }
            }
            TransactionDetailsType.TRANSFER_FROM_USER -> {
                if (hasTrackingCode()) reloadListForType()
                else bindTransferFromDetails()
            }
            TransactionDetailsType.GIFT_CARD_INVOICE,
            TransactionDetailsType.GIFT_CREDIT_INVOICE -> bindGiftCardDetails()
        }

        // Only the first item is used. A null or empty list falls back to the argument values,
        // with the tracking code forced visible.
        settlementViewModel.listLiveData.observe(
            viewLifecycleOwner,
            { items: ArrayList<*>? ->
                if (items != null && items.isNotEmpty()) {
                    val item = items[0] as SettlementsResponseModel
                    // The response amount is converted here; the transfer-to response amount is
                    // assigned as it is, and the credit one comes from totalAmount.
                    amount = item.amount.toDouble()
                    // Keeps the argument description when the response has none; every other field
                    // is overwritten unconditionally.
                    if (item.description != null) {
                        description = item.description
                    }
                    date = item.requestDate
                    isCanceled = item.isCanceled
                    // billName, toolId and profileImage all take the same toolId value from the
                    // response.
                    billName = item.toolId
                    toolId = item.toolId
                    profileImage = item.toolId
                    status = item.status.toInt()
                    statusName = item.statusName
                    // Turns the response's tool code string into the numeric code the binding
                    // expects; see toSettlementToolCode.
                    settlementToolCode = toSettlementToolCode(item.toolCode)
                    contactName = joinNames(item.firstName, item.lastName)
                    paymentId = item.paymentId
                    bindSettlementDetails()
                } else {
                    bindCommonDetails(true)
                }
            }
        )

        // Same single-item rule as the settlement observer. The contact name and image are only
        // replaced when the response carries a destination contact, and the image only when that
        // contact has a linked user.
        transferToContactViewModel.listLiveData.observe(
            viewLifecycleOwner,
            { items: ArrayList<*>? ->
                if (items != null && items.isNotEmpty()) {
                    val item = items[0] as FilterTransferContactsResponse
                    amount = item.amount
                    date = item.date
                    isDebtor = item.isDebtor
                    isCanceled = item.isCanceled
                    if (item.destContact != null) {
                        contactName =
                            joinNames(item.destContact.firstName, item.destContact.lastName)
                        if (item.destContact.linkedUser != null) {
                            profileImage = item.destContact.linkedUser.image
                            // The linked user's id is stored in settlementToolCode, which
                            // bindTransferToDetails then hands to the binding.
                            settlementToolCode = item.destContact.linkedUser.id.toInt()
                        }
                    }
                    // The bill name slot is filled with a fixed destination label rather than a
                    // response value.
                    billName = requireActivity().resources
                        .getString(StringRes.transaction_destionation_wallet)
                    bindTransferToDetails()
                } else {
                    bindCommonDetails(true)
                }
            }
        )

        // Direction and state are fixed here: incoming transfers are always bound as debtor and
        // not canceled, whatever the arguments said.
        transferFromContactViewModel.listLiveData.observe(
            viewLifecycleOwner,
            { items: ArrayList<*>? ->
                if (items != null && items.isNotEmpty()) {
                    val item = items[0] as TransferFromContactResponse
                    // A missing amount becomes 0.0, so the amount text still renders.
                    amount = item.amount ?: 0.0
                    date = item.date
                    isDebtor = true
                    isCanceled = false
                    contactName = item.fromUser.name
                    profileImage = item.fromUser.profileImage
                    description = item.description
                    billName = requireActivity().resources
                        .getString(StringRes.transaction_destionation_wallet)
                    bindTransferFromDetails()
                } else {
                    bindCommonDetails(true)
                }
            }
        )

        // Status and status name come from the payment status fields, so showCreditDetails shows
        // the dots when both are set. The invoice id goes into toolId, which is then displayed as
        // the secondary title.
        creditInvoiceViewModel.listLiveData.observe(
            viewLifecycleOwner,
            { items: ArrayList<*>? ->
                if (items != null && items.isNotEmpty() && items.size > 0) {
                    val item = items[0] as CreditInvoiceResponseModel
                    isCanceled = item.isCanceled
                    isDebtor = item.isDebtor
                    date = item.date
                    amount = item.totalAmount
                    trackingRef = item.tref
                    toolId = item.invoiceId
                    billName = item.billName
                    status = item.paymentStatus
                    statusName = item.paymentStatusMessage
                    showCreditDetails(true)
                } else {
                    bindCommonDetails(true)
                }
            }
        )
    }

    /**
     * Logs the share tap before building the receipt; the clicked view itself is not used.
     */
    private fun onShareButtonClick(view: View) {
        InvoiceReceiptEvent.shareClicked()
        shareReceipt()
    }

    /**
     * Does nothing without a tracking code or for types that never reload. The result comes back
     * asynchronously through the list observer registered in bindViews.
     */
    private fun reloadListForType() {
        val code = trackingCode ?: return
        when (viewType) {
            TransactionDetailsType.CREDIT -> creditInvoiceViewModel.applyEntityFilter(code)
            TransactionDetailsType.SETTLEMENT -> settlementViewModel.applyEntityFilter(code)
            TransactionDetailsType.TRANSFER_TO_USER -> transferToContactViewModel.applyEntityFilter(code)
            TransactionDetailsType.TRANSFER_FROM_USER -> transferFromContactViewModel.applyEntityFilter(code)
            else -> Unit
        }
    }

    /**
     * The four observers behave the same way, mapping LOADING, CALL_FAILURE and CALL_SUCCESS onto
     * the shared isLoading and isError flags. Any other value, including null, leaves both flags
     * as they were. Because all four write the same flags, the latest status posted by any model
     * decides what is shown.
     */
    private fun configNetworkStatus() {
        // A failure shows a red notification as well as the error state; loading clears any
        // previous error.
        settlementViewModel.statusLiveData.observe(
            viewLifecycleOwner,
            { requestStatus: Int? ->
                when (requestStatus) {
                    RequestStatus.LOADING.get() -> {
                        binding?.isLoading = true
                        binding?.isError = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        NotificationUtil.postEvent(
                            resources.getString(StringRes.service_info_load_problem),
                            ColorRes.circle_red
                        )
                        binding?.isLoading = false
                        binding?.isError = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding?.isLoading = false
                        binding?.isError = false
                    }
                }
            }
        )
        transferToContactViewModel.statusLiveData.observe(
            viewLifecycleOwner,
            { requestStatus: Int? ->
                when (requestStatus) {
                    RequestStatus.LOADING.get() -> {
                        binding?.isLoading = true
                        binding?.isError = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        NotificationUtil.postEvent(
                            resources.getString(StringRes.service_info_load_problem),
                            ColorRes.circle_red
                        )
                        binding?.isLoading = false
                        binding?.isError = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding?.isLoading = false
                        binding?.isError = false
                    }
                }
            }
        )
        transferFromContactViewModel.statusLiveData.observe(
            viewLifecycleOwner,
            { requestStatus: Int? ->
                when (requestStatus) {
                    RequestStatus.LOADING.get() -> {
                        binding?.isLoading = true
                        binding?.isError = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        NotificationUtil.postEvent(
                            resources.getString(StringRes.service_info_load_problem),
                            ColorRes.circle_red
                        )
                        binding?.isLoading = false
                        binding?.isError = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding?.isLoading = false
                        binding?.isError = false
                    }
                }
            }
        )
        creditInvoiceViewModel.statusLiveData.observe(
            viewLifecycleOwner,
            { requestStatus: Int? ->
                when (requestStatus) {
                    RequestStatus.LOADING.get() -> {
                        binding?.isLoading = true
                        binding?.isError = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        NotificationUtil.postEvent(
                            resources.getString(StringRes.service_info_load_problem),
                            ColorRes.circle_red
                        )
                        binding?.isLoading = false
                        binding?.isError = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding?.isLoading = false
                        binding?.isError = false
                    }
                }
            }
        )
    }

    /**
     * Joins with one space only when both parts are non-empty. For example, ("A", null) gives "A",
     * (null, "B") gives "B", ("A", "B") gives "A B", and two nulls give an empty string.
     */
    private fun joinNames(firstName: String?, lastName: String?): String {
        return when {
            firstName.isNullOrEmpty() -> if (!lastName.isNullOrEmpty()) lastName else ""
            lastName.isNullOrEmpty() -> firstName
            else -> "$firstName $lastName"
        }
    }

    /**
     * A null description stays null; text without the tag is returned unchanged.
     */
    private fun getCleanDescription(): String? {
        val desc = description ?: return null
        // Keeps only the text after the closing Wepod tag
        return if (desc.contains("</Wepod>")) {
            // Adds 8, the length of the tag, to skip past it. For example, "x</Wepod>  paid "
            // becomes "paid". Only the first occurrence of the tag is used as the cut point.
            desc.substring(desc.indexOf("</Wepod>") + 8).trim()
        } else {
            description
        }
    }

    /**
     * An explicit title wins; otherwise the type supplies a default. The receipt word is then
     * prefixed only when the title does not already contain it, and the bill_Other text is finally
     * replaced, ignoring case.
     */
    private fun buildReceiptTitle(title: String?): String {
        // The when covers every TransactionDetailsType value without an else, so adding a type
        // forces a new branch here.
        val buildReceiptTitle = title ?: when (viewType) {
            TransactionDetailsType.INVOICE -> getString(StringRes.receipt_type_invoice)
            TransactionDetailsType.BILL -> getString(StringRes.filter_payBill)
            TransactionDetailsType.CREDIT -> getString(StringRes.filter_charge)
            TransactionDetailsType.REDUCTION_CREDIT -> getString(StringRes.receipt_type_reduction_credit)
            TransactionDetailsType.SETTLEMENT -> getString(StringRes.filter_settle)
            TransactionDetailsType.TRANSFER_TO_USER -> getString(StringRes.filter_transfer_to_contact)
            TransactionDetailsType.TRANSFER_FROM_USER -> getString(StringRes.transfer_from_contact)
            TransactionDetailsType.GIFT_CARD_INVOICE -> getString(StringRes.filter_cyber_card)
            TransactionDetailsType.GIFT_CREDIT_INVOICE -> getString(StringRes.filter_wepod_credit)
        }

        // Prevents a doubled prefix when the subtitle already includes the receipt word.
        val receiptTitle = if (!buildReceiptTitle.contains(getString(StringRes.receipt))) "${getString(StringRes.receipt)} $buildReceiptTitle"
        else buildReceiptTitle
        return receiptTitle.replace(getString(StringRes.bill_Other), getString(StringRes.transaction), true)
    }

    /**
     * Only null counts as absent; any non-null code, even an empty one, triggers a reload for the
     * reloadable types.
     */
    private fun hasTrackingCode() = trackingCode != null

    /**
     * Types that reload by tracking code return false, so their tracking code row appears only
     * through the reload fallback, which passes true.
     */
    private fun shouldShowTrackingCode(): Boolean {
        return when (viewType) {
            TransactionDetailsType.INVOICE,
            TransactionDetailsType.BILL,
            TransactionDetailsType.REDUCTION_CREDIT,
            TransactionDetailsType.GIFT_CARD_INVOICE,
            TransactionDetailsType.GIFT_CREDIT_INVOICE -> hasTrackingCode()
            else -> false
        }
    }

    /**
     * Works out a payment status and an optional reference number, then passes every shared field
     * to ShareReceiptUtils. Branches are checked in order, so the first match wins.
     */
    private fun shareReceipt() {
        val paymentStatus: TransactionReportPaymentStatus
        val refNumber: String?

        when {
            // A canceled transaction is always shared as a failure, whatever its status code.
            isCanceled == true -> {
                paymentStatus = TransactionReportPaymentStatus.FAILURE
                refNumber = null
            }
            // When the binding marks a settlement status, the stored status is matched directly
            // against the payment status values, and unmatched codes fall back to SUCCESS. In this
            // branch no reference number is sent.
            binding?.isSettlementStatus == true -> {
                paymentStatus = when (status) {
                    TransactionReportPaymentStatus.SUCCESS.value ->
                        TransactionReportPaymentStatus.SUCCESS
                    TransactionReportPaymentStatus.IN_PROGRESS.value ->
                        TransactionReportPaymentStatus.IN_PROGRESS
                    TransactionReportPaymentStatus.FAILURE.value ->
                        TransactionReportPaymentStatus.FAILURE
                    TransactionReportPaymentStatus.UNKNOWN.value ->
                        TransactionReportPaymentStatus.UNKNOWN
                    else -> TransactionReportPaymentStatus.SUCCESS
                }
                refNumber = null
            }
            // The remaining branches compare the status against TransactionStatus settlement
            // codes; any other value, including the -1 default, ends in SUCCESS with no reference.
            status == TransactionStatus.SettlementRequested.get() ||
                status == TransactionStatus.SettlementConfirming.get() ||
                status == TransactionStatus.SettlementWaitingCardToCardPool.get() ||
                status == TransactionStatus.SettlementWaitForSending.get() ||
                status == TransactionStatus.SettlementWaitingForAutoConfirm.get() -> {
                paymentStatus = TransactionReportPaymentStatus.IN_PROGRESS
                refNumber = null
            }
            // Only completed or sent settlements include a reference number, and it is read back
            // from the binding's trackingCode rather than from a fragment field.
            status == TransactionStatus.SettlementDone.get() ||
                status == TransactionStatus.SettlementSent.get() -> {
                paymentStatus = TransactionReportPaymentStatus.SUCCESS
                refNumber = binding?.trackingCode
            }
            status == TransactionStatus.SettlementCanceled.get() ||
                status == TransactionStatus.SettlementExceptionInSending.get() ||
                status == TransactionStatus.SettlementRejected.get() -> {
                paymentStatus = TransactionReportPaymentStatus.FAILURE
                refNumber = null
            }
            else -> {
                paymentStatus = TransactionReportPaymentStatus.SUCCESS
                refNumber = null
            }
        }

        // Optional slots are filled only for the matching type. CREDIT sends toolId where the
        // others send secondaryTitle; BILL sends billName; SETTLEMENT sends toolId;
        // TRANSFER_TO_USER sends billName; TRANSFER_FROM_USER sends a fixed digital account label.
        // All other slots are null.
        ShareReceiptUtils.share(
            requireActivity(),
            ShareReceiptModel(
                paymentStatus,
                buildReceiptTitle(args.subtitle),
                args.subtitle,
                statusName,
                refNumber,
                trackingRef,
                null,
                null,
                contactName,
                amount,
                date,
                null,
                null,
                getCleanDescription(),
                if (viewType == TransactionDetailsType.CREDIT) toolId else secondaryTitle,
                trackingNumber,
                if (viewType == TransactionDetailsType.BILL) billName else null,
                if (viewType == TransactionDetailsType.SETTLEMENT) toolId else null,
                if (viewType == TransactionDetailsType.TRANSFER_TO_USER) billName else null,
                if (viewType == TransactionDetailsType.TRANSFER_FROM_USER)
                    getString(StringRes.digital_account) else null,
                orderPaymentId = paymentId
            )
        )
    }

    /**
     * Bill receipts show status, references and bill fields on top of the common details, then
     * start the dots animation.
     */
    private fun bindBillDetails() {
        // Clearing this first makes bindCommonDetails bind no description and switch the header
        // background to transparent.
        description = null
        bindCommonDetails()

        // Dots appear only when a real status and its name are both known; -1 or a null name
        // leaves them as previously set.
        if (status != -1 && statusName != null) {
            binding?.dotsVisible = true
        }

        binding?.run {
            this.status = this@TransactionDetailsFragment.status
            statusName = this@TransactionDetailsFragment.statusName
            tref = trackingRef
            toolId = this@TransactionDetailsFragment.toolId
            trackingNumber = this@TransactionDetailsFragment.trackingNumber
            billName = this@TransactionDetailsFragment.billName
            profileImage = this@TransactionDetailsFragment.profileImage

            detailsVisible = true
            billVisible = true
        }

        showDots()
    }

    /**
     * detailsVisible is true for charges and false for reduction credit, which controls only the
     * details section; the credit section is always shown.
     */
    private fun showCreditDetails(detailsVisible: Boolean) {
        bindCommonDetails()

        if (status != -1 && statusName != null) {
            binding?.dotsVisible = true
        }

        binding?.run {
            status = this@TransactionDetailsFragment.status
            statusName = this@TransactionDetailsFragment.statusName
            tref = trackingRef
            // Overrides the secondary title set by bindCommonDetails with toolId, which for a
            // reloaded credit holds the invoice id.
            secondaryTitle = this@TransactionDetailsFragment.toolId
            creditDetailsVisible = true
            this.detailsVisible = detailsVisible
        }

        showDots()
    }

    /**
     * Unlike the other bind methods, this one does not call bindCommonDetails or showDots.
     * Canceled, debtor and tracking code flags therefore keep whatever bindViews or the layout
     * set, while dotsVisible is always set.
     */
    private fun bindGiftCardDetails() {
        binding?.run {
            this.status = this@TransactionDetailsFragment.status
            statusName = this@TransactionDetailsFragment.statusName
            dotsVisible = true
            date = this@TransactionDetailsFragment.date
            amount = this@TransactionDetailsFragment.amount
            amountText = CurrencyConverter.convert(this@TransactionDetailsFragment.amount)
            description = getCleanDescription()
            secondaryTitle = this@TransactionDetailsFragment.secondaryTitle
            subtitle = this@TransactionDetailsFragment.subtitle
        }

        // This check reads the fragment's raw description field, not the cleaned text.
        if (description == null) {
            binding?.headerBackground?.setBackgroundResource(ResourceIds.transparent)
        }
    }

    /**
     * The default tracking code flag comes from the type; reload fallbacks pass true explicitly.
     * Null canceled and debtor flags are bound as false.
     */
    private fun bindCommonDetails(trackingCodeVisible: Boolean = shouldShowTrackingCode()) {
        binding?.run {
            this.trackingCodeVisible = trackingCodeVisible
            canceled = isCanceled ?: false
            amount = this@TransactionDetailsFragment.amount
            amountText = CurrencyConverter.convert(this@TransactionDetailsFragment.amount)
            debtor = isDebtor ?: false
            date = this@TransactionDetailsFragment.date
            subtitle = this@TransactionDetailsFragment.subtitle
            secondaryTitle = this@TransactionDetailsFragment.secondaryTitle
            description = getCleanDescription()
        }

        // Outside run, description refers to the fragment field, so a null field makes the header
        // transparent.
        if (description == null) {
            binding?.headerBackground?.setBackgroundResource(ResourceIds.transparent)
        }
    }

    /**
     * Adds the settlement-specific fields on top of the common ones. It is used both for
     * argument-only display and after a settlement reload.
     */
    private fun bindSettlementDetails() {
        bindCommonDetails()

        binding?.run {
            status = this@TransactionDetailsFragment.status
            billName = this@TransactionDetailsFragment.billName
            toolId = this@TransactionDetailsFragment.toolId
            profileImage = this@TransactionDetailsFragment.profileImage
            contactName = this@TransactionDetailsFragment.contactName
            // A null code is bound as 0.
            settlementToolCode = this@TransactionDetailsFragment.settlementToolCode ?: 0
            statusName = this@TransactionDetailsFragment.statusName
            paymentId = this@TransactionDetailsFragment.paymentId
            detailsVisible = true
        }

        showDots()
    }

    /**
     * Shows the sender's name and image along with the fixed destination label.
     */
    private fun bindTransferFromDetails() {
        bindCommonDetails()

        binding?.run {
            contactName = this@TransactionDetailsFragment.contactName
            billName = this@TransactionDetailsFragment.billName
            profileImage = this@TransactionDetailsFragment.profileImage

            transferFromVisible = true
            detailsVisible = true
        }

        showDots()
    }

    /**
     * Reads settlementToolCode, which the transfer-to observer fills with the linked user's id; a
     * null value is bound as 0.
     */
    private fun bindTransferToDetails() {
        bindCommonDetails()

        binding?.run {
            settlementToolCode = this@TransactionDetailsFragment.settlementToolCode ?: 0
            contactName = this@TransactionDetailsFragment.contactName
            billName = this@TransactionDetailsFragment.billName
            profileImage = this@TransactionDetailsFragment.profileImage

            transferToVisible = true
            detailsVisible = true
        }

        showDots()
    }

    /**
     * Runs in the fragment's lifecycle scope, so the delayed call still runs if the view was
     * destroyed in the meantime. It then passes a width of 0 and a null layout.
     */
    private fun showDots() {
        // Waits for the layout to be measured before drawing the dots
        lifecycleScope.launch {
            delay(200)
            // Width is read after the delay so it reflects the measured layout; the numeric
            // arguments are passed through as they are.
            DotsAnimator.animate(
                requireActivity(),
                binding?.dots?.dotsLayout?.width ?: 0,
                binding?.dots?.dotsLayout,
                128,
                211
            )
        }
    }

    companion object {
        /**
         * Maps the three known tool code strings to their request codes. Any other string falls
         * back to the card code, so "SETTLEMENT_TOOL_PAYA" maps to the PAYA code while an unknown
         * or empty string maps to SETTLEMENT_TOOL_CARD.
         */
        fun toSettlementToolCode(toolCode: String): Int {
            return when (toolCode) {
                "SETTLEMENT_TOOL_DEPOSIT" ->
                    RequestSettlementToolCode.SETTLEMENT_TO_DEPOSIT.requestSettlementToolCode
                "SETTLEMENT_TOOL_CMS_CARD" ->
                    RequestSettlementToolCode.SETTLEMENT_TOOL_CMS_CARD.requestSettlementToolCode
                "SETTLEMENT_TOOL_PAYA" ->
                    RequestSettlementToolCode.SETTLEMENT_TOOL_PAYA.requestSettlementToolCode
                else ->
                    RequestSettlementToolCode.SETTLEMENT_TOOL_CARD.requestSettlementToolCode
            }
        }
    }
}

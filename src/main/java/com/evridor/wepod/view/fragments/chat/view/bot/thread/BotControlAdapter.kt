/*
 * Renders the controls of one bot message in a RecyclerView, picking a data-binding layout for
 * each control type and filling that layout from the Control's fields. getItemViewType turns each
 * Control's controlType into the view type, onCreateViewHolder inflates the binding class for that
 * type, and bindControl casts the holder's binding back to the same class and sets its variables.
 * Vertical, horizontal and subject controls hold a nested BotControlAdapter for their child
 * controls. The nested adapter is given the same handlers, thread id, message and metadata, and it
 * forwards its events to this adapter's listener, so events from any depth reach the listener set
 * on the outermost adapter. The setters must run before rows bind, because binding reads those
 * fields at that moment. ControlViewHolder turns taps into ControlListener calls.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.common.customview.RtlGridLayoutManager
import com.evridor.wepod.common.util.AmountUtil
import com.evridor.wepod.data.model.BotMessageMetaData
import com.evridor.wepod.data.model.Control
import com.evridor.wepod.databinding.BotControlAmountBinding
import com.evridor.wepod.databinding.BotControlBarcodeScannerBinding
import com.evridor.wepod.databinding.BotControlButtonBinding
import com.evridor.wepod.databinding.BotControlContactsBinding
import com.evridor.wepod.databinding.BotControlCopyShareBinding
import com.evridor.wepod.databinding.BotControlDatePickerBinding
import com.evridor.wepod.databinding.BotControlDeepLinkButtonBinding
import com.evridor.wepod.databinding.BotControlGeneralServiceCallBinding
import com.evridor.wepod.databinding.BotControlHorizontalContainerBinding
import com.evridor.wepod.databinding.BotControlHtmlFormBinding
import com.evridor.wepod.databinding.BotControlInlineHelpBinding
import com.evridor.wepod.databinding.BotControlInvoiceBinding
import com.evridor.wepod.databinding.BotControlLabelBinding
import com.evridor.wepod.databinding.BotControlLockScreenButtonBinding
import com.evridor.wepod.databinding.BotControlMessageBinding
import com.evridor.wepod.databinding.BotControlMyMobileBinding
import com.evridor.wepod.databinding.BotControlPodUserChatBinding
import com.evridor.wepod.databinding.BotControlPodUserLabelBinding
import com.evridor.wepod.databinding.BotControlRatingBinding
import com.evridor.wepod.databinding.BotControlSubjectBinding
import com.evridor.wepod.databinding.BotControlTableBinding
import com.evridor.wepod.databinding.BotControlUnknownBinding
import com.evridor.wepod.databinding.BotControlUploadFileBinding
import com.evridor.wepod.databinding.BotControlUserProfileBinding
import com.evridor.wepod.databinding.BotControlVerticalContainerBinding
import com.evridor.wepod.presentation.util.PriceFormatter
import com.evridor.wepod.view.fragments.chat.view.bot.enums.BotControlType
import com.evridor.wepod.view.fragments.chat.view.bot.invoice.InvoiceHandler
import com.fennolin.podchat.mainmodel.MessageVO

/**
 * Rows change only through submitList, as ListAdapter requires. The state held by the setters is
 * copied into every nested adapter that bindControl creates, so a nested row sees the same thread,
 * message and handlers as its parent.
 */
class BotControlAdapter :
    ListAdapter<Control, BotControlAdapter.ControlViewHolder>(DIFF_CALLBACK) {
    /* Properties */
    companion object {
        const val SPAN_COUNT = 8
        /**
         * Both checks return false, so DiffUtil treats every item of a newly submitted list as a
         * new item. Each submitList therefore removes the old rows and inserts and rebinds all new
         * ones, instead of moving or partly updating rows that match.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Control>() {
            override fun areItemsTheSame(
                oldItem: Control,
                newItem: Control
            ): Boolean {
                return false
            }

            // This check is only consulted for pairs that areItemsTheSame accepts, and that check
            // accepts none, so this one never decides anything here.
            override fun areContentsTheSame(
                oldItem: Control,
                newItem: Control
            ): Boolean {
                return false
            }
        }
    }

    /**
     * On a nested adapter this holds the forwarding object that attachListener installs, not a
     * listener supplied by outside code.
     */
    private var listener: ControlListener? = null

    /**
     * The invoice handler is only used to fetch invoice data for INVOICE rows; when it is null
     * those rows keep their title, icon and description but never receive amounts.
     */
    private var invoiceHandler: InvoiceHandler? = null
    /**
     * Resolves userId values to contacts for POD_USER_LABEL and POD_USER_CHAT rows; when it is
     * null no lookup happens and the name text is not set.
     */
    private var contactHandler: BotContactHandler? = null
    /**
     * Not shown in any layout; it is only passed on to onControlAction and to nested adapters.
     */
    private var message: MessageVO? = null
    private var metaData: BotMessageMetaData? = null
    /**
     * Stays 0L until setThreadId runs; it is written into several bindings and copied to nested
     * adapters.
     */
    private var threadId: Long = 0L

    /**
     * Joins whichever name parts are present with one space, treating null and empty alike:
     * ("first", "last") gives "first last", ("first", null) gives "first", ("", "last") gives
     * "last", and two missing parts give an empty string.
     */
    private fun fullName(firstName: String?, lastName: String?): String {
        return if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
            "$firstName $lastName"
        } else if (!firstName.isNullOrEmpty() && lastName.isNullOrEmpty()) {
            firstName
        } else if (firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
            lastName
        } else {
            ""
        }
    }

    /**
     * Makes the child adapter report to this adapter. Each override reads this adapter's listener
     * field when the event fires, not when the child is set up, so a listener set on the parent
     * later still receives events from children that were already built.
     */
    private fun attachListener(adapter: BotControlAdapter) {
        adapter.setListener(object :
            ControlListener {
            override fun onControlClick(control: Control) {
                // Does nothing when this adapter has no listener yet, so the event is dropped
                // instead of queued.
                listener?.onControlClick(control)
            }

            override fun onControlLongClick(control: Control) {
                listener?.onControlLongClick(control)
            }

            override fun onControlAction(
                vo: MessageVO?,
                data: BotMessageMetaData?,
                control: Control,
                position: Int
            ) {
                listener?.onControlAction(vo, data, control, position)
            }
        })
    }

    override fun submitList(list: MutableList<Control>?) {
        // Copies the list into a new ArrayList before handing it over. ListAdapter ignores a
        // submission that is the same list instance it already holds, so without the copy,
        // resubmitting a list the caller had changed would not refresh; later changes by the
        // caller also cannot reach the held copy.
        super.submitList(list?.let { ArrayList(it) })
    }

    private fun bindControl(holder: ControlViewHolder, position: Int) {
        // TODO: prepare common handlers

        val iconUrl = try {
            // Uses icon when it is non-empty and otherwise falls back to hashIcon. For example,
            // icon "" with hashIcon "h" gives "h". Any exception while reading the item makes
            // iconUrl null, so rows that show an icon get a null icon instead of failing the bind.
            val icon = getItem(position).icon
            if (icon.isNullOrEmpty()) getItem(position).hashIcon
            else getItem(position).icon ?: ""
        } catch (e: Exception) {
            null
        }

        // Each branch casts holder.binding to the class that onCreateViewHolder inflated for the
        // same view type, so the two when blocks must stay paired; a mismatch throws
        // ClassCastException here.
        when (getItemViewType(position)) {
            // A fresh child adapter is built on every bind, so a recycled holder never keeps
            // children from the control it showed before. The setters run before submitList so
            // that the child rows, once they bind, read the parent's state.
            BotControlType.VERTICAL_CONTAINER.get() -> {
                // TODO: what should be if message is null?
                val adapter = BotControlAdapter()
                adapter.setInvoiceHandler(invoiceHandler)
                adapter.setContactHandler(contactHandler)
                adapter.setThreadId(threadId)
                adapter.setMessage(message)
                adapter.setMetaData(metaData)

                (holder.binding as BotControlVerticalContainerBinding).recyclerView.adapter =
                    adapter

                // The children come from this control's controls field; a null list leaves the
                // nested adapter empty.
                adapter.submitList(getItem(position).controls)

                // Wiring comes after the list is submitted; this still works because child holders
                // read the listener only when a tap happens.
                attachListener(adapter)
            }

            // The nested grid gets one column for each child, so all the children sit in a single
            // row.
            BotControlType.HORIZONTAL_CONTAINER.get() -> {
                // TODO: what should be if message is null?

                getItem(position).controls?.let {
                    // An empty or null child list falls back to one span, because a
                    // GridLayoutManager with a span count below 1 throws. For example, three
                    // children give an RtlGridLayoutManager with 3 spans, and an empty list gives
                    // a GridLayoutManager with 1 span.
                    if (it.isNotEmpty()) {
                        val layoutManager = RtlGridLayoutManager(
                            holder.view.context,
                            it.size
                        )
                        (holder.binding as BotControlHorizontalContainerBinding).recyclerView.layoutManager =
                            layoutManager
                    } else {
                        (holder.binding as BotControlHorizontalContainerBinding).recyclerView.layoutManager =
                            GridLayoutManager(
                            holder.view.context,
                            1
                        )
                    }
                }
                    ?: run {
                        (holder.binding as BotControlHorizontalContainerBinding).recyclerView.layoutManager =
                            GridLayoutManager(
                            holder.view.context,
                            1
                        )
                    }

                // Same hand-down as the vertical container: the same state is copied, the children
                // are submitted, and the child's events are forwarded. Only the layout manager set
                // above differs.
                val adapter = BotControlAdapter()
                adapter.setInvoiceHandler(invoiceHandler)
                adapter.setContactHandler(contactHandler)
                adapter.setThreadId(threadId)
                adapter.setMessage(message)
                adapter.setMetaData(metaData)

                (holder.binding as BotControlHorizontalContainerBinding).recyclerView.adapter =
                    adapter

                adapter.submitList(getItem(position).controls)

                attachListener(adapter)
            }

            // A subject shows its own text and the thread id, plus a nested list of child controls
            // built the same way as the containers.
            BotControlType.SUBJECT.get() -> {
                (holder.binding as BotControlSubjectBinding).text = getItem(position).text
                (holder.binding as BotControlSubjectBinding).threadId = threadId

                // TODO: what should be if message is null?

                val adapter = BotControlAdapter()
                adapter.setInvoiceHandler(invoiceHandler)
                adapter.setContactHandler(contactHandler)
                adapter.setThreadId(threadId)
                adapter.setMessage(message)
                adapter.setMetaData(metaData)

                (holder.binding as BotControlSubjectBinding).recyclerView.adapter =
                    adapter

                adapter.submitList(getItem(position).controls)

                attachListener(adapter)
            }

            // A label binds only its text and style. It has no tap handling in ControlViewHolder,
            // so taps on it produce no event.
            BotControlType.LABEL.get() -> {
                (holder.binding as BotControlLabelBinding).text = getItem(position).text
                (holder.binding as BotControlLabelBinding).style = getItem(position).style
            }

            // The static fields are set right away. The amount fields stay as they were until the
            // invoice request calls back, which may happen after this method returns.
            BotControlType.INVOICE.get() -> {
                (holder.binding as BotControlInvoiceBinding).threadId = threadId
                (holder.binding as BotControlInvoiceBinding).title = getItem(position).title
                (holder.binding as BotControlInvoiceBinding).icon = iconUrl
                (holder.binding as BotControlInvoiceBinding).description =
                    getItem(position).description

                // The callback writes into the binding of the holder captured here, so its values
                // appear whenever requestInvoice delivers the invoice.
                invoiceHandler?.requestInvoice(getItem(position).invoiceNumber) {
                    (holder.binding as BotControlInvoiceBinding).invoice = it

                    // formatPrice returns a pair. Its first value becomes the displayed text for
                    // the amount, the VAT and the discount, while the second value is used only
                    // once, taken from the amount, as the shared unit.
                    val amount = PriceFormatter.formatPrice(it.amount)
                    val vat = PriceFormatter.formatPrice(it.vat)
                    val discountAmount = PriceFormatter.formatPrice(it.discount)

                    (holder.binding as BotControlInvoiceBinding).amount = amount.first
                    (holder.binding as BotControlInvoiceBinding).vat = vat.first
                    (holder.binding as BotControlInvoiceBinding).discount = discountAmount.first
                    (holder.binding as BotControlInvoiceBinding).amountUnit = amount.second
                }
            }

            // The visible name arrives through the contact callback, while the style is applied at
            // once. With no contact handler the text is never set by this branch.
            BotControlType.POD_USER_LABEL.get() -> {
                // The lookup key is the control's userId after addRandomPrefix; the same key is
                // built for POD_USER_CHAT rows.
                contactHandler?.getContactOrFetch(
                    contactHandler?.addRandomPrefix(
                        getItem(
                            position
                        ).userId
                    )
                ) {
                    (holder.binding as BotControlPodUserLabelBinding).text = fullName(
                        it.firstName,
                        it.lastName
                    )
                }
                (holder.binding as BotControlPodUserLabelBinding).style = getItem(position).style
            }

            // When fields is null every show flag is true. Otherwise a flag is true only if its
            // field is exactly true, so null and false both hide the part.
            BotControlType.USER_PROFILE.get() -> {
                (holder.binding as BotControlUserProfileBinding).threadId = threadId

                (holder.binding as BotControlUserProfileBinding).showAll =
                    getItem(position).fields?.let {
                        // showAll stands for the identity group: it is true if any of these seven
                        // flags is true. For example, fields with only gender = true give showAll
                        // false and showGender true, and all other flags false.
                        it.firstName == true
                                || it.lastName == true
                                || it.userId == true
                                || it.username == true
                                || it.ssoId == true
                                || it.level == true
                                || it.levelName == true
                    } ?: true

                (holder.binding as BotControlUserProfileBinding).showCellphone =
                    getItem(position).fields?.let { it.cellphoneNumber == true } ?: true

                (holder.binding as BotControlUserProfileBinding).showNationalCode =
                    getItem(position).fields?.let { it.nationalCode == true } ?: true

                (holder.binding as BotControlUserProfileBinding).showBirthDate =
                    getItem(position).fields?.let { it.birthDateShamsi == true } ?: true

                (holder.binding as BotControlUserProfileBinding).showNationalCardSerial =
                    getItem(position).fields?.let { it.nationalCardSerial == true } ?: true

                (holder.binding as BotControlUserProfileBinding).showGender =
                    getItem(position).fields?.let { it.gender == true } ?: true

                (holder.binding as BotControlUserProfileBinding).showIdentificationNumber =
                    getItem(position).fields?.let { it.identificationNumber == true } ?: true

                (holder.binding as BotControlUserProfileBinding).showAddress =
                    getItem(position).fields?.let { it.address == true } ?: true

                (holder.binding as BotControlUserProfileBinding).showPostalCode =
                    getItem(position).fields?.let { it.postalCode == true } ?: true

                (holder.binding as BotControlUserProfileBinding).showSheba =
                    getItem(position).fields?.let { it.sheba == true } ?: true

                (holder.binding as BotControlUserProfileBinding).style = getItem(position).style
            }

            // A message binds the thread id as well as its text and style; taps on it are not
            // routed to the listener.
            BotControlType.MESSAGE.get() -> {
                (holder.binding as BotControlMessageBinding).threadId = threadId
                (holder.binding as BotControlMessageBinding).text = getItem(position).text
                (holder.binding as BotControlMessageBinding).style = getItem(position).style
            }

            // This and most of the branches below only copy text, icon and style. Whether a tap
            // does anything is decided by the list in ControlViewHolder, not here.
            BotControlType.BUTTON.get() -> {
                (holder.binding as BotControlButtonBinding).text = getItem(position).text
                (holder.binding as BotControlButtonBinding).icon = iconUrl
                (holder.binding as BotControlButtonBinding).style = getItem(position).style
            }

            // The amount is cleared first because holders are reused. Without this, a control
            // whose callbackData is not a Double would show the amount left over from the previous
            // control.
            BotControlType.AMOUNT.get() -> {
                (holder.binding as BotControlAmountBinding).amount = null
                // For example, callbackData 1500.0 goes through parseAmount, is cut to a Long by
                // toLong, and is then formatted by formatAmount with its flag set to true.
                getItem(position).callbackData?.let {
                    // Only a Double callbackData is formatted into amount. Any other type, or
                    // null, leaves the amount property null.
                    if (it is Double) {
                        (holder.binding as BotControlAmountBinding).amount =
                            AmountUtil.formatAmount(
                                AmountUtil.parseAmount(it).toLong(), true
                            )
                    }
                }
                (holder.binding as BotControlAmountBinding).icon = iconUrl
                (holder.binding as BotControlAmountBinding).style = getItem(position).style
            }

            // These two rows show only an icon and a style; their tap is reported through
            // onControlAction.
            BotControlType.MY_MOBILE_NUMBER.get() -> {
                (holder.binding as BotControlMyMobileBinding).icon = iconUrl
                (holder.binding as BotControlMyMobileBinding).style = getItem(position).style
            }

            BotControlType.CONTACT.get() -> {
                (holder.binding as BotControlContactsBinding).icon = iconUrl
                (holder.binding as BotControlContactsBinding).style = getItem(position).style
            }

            BotControlType.HTML_FORM.get() -> {
                (holder.binding as BotControlHtmlFormBinding).text = getItem(position).text
                (holder.binding as BotControlHtmlFormBinding).icon = iconUrl
                (holder.binding as BotControlHtmlFormBinding).style = getItem(position).style
            }

            // Only the icon and style are bound; choosing the date is left to whoever handles the
            // onControlAction call that a tap produces.
            BotControlType.DATE_PICKER.get() -> {
                (holder.binding as BotControlDatePickerBinding).icon = iconUrl
                (holder.binding as BotControlDatePickerBinding).style = getItem(position).style
            }

            // Resolves the name the same way as POD_USER_LABEL, but this row also shows an icon
            // and reports taps through onControlAction.
            BotControlType.POD_USER_CHAT.get() -> {
                contactHandler?.getContactOrFetch(
                    contactHandler?.addRandomPrefix(
                        getItem(
                            position
                        ).userId
                    )
                ) {
                    (holder.binding as BotControlPodUserChatBinding).text = fullName(
                        it.firstName,
                        it.lastName
                    )
                }
                (holder.binding as BotControlPodUserChatBinding).icon = iconUrl
                (holder.binding as BotControlPodUserChatBinding).style = getItem(position).style
            }

            // Upload, barcode and lock-screen rows bind the same three values and differ only in
            // the layout inflated for them.
            BotControlType.UPLOAD_FILE.get() -> {
                (holder.binding as BotControlUploadFileBinding).text = getItem(position).text
                (holder.binding as BotControlUploadFileBinding).icon = iconUrl
                (holder.binding as BotControlUploadFileBinding).style = getItem(position).style
            }

            BotControlType.BARCODE_SCANNER.get() -> {
                (holder.binding as BotControlBarcodeScannerBinding).text = getItem(position).text
                (holder.binding as BotControlBarcodeScannerBinding).icon = iconUrl
                (holder.binding as BotControlBarcodeScannerBinding).style = getItem(position).style
            }

            BotControlType.LOCK_SCREEN_BUTTON.get() -> {
                (holder.binding as BotControlLockScreenButtonBinding).text = getItem(position).text
                (holder.binding as BotControlLockScreenButtonBinding).icon = iconUrl
                (holder.binding as BotControlLockScreenButtonBinding).style = getItem(position).style
            }

            // Binds the visibility flags and titles for the copy and share buttons, whose taps
            // ControlViewHolder maps to onControlLongClick and onControlClick.
            BotControlType.COPY_SHARE.get() -> {
                (holder.binding as BotControlCopyShareBinding).showCopy = getItem(position).showCopy
                (holder.binding as BotControlCopyShareBinding).showShare =
                    getItem(position).showShare
                (holder.binding as BotControlCopyShareBinding).shareButtonTitle =
                    getItem(position).shareButtonTitle
                (holder.binding as BotControlCopyShareBinding).copyButtonTitle =
                    getItem(position).copyButtonTitle
                (holder.binding as BotControlCopyShareBinding).style = getItem(position).style
            }

            // Binds the same three values as a button; the tap is reported through
            // onControlAction.
            BotControlType.DEEP_LINK_BUTTON.get() -> {
                (holder.binding as BotControlDeepLinkButtonBinding).text = getItem(position).text
                (holder.binding as BotControlDeepLinkButtonBinding).style = getItem(position).style
                (holder.binding as BotControlDeepLinkButtonBinding).icon = iconUrl
            }

            // A rating row binds text, icon and style only.
            BotControlType.RATING.get() -> {
                (holder.binding as BotControlRatingBinding).text = getItem(position).text
                (holder.binding as BotControlRatingBinding).icon = iconUrl
                (holder.binding as BotControlRatingBinding).style = getItem(position).style
            }

            // Inline help binds a title, text, button label and thread id. Only the included
            // button reports taps, not the whole row.
            BotControlType.INLINE_HELP.get() -> {
                (holder.binding as BotControlInlineHelpBinding).title = getItem(position).title
                (holder.binding as BotControlInlineHelpBinding).text = getItem(position).text
                (holder.binding as BotControlInlineHelpBinding).icon = iconUrl
                (holder.binding as BotControlInlineHelpBinding).buttonText =
                    getItem(position).buttonText
                (holder.binding as BotControlInlineHelpBinding).threadId = threadId
                (holder.binding as BotControlInlineHelpBinding).style = getItem(position).style
            }

            // A table binds its header values and fills a nested list of items.
            BotControlType.TABLE.get() -> {
                (holder.binding as BotControlTableBinding).title = getItem(position).title
                (holder.binding as BotControlTableBinding).subtitle = getItem(position).subtitle
                (holder.binding as BotControlTableBinding).icon = iconUrl
                (holder.binding as BotControlTableBinding).threadId = threadId

                // The nested item adapter gets no listener or handlers, so taps on table items
                // produce no ControlListener events from here.
                val adapter = BotTableItemAdapter()

                adapter.submitList(getItem(position).items)

                (holder.binding as BotControlTableBinding).itemList.adapter = adapter
            }

            // Binds text, icon and style; a tap is reported through onControlAction.
            BotControlType.GENERAL_SERVICE_CALL.get() -> {
                (holder.binding as BotControlGeneralServiceCallBinding).text =
                    getItem(position).text
                (holder.binding as BotControlGeneralServiceCallBinding).icon =
                    iconUrl
                (holder.binding as BotControlGeneralServiceCallBinding).style =
                    getItem(position).style
            }

            else -> {
                // Binds nothing. The cast only succeeds because onCreateViewHolder's else branch
                // also inflates BotControlUnknownBinding, so any view type without its own branch
                // still gets a placeholder row.
                holder.binding as BotControlUnknownBinding
            }
        }
    }

    /**
     * Inflates without attaching to the parent, as RecyclerView requires, and stores both the
     * binding and its root view, so later code can reach the binding from the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ControlViewHolder {
        return when {
            // The when block compares against BotControlType.get() values one by one, and the
            // first match wins. Each type must inflate the binding class that bindControl casts to
            // for the same type.
            viewType == BotControlType.VERTICAL_CONTAINER.get() -> {
                val binding =
                    BotControlVerticalContainerBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.HORIZONTAL_CONTAINER.get() -> {
                val binding =
                    BotControlHorizontalContainerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )

                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.SUBJECT.get() -> {
                val binding =
                    BotControlSubjectBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.LABEL.get() -> {
                val binding =
                    BotControlLabelBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.POD_USER_LABEL.get() -> {
                val binding =
                    BotControlPodUserLabelBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.POD_USER_CHAT.get() -> {
                val binding =
                    BotControlPodUserChatBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.MY_MOBILE_NUMBER.get() -> {
                val binding =
                    BotControlMyMobileBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.CONTACT.get() -> {
                val binding =
                    BotControlContactsBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.BUTTON.get() -> {
                val binding =
                    BotControlButtonBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.AMOUNT.get() -> {
                val binding =
                    BotControlAmountBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.INVOICE.get() -> {
                val binding =
                    BotControlInvoiceBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.HTML_FORM.get() -> {
                val binding =
                    BotControlHtmlFormBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.DATE_PICKER.get() -> {
                val binding =
                    BotControlDatePickerBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.USER_PROFILE.get() -> {
                val binding =
                    BotControlUserProfileBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.MESSAGE.get() -> {
                val binding =
                    BotControlMessageBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.UPLOAD_FILE.get() -> {
                val binding =
                    BotControlUploadFileBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.BARCODE_SCANNER.get() -> {
                val binding =
                    BotControlBarcodeScannerBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.COPY_SHARE.get() -> {
                val binding =
                    BotControlCopyShareBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                ControlViewHolder(binding, binding.root)
            }

            viewType == BotControlType.LOCK_SCREEN_BUTTON.get() -> {
                val binding =
                    BotControlLockScreenButtonBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                ControlViewHolder(binding, binding.root)
            }

            // Same as the branches above, written with run: the inflated binding becomes this, and
            // the holder is built from it and its root.
            viewType == BotControlType.DEEP_LINK_BUTTON.get() -> {
                BotControlDeepLinkButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run {
                    ControlViewHolder(this, this.root)
                }
            }

            viewType == BotControlType.RATING.get() -> {
                BotControlRatingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run {
                    ControlViewHolder(this, this.root)
                }
            }

            viewType == BotControlType.INLINE_HELP.get() -> {
                BotControlInlineHelpBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run {
                    ControlViewHolder(this, this.root)
                }
            }

            viewType == BotControlType.TABLE.get() -> {
                BotControlTableBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run {
                    ControlViewHolder(this, this.root)
                }
            }

            viewType == BotControlType.GENERAL_SERVICE_CALL.get() -> {
                BotControlGeneralServiceCallBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run {
                    ControlViewHolder(this, this.root)
                }
            }

            else -> {
                // Any view type without its own branch, including the value that getItemViewType
                // uses for a missing controlType, gets the unknown layout.
                val binding =
                    BotControlUnknownBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )

                ControlViewHolder(binding, binding.root)
            }
        }
    }

    /* Methods */
    fun setMetaData(metaData: BotMessageMetaData?) {
        // Like the setters below, this only stores the value and requests no rebind, so rows that
        // are already bound keep what they read earlier.
        this.metaData = metaData
    }

    fun setContactHandler(contactHandler: BotContactHandler?) {
        // Used both for rows of this adapter and, when bindControl runs, for every nested adapter
        // it creates.
        this.contactHandler = contactHandler
    }

    fun setInvoiceHandler(invoiceHandler: InvoiceHandler?) {
        // Handed down to nested adapters in the same way; only INVOICE rows call it.
        this.invoiceHandler = invoiceHandler
    }

    fun setMessage(message: MessageVO?) {
        // Passed unchanged as the first argument of every onControlAction call from this adapter.
        this.message = message
    }

    fun setListener(controlListener: ControlListener) {
        // The only way to receive events. A nested adapter gets a forwarding listener from
        // attachListener instead of one passed in by outside code.
        this.listener = controlListener
    }

    fun setThreadId(threadId: Long) {
        // Read during binding, so it must be set before the list is submitted for bound rows to
        // carry the right id.
        this.threadId = threadId
    }

    /* Override Members */
    override fun getItemViewType(position: Int): Int {
        // The view type is the control's own controlType. A missing controlType maps to 100000,
        // which takes the else branches of both when blocks unless some BotControlType.get()
        // returns that same value.
        return getItem(position)?.controlType ?: 100000
    }

    override fun onBindViewHolder(
        holder: ControlViewHolder,
        position: Int
    ) {
        // All binding is done in bindControl; no payloads are used, so every bind rewrites the
        // whole row.
        bindControl(holder, position)
    }

    /* Interfaces */
    interface ControlListener {
        /**
         * Called by the share button of COPY_SHARE rows with only the Control, without the message
         * or metadata.
         */
        fun onControlClick(control: Control)
        /**
         * Called by the copy button of COPY_SHARE rows; no long-press listener in this adapter
         * calls it.
         */
        fun onControlLongClick(control: Control)
        /**
         * Receives the adapter's message and metadata, the tapped Control and its position inside
         * the adapter that reported it, which for a nested row is the position in the nested list.
         */
        fun onControlAction(
            vo: MessageVO?,
            data: BotMessageMetaData?,
            control: Control,
            position: Int
        )
    }

    /* Classes */
    inner class ControlViewHolder(val binding: Any, val view: View) :
        RecyclerView.ViewHolder(view) {
        /* Constructor */
        init {
            // One click listener per holder, set once when the holder is created. It looks up the
            // row type at tap time, so a recycled holder follows its current control.
            itemView.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is -1 when the holder is not bound to an item, for example while
                // it is being removed; such taps are ignored.
                if (position == -1) return@setOnClickListener
                // TODO: we should use style field to categorize controls. falling back to controlType if style is not specified
                when (getItemViewType(position)) {
                    // Only the control types listed here turn a whole-row tap into
                    // onControlAction. A tap on any other type, such as a label, message or
                    // container, falls through and does nothing.
                    BotControlType.MY_MOBILE_NUMBER.get() -> notifyItemAction(position)
                    BotControlType.CONTACT.get() -> notifyItemAction(position)
                    BotControlType.DATE_PICKER.get() -> notifyItemAction(position)
                    BotControlType.AMOUNT.get() -> notifyItemAction(position)
                    BotControlType.BUTTON.get() -> notifyItemAction(position)
                    BotControlType.HTML_FORM.get() -> notifyItemAction(position)
                    BotControlType.POD_USER_CHAT.get() -> notifyItemAction(position)
                    BotControlType.UPLOAD_FILE.get() -> notifyItemAction(position)
                    BotControlType.BARCODE_SCANNER.get() -> notifyItemAction(position)
                    BotControlType.LOCK_SCREEN_BUTTON.get() -> notifyItemAction(position)
                    BotControlType.DEEP_LINK_BUTTON.get() -> notifyItemAction(position)
                    BotControlType.RATING.get() -> notifyItemAction(position)
                    BotControlType.GENERAL_SERVICE_CALL.get() -> notifyItemAction(position)
                }
            }

            // These types report taps from an inner view instead of the whole row. The binding's
            // class picks the view, so this runs once for each new holder.
            if (binding is BotControlInvoiceBinding) {
                // A tap on the invoice's inner list reports the invoice control. The position is
                // checked for -1 inside notifyItemAction, not here.
                binding.recyclerView.setOnClickListener {
                    notifyItemAction(adapterPosition)
                }
            } else if (binding is BotControlUserProfileBinding) {
                // For user profiles, only the included layout's button reports the action.
                binding.includedLayout.button.setOnClickListener {
                    notifyItemAction(adapterPosition)
                }
            } else if (binding is BotControlInlineHelpBinding) {
                binding.includedLayout.button.setOnClickListener {
                    notifyItemAction(adapterPosition)
                }
            } else if (binding is BotControlCopyShareBinding) {
                // The copy and share buttons skip onControlAction and pass just the Control,
                // through the click and long-click callbacks.
                binding.copyButton.setOnClickListener {
                    val position = adapterPosition
                    if (position != -1) {
                        val control = getItem(position)
                        listener?.onControlLongClick(control)
                    }
                }
                // Share is reported as onControlClick, so a listener tells share from copy by
                // which callback it receives.
                binding.shareButton.setOnClickListener {
                    val position = adapterPosition
                    if (position != -1) {
                        val control = getItem(position)
                        listener?.onControlClick(control)
                    }
                }
            }
        }

        // TODO look for better approach maybe put this callback to BaseViewHolder
        /* Methods */
        private fun notifyItemAction(position: Int) {
            // Repeats the -1 check because the invoice, profile and inline-help listeners pass
            // adapterPosition without checking it first.
            if (position != -1) {
                // The Control is read from the current list at tap time, so it is the item the
                // holder shows now, not the one it showed when it was created.
                val control = getItem(position)

                // TODO: what should we do if listener is null?
                listener?.onControlAction(message, metaData, control, position)
                // TODO: need some kind of loading !!!
            }
        }
    }
}

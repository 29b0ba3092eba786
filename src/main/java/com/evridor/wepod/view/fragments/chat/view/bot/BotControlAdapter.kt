/*
 * Renders a bot message's controls as RecyclerView rows, picking one data-binding layout per
 * control from its controlType and building a child BotControlAdapter for vertical containers,
 * horizontal containers and subjects. The owner sets the thread id, message, metadata, handlers
 * and listener through the setters and then submits a list. Each nested adapter gets a copy of
 * that state when its row is bound, and its events are relayed back to this adapter's listener.
 * Invoice, transfer and user rows fill part of their binding later, when a handler delivers a
 * model. ItemHolder wires the click listeners that report either the clicked control or a model
 * fetched through a handler.
 */
package com.evridor.wepod.view.fragments.chat.view.bot

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.model.BotMessageMetaData
import com.evridor.wepod.model.Control
import com.evridor.wepod.model.FilterTransferContactsResponse
import com.evridor.wepod.model.InvoiceModel
import com.evridor.wepod.system.customview.RtlGridLayoutManager
import com.evridor.wepod.view.fragments.chat.view.bot.enums.BotControlType
import com.evridor.wepod.view.fragments.chat.view.bot.handler.BotContactHandler
import com.evridor.wepod.view.fragments.chat.view.bot.handler.InvoiceHandler
import com.evridor.wepod.view.fragments.chat.view.bot.handler.TransferToContactHandler
import com.evridor.wepod.view.fragments.chat.view.bot.handler.TransferToUserFromThingHandler
import com.fennolin.podchat.mainmodel.MessageVO
import databinding.AmountBinding
import databinding.ButtonBinding
import databinding.ContactBinding
import databinding.DatePickerBinding
import databinding.DefaultItemBinding
import databinding.HorizontalContainerBinding
import databinding.HtmlFormBinding
import databinding.InvoiceBinding
import databinding.LabelBinding
import databinding.MyMobileNumberBinding
import databinding.PodUserChatBinding
import databinding.PodUserLabelBinding
import databinding.SubjectBinding
import databinding.TransferToContactBinding
import databinding.TransferToUserFromThingBinding
import databinding.VerticalContainerBinding

/**
 * Items are Control objects, and a Control may hold its own controls list. Nesting therefore goes
 * as deep as the data does, with one child adapter per container level.
 */
class BotControlAdapter : ListAdapter<Control, BotControlAdapter.ItemHolder>(diffCallback) {

    /**
     * Receives every event, including events from nested adapters, because forwardListener routes
     * them here. While it is null, clicks are dropped.
     */
    private var listener: ItemListener? = null
    /**
     * The handlers load invoices, transfers and contacts by number or id. Each one is read when a
     * row is bound or clicked, and a null handler silently skips that load.
     */
    private var invoiceHandler: InvoiceHandler? = null
    private var transferToContactHandler: TransferToContactHandler? = null
    private var transferToUserFromThingHandler: TransferToUserFromThingHandler? = null
    private var botContactHandler: BotContactHandler? = null
    /**
     * Written into the subject, invoice and transfer bindings. It stays 0 until setThreadId is
     * called.
     */
    private var threadId: Long = 0
    /**
     * No row displays the message or the metadata. Both are only handed back through
     * onDefaultClick and copied into nested adapters.
     */
    private var message: MessageVO? = null
    private var metaData: BotMessageMetaData? = null

    /**
     * The owner's callbacks. onDefaultClick carries the control and its position, while the other
     * three carry a model that a handler fetched after a click on a row's layout view.
     */
    interface ItemListener {
        fun onDefaultClick(message: MessageVO?, metaData: BotMessageMetaData?, control: Control, position: Int)
        fun onInvoiceClick(invoiceModel: InvoiceModel)
        fun onTransferToContactClick(resultModel: FilterTransferContactsResponse, control: Control)
        fun onTransferFromThingClick(resultModel: FilterTransferContactsResponse, control: Control)
    }

    /**
     * The view type is the control's controlType, taken from getItemViewType. Any value without a
     * branch here gets DefaultItemBinding. ItemHolder stores the binding as Any, so each cast in
     * onBindViewHolder and in ItemHolder must name the binding class chosen here for that type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return when {
            viewType == BotControlType.VERTICAL_CONTAINER.get() -> {
                VerticalContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ItemHolder(it, it.root)
                }}
            viewType == BotControlType.HORIZONTAL_CONTAINER.get() -> {
                HorizontalContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ItemHolder(it, it.root)
                }}
            viewType == BotControlType.SUBJECT.get() -> {
                SubjectBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ItemHolder(it, it.root)
                }}
            viewType == BotControlType.LABEL.get() -> {
                LabelBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ItemHolder(it, it.root)
                }}
            viewType == BotControlType.POD_USER_LABEL.get() -> {
                PodUserLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ItemHolder(it, it.root)
                }}
            viewType == BotControlType.POD_USER_CHAT.get() -> {
                PodUserChatBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ItemHolder(it, it.root)
                }}
            viewType == BotControlType.MY_MOBILE_NUMBER.get() -> {
                MyMobileNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ItemHolder(it, it.root)
                }}
            viewType == BotControlType.CONTACT.get() -> {
                ContactBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ItemHolder(it, it.root)
                }}
            viewType == BotControlType.BUTTON.get() -> {
                ButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ItemHolder(it, it.root)
                }}
            viewType == BotControlType.AMOUNT.get() -> {
                AmountBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ItemHolder(it, it.root)
                }}
            viewType == BotControlType.INVOICE.get() -> {
                InvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ItemHolder(it, it.root)
                }}
            viewType == BotControlType.TRANSFER_TO_CONTACT.get() -> {
                TransferToContactBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ItemHolder(it, it.root)
                } }
            viewType == BotControlType.TRANSFER_TO_USER_FROM_THING.get() -> {
                TransferToUserFromThingBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ItemHolder(it, it.root)
                }}
            viewType == BotControlType.HTML_FORM.get() -> {
                HtmlFormBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ItemHolder(it, it.root)
                }}
            viewType == BotControlType.DATE_PICKER.get() -> {
                DatePickerBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    ItemHolder(it, it.root)
                }}
            else -> DefaultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                ItemHolder(it, it.root)
            }
        }
    }

    /**
     * Returns the non-empty parts joined by one space. For example, ("A", "B") gives "A B", ("A",
     * null) gives "A", ("", "B") gives "B", and two null or empty parts give "".
     */
    private fun joinFirstAndLastName(firstName: String?, lastName: String?): String? {
        return when {
            !firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() -> "$firstName $lastName"
            !firstName.isNullOrEmpty() && lastName.isNullOrEmpty() -> firstName
            firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() -> lastName
            else -> ""
        }
    }

    // Relays the events of a nested adapter to this adapter's listener.
    private fun forwardListener(adapter: BotControlAdapter) {
        // The object's calls to listener resolve to this adapter's field, not the child's. They
        // read it when the event fires, so a listener set on this adapter after binding still
        // receives the child's events.
        adapter.listener = object : ItemListener {

            override fun onDefaultClick(message: MessageVO?, metaData: BotMessageMetaData?, control: Control, position: Int) {
                listener?.onDefaultClick(message, metaData, control, position)
            }

            override fun onInvoiceClick(invoiceModel: InvoiceModel) {
                listener?.onInvoiceClick(invoiceModel)
            }

            override fun onTransferToContactClick(resultModel: FilterTransferContactsResponse, control: Control) {
                listener?.onTransferToContactClick(resultModel, control)
            }

            override fun onTransferFromThingClick(resultModel: FilterTransferContactsResponse, control: Control) {
                listener?.onTransferFromThingClick(resultModel, control)
            }
        }
    }

    /**
     * ListAdapter ignores a list that is the same instance as the current one. Wrapping the list
     * in a new ArrayList makes a resubmitted list, even after in-place changes, go through a diff,
     * and later edits to the caller's list do not alter the adapter's copy.
     */
    override fun submitList(list: List<Control>?) {
        super.submitList(if (list == null) null else ArrayList(list))
    }

    /**
     * Fills the binding created in onCreateViewHolder for the same view type, so each cast below
     * matches the class inflated there.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val data = getItem(position)
        val viewType = getItemViewType(position)

        when {
            // A new child adapter is built on every bind. It receives the handlers, thread id,
            // message and metadata as they are at this moment, so later setter calls on this
            // adapter do not reach children that are already bound.
            viewType == BotControlType.VERTICAL_CONTAINER.get() -> {
                val recyclerAdapter = BotControlAdapter()
                recyclerAdapter.invoiceHandler = invoiceHandler
                recyclerAdapter.transferToContactHandler = transferToContactHandler
                recyclerAdapter.transferToUserFromThingHandler = transferToUserFromThingHandler
                recyclerAdapter.botContactHandler = botContactHandler
                recyclerAdapter.threadId = threadId
                recyclerAdapter.message = message
                recyclerAdapter.metaData = metaData
                (holder.binding as VerticalContainerBinding).recyclerView.adapter = recyclerAdapter

                // The child's listener is read only when a click happens, so setting it after
                // submitList still catches every click.
                recyclerAdapter.submitList(data.controls)
                forwardListener(recyclerAdapter)
            }
            viewType == BotControlType.HORIZONTAL_CONTAINER.get() -> {

                // The span count equals the number of child controls, with a floor of 1, so all
                // children share one row. For example, 3 controls give 3 equal columns, and an
                // empty list gives 1 column. A null list falls back to a one-column
                // GridLayoutManager.
                if (data.controls != null)
                    (holder.binding as HorizontalContainerBinding).recyclerView.layoutManager =
                        RtlGridLayoutManager(holder.view.context, data.controls!!.size.coerceAtLeast(1))
                else
                    (holder.binding as HorizontalContainerBinding).recyclerView.layoutManager =
                        GridLayoutManager(holder.view.context, 1)

                val recyclerAdapter = BotControlAdapter()
                recyclerAdapter.invoiceHandler = invoiceHandler
                recyclerAdapter.transferToContactHandler = transferToContactHandler
                recyclerAdapter.transferToUserFromThingHandler = transferToUserFromThingHandler
                recyclerAdapter.botContactHandler = botContactHandler
                recyclerAdapter.threadId = threadId
                recyclerAdapter.message = message
                recyclerAdapter.metaData = metaData
                (holder.binding as HorizontalContainerBinding).recyclerView.adapter = recyclerAdapter

                recyclerAdapter.submitList(data.controls)
                forwardListener(recyclerAdapter)
            }
            // A subject shows its text and also nests its own child controls, wired the same way
            // as a vertical container.
            viewType == BotControlType.SUBJECT.get() -> {
                (holder.binding as SubjectBinding).text = getItem(position).text
                (holder.binding as SubjectBinding).threadId = threadId

                val recyclerAdapter = BotControlAdapter()
                recyclerAdapter.invoiceHandler = invoiceHandler
                recyclerAdapter.transferToContactHandler = transferToContactHandler
                recyclerAdapter.transferToUserFromThingHandler = transferToUserFromThingHandler
                recyclerAdapter.botContactHandler = botContactHandler
                recyclerAdapter.threadId = threadId
                recyclerAdapter.message = message
                recyclerAdapter.metaData = metaData
                (holder.binding as SubjectBinding).recyclerView.adapter = recyclerAdapter

                recyclerAdapter.submitList(data.controls)
                forwardListener(recyclerAdapter)
            }
            // A label shows the control's text with the control's style.
            viewType == BotControlType.LABEL.get() -> {
                (holder.binding as LabelBinding).text = getItem(position).text
                (holder.binding as LabelBinding).style = data.style
            }
            viewType == BotControlType.MY_MOBILE_NUMBER.get() -> {
                holder.binding as MyMobileNumberBinding
            }
            viewType == BotControlType.CONTACT.get() -> {
                holder.binding as ContactBinding
            }
            // Button and HTML form rows bind the same two fields, text and icon. Clicks on either
            // reach onDefaultClick through ItemHolder.
            viewType == BotControlType.BUTTON.get() -> {
                (holder.binding as ButtonBinding).text = data.text
                (holder.binding as ButtonBinding).icon = data.icon
            }
            viewType == BotControlType.HTML_FORM.get() -> {
                (holder.binding as HtmlFormBinding).text = data.text
                (holder.binding as HtmlFormBinding).icon = data.icon
            }
            // The amount is assigned only when callbackData holds a Double. Any other value leaves
            // amount unset by this bind.
            viewType == BotControlType.AMOUNT.get() -> {
                holder.binding as AmountBinding
                if (data.callbackData != null && data.callbackData is Double)
                    (holder.binding as AmountBinding).amount = data.callbackData as Double
            }
            // The fixed fields are set at once. The invoice model arrives later through the
            // handler callback, and it is never set when invoiceHandler is null.
            viewType == BotControlType.INVOICE.get() -> {
                (holder.binding as InvoiceBinding).threadId = threadId
                (holder.binding as InvoiceBinding).title = data.title
                (holder.binding as InvoiceBinding).hashIcon = data.hashIcon
                (holder.binding as InvoiceBinding).description = data.description
                (holder.binding as InvoiceBinding).type = 1
                (holder.binding as InvoiceBinding).tax = data.tax.toString().replace(".", "").toInt()
                (holder.binding as InvoiceBinding).discount = data.discount.toString().replace(".", "").toInt()
                (holder.binding as InvoiceBinding).totalAmount = data.totalAmount

                // The callback writes into whichever binding this holder has when the handler
                // answers.
                invoiceHandler?.getInvoice(data.invoiceNumber) { invoiceModel ->
                    (holder.binding as InvoiceBinding).invoice = invoiceModel
                }
            }
            // The display name comes from joinFirstAndLastName, so a control with no names shows
            // "". The transfer model is filled in once the handler answers for this reference
            // number.
            viewType == BotControlType.TRANSFER_TO_CONTACT.get() -> {
                (holder.binding as TransferToContactBinding).threadId = threadId
                (holder.binding as TransferToContactBinding).name = joinFirstAndLastName(data.firstName, data.lastName)
                (holder.binding as TransferToContactBinding).hashIcon = data.hashIcon
                (holder.binding as TransferToContactBinding).description = data.description
                (holder.binding as TransferToContactBinding).amount = data.amount

                // With no transferToContactHandler, transfer stays unset on this binding.
                transferToContactHandler?.awaitTransfer(data.referenceNumber) { transferModel ->
                    (holder.binding as TransferToContactBinding).transfer = transferModel
                }
            }
            // This type binds the same fields as a contact transfer except description. Its model
            // comes from a separate handler.
            viewType == BotControlType.TRANSFER_TO_USER_FROM_THING.get() -> {
                (holder.binding as TransferToUserFromThingBinding).threadId = threadId
                (holder.binding as TransferToUserFromThingBinding).name = joinFirstAndLastName(data.firstName, data.lastName)
                (holder.binding as TransferToUserFromThingBinding).hashIcon = data.hashIcon
                (holder.binding as TransferToUserFromThingBinding).amount = data.amount

                // With no transferToUserFromThingHandler, transfer stays unset on this binding.
                transferToUserFromThingHandler?.awaitTransfer(data.referenceNumber) { transferModel ->
                    (holder.binding as TransferToUserFromThingBinding).transfer = transferModel
                }
            }
            viewType == BotControlType.DATE_PICKER.get() -> {
                holder.binding as DatePickerBinding
            }
            // The label text is the name of the contact looked up by the encoded userId. Without
            // botContactHandler, both the encoding and the lookup are skipped and the text is not
            // set.
            viewType == BotControlType.POD_USER_LABEL.get() -> {
                holder.binding as PodUserLabelBinding

                botContactHandler?.getContact(botContactHandler?.encodeContactId(data.userId)) { contact ->
                    (holder.binding as PodUserLabelBinding).text = joinFirstAndLastName(contact.firstName, contact.lastName)
                }
            }
            // Binds the same looked-up name as the user label. Unlike the label, its row also
            // reports clicks through onDefaultClick.
            viewType == BotControlType.POD_USER_CHAT.get() -> {
                holder.binding as PodUserChatBinding

                botContactHandler?.getContact(botContactHandler?.encodeContactId(data.userId)) { contact ->
                    (holder.binding as PodUserChatBinding).text = joinFirstAndLastName(contact.firstName, contact.lastName)
                }
            }
            else -> {
                (holder.binding as DefaultItemBinding).controlType = data.controlType
            }
        }
    }

    /**
     * The setters only store values read at the next bind or click. They must be called before
     * submitList for the values to reach the first bind and the nested adapters built then.
     */
    fun setMetaData(metaData: BotMessageMetaData?) {
        this.metaData = metaData
    }

    fun setBotContactHandler(botContactHandler: BotContactHandler?) {
        this.botContactHandler = botContactHandler
    }

    fun setInvoiceHandler(invoiceHandler: InvoiceHandler?) {
        this.invoiceHandler = invoiceHandler
    }

    fun setMessage(message: MessageVO?) {
        this.message = message
    }

    /**
     * The listener is taken as non-null here, though the field can only become null again through
     * its initial value.
     */
    fun setListener(listener: ItemListener) {
        this.listener = listener
    }

    fun setThreadId(threadId: Long) {
        this.threadId = threadId
    }

    fun setTransferToContactHandler(transferToContactHandler: TransferToContactHandler?) {
        this.transferToContactHandler = transferToContactHandler
    }

    fun setTransferToUserFromThingHandler(transferToUserFromThingHandler: TransferToUserFromThingHandler?) {
        this.transferToUserFromThingHandler = transferToUserFromThingHandler
    }

    /**
     * The control's own type code serves as the view type, which is what ties each control to its
     * layout in onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).controlType
    }

    /**
     * An inner class, so it reads the adapter's listener, handlers, message, metadata and getItem
     * when a click fires rather than when it is created.
     */
    inner class ItemHolder(val binding: Any, val view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * Uses the adapter-wide message and metadata, not anything from the clicked control. A
         * NO_POSITION value, which occurs while the holder is detached or its position is pending,
         * is ignored.
         */
        private fun notifyItemClicked(position: Int) {
            listener?.let {
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    it.onDefaultClick(message, this@BotControlAdapter.metaData, item, position)
                }
            }
        }

        init {
            // The row's root view reports onDefaultClick only for the seven types tested below. A
            // click on the root of any other type is ignored.
            itemView.setOnClickListener { _ ->
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener

                // The types forwarded here are the mobile number, contact, date picker, amount,
                // button, HTML form and user chat types.
                if (getItemViewType(position) == BotControlType.MY_MOBILE_NUMBER.get())
                    notifyItemClicked(position)
                else if (getItemViewType(position) == BotControlType.CONTACT.get())
                    notifyItemClicked(position)
                else if (getItemViewType(position) == BotControlType.DATE_PICKER.get())
                    notifyItemClicked(position)
                else if (getItemViewType(position) == BotControlType.AMOUNT.get())
                    notifyItemClicked(position)
                else if (getItemViewType(position) == BotControlType.BUTTON.get())
                    notifyItemClicked(position)
                else if (getItemViewType(position) == BotControlType.HTML_FORM.get())
                    notifyItemClicked(position)
                else if (getItemViewType(position) == BotControlType.POD_USER_CHAT.get())
                    notifyItemClicked(position)
            }

            // Each try block attaches its listeners only when the binding is of the cast class.
            // For any other binding the cast throws and the empty catch skips that block, so each
            // holder ends up with the firstView and layout listeners of at most one type.
            try {
                (binding as InvoiceBinding).firstView.setOnClickListener {
                    notifyItemClicked(adapterPosition)
                }
            } catch (e: Exception) {
            }

            // A click on the invoice layout fetches the invoice by the control's invoiceNumber and
            // passes it to onInvoiceClick. Nothing happens without a listener, an invoiceHandler,
            // or a valid position.
            try {
                (binding as InvoiceBinding).layout.setOnClickListener {
                    listener?.let {
                        val position = adapterPosition

                        if (position != RecyclerView.NO_POSITION) {
                            val metaData = getItem(position)
                            invoiceHandler?.getInvoice(metaData.invoiceNumber) { invoiceModel ->
                                listener!!.onInvoiceClick(invoiceModel)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }

            // A click on firstView reports the control itself, the same way the plain click types
            // do.
            try {
                (binding as TransferToContactBinding).firstView.setOnClickListener {
                    notifyItemClicked(adapterPosition)
                }
            } catch (e: Exception) {
            }

            // A click on the layout first waits for the transfer with this reference number, then
            // reports it with the control that sits at the position captured at click time.
            try {
                (binding as TransferToContactBinding).layout.setOnClickListener {
                    listener?.let {
                        val position = adapterPosition

                        if (position != RecyclerView.NO_POSITION) {
                            val metaData = getItem(position)
                            transferToContactHandler?.awaitTransfer(metaData.referenceNumber) { transfer ->
                                listener!!.onTransferToContactClick(transfer, getItem(position))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }

            // A click on firstView reports the control itself through onDefaultClick.
            try {
                (binding as TransferToUserFromThingBinding).firstView.setOnClickListener {
                    notifyItemClicked(adapterPosition)
                }
            } catch (e: Exception) {
            }

            // Works like the contact-transfer layout click, but uses
            // transferToUserFromThingHandler and onTransferFromThingClick.
            try {
                (binding as TransferToUserFromThingBinding).layout.setOnClickListener {
                    listener?.let {
                        val position = adapterPosition

                        if (position != RecyclerView.NO_POSITION) {
                            val metaData = getItem(position)
                            transferToUserFromThingHandler?.awaitTransfer(metaData.referenceNumber) { transfer ->
                                listener!!.onTransferFromThingClick(transfer, getItem(position))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        /**
         * Both checks return false, so DiffUtil treats every old and new item as different. Each
         * submitted list therefore removes and re-inserts every row, which rebinds them all and
         * rebuilds every nested adapter.
         */
        private val diffCallback: DiffUtil.ItemCallback<Control> =
            object : DiffUtil.ItemCallback<Control>() {
                override fun areItemsTheSame(
                    oldItem: Control,
                    newItem: Control
                ): Boolean {
                    return false
                }

                override fun areContentsTheSame(
                    oldItem: Control,
                    newItem: Control
                ): Boolean {
                    return false
                }
            }
    }
}

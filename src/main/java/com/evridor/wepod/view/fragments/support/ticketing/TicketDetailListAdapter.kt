/*
 * RecyclerView adapter for a ticket's messages, with one row layout for support replies and one
 * for user messages, chosen by each item's type field. onCreateViewHolder and onBindViewHolder
 * both test that type against TicketNoteType. The holder keeps its binding as Any, so one holder
 * class carries either layout and is cast back on bind. Only user rows report clicks, through the
 * listener given to setOnItemClickListener.
 */
package com.evridor.wepod.view.fragments.support.ticketing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import binding.ItemRecyclerViewTicketDetailsBinding
import binding.ItemRecyclerViewTicketResponseDetailsBinding
import com.evridor.wepod.model.TicketListItemModel
import res.LayoutRes

class TicketDetailListAdapter :
    ListAdapter<TicketListItemModel, TicketDetailListAdapter.ViewHolder>(diffCallback) {

    private var itemClickListener: OnItemClickListener? = null

    inner class ViewHolder(val binding: Any, private val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Returns the raw model type, so view types are the TicketListItemModel.type values
     * themselves, e.g. 1 for a support reply and 2 for a user message.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Type 1 gets the response layout; every other value, 2 or not, gets the user layout.
        return if (viewType == TicketNoteType.SUPPORT_MESSAGE.get()) {
            val binding: ItemRecyclerViewTicketResponseDetailsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                LayoutRes.item_recycler_view_ticket_response_details,
                parent,
                false
            )
            val holder = ViewHolder(binding, binding.root)
            holder
        } else {
            val binding: ItemRecyclerViewTicketDetailsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                LayoutRes.item_recycler_view_ticket_details,
                parent,
                false
            )
            val holder = ViewHolder(binding, binding.root)
            holder
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val type = getItemViewType(position)
        // Each cast matches the layout that onCreateViewHolder inflated for the same type.
        if (type == TicketNoteType.SUPPORT_MESSAGE.get()) {
            (holder.binding as ItemRecyclerViewTicketResponseDetailsBinding).run {
                model = item
            }
        } else if (type == TicketNoteType.USER_MESSAGE.get()) {
            (holder.binding as ItemRecyclerViewTicketDetailsBinding).run {
                model = item
                // Only user messages are clickable. The click reports the item captured at bind
                // time and the holder's current position, and does nothing if no listener is set.
                this.clickArea.setOnClickListener {
                    val currentPosition = holder.adapterPosition
                    if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    itemClickListener?.let {
                        it.onItemClick(item, currentPosition)
                    }
                }
            }

        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun interface OnItemClickListener {
        fun onItemClick(item: TicketListItemModel, position: Int)

    }

    /**
     * Copies into a new list, since ListAdapter ignores a resubmitted list that is the same
     * object. A caller that changed its list in place and submits it again still gets a diff this
     * way. Null clears all rows.
     */
    override fun submitList(list: List<TicketListItemModel>?) {
        super.submitList(list?.toMutableList())
    }

    /**
     * The numbers must equal the type values carried by TicketListItemModel; changing them changes
     * which layout each item gets.
     */
    enum class TicketNoteType(private val intValue: Int) {
        SUPPORT_MESSAGE(1),
        USER_MESSAGE(2);

        fun get(): Int = intValue
    }

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<TicketListItemModel>() {

            // Identity is ticketId alone, and contents use equals. An item whose other fields
            // change but keeps its ticketId is redrawn in place, not removed and inserted.
            override fun areItemsTheSame(
                oldItem: TicketListItemModel,
                newItem: TicketListItemModel,
            ): Boolean {
                return newItem.ticketId == oldItem.ticketId
            }

            override fun areContentsTheSame(
                oldItem: TicketListItemModel,
                newItem: TicketListItemModel,
            ): Boolean {
                return newItem == oldItem
            }
        }
    }

}

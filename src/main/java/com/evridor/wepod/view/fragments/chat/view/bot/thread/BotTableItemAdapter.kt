/*
 * Renders bot table rows, each a title plus a value whose display depends on an integer type code.
 * Rows arrive through submitList, which copies the list before ListAdapter diffs it.
 * onCreateViewHolder inflates a row layout, and onBindViewHolder hands off to bindItem, which sets
 * the binding's flags, title and formatted value. A row whose type code is not one of the five
 * known codes shows three dashes.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import binding.ItemRecyclerViewBotTableItemBinding
import com.evridor.wepod.R
import com.evridor.wepod.data.model.TableItem
import com.evridor.wepod.presentation.util.AppUtils
import com.evridor.wepod.presentation.util.ValueFormatter

class BotTableItemAdapter : ListAdapter<TableItem, BotTableItemAdapter.TableItemViewHolder>(diffCallback) {
    /**
     * These are the codes compared against TableItem.type, and get returns the raw integer, so
     * CURRENCY is 2.
     */
    private enum class Type(private val intValue: Int) {
        NUMBER(1), CURRENCY(2), STRING(3), DATE_TIME(4), DATE(5);

        fun get(): Int = intValue
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<TableItem>() {
            override fun areItemsTheSame(oldItem: TableItem, newItem: TableItem): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: TableItem, newItem: TableItem): Boolean = oldItem === newItem

        }
    }

    override fun submitList(list: List<TableItem>?) {
        // ListAdapter skips a submission that is the same list instance as the current one.
        // Wrapping it in a new ArrayList lets a caller resubmit a list it changed in place and
        // still have it diffed.
        super.submitList(list?.let { ArrayList(it) })
    }

    class TableItemViewHolder(
        val binding: ItemRecyclerViewBotTableItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableItemViewHolder {
        val binding = ItemRecyclerViewBotTableItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_recycler_view_bot_table_item,
                parent,
                false
            )
        )

        return TableItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TableItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: TableItemViewHolder, position: Int) {
        val item = getItem(position)

        val itemBinding = holder.binding

        // Only position 0 is flagged as first, and every other row gets false.
        itemBinding.isFirstItem = position == 0

        itemBinding.title = item.title

        // This is reset on every bind because holders are recycled. Without it, a holder last used
        // for a currency row would keep that flag.
        itemBinding.isCurrency = false

        when (item.type) {
            Type.NUMBER.get() -> {
                when (val value = item.value) {
                    is String?, is Long?, is Int?, is Float? -> {
                        itemBinding.value = value.toString()
                    }
                    is Double? -> {
                        // Doubles are truncated toward zero, so 12.9 shows as 12 and -3.7 as -3.
                        itemBinding.value = value?.toLong().toString()
                    }

                    else -> { /* do nothing */
                    }
                }
            }

            Type.CURRENCY.get() -> {
                itemBinding.isCurrency = true
                when (val value = item.value) {
                    is Long?, is Double?, is Int?, is Float? -> {
                        // ValueFormatter splits the amount into a value text and a unit text,
                        // which are shown separately.
                        val (moneyValue, moneyUnit) = ValueFormatter.split(value)
                        itemBinding.value = moneyValue
                        itemBinding.unit = moneyUnit
                    }

                    else -> { /* do nothing */
                    }
                }
            }

            Type.STRING.get() -> {
                when (val value = item.value) {
                    is String? -> {
                        itemBinding.value = value
                    }

                    else -> { /* do nothing */
                    }
                }
            }

            Type.DATE_TIME.get() -> {
                when (val value = item.value) {
                    is String? -> {
                        itemBinding.value = AppUtils.formatDateTime(value, " - ")
                    }

                    else -> { /* do nothing */
                    }
                }
            }

            Type.DATE.get() -> {

                when (val value = item.value) {
                    is String? -> {
                        itemBinding.value = AppUtils.formatDate(value)
                    }

                    else -> { /* do nothing */
                    }
                }
            }

            else -> {
                // Any type code outside 1 to 5 shows this placeholder.
                itemBinding.value = "---"
            }
        }
    }
}

/*
 * Shows a read-only preview of form components in a RecyclerView, one row per
 * ComponentCreatorResponse. getItemViewType maps each item's type string to one of two integer
 * codes. onCreateViewHolder passes that code to createHolder, which inflates either the upload
 * layout or the default layout, and bindViewHolder fills the row. Default rows get their text from
 * buildPreviewText, which turns the selected data into a display string by component type. Upload
 * rows show the raw selected value and pass a tap on the file preview to the listener registered
 * through setListener.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evridor.wepod.model.response.ComponentCreatorResponse
import com.evridor.wepod.system.util.TextFormatUtils

import databinding.ItemPreviewSubDetailBinding
import databinding.ItemPreviewSubDetailUploadBinding

class PreviewSubDetailAdapter :
    ListAdapter<ComponentCreatorResponse, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows are matched by title alone, so two components with the same title count as the same
         * row and are then compared by equals to decide whether to rebind.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ComponentCreatorResponse>() {
            override fun areContentsTheSame(
                oldItem: ComponentCreatorResponse,
                newItem: ComponentCreatorResponse
            ) = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: ComponentCreatorResponse,
                newItem: ComponentCreatorResponse
            ) = oldItem.title == newItem.title
        }
    }

    /**
     * These integers are the RecyclerView view types; createHolder treats any value other than
     * UPLOAD_TYPE's 6 as a default row.
     */
    enum class ComponentPreviewViewTypeCode(private val intValue: Int) {
        OTHER_TYPE(1),
        UPLOAD_TYPE(6);

        fun get(): Int = intValue
    }

    /**
     * Each string is compared to item.type by exact, case-sensitive equality, so "upload" would
     * not match UPLOAD_TYPE's "Upload".
     */
    enum class ComponentPreviewViewType(private val strValue: String) {
        TEXT_BOX_TYPE("TextBox"),
        RADIO_TYPE("Radio"),
        NUMBER_TYPE("Number"),
        DESCRIPTION_TYPE("Description"),
        DROP_DOWN_TYPE("DropDown"),
        STATE_CITY_TYPE("StateCity"),
        UPLOAD_TYPE("Upload"),
        CHECK_LIST_TYPE("CheckList"),
        DATE_TIME_TYPE("DateTime"),
        TEXT_VIEW_TYPE("TextView"),
        UPLOAD_PREVIEW_TYPE("upload_preview"),
        TEXT_VIEW_DATE_TYPE("TextViewDate"),
        PROFILE_INFO_VIEW_TYPE("profileInfoViewType");

        fun get(): String = strValue
    }

    /**
     * Stays null until setListener is called; taps before that reach no one because of the safe
     * call.
     */
    private var listener: OnUrlClickListener? = null

    interface OnUrlClickListener {
        fun onUrlClick(url: String)
    }

    inner class DefaultViewHolder(
        val binding: ItemPreviewSubDetailBinding,
        private val view: View
    ) : RecyclerView.ViewHolder(view)


    inner class UploadViewHolder(
        val binding: ItemPreviewSubDetailUploadBinding,
        private val view: View
    ) : RecyclerView.ViewHolder(view)


    private fun createHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ComponentPreviewViewTypeCode.UPLOAD_TYPE.get()) {
            val itemBinding = ItemPreviewSubDetailUploadBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            UploadViewHolder(
                itemBinding, itemBinding.root
            )
        } else {
            val itemBinding = ItemPreviewSubDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            DefaultViewHolder(
                itemBinding, itemBinding.root
            )
        }
    }

    /**
     * Starts from "-" and only replaces it when there is usable data, so a type not listed below,
     * such as "Upload" or "profileInfoViewType", always previews as "-".
     */
    private fun buildPreviewText(item: ComponentCreatorResponse): String {
        var text = "-"
        when (item.type) {
            ComponentPreviewViewType.TEXT_BOX_TYPE.get(),
            ComponentPreviewViewType.NUMBER_TYPE.get(),
            ComponentPreviewViewType.DROP_DOWN_TYPE.get(),
            ComponentPreviewViewType.DESCRIPTION_TYPE.get(),
            ComponentPreviewViewType.TEXT_VIEW_TYPE.get(),
            ComponentPreviewViewType.RADIO_TYPE.get(),
            ComponentPreviewViewType.TEXT_VIEW_DATE_TYPE.get() -> {
                // Example: type "Number" with value "12" shows "12"; a null or empty value keeps
                // "-".
                if (item.metaData?.selectedData?.value != null && item.metaData?.selectedData?.value!!.isNotEmpty()) {
                    text = item.metaData?.selectedData?.value!!
                }
            }
            ComponentPreviewViewType.DATE_TIME_TYPE.get() -> {
                if (item.metaData?.selectedData?.value != null && item.metaData?.selectedData?.value!!.isNotEmpty()) {
                    text =
                        TextFormatUtils.formatDate(item.metaData?.selectedData?.value)
                }
            }
            // Example: value "2,5" with options key 2 = "A" and key 5 = "B" gives "A, B". Keys
            // with no matching option or an empty option value are skipped. A key that is not a
            // plain integer, such as " 5" after a comma and space, makes toInt throw.
            ComponentPreviewViewType.CHECK_LIST_TYPE.get() -> {
                var tempText = ""
                if (item.metaData?.selectedData?.value != null && item.metaData?.selectedData?.value!!.isNotEmpty()) {
                    // Selected values are comma separated keys into the option list
                    for (key in item.metaData?.selectedData?.value!!.split(",")) {
                        val keyId = key.toInt()
                        val selectedData = item.metaData?.data?.find { i -> i.key == keyId }
                        if (selectedData?.value?.isNotEmpty() == true) {
                            if (tempText.isEmpty()) {
                                tempText = selectedData.value!!
                            } else {
                                tempText += ", ${selectedData.value}"
                            }
                        }
                    }
                }
                // If no key produced text, the row keeps "-".
                if (tempText.isNotEmpty()) text = tempText
            }
            // The state text replaces "-", and the city is appended after a separator. When only
            // the city is present, the result is "-" followed by the separator and the city.
            ComponentPreviewViewType.STATE_CITY_TYPE.get() -> {
                StateCityHelper.getState(item)?.let {
                    if (it.d()?.isNotEmpty() == true) {
                        text = it.d()!!
                    }
                }
                StateCityHelper.getCity(item)?.let {
                    if (it.d()?.isNotEmpty() == true) {
                        text += " ، ${it.d()}"
                    }
                }
            }
        }
        return text
    }

    fun bindViewHolder(
        item: ComponentCreatorResponse,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is DefaultViewHolder) {
            holder.binding.setTitle(item.title)
            holder.binding.setValue(buildPreviewText(item))
        } else if (holder is UploadViewHolder) {
            holder.binding.setTitle(item.title)
            holder.binding.setValue(item.metaData?.selectedData?.value)
            // Holders are recycled, so the previous item's click handler is removed first.
            // Otherwise a reused row could open the old file.
            holder.binding.filePreview.setOnClickListener(null)
            // Only a non-empty value installs a click handler, which passes that exact value to
            // the listener as the URL.
            item.metaData?.selectedData?.value?.let {
                if (it != "") {
                    holder.binding.filePreview.setOnClickListener { _ ->
                        listener?.onUrlClick(it)
                    }
                }
            }
        }
    }

    fun setListener(listener: OnUrlClickListener) {
        this.listener = listener
    }

    /**
     * Only the exact type "Upload" gets the upload layout. "upload_preview" and every other type
     * use the default row.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position).type == ComponentPreviewViewType.UPLOAD_TYPE.get()) {
        ComponentPreviewViewTypeCode.UPLOAD_TYPE.get()
    } else {
        ComponentPreviewViewTypeCode.OTHER_TYPE.get()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(getItem(position), holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    /**
     * Copying into a new ArrayList gives ListAdapter a new list instance. ListAdapter ignores a
     * list it already holds, so a caller who changes and resubmits the same list still gets a
     * diff.
     */
    override fun submitList(list: List<ComponentCreatorResponse>?) {
        super.submitList(if (list != null) ArrayList(list) else null)
    }
}

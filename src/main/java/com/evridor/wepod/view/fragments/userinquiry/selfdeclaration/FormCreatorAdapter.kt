/*
 * Renders a form described by a list of ComponentCreatorResponse items in a RecyclerView and turns
 * the user's answers back into a JSON submit payload. Each item's type string picks a view type,
 * switched to a read-only display when isDisplayOnly(showErrors) holds. createItemViewHolder
 * inflates the matching binding, and bindItem fills it from the item's metaData.selectedData.
 * Answers flow back by changing that same selectedData, either through text watchers and radio or
 * checkbox listeners, or through the update methods keyed by componentId. buildSubmitPayload first
 * runs validateFields over currentList, which flags failing rows and reports the first error
 * position.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration

import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.model.response.ComponentCreatorResponse
import com.evridor.wepod.model.response.RegisterSelfDeclarationInvalidFieldDto
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.FormCreatorUtils.findComponentPair
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.FormCreatorUtils.getCityInfo
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.FormCreatorUtils.getDisplayValue
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.FormCreatorUtils.getStateInfo
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.FormCreatorUtils.isDisplayOnly
import org.json.JSONArray
import org.json.JSONObject
import databinding.CheckListBinding
import databinding.DateTimeBinding
import databinding.DescriptionBinding
import databinding.DropDownBinding
import databinding.NumberInputBinding
import databinding.RadioBinding
import databinding.StateCityBinding
import databinding.TextBoxBinding
import databinding.TextViewBinding
import databinding.TextViewDateBinding
import databinding.UploadBinding
import databinding.UploadPreviewBinding

/**
 * Items are held by reference, so watchers, listeners and update methods change the very objects
 * in currentList. The host supplies the FormListener and receives every picker, upload and
 * validation callback.
 */
open class FormCreatorAdapter(
    private val context: Context,
    val listener: FormListener
) : ListAdapter<ComponentCreatorResponse, RecyclerView.ViewHolder>(ITEM_CALLBACK) {

    /**
     * The componentIds passed out here are the same ids the update methods look up.
     * onValidationError receives the adapter position of a row in error.
     */
    interface FormListener {
        fun onUploadClicked(response: ComponentCreatorResponse, componentId: Long)
        fun onValidationError(position: Int)
        fun onDateClicked(componentId: Long)
        fun onDropDownClicked(response: ComponentCreatorResponse, componentId: Long)
        fun onStateCityClicked(componentId: Long)
        fun onCitySelected(componentId: Long, stateId: Int, stateName: String)
    }

    /**
     * Values of an item's type field. getItemViewType compares them by exact, case-sensitive
     * string equality, so "upload_preview" must appear in that exact form.
     */
    enum class ComponentCreatorViewType(private val strValue: String) {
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
        TEXT_VIEW_DATE_TYPE("TextViewDate");

        fun get(): String = strValue
    }

    /**
     * RecyclerView view-type codes, paired by name with ComponentCreatorViewType;
     * createItemViewHolder switches on these numbers. TEXT_BOX_TYPE is 0, which is also what the
     * default getItemViewType returns.
     */
    enum class ComponentCreatorViewTypeCode(private val intValue: Int) {
        TEXT_BOX_TYPE(0),
        RADIO_TYPE(1),
        NUMBER_TYPE(2),
        DESCRIPTION_TYPE(3),
        DROP_DOWN_TYPE(4),
        STATE_CITY_TYPE(5),
        UPLOAD_TYPE(6),
        CHECK_LIST_TYPE(7),
        DATE_TIME_TYPE(8),
        TEXT_VIEW_TYPE(9),
        UPLOAD_PREVIEW_TYPE(10),
        TEXT_VIEW_DATE_TYPE(11);

        fun get(): Int = intValue
    }

    /**
     * Starts as listener and is not reassigned here. The drop-down and upload clicks read this
     * field, while the date and state/city clicks call listener directly.
     */
    private var currentListener: FormListener? = listener

    /**
     * Passed to isDisplayOnly when a view type is chosen. Setting it refreshes no row, so it takes
     * effect only when rows are rebound, for example after submitList or notifyItemChanged.
     */
    var showErrors: Boolean = false
        set(value) { field = value }

    /**
     * Sent as the top-level customCategoryId in buildSubmitPayload's result.
     */
    var customCategoryId: Long? = null

    companion object {
        /**
         * Rows are matched by componentId, so two items with null ids count as the same row.
         * Contents are never considered equal, so every row that survives a submitList is rebound.
         */
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<ComponentCreatorResponse>() {
            override fun areItemsTheSame(
                oldItem: ComponentCreatorResponse,
                newItem: ComponentCreatorResponse
            ) = oldItem.systemMetaData?.componentId == newItem.systemMetaData?.componentId

            override fun areContentsTheSame(
                oldItem: ComponentCreatorResponse,
                newItem: ComponentCreatorResponse
            ) = false
        }
    }

    /**
     * Remembers the watcher attached in bindItem so the next bind of this recycled holder can
     * detach it first.
     */
    inner class DescriptionViewHolder(val binding: DescriptionBinding, view: View) :
        RecyclerView.ViewHolder(view) {
        var textWatcher: TextWatcher? = null
    }

    inner class DropDownViewHolder(val binding: DropDownBinding, view: View) :
        RecyclerView.ViewHolder(view) {
        init {
            // Installed once per holder. The item is resolved from adapterPosition at click time,
            // because the holder is rebound to other positions. The click is dropped when the
            // position is NO_POSITION, when there is no listener, or when the item has no
            // componentId.
            itemView.setOnClickListener { v ->
                val safePosition = adapterPosition
                val safeListener = currentListener
                if (safeListener != null && safePosition != RecyclerView.NO_POSITION) {
                    val item = getItem(safePosition)
                    item.systemMetaData?.componentId?.let { componentId ->
                        safeListener.onDropDownClicked(item, componentId)
                    }
                }
            }
        }
    }

    /**
     * Holds its watcher the same way as DescriptionViewHolder, with an EditTextBoxWatcher.
     */
    inner class TextBoxViewHolder(val binding: TextBoxBinding, view: View) : RecyclerView.ViewHolder(view) {
        var textWatcher: TextWatcher? = null
    }

    /**
     * Holds its watcher the same way, with an EditNumberWatcher on editTextNumber.
     */
    inner class NumberViewHolder(val binding: NumberInputBinding, view: View) : RecyclerView.ViewHolder(view) {
        var textWatcher: TextWatcher? = null
    }

    inner class RadioViewHolder(val binding: RadioBinding, view: View) : RecyclerView.ViewHolder(view) {
        init {
            // Maps the checked RadioButton back to its option by child index: bindItem adds one
            // button per metaData.data entry in order, so child i stands for data[i].
            binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                val safePosition = adapterPosition
                if (safePosition != RecyclerView.NO_POSITION) {
                    val item = getItem(safePosition)
                    for (i in 0 until binding.radioGroup.childCount) {
                        if (binding.radioGroup.getChildAt(i).id == checkedId) {
                            val key = item.metaData?.data?.get(i)?.key
                            val value = item.metaData?.data?.get(i)?.value
                            val excludeComponent = item.metaData?.data?.get(i)?.excludeComponent
                            // The new selection replaces the old one wholesale and carries the
                            // option's key, its label value and its excludeComponent.
                            val selectedData = ComponentCreatorResponse.MetaData.SelectedData(
                                key = key,
                                value = value,
                                excludeComponent = excludeComponent
                            )
                            item.metaData?.selectedData = selectedData
                            item.hasIsRequiredError = false
                            // Passes an ExcludeComponentEvent built from the chosen option's
                            // excludeComponent and this row's componentId to wj.c_2.c().l.
                            wj.c_2.c().l(
                                ExcludeComponentEvent(
                                    selectedData.excludeComponent,
                                    item.systemMetaData?.componentId
                                )
                            )
                            // Rebinding rebuilds this row's buttons from the updated item; the
                            // loop stops at the first matching child.
                            notifyItemChanged(safePosition)
                            break
                        }
                    }
                }
            }
        }
    }

    inner class UploadViewHolder(val binding: UploadBinding, view: View) :
        RecyclerView.ViewHolder(view) {
        init {
            // Resolves the row by adapterPosition at click time, like the drop-down row, and hands
            // its item and componentId to onUploadClicked.
            itemView.setOnClickListener { v ->
                val safePosition = adapterPosition
                val safeListener = currentListener
                if (safeListener != null && safePosition != RecyclerView.NO_POSITION) {
                    val item = getItem(safePosition)
                    safeListener.onUploadClicked(item, item.systemMetaData?.componentId!!)
                }
            }
        }
    }

    inner class CheckListViewHolder(val binding: CheckListBinding, view: View) :
        RecyclerView.ViewHolder(view)

    inner class DateTimeViewHolder(val binding: DateTimeBinding, view: View) :
        RecyclerView.ViewHolder(view) {
        init {
            // Only the date field reacts, not the whole row. updateDateValue takes the same
            // componentId that is passed to onDateClicked here.
            binding.dateInput.setOnClickListener { v ->
                val safePosition = adapterPosition
                if (safePosition != RecyclerView.NO_POSITION) {
                    val item = getItem(safePosition)
                    item.systemMetaData?.componentId?.let { componentId ->
                        listener.onDateClicked(componentId)
                    }
                }
            }
        }
    }

    inner class TextViewViewHolder(val binding: TextViewBinding, view: View) :
        RecyclerView.ViewHolder(view)

    inner class TextViewDateViewHolder(val binding: TextViewDateBinding, view: View) :
        RecyclerView.ViewHolder(view)

    inner class UploadPreviewViewHolder(val binding: UploadPreviewBinding, view: View) :
        RecyclerView.ViewHolder(view)

    inner class StateCityViewHolder(val binding: StateCityBinding, view: View) :
        RecyclerView.ViewHolder(view) {
        init {
            // A state click passes only the componentId; updateStateValue uses the same id.
            binding.stateInput.setOnClickListener { v ->
                val safePosition = adapterPosition
                if (safePosition != RecyclerView.NO_POSITION) {
                    val item = getItem(safePosition)
                    item.systemMetaData?.componentId?.let { componentId ->
                        listener.onStateCityClicked(componentId)
                    }
                }
            }
            // A city can be picked only once a state is known. getStateInfo must yield both a
            // state id and a name, which go to onCitySelected along with the componentId;
            // otherwise the click does nothing.
            binding.cityInput.setOnClickListener { v ->
                val safePosition = adapterPosition
                if (safePosition != RecyclerView.NO_POSITION) {
                    val item = getItem(safePosition)
                    val stateInfo = item.getStateInfo()
                    val componentId = item.systemMetaData?.componentId
                    if (stateInfo != null && componentId != null &&
                        stateInfo.first != null && stateInfo.second != null
                    ) {
                        listener.onCitySelected(componentId, stateInfo.first!!, stateInfo.second!!)
                    }
                }
            }
        }
    }

    /**
     * When an item is display-only, Upload falls back to UPLOAD_PREVIEW, DateTime to
     * TEXT_VIEW_DATE, and the other editable types to TEXT_VIEW. A type string that matches no
     * entry takes super.getItemViewType, which returns 0, the TEXT_BOX_TYPE code.
     */
    override fun getItemViewType(position: Int): Int {
        val response = getItem(position)
        return when (response.type) {
            ComponentCreatorViewType.TEXT_BOX_TYPE.get() ->
                if (response.isDisplayOnly(showErrors)) ComponentCreatorViewTypeCode.TEXT_VIEW_TYPE.get()
                else ComponentCreatorViewTypeCode.TEXT_BOX_TYPE.get()
            ComponentCreatorViewType.DESCRIPTION_TYPE.get() ->
                if (response.isDisplayOnly(showErrors)) ComponentCreatorViewTypeCode.TEXT_VIEW_TYPE.get()
                else ComponentCreatorViewTypeCode.DESCRIPTION_TYPE.get()
            ComponentCreatorViewType.NUMBER_TYPE.get() ->
                if (response.isDisplayOnly(showErrors)) ComponentCreatorViewTypeCode.TEXT_VIEW_TYPE.get()
                else ComponentCreatorViewTypeCode.NUMBER_TYPE.get()
            ComponentCreatorViewType.RADIO_TYPE.get() ->
                if (response.isDisplayOnly(showErrors)) ComponentCreatorViewTypeCode.TEXT_VIEW_TYPE.get()
                else ComponentCreatorViewTypeCode.RADIO_TYPE.get()
            ComponentCreatorViewType.DROP_DOWN_TYPE.get() ->
                if (response.isDisplayOnly(showErrors)) ComponentCreatorViewTypeCode.TEXT_VIEW_TYPE.get()
                else ComponentCreatorViewTypeCode.DROP_DOWN_TYPE.get()
            ComponentCreatorViewType.STATE_CITY_TYPE.get() ->
                if (response.isDisplayOnly(showErrors)) ComponentCreatorViewTypeCode.TEXT_VIEW_TYPE.get()
                else ComponentCreatorViewTypeCode.STATE_CITY_TYPE.get()
            ComponentCreatorViewType.UPLOAD_TYPE.get() ->
                if (response.isDisplayOnly(showErrors)) ComponentCreatorViewTypeCode.UPLOAD_PREVIEW_TYPE.get()
                else ComponentCreatorViewTypeCode.UPLOAD_TYPE.get()
            ComponentCreatorViewType.CHECK_LIST_TYPE.get() ->
                if (response.isDisplayOnly(showErrors)) ComponentCreatorViewTypeCode.TEXT_VIEW_TYPE.get()
                else ComponentCreatorViewTypeCode.CHECK_LIST_TYPE.get()
            ComponentCreatorViewType.DATE_TIME_TYPE.get() ->
                if (response.isDisplayOnly(showErrors)) ComponentCreatorViewTypeCode.TEXT_VIEW_DATE_TYPE.get()
                else ComponentCreatorViewTypeCode.DATE_TIME_TYPE.get()
            // Types that are already read-only map straight to their code without consulting
            // showErrors.
            ComponentCreatorViewType.TEXT_VIEW_TYPE.get() -> ComponentCreatorViewTypeCode.TEXT_VIEW_TYPE.get()
            ComponentCreatorViewType.UPLOAD_PREVIEW_TYPE.get() -> ComponentCreatorViewTypeCode.UPLOAD_PREVIEW_TYPE.get()
            ComponentCreatorViewType.TEXT_VIEW_DATE_TYPE.get() -> ComponentCreatorViewTypeCode.TEXT_VIEW_DATE_TYPE.get()
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Copying into a new ArrayList hands ListAdapter a different list instance on each call, so
     * resubmitting the same list still runs a diff instead of being skipped as identical. Only the
     * list is copied; the items are the same objects.
     */
    override fun submitList(list: List<ComponentCreatorResponse>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    /**
     * Compares every current item against every given item. It returns true as soon as a pair
     * shares a componentId but differs in selectedData.value, and false otherwise, including for a
     * null or empty list. Example: current id 5 holding "a" and given id 5 holding "b" gives true;
     * a given item whose id is absent from currentList is ignored.
     */
    fun hasItemChanges(list: List<ComponentCreatorResponse>?): Boolean {
        for ((i, _) in currentList.withIndex()) {
            list?.forEach {
                if (currentList[i].systemMetaData?.componentId == it.systemMetaData?.componentId &&
                    currentList[i].metaData?.selectedData?.value != it.metaData?.selectedData?.value
                ) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Walks the list once, checking the required rule and then the regex rule on each item, and
     * returns true if any item fails. Error flags are written onto the items, and a row is
     * refreshed only when one of its flags actually flips, so unchanged rows are not rebound.
     */
    private fun validateFields(list: List<ComponentCreatorResponse>): Boolean {
        var hasValidationError = false
        var firstErrorPosition: Int? = null
        list.forEachIndexed { index, response ->
            if (response.isRequired == true) {
                // A required item counts as empty only when it has no key and its value is null or
                // "". An answer with a key passes even with a null value.
                if (response.metaData?.selectedData?.key == null &&
                    response.metaData?.selectedData?.value.isNullOrEmpty()
                ) {
                    // Keeps the first failing index across both rules, in list order.
                    if (firstErrorPosition == null) firstErrorPosition = index
                    if (!response.hasIsRequiredError) {
                        response.hasIsRequiredError = true
                        notifyItemChanged(index)
                    }
                    hasValidationError = true
                } else {
                    if (response.hasIsRequiredError) {
                        response.hasIsRequiredError = false
                        notifyItemChanged(index)
                    }
                }
            }

            // The regex is checked against value only and must match the whole string. A missing
            // or empty value clears any regex error instead of failing, leaving emptiness to the
            // required rule. Example: the pattern "[0-9]{3}" passes "123" but flags "12".
            val regExPattern = response.regEx
            if (!regExPattern.isNullOrEmpty()) {
                val value = response.metaData?.selectedData?.value
                if (!value.isNullOrEmpty()) {
                    val regex = Regex(regExPattern)
                    if (!regex.matches(value)) {
                        if (firstErrorPosition == null) firstErrorPosition = index
                        if (!response.hasRegexError) {
                            response.hasRegexError = true
                            notifyItemChanged(index)
                        }
                        hasValidationError = true
                    } else {
                        if (response.hasRegexError) {
                            response.hasRegexError = false
                            notifyItemChanged(index)
                        }
                    }
                } else {
                    if (response.hasRegexError) {
                        response.hasRegexError = false
                        notifyItemChanged(index)
                    }
                }
            }
        }
        // Only the first failing row is reported to the host, after all flags have been set.
        firstErrorPosition?.let { listener.onValidationError(it) }
        return hasValidationError
    }

    /**
     * Returns null when validation fails, so callers must treat null as "do not submit". Otherwise
     * each answered item becomes an object with componentId and value: radio and drop-down items
     * send their key, all other types their value text. Items with no selectedData, or with both
     * key and value null, are left out.
     */
    fun buildSubmitPayload(): JSONObject? {
        if (validateFields(currentList)) return null
        val jsonArray = JSONArray()
        currentList.forEach { response ->
            val selectedData = response.metaData?.selectedData
            // Example: a radio item with key 3 and value "Yes" yields {"componentId": id, "value":
            // 3}, and a text item holding "abc" yields value "abc".
            if (selectedData != null && (selectedData.key != null || selectedData.value != null)) {
                val jsonObject = JSONObject()
                jsonObject.put("componentId", response.systemMetaData?.componentId)
                if (response.type == ComponentCreatorViewType.RADIO_TYPE.get() ||
                    response.type == ComponentCreatorViewType.DROP_DOWN_TYPE.get()
                ) {
                    selectedData.key?.let { jsonObject.put("value", it) }
                } else {
                    selectedData.value?.let { jsonObject.put("value", it) }
                }
                jsonArray.put(jsonObject)
            }
        }
        // Result shape: {"customCategoryId": customCategoryId, "items": [...]}.
        return JSONObject().apply {
            put("customCategoryId", customCategoryId)
            put("items", jsonArray)
        }
    }

    /**
     * Marks fields reported as invalid. Each entry with both componentId and componentTitle is
     * looked up in currentList, and its selectedData, if present, gets hasError and the entry's
     * message as errorDesc. Only the first entry in errorFields can trigger onValidationError, and
     * only when it was found.
     */
    fun applyErrorFields(errorFields: ArrayList<RegisterSelfDeclarationInvalidFieldDto?>) {
        errorFields.forEachIndexed { index, response ->
            if (response?.componentId != null && response.componentTitle != null) {
                val pair = currentList.findComponentPair(response.componentId)
                if (pair != null) {
                    pair.second.metaData?.selectedData?.apply {
                        hasError = true
                        errorDesc = response.message
                    }
                    // The row is refreshed even when it had no selectedData to mark.
                    notifyItemChanged(pair.first)
                    if (index == 0) listener.onValidationError(pair.first)
                }
            }
        }
    }

    /**
     * Appends the city to the state stored by updateStateValue, in the form
     * "stateId:stateName-cityId:cityName". Example: "12:StateA" has no dash, so city 7 "CityB"
     * gives "12:StateA-7:CityB". Picking city 9 "CityC" next splits before the first "-" and keeps
     * "12:StateA", giving "12:StateA-9:CityC".
     */
    fun updateCityValue(componentId: Long, cityId: Int, cityName: String) {
        val pair = currentList.findComponentPair(componentId)
        if (pair != null) {
            pair.second.hasIsRequiredError = false
            val stateValue = pair.second.metaData?.selectedData?.value
            val newSelectedData = if (!stateValue.isNullOrEmpty() && stateValue.contains("-")) {
                val stateId = stateValue.split("-")[0]
                ComponentCreatorResponse.MetaData.SelectedData(value = "$stateId-$cityId:$cityName")
            } else {
                ComponentCreatorResponse.MetaData.SelectedData(value = "$stateValue-$cityId:$cityName")
            }
            pair.second.metaData?.selectedData = newSelectedData
            notifyItemChanged(pair.first)
        }
    }

    /**
     * Stores "stateId:stateName" and discards any city chosen before. Example: state 12 "StateA"
     * gives "12:StateA".
     */
    fun updateStateValue(componentId: Long, stateId: Long, stateName: String) {
        val pair = currentList.findComponentPair(componentId)
        if (pair != null) {
            pair.second.hasIsRequiredError = false
            val newSelectedData = ComponentCreatorResponse.MetaData.SelectedData(value = "$stateId:$stateName")
            pair.second.metaData?.selectedData = newSelectedData
            notifyItemChanged(pair.first)
        }
    }

    /**
     * Like the other update methods, this ignores an unknown componentId. Otherwise it clears the
     * required error, replaces selectedData with a new object (any flags that applyErrorFields set
     * stay on the discarded one) and refreshes the row.
     */
    fun updateDateValue(componentId: Long, dateTimeStr: String) {
        val pair = currentList.findComponentPair(componentId)
        if (pair != null) {
            pair.second.hasIsRequiredError = false
            val newSelectedData = ComponentCreatorResponse.MetaData.SelectedData(value = dateTimeStr)
            pair.second.metaData?.selectedData = newSelectedData
            notifyItemChanged(pair.first)
        }
    }

    /**
     * Stores both key and label: buildSubmitPayload sends the key for radio and drop-down items,
     * while the drop-down row displays the value.
     */
    fun updateRadioValue(componentId: Long, key: Int, value: String?) {
        val pair = currentList.findComponentPair(componentId)
        if (pair != null) {
            pair.second.hasIsRequiredError = false
            val newSelectedData = ComponentCreatorResponse.MetaData.SelectedData(key = key, value = value)
            pair.second.metaData?.selectedData = newSelectedData
            notifyItemChanged(pair.first)
        }
    }

    /**
     * Stores plain text with no key, so for radio or drop-down types the payload would have no
     * value field.
     */
    fun updateTextValue(componentId: Long, value: String?) {
        val pair = currentList.findComponentPair(componentId)
        if (pair != null) {
            pair.second.hasIsRequiredError = false
            val newSelectedData = ComponentCreatorResponse.MetaData.SelectedData(value = value)
            pair.second.metaData?.selectedData = newSelectedData
            notifyItemChanged(pair.first)
        }
    }

    /**
     * Open so that subclasses can add or change bindings. Every branch resets its views from item,
     * because recycled holders still show whatever the previous item left.
     */
    open fun bindItem(item: ComponentCreatorResponse, holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DescriptionViewHolder -> {
                holder.binding.item = item
                // The old watcher must be removed before setText. Otherwise setText would fire it
                // and write this item's text into the item bound before.
                holder.textWatcher?.let { holder.binding.editTextInput.removeTextChangedListener(it) }
                if (item.metaData?.selectedData?.value != null)
                    holder.binding.editTextInput.setText(item.metaData?.selectedData?.value)
                else
                    holder.binding.editTextInput.setText("")
                // The new watcher is attached after setText, so it records only later edits into
                // this item.
                holder.textWatcher = EditTextWatcher(item).also { holder.binding.editTextInput.addTextChangedListener(it) }
            }
            is DropDownViewHolder -> {
                holder.binding.item = item
                // Shows the stored label value, not the key.
                if (item.metaData?.selectedData?.value != null)
                    holder.binding.valueText.setText(item.metaData?.selectedData?.value)
                else
                    holder.binding.valueText.setText("")
            }
            is TextBoxViewHolder -> {
                holder.binding.item = item
                // Same detach, set text, reattach order as the description row.
                holder.textWatcher?.let { holder.binding.editTextInput.removeTextChangedListener(it) }
                if (item.metaData?.selectedData?.value != null)
                    holder.binding.editTextInput.setText(item.metaData?.selectedData?.value)
                else
                    holder.binding.editTextInput.setText("")
                holder.textWatcher = EditTextBoxWatcher(item).also { holder.binding.editTextInput.addTextChangedListener(it) }
            }
            is NumberViewHolder -> {
                holder.binding.item = item
                // Same detach, set text, reattach order, applied to editTextNumber.
                holder.textWatcher?.let { holder.binding.editTextNumber.removeTextChangedListener(it) }
                if (item.metaData?.selectedData?.value != null)
                    holder.binding.editTextNumber.setText(item.metaData?.selectedData?.value)
                else
                    holder.binding.editTextNumber.setText("")
                holder.textWatcher = EditNumberWatcher(item).also { holder.binding.editTextNumber.addTextChangedListener(it) }
            }
            is CheckListViewHolder -> {
                holder.binding.item = item
                // Checkboxes are rebuilt from metaData.data on every bind. The selection lives in
                // selectedData.value as comma-joined keys; for example, keys 2 and 5 checked give
                // "2,5".
                holder.binding.checkListContainer.removeAllViews()
                item.metaData?.data?.forEach { data ->
                    val checkBox = CheckBox(context)
                    checkBox.text = data.value
                    // A box is checked only when its key equals one whole comma-separated entry,
                    // so key 2 does not match "12".
                    checkBox.isChecked = item.metaData?.selectedData?.value?.split(",")?.any { it == data.key.toString() } == true
                    checkBox.layoutParams = RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT
                    ).apply { setMargins(12, 8, 12, 8) }
                    checkBox.setOnClickListener { view ->
                        if (checkBox.isChecked) {
                            val currentValue = item.metaData?.selectedData?.value
                            item.metaData?.selectedData = ComponentCreatorResponse.MetaData.SelectedData(
                                value = if (!currentValue.isNullOrEmpty()) "$currentValue,${data.key}" else data.key.toString()
                            )
                            item.hasIsRequiredError = false
                            notifyItemChanged(position)
                        } else {
                            // Unchecking removes every entry equal to the key from the existing
                            // value in place, without refreshing the row. For example, "2,5" minus
                            // 5 gives "2". Removing the last key leaves "", which validateFields
                            // treats as unanswered when there is no key.
                            val currentValue = item.metaData?.selectedData?.value
                            if (!currentValue.isNullOrEmpty()) {
                                data.key?.let {
                                    item.metaData?.selectedData?.value =
                                        currentValue.split(",").filter { k -> k != it.toString() }
                                            .joinToString(",")
                                }
                            }
                        }
                    }
                    holder.binding.checkListContainer.addView(checkBox)
                }
            }
            is RadioViewHolder -> {
                holder.binding.item = item
                // Buttons are re-added in metaData.data order, which RadioViewHolder relies on to
                // map a checked child back to its option. A button is checked when its key equals
                // selectedData.key.
                holder.binding.radioGroup.removeAllViews()
                item.metaData?.data?.forEach { data ->
                    val radioButton = RadioButton(context)
                    radioButton.text = data.value
                    radioButton.isChecked = item.metaData?.selectedData?.key == data.key
                    radioButton.layoutParams = RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT
                    ).apply { setMargins(12, 8, 12, 8) }
                    holder.binding.radioGroup.addView(radioButton)
                }
            }
            is StateCityViewHolder -> {
                holder.binding.item = item
                // State and city names come from FormCreatorUtils reading selectedData; with no
                // selection, both are shown blank.
                if (item.metaData?.selectedData != null) {
                    holder.binding.state = item.getStateInfo()?.second
                    holder.binding.city = item.getCityInfo()?.second
                } else {
                    holder.binding.state = ""
                    holder.binding.city = ""
                }
            }
            is UploadViewHolder -> {
                holder.binding.item = item
                val value = item.metaData?.selectedData?.value
                holder.binding.value = value
                // The title prefix switches depending on whether an upload value is already
                // stored.
                if (value.isNullOrEmpty()) {
                    holder.binding.uploadTitle.setText("بارگذاری " + item.title)
                } else {
                    holder.binding.uploadTitle.setText("پیش نمایش " + item.title)
                }
            }
            is DateTimeViewHolder -> {
                holder.binding.item = item
                val value = item.metaData?.selectedData?.value
                // A null or empty value is shown as an empty string.
                holder.binding.value =
                    if (value.isNullOrEmpty()) "" else value
            }
            is TextViewViewHolder -> {
                // Read-only rows show only the title and getDisplayValue, with no listeners.
                holder.binding.title = item.title
                holder.binding.value = item.getDisplayValue()
            }
            is TextViewDateViewHolder -> {
                holder.binding.title = item.title
                holder.binding.value = item.getDisplayValue()
            }
            is UploadPreviewViewHolder -> {
                holder.binding.title = item.title
                holder.binding.value = item.getDisplayValue()
            }
            else -> {}
        }
    }

    /**
     * Open so that subclasses can add view types. Each branch inflates with attachToParent set to
     * false, because RecyclerView attaches the row itself. A code with no branch gets a
     * DescriptionViewHolder.
     */
    open fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ComponentCreatorViewTypeCode.DESCRIPTION_TYPE.get() -> {
                val binding = DescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DescriptionViewHolder(binding, binding.root)
            }
            ComponentCreatorViewTypeCode.DROP_DOWN_TYPE.get() -> {
                val binding = DropDownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DropDownViewHolder(binding, binding.root)
            }
            ComponentCreatorViewTypeCode.TEXT_BOX_TYPE.get() -> {
                val binding = TextBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TextBoxViewHolder(binding, binding.root)
            }
            ComponentCreatorViewTypeCode.NUMBER_TYPE.get() -> {
                val binding = NumberInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NumberViewHolder(binding, binding.root)
            }
            ComponentCreatorViewTypeCode.RADIO_TYPE.get() -> {
                val binding = RadioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RadioViewHolder(binding, binding.root)
            }
            ComponentCreatorViewTypeCode.STATE_CITY_TYPE.get() -> {
                val binding = StateCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StateCityViewHolder(binding, binding.root)
            }
            ComponentCreatorViewTypeCode.DATE_TIME_TYPE.get() -> {
                val binding = DateTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DateTimeViewHolder(binding, binding.root)
            }
            ComponentCreatorViewTypeCode.UPLOAD_TYPE.get() -> {
                val binding = UploadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UploadViewHolder(binding, binding.root)
            }
            ComponentCreatorViewTypeCode.CHECK_LIST_TYPE.get() -> {
                val binding = CheckListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CheckListViewHolder(binding, binding.root)
            }
            ComponentCreatorViewTypeCode.TEXT_VIEW_TYPE.get() -> {
                val binding = TextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TextViewViewHolder(binding, binding.root)
            }
            ComponentCreatorViewTypeCode.TEXT_VIEW_DATE_TYPE.get() -> {
                val binding = TextViewDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TextViewDateViewHolder(binding, binding.root)
            }
            ComponentCreatorViewTypeCode.UPLOAD_PREVIEW_TYPE.get() -> {
                val binding = UploadPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UploadPreviewViewHolder(binding, binding.root)
            }
            else -> {
                val binding = DescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DescriptionViewHolder(binding, binding.root)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the item from currentList and passes on the bind-time position, which the
        // checklist listeners capture.
        bindItem(getItem(position), holder, position)
    }
}

/*
 * Holds shared state for the filter panel as LiveData: the applied filter paired with an index, a
 * selection of model and index, an enabled flag and panel visibility. Callers write through the
 * setters and observe through the getters or the public fields. reset clears the filter and the
 * selection and disables the panel. buildFilter creates a default filter model.
 */
package com.evridor.wepod.view.fragments.transactionsreport.digital.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.TransactionFilterModel
import com.evridor.wepod.presentation.util.DisplayUtils
import com.evridor.wepod.system.util.AppViewModelFactory
import com.evridor.wepod.system.util.FilterDefaults

class FilterViewModel(private val util: AppViewModelFactory) : ViewModel() {

    private val filterWithIndex = MutableLiveData<Pair<TransactionFilterModel, Int>>()
    private val modelWithSelection = MutableLiveData<Pair<TransactionFilterModel?, Int?>>()
    /**
     * Starts as false, so the panel is disabled until setEnabled(true) is called.
     */
    val enabledLiveData = MutableLiveData(false)
    val visibilityLiveData = MutableLiveData<Boolean>()

    fun setEnabled(isEnabled: Boolean) {
        enabledLiveData.value = isEnabled
    }

    fun setFilter(filter: TransactionFilterModel, index: Int) {
        filterWithIndex.value = filter to index
    }

    fun setSelectedIndex(index: Int) {
        // Changes only the index of an existing selection: (m, 2) becomes (m, 5). If there is no
        // selection, null?.copy gives null and it stays null.
        modelWithSelection.value = modelWithSelection.value?.copy(second = index)
    }

    fun setSelection(model: TransactionFilterModel?, index: Int?) {
        modelWithSelection.value = model to index
    }

    fun getFilterLiveData() = filterWithIndex

    fun getSelectionLiveData() = modelWithSelection

    fun showPanel() {
        visibilityLiveData.value = true
    }

    fun hidePanel() {
        visibilityLiveData.value = false
    }

    fun clearSelection() {
        // The posted null is applied later on the main thread, after the direct assignment below
        // has already notified observers. A value set in between is overwritten by that null.
        modelWithSelection.postValue(null)
        modelWithSelection.value = null
    }

    fun reset() {
        filterWithIndex.value = null
        modelWithSelection.value = null
        enabledLiveData.value = false
    }

    fun buildFilter(): TransactionFilterModel {
        // Both arguments go through util.formatFilterValue. The first is built from
        // FilterDefaults.current() and the second from display index 0.
        return TransactionFilterModel(
            util.formatFilterValue(DisplayUtils.toDisplayText(FilterDefaults.current())),
            util.formatFilterValue(DisplayUtils.toDisplayIndex(0))
        )
    }
}

/*
 * Backs a paged sheba list by delegating to ShebasListRepository and exposing its shebas and
 * status MutableLiveData directly. refresh calls loadShebas with 0, loadMore asks the repository
 * to continue, and removeSheba drops an entry by index, so list changes reach observers through
 * the repository's LiveData.
 */
package com.evridor.wepod.view.fragments.transfer.cashwithdraw.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ShebaListResponse
import com.evridor.wepod.view.fragments.transfer.cashwithdraw.repository.ShebasListRepository

class ShebasListViewModel(
    application: Application,
    private val repository: ShebasListRepository
) : AndroidViewModel(application) {

    val shebas: MutableLiveData<ArrayList<ShebaListResponse>>
        get() = repository.shebas

    val status: MutableLiveData<Int>
        get() = repository.status

    private var refreshing = true

    fun loadMore() {
        refreshing = false
        repository.loadMore()
    }

    fun refresh() {
        refreshing = true
        repository.loadShebas(0)
    }

    fun removeSheba(index: Int) {
        repository.removeSheba(index)
    }

}

/*
 * Hands the UI the repository's transaction list and status LiveData as the same instances and
 * forwards paging and filtering to the repository. applyFilter restarts at offset 0, so the
 * repository replaces the list. loadMore continues from the stored offset and filter, and the
 * repository ignores it while loading or after the last page.
 */
package com.evridor.wepod.view.fragments.transactionsreport.cardtocard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.ShaparakReportFilter
import com.evridor.wepod.view.fragments.transactionsreport.cardtocard.repository.ShaparakTransactionReportRepository

class ShaparakTransactionReportViewModel(
    application: Application,
    private val repository: ShaparakTransactionReportRepository
) : AndroidViewModel(application) {

    val transactions: MutableLiveData<ArrayList<com.evridor.wepod.model.response.ShaparakTransactionReportResponse>>
        get() = repository.transactions

    val status: MutableLiveData<Int>
        get() = repository.status

    private var reloadPending: Boolean = true

    fun loadMore() {
        reloadPending = false
        repository.loadMore()
    }

    fun applyFilter(schema: ShaparakReportFilter) {
        reloadPending = true
        repository.call(0, schema)
    }
}

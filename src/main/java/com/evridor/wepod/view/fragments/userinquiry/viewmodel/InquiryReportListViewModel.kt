/*
 * Loads the inquiry report list through its repository with a fixed count and skip, and exposes
 * the list, a single report item and an Int status, all MutableLiveData owned by the repository.
 */
package com.evridor.wepod.view.fragments.userinquiry.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.InquiryReportItemModel
import com.evridor.wepod.view.fragments.userinquiry.repository.InquiryReportListRepository

class InquiryReportListViewModel(
    application: Application,
    private val reportListRepository: InquiryReportListRepository
) : AndroidViewModel(application) {

    fun clearReportList() {
        reportListRepository.loadMore()
    }

    fun loadReportList() {
        // Passes ITEM_COUNT (50) then SKIP_COUNT (0), so every call asks for the same first block
        // rather than advancing past reports already loaded.
        reportListRepository.fetchList(ITEM_COUNT, SKIP_COUNT)
    }

    fun getReportList(): MutableLiveData<ArrayList<InquiryReportItemModel>?> {
        return reportListRepository.reports
    }

    /**
     * liveReport is a separate holder from reports; this view model does not derive it from the
     * list.
     */
    fun getReportItem(): MutableLiveData<InquiryReportItemModel?> {
        return reportListRepository.liveReport
    }

    fun getReportListStatus(): MutableLiveData<Int> {
        return reportListRepository.status
    }

    companion object {
        private const val ITEM_COUNT = 50
        private const val SKIP_COUNT = 0
    }
}

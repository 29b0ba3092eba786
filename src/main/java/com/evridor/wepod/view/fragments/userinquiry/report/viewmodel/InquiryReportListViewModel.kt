/*
 * Passes the UI's paging calls to the repository and exposes its status, report list and live
 * inquiries without keeping state of its own.
 */
package com.evridor.wepod.view.fragments.userinquiry.report.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.evridor.wepod.view.fragments.userinquiry.report.repository.InquiryReportListRepository

class InquiryReportListViewModel(
    application: Application,
    private val repository: InquiryReportListRepository,
) : AndroidViewModel(application) {
    fun loadNextPage() = repository.loadNextPage()

    /**
     * Restarts from the first page with size 50, replacing the report list and refreshing the live
     * inquiries.
     */
    fun refresh() = repository.requestPage(50, 0)

    fun getStatus() = repository.getStatus()

    fun getReportList() =
        repository.getReportList()

    fun getInquiryLive() =
        repository.getInquiryLive()
}

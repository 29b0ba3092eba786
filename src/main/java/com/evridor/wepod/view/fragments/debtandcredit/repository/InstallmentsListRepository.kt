/*
 * Pages through installments in a date range with three fixed statuses, 50 at a time, and collects
 * them in installments. loadInstallments starts a load at a given offset, and loadNextPage
 * continues after it. A result is applied only if no newer load started meanwhile; it replaces the
 * list at offset 0 and is appended otherwise.
 */
package com.evridor.wepod.view.fragments.debtandcredit.repository

import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.InstallmentListFilter
import com.evridor.wepod.network.api.LoanApi
import com.evridor.wepod.network.system.RequestHelper
import com.evridor.wepod.system.enums.RequestStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InstallmentsListRepository(
    private val loanApi: LoanApi
) {

    val installments = MutableLiveData<ArrayList<*>?>()
    val requestStatus = MutableLiveData<Int>()

    private var isLoading = false
    private var endReached = false

    private var offset = 0
    private var pageSize = 0
    /**
     * Each loadInstallments call raises this number, and its coroutine and completion handler
     * compare against it to tell whether they are still the latest.
     */
    private var requestId = 0

    /**
     * Set by loadInstallments, so calling loadNextPage first reads it uninitialized and throws.
     */
    private lateinit var filter: InstallmentListFilter

    fun loadInstallments(
        offset: Int,
        filter: InstallmentListFilter
    ) {

        requestStatus.postValue(RequestStatus.LOADING.get())

        this.offset = offset
        this.pageSize = 50
        this.filter = filter

        isLoading = true
        endReached = false
        val request = ++requestId

        // The completion handler clears isLoading only for the latest call, so a stale job cannot
        // reopen paging while a newer one runs.
        CoroutineScope(RequestHelper.createCoroutineContext(requestStatus)).launch {

            requestStatus.postValue(RequestStatus.LOADING.get())

            val created = "Created"
            val deferred = "Deferred"
            val incompletePayment = "IncompletePayment"

            val installmentStatuses = ArrayList<Any>()
            installmentStatuses.add(created)
            installmentStatuses.add(deferred)
            installmentStatuses.add(incompletePayment)

            val result = loanApi.getInstallments(
                fromDate = filter.fromDate,
                toDate = filter.toDate,
                pageSize = pageSize,
                offset = offset,
                statuses = installmentStatuses
            )
            if (request != requestId) return@launch

            result?.let {
                requestStatus.postValue(RequestStatus.CALL_SUCCESS.get())
                applyPage(it)
            } ?: run {
                requestStatus.postValue(RequestStatus.CALL_FAILURE.get())
            }
        }.invokeOnCompletion { if (request == requestId) isLoading = false }
    }

    /**
     * Does nothing while a request runs or after the last page.
     */
    fun loadNextPage() {
        if (!endReached && !isLoading) {
            loadInstallments(offset + pageSize, filter)
        }
    }

    private fun applyPage(page: ArrayList<*>) {

        isLoading = false

        if (isFirstPage(offset)) {
            installments.postValue(page)
        } else {
            @Suppress("UNCHECKED_CAST")
            val currentList =
                installments.value as? ArrayList<Any> ?: arrayListOf()

            // The held list is grown in place, and the same instance is posted again.
            currentList.addAll(page)
            installments.postValue(currentList)
        }

        // With pageSize 50, a page of 50 leaves endReached false and the next page starts at
        // offset 50, while a page of 12 or an empty page ends paging.
        endReached = isLastPage(page)
    }

    private fun isFirstPage(offsetValue: Int): Boolean {
        return offsetValue == 0
    }

    private fun isLastPage(
        page: List<*>?
    ): Boolean {

        return page.isNullOrEmpty() || page.size < pageSize
    }
}

/*
 * Loads cheque transfer requests filtered by status, starting from page 0, and exposes the request
 * list and load status held by the repository.
 */
package com.evridor.wepod.view.fragments.cheque.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evridor.wepod.view.fragments.cheque.repository.GetChequeTransferRequestsRepository

class GetChequeTransferRequestsViewModel(
	private val repository: GetChequeTransferRequestsRepository
) : ViewModel() {
	private var loadMore: Boolean = true

	fun stopLoading() {
		loadMore = false
		repository.loadMore()
	}

	val transferRequests
		get() = repository.getTransferRequests()

	/**
	 * Each call restarts at page 0 with the given statusList; the List<String?> type lets entries
	 * be null.
	 */
	fun loadTransferRequests(statusList: List<String?>) {
		loadMore = true
		repository.fetchRequests(0, statusList)
	}

	fun getLoadState(): MutableLiveData<*> =
		repository.getStatus()
}

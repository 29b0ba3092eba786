/*
 * Loads installments page by page into Compose-observable screen state through a
 * DefaultPaginatorList, appending each page and recording the load status. loadNextItems can first
 * reset the state and paginator with a new hash and new filters before asking for the next page.
 * The request reads the page size and dates from screenState, so the reset has to happen first.
 */
package com.evridor.wepod.ui.screens.installmentlist.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.contracts.repository.InstallmentsDetailRepository
import com.evridor.wepod.ui.screens.installmentlist.InstallmentListFilterViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class InstallmentListViewModel(
	private val repository: InstallmentsDetailRepository
) : ViewModel() {

	data class ScreenState constructor(
		val status: CallStatus = CallStatus.NOTHING,
		val items: List<Any> = emptyList(),
		val endReached: Boolean = false,
		val hashCode: String? = null,
		val page: Int = 0,
		val pageSize: Int = 25,
		val filters: InstallmentListFilterViewModel.Filters = InstallmentListFilterViewModel.Filters()
	)

	var screenState by mutableStateOf(ScreenState())

	/**
	 * The offset is nextPage times pageSize, so page 2 with size 25 requests from item 50. Only
	 * Created, Deferred and IncompletePayment installments are asked for, within the current from
	 * and to dates. endReached turns true once a page comes back empty.
	 */
	private val paginator = DefaultPaginatorList(
		initialKey = screenState.page,
		onRequest = { nextPage ->
			screenState = screenState.copy(
				status = CallStatus.LOADING
			)
			val types = arrayListOf("Created", "Deferred", "IncompletePayment")
			repository.fetchInstallments(nextPage*screenState.pageSize, screenState.pageSize, null,
				screenState.filters.fromDate,
				screenState.filters.toDate, types)
		},
		getNextKey = {
			screenState.page +1
		},
		onError = {
			screenState = screenState.copy(
				status = CallStatus.FAILURE
			)
		},
		onSuccess = { newItems, newKey ->
			screenState = screenState.copy(
				status = CallStatus.SUCCESS,
				items = screenState.items + newItems,
				endReached = newItems.isEmpty(),
				page = newKey
			)
		}
	)

	fun loadNextItems(reset: Boolean = false, hash: String? = null, filters: InstallmentListFilterViewModel.Filters = InstallmentListFilterViewModel.Filters()) {
		viewModelScope.launch {
			if(reset) {
				screenState = screenState.copy(
					status = CallStatus.NOTHING,
					items = emptyList(),
					endReached = false,
					hashCode = hash,
					page = 0,
					filters = filters
				)
				paginator.reset()
			}
			paginator.loadNextItems()
		}
	}
}

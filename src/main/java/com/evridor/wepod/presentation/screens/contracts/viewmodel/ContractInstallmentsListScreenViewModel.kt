/*
 * Pages through installment detail records for one credit contract and collects them into a single
 * observable screen state. Each loadNextItems call runs in the view model scope. It can first
 * clear the state and the paginator, and then asks the paginator for the next page. The paginator
 * callbacks read and write that same state: they mark loading, derive the offset from page and
 * pageSize, append results and advance page.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.loan.GetInstallmentsDetailUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ContractInstallmentsListScreenViewModel(
    private val useCase: GetInstallmentsDetailUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    /**
     * contractId is stored only when reset is true, so later calls without reset keep querying the
     * contract set by the last reset.
     */
    fun loadNextItems(reset: Boolean = false, contractId: Long? = null) {
        viewModelScope.launch {
            if (reset) {
                state.value = state.value.copy(
                    items = arrayListOf(),
                    endReached = false,
                    page = 0,
                    contractId = contractId,
                    status = CallStatus.NOTHING
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    /**
     * This initializer runs after state is created, because it reads state's page. The offset is
     * the page times pageSize, so page 2 with the default size of 10 requests records 20 to 29.
     * The next key is the stored page plus one.
     */
    private val paginator = UseCasePaginatorItem(
        initialKey = state.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(status = CallStatus.LOADING)
            useCase.fetchInstallmentsDetail(
                offset = nextPage * state.value.pageSize,
                limit = state.value.pageSize,
                creditContractId = state.value.contractId
            )
        },
        getNextKey = {
            state.value.page + 1
        },
        onError = {
            state.value = state.value.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { items, newKey ->
            val list = state.value.items
            items.data?.let { list.addAll(it) }
            state.value = state.value.copy(
                items = list,
                status = CallStatus.SUCCESS,
                endReached = items.data.isNullOrEmpty(),
                page = newKey
            )
        }
    )

    /**
     * Keeps the accumulated items, the next page to request and the contract being paged.
     * endReached turns true once a page comes back with null or empty data.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<InstallmentDetailResponse.InstallmentDTO> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 10,
        val contractId: Long? = null,
    ) {
        val isSuccess: Boolean
            get() = status == CallStatus.SUCCESS
    }
}

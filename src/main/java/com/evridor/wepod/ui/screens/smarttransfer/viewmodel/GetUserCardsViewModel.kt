/*
 * Keeps the screen state for a paged list of the user's source cards and fills it through a
 * DefaultPaginatorList backed by the repository. Each page request marks the state as loading,
 * derives the offset from the requested page and pageSize, and sends the havePublicKey, search and
 * behavior values held in state. On success, the new page is appended to items and filteredItems
 * is reset to the whole list. filterCards narrows the loaded items locally without fetching.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ShaparakSourceCardResponse
import com.evridor.wepod.system.util.NumberUtils
import com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior
import com.evridor.wepod.ui.screens.smarttransfer.repository.GetUserCardsRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class GetUserCardsViewModel(private val repository: GetUserCardsRepository) : ViewModel() {

  private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())
  private val paginator: DefaultPaginatorList

  init {
    // The lambdas read state through getState when they run, so they always use the latest
    // filters. For example, nextPage 2 with pageSize 20 gives offset 40. An empty page sets
    // endReached.
    paginator = DefaultPaginatorList(
      initialKey = getState().page,
      onRequest = { nextPage ->
        setState(getState().copy(status = CallStatus.LOADING))
        val offset = nextPage * getState().pageSize
        repository.getUserCards(getState().pageSize, offset, getState().havePublicKey, getState().search, getState().behavior)
      },
      getNextKey = {
        getState().page + 1
      },
      onError = {
        setState(getState().copy(status = CallStatus.FAILURE))
      },
      onSuccess = { items, newKey ->
        val list = getState().items + items
        setState(
          getState().copy(
            status = CallStatus.SUCCESS,
            items = list,
            filteredItems = list,
            endReached = items.isEmpty(),
            page = newKey
          )
        )
      }
    )
  }

  fun reload() {
    // Starts over with no public-key requirement and the DIGITAL_CARD behavior value.
    loadNextItems(true, false, ShaparakSourceCardBehavior.DIGITAL_CARD.value)
  }

  fun getState(): ScreenState {
    return state.value
  }

  fun loadNextItems(reset: Boolean = false, havePublicKey: Boolean, behavior: Int) {
    when (reset) {
      true -> {
        viewModelScope.launch {
          // The state is cleared before the paginator restarts, so onSuccess appends to an empty
          // list and the new filters apply to the first request.
          setState(getState().copy(status = CallStatus.NOTHING, page = 0, items = emptyList(), endReached = false, havePublicKey = havePublicKey, behavior = behavior))
          paginator.reset()
          paginator.loadNextItems()
        }
      }
      else -> {
        viewModelScope.launch {
          paginator.loadNextItems()
        }
      }
    }
  }

  fun filterCards(search: String) {
    val filteredItems: List<ShaparakSourceCardResponse> = if (search.isEmpty()) {
      getState().items
    } else {
      getState().items.filter {
        // Digits in the search text are converted before matching maskedPan, while bankName is
        // matched against the raw text. A null field never matches.
        it.maskedPan?.contains(NumberUtils.convertToEnglishNumber(search)) == true || it.bankName?.contains(search) == true
      }
    }
    setState(getState().copy(filteredItems = filteredItems))
  }

  fun setSearch(search: String) {
    // Only stores the term. It takes effect on the next repository request and does not refilter
    // the loaded items.
    setState(getState().copy(search = search))
  }

  fun setState(value: ScreenState) {
    state.value = value
  }

  data class ScreenState(
    val status: CallStatus = CallStatus.NOTHING,
    val items: List<ShaparakSourceCardResponse> = emptyList(),
    val filteredItems: List<ShaparakSourceCardResponse> = emptyList(),
    val endReached: Boolean = false,
    val page: Int = 0,
    val pageSize: Int = 20,
    val havePublicKey: Boolean = false,
    val search: String = "",
    val behavior: Int = 0
  )

}

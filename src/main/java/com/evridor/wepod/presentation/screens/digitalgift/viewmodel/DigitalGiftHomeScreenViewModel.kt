/*
 * Holds the state for a screen that loads a list of gift types and runs a status inquiry by id.
 * Each load collects a flow from its use case and turns each Loading, Error or Success emission
 * into a copy of one ScreenState kept in a MutableStateFlow. A load is skipped while one is
 * running or a result is held, unless the last attempt failed or forceRefresh is true. The list
 * fields and the inquiry fields are updated separately and only share the state object.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.GetDigitalGiftItemsResponse
import com.evridor.wepod.domain.usecase.digitalgift.GetGiftTypeListUseCase
import com.evridor.wepod.domain.usecase.digitalgift.GiftTypeStatusInquiryUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DigitalGiftHomeScreenViewModel(
  private val getGiftTypeListUseCase: GetGiftTypeListUseCase,
  private val giftTypeStatusInquiryUseCase: GiftTypeStatusInquiryUseCase
) : ViewModel() {
  /**
   * Fields are private and read through the getters below; changes go through copy, which replaces
   * the whole state at once.
   */
  data class ScreenState(
    private val giftTypeListResult: GetDigitalGiftItemsResponse? = null,
    private val giftTypeListLoading: Boolean = false,
    private val giftTypeListError: Boolean = false,
    private var giftTypeStatusInquiryResult: Any? = null,
    private var giftTypeStatusInquiryLoading: Boolean = false,
    private var giftTypeStatusInquiryError: Boolean = false,
  ) {
    fun getGiftTypeStatusInquiryError(): Boolean {
      return giftTypeStatusInquiryError
    }

    fun getGiftTypeStatusInquiryLoading(): Boolean {
      return giftTypeStatusInquiryLoading
    }

    fun getGiftTypeStatusInquiryResult(): Any? {
      return giftTypeStatusInquiryResult
    }

    fun getGiftTypeListError(): Boolean {
      return giftTypeListError
    }

    fun getGiftTypeListResult(): GetDigitalGiftItemsResponse? {
      return giftTypeListResult
    }

    fun getGiftTypeListLoading(): Boolean {
      return giftTypeListLoading
    }

    /**
     * Gives the same answer as isGiftTypeStatusInquiryReady, which already requires a non-null
     * result.
     */
    fun isGiftTypeStatusReady(): Boolean {
      return isGiftTypeStatusInquiryReady() && giftTypeStatusInquiryResult != null
    }

    fun isGiftTypeStatusInquiryReady(): Boolean {
      return !giftTypeStatusInquiryLoading && !giftTypeStatusInquiryError && giftTypeStatusInquiryResult != null
    }

    /**
     * True before the first request too: with no error and no result yet, for example in the
     * initial state, the list counts as idle.
     */
    fun isGiftTypeListLoadingOrIdle(): Boolean {
      return giftTypeListLoading || (giftTypeListError == false && giftTypeListResult == null)
    }

    fun isGiftTypeListReady(): Boolean {
      return !giftTypeListLoading && !giftTypeListError && giftTypeListResult != null
    }
  }

  private val state = MutableStateFlow(ScreenState())

  /**
   * Resets only the inquiry fields; the list result, loading and error flags stay as they are.
   */
  fun clearGiftTypeList() {
    state.value = state.value.copy(
      giftTypeStatusInquiryResult = null,
      giftTypeStatusInquiryLoading = false,
      giftTypeStatusInquiryError = false
    )
  }

  fun getGiftTypeList(forceRefresh: Boolean) {
    // Skip while loading or when a result is cached, unless retrying after an error or forced
    if ((state.value.getGiftTypeListError() == false) && (state.value.getGiftTypeListLoading() || (!forceRefresh && state.value.getGiftTypeListResult() != null))
    ) {
      return
    }

    // Each call that passes the guard starts its own collection in viewModelScope, which ends when
    // the ViewModel is cleared.
    getGiftTypeListUseCase.getGiftTypeList().onEach { result ->
      when (result) {
        is Resource2.Loading -> {
          state.value = state.value.copy(
            giftTypeListLoading = true,
            giftTypeListError = false
          )
        }
        is Resource2.Error -> {
          // The earlier list result is kept, so getGiftTypeListResult can still return old data
          // while isGiftTypeListReady is false.
          state.value = state.value.copy(
            giftTypeListLoading = false,
            giftTypeListError = true
          )
        }
        is Resource2.Success -> {
          state.value = state.value.copy(
            giftTypeListResult = result.data,
            giftTypeListLoading = false,
            giftTypeListError = false
          )
        }
      }
    }.launchIn(viewModelScope)
  }

  /**
   * The guard ignores inquiryId: a held result from one id blocks an inquiry for another id unless
   * forceRefresh is true, the last inquiry failed or clearGiftTypeList ran first.
   */
  fun inquiryGiftTypeStatus(inquiryId: Int, forceRefresh: Boolean) {
    // Skip while loading or when a result is cached, unless retrying after an error or forced
    if ((state.value.getGiftTypeStatusInquiryError() == false) && ((state.value.getGiftTypeStatusInquiryLoading() || (state.value.getGiftTypeStatusInquiryResult() != null && forceRefresh == false)))
    ) {
      return
    }

    giftTypeStatusInquiryUseCase(inquiryId).onEach { result ->
      when (result) {
        is Resource2.Loading -> {
          state.value = state.value.copy(
            giftTypeStatusInquiryLoading = true,
            giftTypeStatusInquiryError = false
          )
        }
        is Resource2.Error -> {
          // As with the list, a failed inquiry keeps the previous result but sets the error flag.
          state.value = state.value.copy(
            giftTypeStatusInquiryLoading = false,
            giftTypeStatusInquiryError = true
          )
        }
        is Resource2.Success -> {
          state.value = state.value.copy(
            giftTypeStatusInquiryResult = result.data,
            giftTypeStatusInquiryLoading = false,
            giftTypeStatusInquiryError = false
          )
        }
      }
    }.launchIn(viewModelScope)
  }

  /**
   * Hands out the mutable flow itself, so callers can also set state.value directly.
   */
  fun getState(): MutableStateFlow<ScreenState> {
    return state
  }
}

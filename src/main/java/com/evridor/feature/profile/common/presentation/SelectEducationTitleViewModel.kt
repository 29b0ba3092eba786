/*
 * Loads the education list once on creation and keeps it in one ScreenState flow, together with a
 * filtered copy and the user's pick. getEducation maps each Response into state, and a success
 * resets searchedEducationList to the full list. searchJobs and clearJobSearch build the filtered
 * list from result, so they yield an empty list until a load succeeds. onEducationSelected only
 * records the choice.
 */
package com.evridor.feature.profile.common.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.GetEducationResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.FetchHolder

@HiltViewModel
class SelectEducationTitleViewModel @Inject constructor(
  private val getEducationUseCase: FetchHolder,
) : ViewModel() {

  data class ScreenState(
    val result: ArrayList<GetEducationResponse>? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val searchedEducationList: List<GetEducationResponse> = arrayListOf(),
    val selectedEducation: GetEducationResponse? = null,
  ) {

    val isSuccess: Boolean
      get() = !isLoading && !isError && result != null
  }

  val state: MutableStateFlow<ScreenState> = MutableStateFlow(value = ScreenState())

  init {
    // With the default state the guard passes, so loading starts as soon as the view model is
    // created.
    getEducation()
  }

  fun getEducation(forceReload: Boolean = false) {
    // Skip while loading or once a result exists, unless forced or retrying after an error
    if (state.value.isError || (!state.value.isLoading && (state.value.result == null || forceReload))) {
      getEducationUseCase.flow().onEach { response ->
          when (response) {
            is Response.Loading -> {
              state.value = state.value.copy(isLoading = true, isError = false)
            }

            is Response.Success -> {
              val data = response.data
              state.value =
                state.value.copy(
                  result = data,
                  isLoading = false,
                  isError = false,
                  searchedEducationList = data ?: arrayListOf(),
                )
            }

            is Response.Failed -> {
              state.value = state.value.copy(isLoading = false, isError = true)
            }
          }
        }
        .launchIn(viewModelScope)
    }
  }

  fun searchJobs(query: String) {
    val result = state.value.result ?: arrayListOf()
    state.value =
      state.value.copy(
        searchedEducationList = result.filter { it.name?.contains(query) == true
        },
      )
  }

  fun clearJobSearch() {
    val result = state.value.result ?: arrayListOf()
    state.value = state.value.copy(searchedEducationList = result)
  }

  fun onEducationSelected(education: GetEducationResponse?) {
    state.value = state.value.copy(selectedEducation = education)
  }
}

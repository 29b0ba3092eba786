/*
 * Holds the state of one submission that updates a profile's job, education level and description.
 * The view calls updateExtraProfileInfo, which collects the flow from the injected SubmitApiHolder
 * and maps each Response into ScreenState. The UI observes that state through the state flow.
 */
package com.evridor.feature.profile.common.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.SubmitApiHolder

@HiltViewModel
class EditJobAndEducationViewModel @Inject constructor(
  private val updateExtraProfileIInfoUseCase: SubmitApiHolder,
) : ViewModel() {

  data class ScreenState(
    val result: Any? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
  ) {

    /**
     * True only once a non-null result has arrived and no load or error is pending. A later Failed
     * response keeps the old result but sets isError, so this turns false.
     */
    val isSuccess: Boolean
      get() = !isLoading && !isError && result != null
  }

  val state: MutableStateFlow<ScreenState> = MutableStateFlow(value = ScreenState())

  fun updateExtraProfileInfo(
    job: String,
    educationLevel: String,
    description: String,
    forceReload: Boolean,
  ) {
    // Skip while loading or once a result exists, unless forced or retrying after an error
    if (
      state.value.isError ||
      (!state.value.isLoading && (state.value.result == null || forceReload))
    ) {
      updateExtraProfileIInfoUseCase.flow(job = job, educationLevel = educationLevel, description = description).onEach { response ->
          when (response) {
            is Response.Loading -> {
              // Loading clears isError but keeps any earlier result, so the guard above blocks
              // repeat calls while this request runs.
              state.value = state.value.copy(isLoading = true, isError = false)
            }

            is Response.Success -> {
              state.value =
                state.value.copy(
                  result = response.data,
                  isLoading = false,
                  isError = false,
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
}

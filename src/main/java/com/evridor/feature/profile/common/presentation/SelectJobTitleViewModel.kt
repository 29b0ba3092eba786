/*
 * Holds the job-title picker's screen state in one MutableStateFlow and starts loading the job
 * list on creation. getJobs writes each Response from the use case into that state. searchJobs
 * filters the loaded list into searchedJobList, clearJobSearch empties it, and onJobSelected
 * records the pick. Search finds nothing until a Success has filled result.
 */
package com.evridor.feature.profile.common.presentation

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.GetJobsResponse
import domain.GetJobsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SelectJobTitleViewModel @Inject constructor(
    private val getJobsUseCase: GetJobsUseCase
) : ViewModel() {

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    init {
        getJobs()
    }

    fun getJobs(force: Boolean = false) {
        // After a failure a new request always starts. Otherwise a load in progress blocks the
        // call even when force is true, and an already loaded list blocks it unless force is true.
        if (!state.value.isError) {
            if (state.value.isLoading) {
                return
            } else {
                if (state.value.result != null && force.not()) {
                    return
                }
            }
        }

        getJobsUseCase()
            .onEach {
                // Failed leaves any earlier result in place, so isSuccess turns false while the
                // old list is still shown.
                when (it) {
                    is Response.Success -> state.value =
                        state.value.copy(isLoading = false, isError = false, result = it.data)

                    is Response.Failed -> state.value = state.value.copy(isError = true, isLoading = false)
                    is Response.Loading -> state.value = state.value.copy(isLoading = true, isError = false)
                }
            }.launchIn(viewModelScope)
    }

    fun clearJobSearch() {
        state.value = state.value.copy(searchedJobList = arrayListOf())
    }

    fun searchJobs(key: String) {
        // Matching is a case-sensitive substring test: key "Dev" matches "Developer" but not
        // "developer". Jobs with a null name never match, and an empty key matches every named
        // job.
        val filteredItems = state.value.result.orEmpty().filter { value ->
            value.name?.contains(key) == true
        }
        state.value = state.value.copy(searchedJobList = filteredItems)
    }

    fun onJobSelected(response: GetJobsResponse?) {
        state.value = state.value.copy(selectedJob = response)
    }

    data class ScreenState(
        val result: ArrayList<GetJobsResponse>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val searchedJobList: List<GetJobsResponse> = arrayListOf(),
        val selectedJob: GetJobsResponse? = null,
    ) {
        val isSuccess: Boolean
            get() = (!isLoading && !isError && result != null)
    }
}

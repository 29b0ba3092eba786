/*
 * Shows a modal bottom sheet where the user searches job titles and picks one, backed by an
 * optional SelectJobTitleViewModel. The public composable reads the view model's state, keeps the
 * typed query, and turns each query change into a search or a clear call. ContentSection draws the
 * state and reports every user action as a SelectJobTitleBottomSheetScreenEvents value through one
 * callback. The public composable handles those events by updating the query, asking the view
 * model to retry, or passing the chosen job on and closing the sheet.
 */
package com.evridor.feature.profile.common.presentation

import com.evridor.wepod.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.evridor.core.data.model.GetJobsResponse
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText

import app.fetch.JobEducationResourceIds

/**
 * The caller owns bottomSheetState and onDismiss; this composable closes the sheet itself only by
 * calling onDismiss after a job is picked.
 */
@Composable
fun SelectJobTitleBottomSheetScreen(
    viewModel: SelectJobTitleViewModel?,
    bottomSheetState: SheetState,
    onDismiss: () -> Unit,
) {
    // With a null view model the state is null, so every flag falls back to false and the list to
    // empty. The sheet then shows the title, a disabled search field and the empty-result text.
    val state = viewModel?.state?.collectAsState()?.value
    // The query is held here, not in ContentSection, so the effect below can react to it.
    // rememberSaveable keeps it when the screen is recreated.
    var currentSearch by rememberSaveable { mutableStateOf("") }

    // Searching starts only once at least three characters are typed
    LaunchedEffect(currentSearch) {
        // The effect also runs on first composition with "", so opening the sheet calls
        // clearJobSearch. For example, "ab" clears the results and "abc" searches.
        if (currentSearch.isEmpty() || currentSearch.length < 3) {
            viewModel?.clearJobSearch()
        } else {
            viewModel?.searchJobs(currentSearch)
        }
    }

    AppModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = bottomSheetState,
        containerColor = MaterialTheme.colorScheme.backgroundDefault,
        content = {
            ContentSection(
                isSuccess = state?.isSuccess ?: false,
                isLoading = state?.isLoading ?: false,
                isError = state?.isError ?: false,
                list = state?.searchedJobList ?: arrayListOf(),
                onEvent = { event ->
                    when (event) {
                        is SelectJobTitleBottomSheetScreenEvents.OnRetryClicked -> {
                            // Retry is only reachable from the progress indicator, which shows
                            // while loading or after an error.
                            viewModel?.getJobs(true)
                        }

                        is SelectJobTitleBottomSheetScreenEvents.OnSearchJobsChange -> {
                            // Only the query is stored here; the LaunchedEffect above reruns on
                            // the new value and decides between searching and clearing.
                            currentSearch = event.value
                        }

                        is SelectJobTitleBottomSheetScreenEvents.OnSelectJobClicked -> {
                            // The job is handed to the view model before onDismiss, so the
                            // selection is recorded even though the sheet then closes.
                            viewModel?.onJobSelected(event.job)
                            onDismiss()
                        }
                    }
                },
            )
        },
    )
}

/**
 * Stateless apart from the list scroll state. It decides what to draw only from the three flags
 * and the list, and sends every user action up through onEvent.
 */
@Composable
private fun ContentSection(
    isSuccess: Boolean,
    isLoading: Boolean,
    isError: Boolean,
    list: List<GetJobsResponse>,
    onEvent: (SelectJobTitleBottomSheetScreenEvents) -> Unit,
) {
    // The scroll state is remembered above the loading branch, so it stays remembered while the
    // progress indicator temporarily replaces the list.
    val listState = rememberLazyListState()
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.backgroundDefault)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .heightIn(min = 200.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // While loading or after a failure, the whole column, search field included, is replaced
        // by the progress indicator, which offers a retry after a failure.
        if (isLoading || isError) {
            CircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                isLoading = isLoading,
                isFailed = isError,
                onRetry = { onEvent(SelectJobTitleBottomSheetScreenEvents.OnRetryClicked) },
            )
        } else {
            // The search field is enabled only when isSuccess is true. Its onSearch fires after
            // 1000 ms of no typing, and its clear button sends "". Through the effect in the
            // caller, that "" clears the job search.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    Text(
                        text = stringResource(R.string.select_job_title),
                        color = MaterialTheme.colorScheme.primaryText,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    SearchField(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth()
                            .height(42.dp),
                        keyboardType = KeyboardType.Text,
                        enabled = isSuccess,
                        onClear = {
                            onEvent(SelectJobTitleBottomSheetScreenEvents.OnSearchJobsChange(""))
                        },
                        debounceTime = 1000L,
                        onSearch = {
                            onEvent(SelectJobTitleBottomSheetScreenEvents.OnSearchJobsChange(it))
                        },
                    )
                    if (list.isEmpty()) {
                        // Shown whenever the list is empty, whether or not a query has been typed.
                        Text(
                            text = stringResource(R.string.empty_job_search_description),
                            color = MaterialTheme.colorScheme.secondaryText,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    } else {
                        LazyColumn(
                            state = listState,
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            // Each row sends the full GetJobsResponse it was built from, so the
                            // view model gets the whole record, not just the displayed name.
                            items(list) { jobData ->
                                Box(
                                    modifier = Modifier
                                        .padding(bottom = 12.dp)
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(12.dp))
                                        .background(MaterialTheme.colorScheme.backgroundLight)
                                        .clickable {
                                            // clip comes before background and clickable, so both
                                            // the fill and the touch area follow the rounded
                                            // corners. The inner padding comes after clickable, so
                                            // the whole box, padding included, reacts to taps.
                                            onEvent(
                                                SelectJobTitleBottomSheetScreenEvents.OnSelectJobClicked(
                                                    job = jobData,
                                                ),
                                            )
                                        }
                                        .padding(16.dp),
                                    contentAlignment = Alignment.TopStart,
                                ) {
                                    // A null name is drawn as empty text, so the row still appears
                                    // and can still be tapped. Align Center on the text overrides
                                    // the box's TopStart alignment for this child.
                                    Text(
                                        modifier = Modifier.align(Alignment.Center),
                                        text = jobData.name ?: "",
                                        color = MaterialTheme.colorScheme.primaryText,
                                        style = MaterialTheme.typography.titleMedium,
                                    )
                                }
                            }
                        }
                    }
                },
            )
        }
    }
}

package com.evridor.feature.profile.common.presentation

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.data.model.GetEducationResponse
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.R

/**
 * Bottom sheet for picking an education title (written from its caller, EditJobAndEducationComponent,
 * its events and SelectEducationTitleViewModel, in the form of SelectJobTitleBottomSheetScreen).
 * The view model loads the list when it is made; a search filters it, an empty search shows it all,
 * and picking an item reports it and closes the sheet.
 */
@Composable
fun SelectEducationBottomSheetScreen(
    vm: SelectEducationTitleViewModel?,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    val state = vm?.state?.collectAsState()?.value

    AppModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.backgroundDefault,
    ) {
        ContentSection(
            isSuccess = state?.isSuccess ?: false,
            isLoading = state?.isLoading ?: false,
            isError = state?.isError ?: false,
            list = state?.searchedEducationList ?: arrayListOf(),
        ) { event ->
            when (event) {
                is SelectEducationBottomSheetScreenEvent.OnRetryClicked -> vm?.getEducation(true)
                is SelectEducationBottomSheetScreenEvent.OnSearchEducationChange ->
                    if (event.value.isEmpty()) vm?.clearJobSearch() else vm?.searchJobs(event.value)
                is SelectEducationBottomSheetScreenEvent.OnSelectEducationClicked -> {
                    vm?.onEducationSelected(event.education)
                    onDismiss()
                }
            }
        }
    }
}

@Composable
private fun ContentSection(
    isSuccess: Boolean,
    isLoading: Boolean,
    isError: Boolean,
    list: List<GetEducationResponse>,
    onEvent: (SelectEducationBottomSheetScreenEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.backgroundDefault)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .heightIn(min = 200.dp),
    ) {
        if (isLoading || isError) {
            CircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                isLoading = isLoading,
                isFailed = isError,
                onRetry = { onEvent(SelectEducationBottomSheetScreenEvent.OnRetryClicked) },
            )
        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.select_education_title),
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.titleMedium,
                )
                SearchField(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(42.dp),
                    enabled = isSuccess,
                    onClear = { onEvent(SelectEducationBottomSheetScreenEvent.OnSearchEducationChange("")) },
                    onSearch = { onEvent(SelectEducationBottomSheetScreenEvent.OnSearchEducationChange(it)) },
                )
                if (list.isEmpty()) {
                    Text(
                        text = stringResource(R.string.nothing_found),
                        color = MaterialTheme.colorScheme.secondaryText,
                        style = MaterialTheme.typography.titleMedium,
                    )
                } else {
                    LazyColumn(modifier = Modifier.fillMaxWidth()) {
                        items(list) { education ->
                            Box(
                                modifier = Modifier
                                    .padding(bottom = 12.dp)
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(MaterialTheme.colorScheme.backgroundLight)
                                    .clickable { onEvent(SelectEducationBottomSheetScreenEvent.OnSelectEducationClicked(education)) }
                                    .padding(16.dp),
                            ) {
                                Text(
                                    modifier = Modifier.align(Alignment.Center),
                                    text = education.name ?: "",
                                    color = MaterialTheme.colorScheme.primaryText,
                                    style = MaterialTheme.typography.titleMedium,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows the top-level FAQ subject list. FaqHomeScreen collects the view model's state, calls
 * getSubjects(null) from an OnCreate block and again on retry, and sends a tapped subject to one
 * of two callbacks. ContentSection draws either the progress/failure indicator or a search field,
 * a heading and the subject list. The search text is saveable local state, not view model state,
 * so the list is filtered again from state.result on each recomposition, using containsValue.
 */
package com.evridor.feature.support.core.presentation.screens.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.data.model.FaqSubjectModel
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.support.core.presentation.screens.faq.components.FaqPrimaryListItem

import com.evridor.wepod.R

@Composable
fun FaqHomeScreen(
    model: FaqHomeViewModel = hiltViewModel(),
    onParentSubjectClick: (subjectId: Long, title: String?) -> Unit,
    onLeafSubjectClick: (subjectId: Long) -> Unit,
) {

    // Each new state from the view model's flow recomposes the screen.
    val state by model.state.collectAsState()

    OnCreate {
        model.getSubjects(null)
    }

    // Retry makes the same getSubjects(null) call as the OnCreate block, so a failed first load is
    // simply repeated.
    ContentSection(
        state = state,
        onRetry = { model.getSubjects(null) },
        onItemClicked = { item ->
            if(item.hasChildren == true){
                // hasChildren is nullable, and only an explicit true takes this branch; false or
                // null counts as a leaf. The title passed on may be null.
                onParentSubjectClick(item.id, item.title)
            }else{
                onLeafSubjectClick(item.id)
            }
        }
    )
}


@Composable
private fun ContentSection(
    state: FaqHomeViewModel.ScreenState,
    onRetry: () -> Unit,
    onItemClicked: (item: FaqSubjectModel) -> Unit,
) {

    val scrollState = rememberLazyListState()
    val searchText = rememberSaveable { mutableStateOf("") }

    AppScaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.faq),
                hideNavigationIcon = false,
            )
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault),
            horizontalAlignment = Alignment.End,
        ) {
            // Loading and error share one centered box, and CircularProgressBar gets both flags to
            // choose what it shows. The search field and list appear only when neither flag is
            // set.
            if (state.isLoading || state.isError) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressBar(
                        isLoading = state.isLoading,
                        isFailed = state.isError,
                        contentDescription = "faq_home_loading",
                        retryLabel = "faq_home_retry",
                        onRetry = onRetry
                    )
                }
            } else {
                // The callback stores the query in searchText, which drives both the heading text
                // and the list filter below. The status is fixed at SUCCESS and a debounceTime of
                // 1000L is passed.
                SearchField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .height(42.dp)
                        .padding(horizontal = 16.dp),
                    status = CallStatus.SUCCESS,
                    debounceTime = 1000L,
                    onSearch = {
                        searchText.value = it
                    },
                )
                // An empty query shows the most-repeated heading. Otherwise the query is formatted
                // into the search-result string.
                Text(
                    text = if (searchText.value.isEmpty()) stringResource(R.string.most_repeated_items)
                    else stringResource(R.string.search_result_text, searchText.value),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 12.dp),
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.labelLarge,
                )
                // A null result becomes an empty list. With an empty query, contains("") is true
                // for any non-null string, so every subject with a title or a description is kept,
                // and only subjects with both null are dropped.
                LazyColumn(state = scrollState) {
                    val items: List<FaqSubjectModel> =
                        state.result?.filter { it.containsValue(searchText.value) } ?: arrayListOf()
                    // Only the first row gets the 16dp top padding. Every row gets 16dp at the
                    // bottom, so the rows stay evenly spaced.
                    itemsIndexed(items) { index, item ->
                        FaqPrimaryListItem(
                            modifier = Modifier
                                .padding(top = if (index == 0) 16.dp else 0.dp)
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp),
                            model = item,
                            onClick = { onItemClicked(item) },
                        )
                    }
                    // This trailing item is always added to the list, but it only draws the
                    // no-result text when the filter leaves nothing.
                    item {
                        if(items.isEmpty()){
                            Text(
                                text = stringResource(R.string.no_result),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 24.dp),
                                color = MaterialTheme.colorScheme.secondaryText,
                                style = MaterialTheme.typography.titleMedium,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The match is case-sensitive, and a null field never matches. For example, the query "Pay"
 * matches the title "Payment" but not "payment".
 */
private fun FaqSubjectModel.containsValue(value: CharSequence) : Boolean{
    if (description?.contains(value) == true) return true
    if (title?.contains(value) == true) return true
    return false
}

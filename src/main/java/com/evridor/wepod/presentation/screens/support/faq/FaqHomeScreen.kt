/*
 * Shows the FAQ subject list and routes a tapped subject to a list or detail screen. FaqHomeScreen
 * collects the view model's state, requests subjects on first composition and on reload, and
 * passes that state to ContentSection. ContentSection shows a progress bar while either loading
 * flag is set. Otherwise it shows a debounced search field, a heading and a lazy list filtered by
 * the query. The query is held only in ContentSection, so the view model does no filtering, and
 * taps go through onSubjectClick to choose the navigation callback.
 */
package com.evridor.wepod.presentation.screens.support.faq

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.primaryColor

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.FaqSubjectModel
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.support.faq.components.SubjectItem
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate as onCreate

/**
 * نمایش لیست سوال های متداول اصلی
 *
 * @param model مدل ویو مدل صفحه سؤالات متداول
 * @param navigateToList کالبک اجرایی برای رفتن به صفحه لیست سؤالات متداول
 * @param navigateToDetail کالبک اجرایی برای رفتن به صفحه جزئیات سؤال
 */
@Composable
fun FaqHomeScreen(
    model: FaqHomeViewModel = hiltViewModel(),
    navigateToList: (String, String?) -> Unit,
    navigateToDetail: (String) -> Unit,
) {
    // collectAsState turns the view model's state stream into Compose State, so each new emission
    // recomposes this screen.
    val state by model.state.collectAsState()

    // The first load and the reload lambda below both call getSubjects with the same null
    // argument, so a reload repeats the initial request.
    onCreate { model.getSubjects(null) }

    ContentSection(state = state, onRefresh = { model.getSubjects(null) },
        onSubjectClick = {
            onSubjectClick(navigateToList, navigateToDetail,it)
        })
}

private fun onSubjectClick(navigateToList: (String, String?) -> Unit, navigateToDetail:(String) -> Unit, item: FaqSubjectModel) {
    // hasChildren is nullable, and comparing it with true sends both null and false to the detail
    // screen; for example, hasChildren = null calls navigateToDetail(item.id).
    if(item.hasChildren == true){
        // The title may be null, which the list callback's nullable second parameter accepts.
        navigateToList(item.id, item.title)
    }else{
        navigateToDetail(item.id)
    }
}

@Composable
private fun ContentSection(
    state: FaqHomeViewModel.ScreenState,
    onRefresh: () -> Unit,
    onSubjectClick: (FaqSubjectModel) -> Unit
) {
    val listState = rememberLazyListState()
    // rememberSaveable keeps the query across configuration changes. Because it starts empty,
    // every subject with a non-null title or description passes the filter, since any string
    // contains "".
    var searchQuery by rememberSaveable { mutableStateOf("") }
    ScreenScaffold(
        backgroundColor = Color.Transparent,
    ) {
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundColor),
            horizontalAlignment = Alignment.End,
        ) {
            when {
                // Either loading flag replaces the search field, heading and list with the
                // progress bar, but searchQuery stays in this section's saved state.
                state.isLoading || state.isLoadingMoreItems -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // onRefresh is passed as onReload, so the progress bar's reload action
                        // calls getSubjects(null) again.
                        ProgressBar(
                            isLoading = state.isLoading,
                            isLoadingMoreItems = state.isLoadingMoreItems,
                            onReload = onRefresh
                        )
                    }
                }
                else -> {

                    // callStatus is fixed at SUCCESS, and the lambda stores each text that
                    // SearchField emits, with a 1000 ms debounce configured, as the query.
                    SearchField(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .height(42.dp)
                        .padding(horizontal = 16.dp),
                        callStatus = CallStatus.SUCCESS,
                        debounceTime = 1000L) { searchQuery = it }

                    // The heading shows the most-repeated label for an empty query and otherwise
                    // formats the search-result string with the query.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 12.dp),
                        text =
                        if (searchQuery.isEmpty())
                            stringResource(StringRes.most_repeated_items)
                        else
                            stringResource(StringRes.search_result_text, searchQuery),
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.primaryColor,
                    )

                    // String.contains is case-sensitive here, so the query "Card" does not match
                    // the title "card". A subject with both fields null never matches, even for an
                    // empty query.
                    LazyColumn(state = listState){
                        // subjects whose description or title contains the search text
                        val filteredSubjects = state.subjects?.filter { item ->
                            (item.description?.contains(searchQuery) == true || item.title?.contains(searchQuery) == true)
                        }
                            ?: emptyList()
                        // Only the first row gets 16 dp top padding, and every row gets 16 dp
                        // bottom padding, so the gap between rows is 16 dp.
                        itemsIndexed(filteredSubjects){ index, item ->
                            SubjectItem(
                                modifier = Modifier
                                    .padding(top = if(index == 0) 16.dp else 0.dp)
                                    .padding(horizontal = 16.dp)
                                    .padding(bottom = 16.dp),
                                item = item,
                            ){
                                onSubjectClick(item)
                            }
                        }
                        item{
                            // This slot is always added, but the no-result text appears only when
                            // nothing matches, which includes the case where state.subjects is
                            // null.
                            if(filteredSubjects.isEmpty()){
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 24.dp),
                                    text = stringResource(id = StringRes.no_result),
                                    style = MaterialTheme.typography.titleMedium,
                                    color = MaterialTheme.colorScheme.primaryColor,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

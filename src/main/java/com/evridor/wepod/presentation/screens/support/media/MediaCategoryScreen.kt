/*
 * Shows the services of one media category as a two-column grid, driven by the view model's state.
 * MediaCategoryScreen collects that state and requests the first page through onCreate. It passes
 * ContentSection callbacks that forward paging requests, all with the same categoryId, and service
 * clicks. ContentSection picks its content from the call status. Later pages are requested from
 * inside the grid when its last item is composed, always with isFirst false.
 */
package com.evridor.wepod.presentation.screens.support.media

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.Service
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.servicestore.components.ServiceStoreComponents
import com.evridor.wepod.presentation.screens.servicestore.components.ServiceStoreLoadingItem
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.support.media.viewmodel.MediaCategoryScreenViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.theme.bodyTextColor

/**
 * The category name only labels the top bar; categoryId alone selects what the view model loads.
 */
@Composable
fun MediaCategoryScreen(
    model: MediaCategoryScreenViewModel = hiltViewModel(),
    categoryName: String,
    categoryId: Long,
    navigateToCategoryScreen: (service: Service) -> Unit
) {
    // Reading value here makes each new state emission recompose this screen and ContentSection.
    val state = model.state.collectAsState().value

    // The first load passes isFirst true, while every paging or retry request below passes false.
    onCreate(
        onLoad = {
            model.updateCategoryState(isFirst = true, id = categoryId)
        }
    )

    ContentSection(
        state = state,
        title = categoryName,
        onLoadMore = { initialPage ->
            model.updateCategoryState(isFirst = initialPage, id = categoryId)
        },
        onServiceClick = { service ->
            navigateToCategoryScreen(service)
        }
    )
}

/**
 * The status alone decides the content; a status matching none of the three branches draws only
 * the scaffold and top bar.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: MediaCategoryScreenViewModel.UiState,
    title: String,
    onLoadMore: (initialPage: Boolean) -> Unit,
    onServiceClick: (service: Service) -> Unit
) {
    ScreenScaffold(
        topBar = {
            ActionButton(
                text = title,
                featureInfoTag = FeatureInfoTags.MediaCategoryScreen.tag
            )
        }
    ) {
        when {
            state.status == CallStatus.SUCCESS -> {
                // A successful call with no items shows the empty message instead of an empty
                // grid.
                if (state.items.isNotEmpty()) {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        contentPadding = PaddingValues(8.dp)
                    ) {
                        // The check below runs as items are composed. With pageSize 10 and 10
                        // items, composing index 9 requests more. With 7 items and pageSize 10 it
                        // never fires, because a short first page is treated as complete.
                        itemsIndexed(state.items) { index, service ->
                            // Request the next page once the last loaded item is shown
                            if (state.items.size >= state.pageSize &&
                                index >= state.items.size - 1 &&
                                !state.isLastPage
                            ) {
                                onLoadMore(false)
                            }

                            // Clicks are handed up to MediaCategoryScreen, which passes the
                            // service to its navigation callback.
                            ServiceStoreComponents(
                                modifier = Modifier
                                    .padding(8.dp),
                                isDarkTheme = isDarkTheme,
                                service = service,
                                onServiceClick::invoke
                            )
                        }
                    }
                } else EmptyListSection()
            }

            // The placeholder grid uses the same column count and padding as the real grid.
            state.status == CallStatus.LOADING -> LoadingSection()

            state.status == CallStatus.FAILURE -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    ProgressBar(
                        modifier = Modifier
                            .align(Alignment.Center),
                        status = CallStatus.FAILURE
                    ) {
                        // The retry asks with isFirst false, the same flag used for paging, not
                        // the true used on create.
                        onLoadMore(false)
                    }
                }
            }
        }
    }
}

/**
 * Shows the no_item_exist string centred in the full content area.
 */
@Composable
private fun EmptyListSection() {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Text(
            text = stringResource(R.string.no_item_exist),
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colorScheme.bodyTextColor(),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
private fun LoadingSection() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(8.dp)
    ) {
        // Six placeholders fill three rows of the two-column grid.
        repeat(6) {
            item {
                ServiceStoreLoadingItem()
            }
        }
    }
}

/*
 * Shows one category's services in a two-column grid that the view model loads page by page. The
 * screen collects the view model's state and asks for the first page once through OnCreate. It
 * passes that state to ContentSection, along with a loader lambda that already holds categoryId.
 * ContentSection picks what to draw from the status: the grid or an empty message on success,
 * shimmer tiles while loading, and a retry control on failure. Later pages are requested by the
 * grid itself, when its last item is composed.
 */
package com.evridor.feature.support.core.presentation.screens.media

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

import app.fetch.SmartChatResourceIds

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.Service
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.servicestore.ServiceStoreMediaItem
import com.evridor.core.presentation.components.servicestore.ServiceStoreMediaItemShimmer
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.support.core.presentation.screens.media.viewmodel.MediaCategoryScreenViewModel

@Composable
fun MediaCategoryScreen(
    serviceStoreMediaCategoryScreenViewModel: MediaCategoryScreenViewModel = hiltViewModel(),
    title: String,
    categoryId: Long,
    onItemClick:(Service) -> Unit
) {

    // collectAsState recomposes the screen each time the view model emits a new ScreenState.
    val state = serviceStoreMediaCategoryScreenViewModel.state.collectAsState()
    // OnCreate runs this first load, the only call that passes true; paging and retry both pass
    // false.
    OnCreate {
        serviceStoreMediaCategoryScreenViewModel.loadNextItems(true,categoryId)
    }
    // The lambda fixes categoryId, so ContentSection only chooses the boolean flag.
    ContentSection(
        viewState = state.value,
        title = title,
        loadNextItems = {
            serviceStoreMediaCategoryScreenViewModel.loadNextItems(it,categoryId)
        },
        onItemClick = onItemClick
    )
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewState: MediaCategoryScreenViewModel.ScreenState,
    title: String,
    loadNextItems: (Boolean) -> Unit,
    onItemClick:(Service) -> Unit
) {

    AppScaffold(
        topBar = {
            Toolbar(
                title = title
            )
        }
    ) {
        // A status other than SUCCESS, LOADING or FAILURE leaves the scaffold body empty.
        if (viewState.status == CallStatus.SUCCESS) {
            if (viewState.items.isNotEmpty())
                LazyVerticalGrid(columns = GridCells.Fixed(2),
                    contentPadding = PaddingValues(8.dp)
                ) {
                    val items = viewState.items
                    itemsIndexed(items) { index, item ->
                        // Request the next page once the last item of a full page is shown
                        if (viewState.items.size >= viewState.pageSize)
                            // Only the last index matches. The check runs during composition, so
                            // it can fire again whenever that item recomposes, until endReached is
                            // set or new items arrive.
                            if (index >= viewState.items.size - 1 && viewState.endReached.not()) {
                                loadNextItems(false)
                            }
                        ServiceStoreMediaItem(
                            modifier = Modifier.padding(8.dp),
                            canShowRtl = isDarkTheme,
                            service = item,
                            onClick = onItemClick
                        )
                    }
                }
            else
                EmptyListSection()
        } else if (viewState.status == CallStatus.LOADING) {
            // LOADING replaces the grid with placeholders, so items already loaded are hidden
            // while the status stays LOADING.
            LoadingSection()
        } else if (viewState.status == CallStatus.FAILURE) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The failure state shows the progress bar in its FAILURE mode, centred in a
                // full-size box.
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status = CallStatus.FAILURE,
                    contentDescription = "media_category_loading",
                    retryLabel = "media_category_retry"
                ) {
                    // Retry uses false, not the true of the first load.
                    loadNextItems(false)
                }
            }
        }
    }
}

@Composable
private fun EmptyListSection() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // This is shown only when a SUCCESS state holds no items.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(id = SmartChatResourceIds.StringIds.no_item_exist),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.getSecondaryText()
        )
    }
}

@Composable
private fun LoadingSection() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(8.dp)
    ) {
        // Six shimmer tiles fill three rows of the two-column grid.
        val size = 6
        repeat(size) {
            item {
                ServiceStoreMediaItemShimmer()
            }
        }
    }
}

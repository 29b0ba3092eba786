package com.evridor.feature.support.core.presentation.screens.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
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
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.support.core.presentation.screens.media.viewmodel.MediaCategoriesListScreenViewModel

/**
 * The tutorial video categories (in no V3 file; written from the graph's call, its view model and the media
 * screens beside it): each category's title with "more" (its own list) and its first services in a row; a
 * service opens its media.
 */
@Composable
fun MediaCategoriesListScreen(
    viewModel: MediaCategoriesListScreenViewModel = hiltViewModel(),
    title: String?,
    onCategoryClick: (String, Long) -> Unit,
    onServiceClick: (Service) -> Unit,
) {
    val state = viewModel.state.collectAsState().value
    val isDarkTheme = isAppDarkTheme()
    OnCreate { viewModel.getServiceStoreMediaCategories() }

    AppScaffold(
        topBar = { Toolbar(title = title ?: stringResource(SmartChatResourceIds.StringIds.tutorial_video), showInfoIcon = false) }
    ) { _ ->
        Box(modifier = Modifier.fillMaxSize()) {
            when (state.status) {
                CallStatus.LOADING, CallStatus.FAILURE -> CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status = state.status,
                    contentDescription = "media_categories_loading",
                    retryLabel = "media_categories_retry",
                    onRetry = { viewModel.getServiceStoreMediaCategories(true) }
                )
                else -> LazyColumn(modifier = Modifier.fillMaxSize().testTag("media_categories_list")) {
                    items(state.result.orEmpty()) { category ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = category.title ?: category.name,
                                modifier = Modifier.weight(1f),
                                style = MaterialTheme.typography.titleMedium
                            )
                            Text(
                                text = stringResource(SmartChatResourceIds.StringIds.show_more),
                                color = MaterialTheme.colorScheme.secondaryText,
                                modifier = Modifier.clickable {
                                    onCategoryClick(category.title ?: category.name, category.categoryId ?: 0L)
                                }
                            )
                        }
                        LazyRow {
                            items(category.services.orEmpty()) { service ->
                                ServiceStoreMediaItem(
                                    modifier = Modifier.padding(8.dp),
                                    canShowRtl = isDarkTheme,
                                    service = service,
                                    onClick = onServiceClick
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

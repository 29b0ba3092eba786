/*
 * Shows a list of media categories and switches its content on the view model's call status.
 * MediaCategoriesListScreen collects uiState, starts loading through onCreate, and hands the state
 * and navigation callbacks to ContentSection. ContentSection shows category rows on success, an
 * empty message when success brings no categories, placeholder rows while loading, and a centered
 * progress bar with retry on failure. Retry calls loadCategories again, the same call used at
 * start.
 */
package com.evridor.wepod.presentation.screens.support.media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.Category
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.screens.support.media.viewmodel.MediaCategoriesListScreenViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate

import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.textColor

@Composable
fun MediaCategoriesListScreen(
    viewModel: MediaCategoriesListScreenViewModel = hiltViewModel(),
    title: String?,
    navigateToCategoryScreen: (String, Long) -> Unit,
    navigateToDetailsScreen: (Category) -> Unit
) {
    // collectAsState makes this composable recompose on each new state the view model emits, and
    // .value reads the current snapshot.
    val uiState = viewModel.uiState.collectAsState().value

    // Loading goes through onCreate instead of the composable body, which runs again on every
    // recomposition.
    onCreate {
        viewModel.loadCategories()
    }

    ContentSection(
        uiState = uiState,
        title = title,
        onItemClick = navigateToDetailsScreen,
        onRetry = { viewModel.loadCategories() },
        onCategorySelected = navigateToCategoryScreen
    )
}

@Composable
private fun ContentSection(
    uiState: MediaCategoriesListScreenViewModel.UiState, isDarkTheme: Boolean = isAppDarkTheme(),
    title: String?,
    onItemClick: (Category) -> Unit,
    onRetry: () -> Unit, onCategorySelected: (String, Long) -> Unit
) {
    ScreenScaffold(
        topBar = {
            ActionButton(
                text = title ?: "",
                tag = FeatureInfoTags.MediaCategoriesListScreen.tag
            )
        },
    ) {
        // Only SUCCESS, LOADING and FAILURE render anything; any other status leaves the scaffold
        // body blank.
        when {
            uiState.status == CallStatus.SUCCESS -> {
                // On success, a null or empty categories list shows EmptyListSection instead of an
                // empty LazyColumn.
                if (!uiState.categories.isNullOrEmpty()) {
                    LazyColumn(
                        modifier = Modifier.background(
                            MaterialTheme.colorScheme.backgroundColor
                        )
                    ) {
                        // The check above already ensures a non-empty list, so the emptyList()
                        // fallback only satisfies nullability.
                        val items = uiState.categories ?: emptyList()
                        // The index is ignored, and no key is given, so rows are tracked by
                        // position.
                        itemsIndexed(items) { _, item: Category ->
                            MediaCategoryItem(
                                selected = isDarkTheme,
                                category = item,
                                onItemClick = onItemClick,
                                onClick = { category: Category ->
                                    item.categoryId?.toLong()
                                        ?.let {
                                            // Navigation runs only when the row's categoryId is
                                            // non-null. The id comes from the row's item and the
                                            // title from the category passed to onClick, with a
                                            // null title sent as "".
                                            onCategorySelected(
                                                category.title ?: "",
                                                it
                                            )
                                        }
                                }
                            )
                        }
                    }
                } else {
                    EmptyListSection()
                }
            }

            uiState.status == CallStatus.LOADING -> {
                LoadingSection()
            }

            uiState.status == CallStatus.FAILURE -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    // Given FAILURE status, ProgressBar receives onRetry as its failure action,
                    // which calls loadCategories again.
                    ProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = CallStatus.FAILURE,
                        onFailureAction = onRetry
                    )
                }
            }

            else -> {}
        }
    }
}

@Composable
private fun LoadingSection() {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Placeholder rows while the categories are loading
        repeat(2) {
            MediaCategoryLoadingItem()
        }
    }
}

@Composable
private fun EmptyListSection() {
    // fillMaxSize lets the message center in the whole body, not just at the top.
    Box(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.no_item_exist),
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colorScheme.textColor,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

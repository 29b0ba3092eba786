/*
 * Shows one level of the FAQ subject tree. It loads subjects for a parent id through
 * FaqSubListViewModel, filters them by a search query, and on tap opens either a deeper list or a
 * detail page. FaqSubListScreen feeds the view model state and the client configuration into the
 * stateless ContentSection, which draws either the list or a loading and retry view. The support
 * configuration decides whether the more-help block appears, and its home button posts a deep link
 * over EventBus instead of calling a navigation callback. Loading starts in OnCreate, and subject
 * events from the view model are handled in a LaunchedEffect.
 */
package com.evridor.wepod.presentation.screens.support.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import clientconfig.AppConfigHolder

import com.evridor.wepod.R
import com.evridor.wepod.data.model.FaqSubjectModel
import com.evridor.wepod.data.model.response.SupportConfig
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.support.faq.components.FaqSubjectItem
import com.evridor.wepod.presentation.screens.support.faq.components.MoreHelpButtons
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.shouldShowHomeButton

import org.greenrobot.eventbus.EventBus

import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * The title goes to the top bar. The homeButtonDeepLink parameter is not a full link: it is
 * appended as a startCommand query to the deep link from the support configuration.
 */
@Composable
fun FaqSubListScreen(
    showHomeButton: Boolean = shouldShowHomeButton(),
    clientConfigurationViewModel: AppConfigHolder,
    userId: Long? = null,
    title: String? = null,
    homeButtonDeepLink: String? = null,
    model: FaqSubListViewModel = hiltViewModel(),
    navigateToHome: () -> Unit,
    navigateToList: (Long?, String?) -> Unit,
    navigateToDetail: (Long?) -> Unit,
    onBack: () -> Unit,
) {
    // Both flows are collected as Compose state, so a new view model state or a changed client
    // configuration recomposes the screen.
    val state by model.state.collectAsState()
    val clientConfigurationState by clientConfigurationViewModel.stateFlow.collectAsState()

    val supportConfig = clientConfigurationState.response?.configuration?.supportConfig
    val isHomeButton = clientConfigurationState.response?.configuration?.supportConfig?.homeButtonEnabled ?: false
    // The !! chain runs only when isHomeButton is true, and that requires response, configuration
    // and supportConfig to be non-null. The more-help block therefore needs the home button
    // enabled and a non-empty configured deep link.
    val showHomeButtonFinal = isHomeButton && !clientConfigurationState.response!!.configuration!!.supportConfig!!.homeButtonDeepLink.isNullOrEmpty()

    OnCreate {
        // An id of 0 means there is no sub list to show, so leave the screen
        if (userId == null || userId != 0L) {
            // A null id reaches loadFaqList as well as any non-zero id; only exactly 0L takes the
            // else branch.
            model.loadFaqList(userId)
        } else {
            onBack()
            navigateToHome()
        }
    }

    // The effect is keyed on the event object, so it runs again whenever the state carries a new
    // event; a null content result skips navigation.
    LaunchedEffect(state.selectedSubjectEvent) {
        val subject = state.selectedSubjectEvent?.getContentIfNotHandled()
        if (subject != null) {
            // This uses the same back-then-navigate order as the zero-id case in OnCreate.
            onBack()
            navigateToDetail(subject.id)
        }
    }
    ContentSection(
        showHomeButton = showHomeButton,
        title = title,
        state = state,
        onRetry = { model.loadFaqList(userId) },
        onItemClick = { item ->
            onItemClick(navigateToList, navigateToDetail, item)
        },
        showMoreHelp = showHomeButtonFinal,
        onMoreHelpClick = {
            navigateToHomeDeepLink(supportConfig, homeButtonDeepLink)
        }
    )
}

/**
 * With a configured link L and homeButtonDeepLink "abc", the posted link is L +
 * "&startCommand=abc". With a null or empty homeButtonDeepLink, L is posted unchanged.
 */
private fun navigateToHomeDeepLink(
    supportConfig: SupportConfig?,
    homeButtonDeepLink: String?
) {
    EventBus.getDefault().post(
        UiEvent.OpenDeepLink(
            supportConfig?.homeButtonDeepLink +
                    (if (!homeButtonDeepLink.isNullOrEmpty()) "&startCommand=$homeButtonDeepLink" else ""),
            false
        )
    )
}

/**
 * Everything comes in through parameters except two values kept here: the search text and the
 * scroll position.
 */
@Composable
private fun ContentSection(
    showHomeButton: Boolean,
    title: String?,
    state: FaqSubListViewModel.ScreenState,
    onRetry: () -> Unit,
    onItemClick: (FaqSubjectModel) -> Unit,
    showMoreHelp: Boolean,
    onMoreHelpClick: () -> Unit = {}
) {
    val lazyListState = rememberLazyListState()
    // rememberSaveable keeps the query across configuration changes. It starts empty, so the full
    // list shows first.
    val searchQuery = rememberSaveable { mutableStateOf("") }
    ScreenScaffold(
        topBar = {
            ActionButton(
                isIconSideRight = false,
                title = if (state.isLoading || state.isFailed) "" else title ?: stringResource(R.string.faq),
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.screenBackground),
                horizontalAlignment = Alignment.End
            ) {
                // The search field and the list appear only when the state is neither loading nor
                // failed; otherwise only the progress or retry view shows.
                if (!state.isLoading && !state.isFailed) {
                    SearchField(
                        modifier = Modifier.fillMaxWidth()
                            .padding(top = 16.dp)
                            .height(42.dp)
                            .padding(horizontal = 16.dp),
                        state = CallStatus.SUCCESS,
                        debounceWaitTime = 1000L,
                        onTextChange = {
                            searchQuery.value = it
                        },
                    )

                    // The result heading appears only for a non-empty query.
                    if (searchQuery.value.isNotEmpty()) {
                        Text(
                            modifier = Modifier.padding(horizontal = 16.dp)
                                .padding(top = 12.dp),
                            text = stringResource(R.string.search_result_text, searchQuery.value),
                            color = MaterialTheme.colorScheme.primaryText,
                            style = MaterialTheme.typography.labelLarge
                        )
                    }

                    Box(
                        contentAlignment = Alignment.TopStart
                    ) {
                        LazyColumn(
                            modifier = Modifier
                                .padding(bottom = if (showMoreHelp) 112.dp else 0.dp),
                            state = lazyListState,
                        ) {
                            // The match is case-sensitive on either field. The query "Pay" keeps
                            // the title "Payment" but drops "payment". With an empty query every
                            // non-null field matches, yet a subject whose title and description
                            // are both null is still dropped. A null faqList becomes an empty
                            // list.
                            val filteredList = state.faqList?.filter {
                                it.description?.contains(searchQuery.value) == true ||
                                        it.title?.contains(searchQuery.value) == true
                            } ?: emptyList()

                            itemsIndexed(
                                items = filteredList,
                            ) { index, item ->
                                FaqSubjectItem(
                                    modifier = Modifier
                                        .padding(top = if (index == 0) 16.dp else 0.dp)
                                        .padding(horizontal = 16.dp)
                                        .padding(bottom = 16.dp),
                                    faqItem = item,
                                    onClick = {
                                        onItemClick(item)
                                    },
                                )
                            }

                            item {
                                // This trailing item is always added but shows the no-result text
                                // only when the filter leaves nothing, for example when the query
                                // matches no subject.
                                if (filteredList.isEmpty()) {
                                    Text(
                                        modifier = Modifier.fillMaxWidth()
                                            .padding(top = 24.dp),
                                        text = stringResource(R.string.no_result),
                                        color = MaterialTheme.colorScheme.primaryText,
                                        style = MaterialTheme.typography.titleMedium,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }

                        if (showMoreHelp) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter),
                                horizontalAlignment = Alignment.End
                            ) {
                                Spacer(
                                    modifier = Modifier.weight(1f)
                                )
                                Text(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 12.dp),
                                    text = stringResource(R.string.more_help),
                                    color = MaterialTheme.colorScheme.primaryText,
                                    style = MaterialTheme.typography.labelLarge
                                )
                                MoreHelpButtons(
                                    modifier = Modifier
                                        .padding(top = 8.dp)
                                        .padding(horizontal = 16.dp)
                                        .padding(bottom = 16.dp),
                                    showHomeButton = showHomeButton,
                                    onHomeClick = onMoreHelpClick
                                )
                            }
                        }
                    }
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The spinner shows while loading and the retry action while failed; retry
                        // calls onRetry, which reloads the list.
                        ProgressBar(
                            showProgressBar = state.isLoading,
                            showRetry = state.isFailed,
                            onActionClick = {
                                onRetry()
                            }
                        )
                    }
                }
            }
        }
    )
}

/**
 * Only hasChildren == true opens a nested list with the item's id and title; false or null are
 * both treated as a leaf and open the detail page.
 */
private fun onItemClick(
    navigateToList: (Long?, String?) -> Unit,
    navigateToDetail: (Long?) -> Unit,
    item: FaqSubjectModel
) {
    if (item.hasChildren == true)
        navigateToList(item.id, item.title)
    else
        navigateToDetail(item.id)
}

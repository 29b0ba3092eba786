/*
 * Shows one level of the FAQ subject tree. It asks FaqSubListViewModel for the subjects under
 * subjectId, then shows them in a searchable list, or a progress and retry view while loading or
 * after an error. FaqSubListScreen does the wiring: it collects the view model and client
 * configuration states, turns a one-shot detail event into navigation, and builds the home
 * deep-link action. ContentSection keeps only the search text and scroll position and reports
 * clicks through its lambdas. Three previews feed a relaxed mock view model a Gson-parsed two-item
 * list to show the loaded, subject-id-zero and loading cases.
 */
package com.evridor.feature.support.core.presentation.screens.faq

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.FaqSubjectModel
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.TestTheme
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.support.core.presentation.screens.faq.components.FaqSmartChatButton
import com.evridor.feature.support.core.presentation.screens.faq.components.FaqSubListItem
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import io.mockk.every
import io.mockk.mockk

import java.util.ArrayList

import kotlinx.coroutines.flow.MutableStateFlow

import com.evridor.wepod.R
import org.greenrobot.eventbus.EventBus

/**
 * Navigation is left to the caller through the lambdas. showBottomActions defaults to
 * isAppDarkTheme() and controls both the list's bottom padding and the "more help" block in
 * ContentSection.
 */
@Composable
fun FaqSubListScreen(
    showBottomActions: Boolean = isAppDarkTheme(),
    model: ClientConfigurationViewModel,
    subjectId: Long?,
    title: String?,
    startCommand: String?,
    viewModel: FaqSubListViewModel = hiltViewModel(),
    navigateToHome: () -> Unit,
    onSubjectClicked: (subjectId: Long, title: String?) -> Unit,
    navigateToDetail: (subjectId: Long) -> Unit,
    onBack: () -> Unit
) {
    // Both flows are collected, so a change in either recomposes the screen. The view model state
    // carries loading, error, result and the detail event.
    val state by viewModel.state.collectAsState()
    val configurationState by model.state.collectAsState()
    // supportConfig stays null until a configuration arrives. Every use below is null-safe, so the
    // home action stays off until then.
    val supportConfig = configurationState.configuration?.supportConfig
    // Both conditions must hold. An enabled flag that is false or null, or a deep link that is
    // null or empty, gives false.
    val showHomeButton = supportConfig?.homeButtonEnabled == true
            && !supportConfig.homeButtonDeepLink.isNullOrEmpty()

    // Subject id 0 closes this screen and opens home instead of loading subjects
    OnCreate {
        // onBack runs before navigateToHome. Any other id, including null, goes to getSubjects
        // unchanged.
        if(subjectId==0L){
        onBack()
        navigateToHome()
        }
        else
        viewModel.getSubjects(subjectId)
    }

    // The effect is keyed on the event object, so it restarts only when the state holds a
    // different event.
    LaunchedEffect(state.navigateToDetailEvent) {
        // When getContentIfNotHandled yields null, the effect returns without navigating.
        val subject = state.navigateToDetailEvent?.getContentIfNotHandled() ?: return@LaunchedEffect
        // onBack is called before navigateToDetail, the same order the subject-zero path uses for
        // home. A list tap in ContentSection calls navigateToDetail alone.
        onBack()
        navigateToDetail(subject.id)
    }

    // The lambda posts on the default EventBus instead of calling a callback. A non-empty
    // startCommand is appended as a query pair. For example, link "x?a=1" with startCommand "go"
    // gives "x?a=1&startCommand=go"; with no startCommand the link is sent as is.
    val onHomeClick = {
        EventBus.getDefault().post(
            AppEvent.OpenDeepLinkEvent(
                deepLink = supportConfig?.homeButtonDeepLink +
                        if (!startCommand.isNullOrEmpty())
                            "&startCommand=$startCommand"
                        else
                            "",
                useExternalBrowser = false,
            )
        )
    }

    // onRetry asks for the same subjectId again, so the retry after an error repeats the first
    // load.
    ContentSection(
        showBottomActions = showBottomActions,
        title = title,
        state = state,
        onRetry = { viewModel.getSubjects(subjectId) },
        onItemClicked = { subject ->
            if (subject.hasChildren == true) {
                // Only an explicit true opens a nested sub-list, which passes the subject's own id
                // and title on as the next screen's input.
                onSubjectClicked(subject.id, subject.title)
            } else {
                // A hasChildren of false or null opens the detail directly.
                navigateToDetail(subject.id)
            }
        },
        showHomeButton = showHomeButton,
        onHomeClick = onHomeClick
    )

}

/**
 * Draws the toolbar and then one of two bodies: a progress/retry box while loading or failed, or
 * the search field, the filtered list and the optional bottom actions.
 */
@Composable
private fun ContentSection(
    showBottomActions: Boolean,
    title: String?,
    state: FaqSubListViewModel.ScreenState,
    onRetry: () -> Unit,
    onItemClicked: (subject: FaqSubjectModel) -> Unit,
    showHomeButton: Boolean,
    onHomeClick: () -> Unit = {}
) {
    // rememberSaveable keeps the search text across configuration changes. The empty string means
    // no filtering label is shown.
    var search by rememberSaveable { mutableStateOf("") }
    val scrollState = rememberLazyListState()

    // The title is blanked while the progress or retry view is shown. Otherwise the caller's title
    // is used, falling back to the faq string when it is null.
    val appBarTitle = if(state.isLoading||state.isError){ "" }else{ title ?: stringResource(R.string.faq) }

    AppScaffold(
        topBar = {
            Toolbar(
                title = appBarTitle,
            )
        }
    ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.getBackgroundDefault()),
                horizontalAlignment = Alignment.End
            ) {

                // Loading and error share one box. CircularProgressBar gets both flags, and its
                // trailing lambda is the retry action.
                if (state.isLoading || state.isError){
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressBar(
                            isLoading = state.isLoading,
                            isFailed = state.isError,
                            contentDescription = "faq_sub_list_loading",
                            retryLabel = "faq_sub_list_retry",
                        ) {
                            onRetry()
                        }
                    }
                }else{
                    // The search text changes only after the field's 1000 ms debounce, so the list
                    // is not re-filtered on every keystroke.
                    SearchField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .height(42.dp)
                            .padding(horizontal = 16.dp),
                        status = CallStatus.SUCCESS,
                        debounceTime = 1000L,
                        onSearch = { search = it }
                    )

                    // The result label appears only once a non-empty search has been applied.
                    if (search.isNotEmpty()) {
                        Text(
                            text = stringResource(R.string.search_result_text, search),
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 12.dp),
                            style = MaterialTheme.typography.labelLarge,
                            color = MaterialTheme.colorScheme.getSecondaryText(),
                        )
                    }

                    Box(
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The 112 dp bottom padding keeps the last items above the bottom block,
                        // which is drawn over the list in the same Box.
                        LazyColumn(
                            modifier = Modifier
                                .padding(bottom = if (showBottomActions) 112.dp else 0.dp),
                            state = scrollState
                        ) {

                            // The list is recomputed on every recomposition of this block. A null
                            // result gives an empty list, which shows the no-result text.
                            val list =
                                state.result?.filter {
                                    // contains is case-sensitive here, so "Card" does not match
                                    // "card". With an empty search, every subject with a non-null
                                    // title or description passes, and only subjects with both
                                    // null are dropped.
                                    it.description?.contains(search) == true || it.title?.contains(
                                        search
                                    ) == true
                                } ?: listOf()

                            // Only the first row gets top padding. Every row gets the same 16 dp
                            // bottom padding, which spaces the rows.
                            itemsIndexed(list) { index, item ->
                                FaqSubListItem(
                                    modifier = Modifier
                                        .padding(top = if (index == 0) 16.dp else 0.dp)
                                        .padding(horizontal = 16.dp)
                                        .padding(bottom = 16.dp),
                                    model = item,
                                    onClick = { onItemClicked(item) }
                                )
                            }

                            // This trailing item is always added, but it draws text only when the
                            // filtered list is empty, whether from no result or from no match.
                            item {
                                if (list.isEmpty()) {
                                    Text(
                                        text = stringResource(R.string.no_result),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 24.dp),
                                        style = MaterialTheme.typography.titleMedium,
                                        color = MaterialTheme.colorScheme.getSecondaryText(),
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                        // The "more help" block is aligned to the bottom of the Box and is drawn
                        // over the list, not below it.
                        if (showBottomActions) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter),
                                horizontalAlignment = Alignment.End
                            ) {
                                Spacer(modifier = Modifier.weight(1f))

                                Text(
                                    text = stringResource(R.string.more_help),
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 12.dp),
                                    style = MaterialTheme.typography.labelLarge,
                                    color = MaterialTheme.colorScheme.getSecondaryText(),
                                )

                                // The button's look follows showBottomActions. The click does
                                // nothing unless showHomeButton is true, so a missing or disabled
                                // home deep link makes it inert.
                                FaqSmartChatButton(
                                    modifier = Modifier
                                        .padding(top = 8.dp)
                                        .padding(horizontal = 16.dp)
                                        .padding(bottom = 16.dp),
                                    isDark = showBottomActions,
                                    onClick = { if (showHomeButton) onHomeClick() }
                                )
                            }
                        }
                    }
                }
            }

    }
}

@Preview(
    name = "Light",
    uiMode = UI_MODE_NIGHT_NO
)
@Preview(
    name = "Dark",
    uiMode = UI_MODE_NIGHT_YES
)
@Composable
private fun Preview() {
    // A TypeToken keeps the generic element type at runtime, so Gson builds FaqSubjectModel items
    // instead of untyped maps.
    val typeToken = object : TypeToken<ArrayList<FaqSubjectModel>>() {}.type
    val state = FaqSubListViewModel.ScreenState(
        result = GsonBuilder().disableHtmlEscaping().create().fromJson<ArrayList<FaqSubjectModel>>(
            """[{"id":1,"title":"title","description":"description","rate":5,"hasChildren":false,"articleId":123,"rawId": "123"},{"id":2,"title":"title","description":"description","rate":5,"hasChildren":true,"articleId":123,"rawId": "123"}]""",
            typeToken
        ),
        isLoading = false,
    )

    TestTheme {
        FaqSubListScreen(
            viewModel = mockk<FaqSubListViewModel>(relaxed = true) {
                // The relaxed mock gives default answers to all unstubbed calls, so getSubjects
                // does nothing. Only state is stubbed, with a fixed flow holding the parsed list.
                every { this@mockk.state } returns MutableStateFlow(state)
            },
            title = "عنوان نمونه",
            model = viewModel(),
            subjectId = 1,
            startCommand = null,
            onBack = {},
            onSubjectClicked = { a, b -> },
            navigateToDetail = {},
            navigateToHome = {},
        )
    }
}

@Preview(
    name = "Light",
    uiMode = UI_MODE_NIGHT_NO
)
@Preview(
    name = "Dark",
    uiMode = UI_MODE_NIGHT_YES
)
@Composable
private fun Preview1() {
    // Same data as Preview, but with subjectId 0 and a startCommand, which sends OnCreate down the
    // home path instead of loading.
    val typeToken = object : TypeToken<ArrayList<FaqSubjectModel>>() {}.type
    val state = FaqSubListViewModel.ScreenState(
        result = GsonBuilder().disableHtmlEscaping().create().fromJson<ArrayList<FaqSubjectModel>>(
            """[{"id":1,"title":"title","description":"description","rate":5,"hasChildren":false,"articleId":123,"rawId": "123"},{"id":2,"title":"title","description":"description","rate":5,"hasChildren":true,"articleId":123,"rawId": "123"}]""",
            typeToken
        ),
        isLoading = false
    )

    TestTheme {
        FaqSubListScreen(
            viewModel = mockk<FaqSubListViewModel>(relaxed = true) {
                every { this@mockk.state } returns MutableStateFlow(state)
            },
            title = "عنوان نمونه",
            model = viewModel(),
            subjectId = 0,
            startCommand = "startCommand",
            onBack = {},
            onSubjectClicked = { a, b -> },
            navigateToDetail = {},
            navigateToHome = {},
        )
    }
}

@Preview(
    name = "Light",
    uiMode = UI_MODE_NIGHT_NO
)
@Preview(
    name = "Dark",
    uiMode = UI_MODE_NIGHT_YES
)
@Composable
private fun PreviewLoading() {
    // isLoading is true, so ContentSection shows only the progress view and a blank title, even
    // though a result list is present.
    val typeToken = object : TypeToken<ArrayList<FaqSubjectModel>>() {}.type
    val state = FaqSubListViewModel.ScreenState(
        result = GsonBuilder().disableHtmlEscaping().create().fromJson<ArrayList<FaqSubjectModel>>(
            """[{"id":1,"title":"title","description":"description","rate":5,"hasChildren":false,"articleId":123,"rawId": "123"},{"id":2,"title":"title","description":"description","rate":5,"hasChildren":true,"articleId":123,"rawId": "123"}]""",
            typeToken
        ),
        isLoading = true
    )

    TestTheme {
        FaqSubListScreen(
            viewModel = mockk<FaqSubListViewModel>(relaxed = true) {
                every { this@mockk.state } returns MutableStateFlow(state)
            },
            title = "عنوان نمونه",
            model = viewModel(),
            subjectId = 0,
            startCommand = "startCommand",
            onBack = {},
            onSubjectClicked = { a, b -> },
            navigateToDetail = {},
            navigateToHome = {},
        )
    }
}

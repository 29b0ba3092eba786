/*
 * Renders the self-declaration preview page in Compose. The entry composable starts the category
 * load, then passes the category state, the stored user profile and the confirm state to
 * ContentSection. ContentSection draws either the category list with a confirm button or a
 * progress/retry indicator. Tapping a category and a successful confirmation both navigate to the
 * same preview fragment destination: the first passes the tapped index through
 * navigateToPreviewWithFlag, the second passes only the ids through navigateToPreview. Two
 * saveable flags in the entry composable stop the load and the navigation from firing twice.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.components.SelfDeclarationPreviewCategory
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.components.SelfDeclarationPreviewCategoryProfile
import com.evridor.wepod.presentation.screens.validation.viewmodel.ConfirmSelfDeclarationViewModel
import com.evridor.wepod.presentation.screens.validation.viewmodel.SelfDeclarationDynamicComponentCreatorViewModel
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.view.fragments.validation.selfdeclaration.preview.PreviewFragmentArgs

/**
 * Screen : Validation > Self Declaration > Preview Page
 * It gets categories and their components from [SelfDeclarationDynamicComponentCreatorViewModel]
 * and confirms them through [ConfirmSelfDeclarationViewModel].
 *
 */

@Composable
fun ValidationSelfDeclarationPreviewScreen(
    isDarkTheme: Boolean = androidx.compose.foundation.isSystemInDarkTheme(),
    ids:IntArray,
    model: SelfDeclarationDynamicComponentCreatorViewModel = viewModel<SelfDeclarationDynamicComponentCreatorViewModel>(),
    confirmModel: ConfirmSelfDeclarationViewModel = viewModel<ConfirmSelfDeclarationViewModel>()
) {
    // Captured during composition because the effect below needs a Context to navigate.
    val context = androidx.compose.ui.platform.LocalContext.current
    // Saved across configuration changes. It starts true, so the first composition triggers the
    // load. After the activity is recreated it comes back as false, so the load is not issued
    // again.
    val freshLoad = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(true) }

    // Keyed on the flag value, so the effect restarts when the flag turns false. On that restart
    // the if guard makes it do nothing.
    androidx.compose.runtime.LaunchedEffect(freshLoad.value) {
        if (freshLoad.value) {
            // The initial load passes false, while the retry path further down passes true.
            model.call(false)
            // Cleared only after the load has been requested, because changing this key restarts
            // the effect.
            freshLoad.value = false
        }
    }

    // Set when the user presses confirm and cleared once navigation has happened.
    val confirmRequested = androidx.compose.runtime.saveable.rememberSaveable { mutableStateOf(false) }

    // Runs on first composition and again whenever the confirm state object changes. Navigation
    // fires only for a confirmation requested from this screen instance.
    androidx.compose.runtime.LaunchedEffect(confirmModel.state) {
        // Both conditions are required. Suppose the confirm state already holds SUCCESS when the
        // screen is entered but confirm was never pressed here: confirmRequested is false, so
        // nothing happens.
        if (confirmRequested.value && confirmModel.state.status == com.evridor.wepod.presentation.util.CallStatus.SUCCESS) {
            // Reset before navigating so that a later restart of this effect with SUCCESS still
            // set does not navigate a second time.
            confirmRequested.value = false
            navigateToPreview(context, ids)
        }
    }

    // The profile is read from UserProfileStore on every recomposition of this function, not
    // remembered.
    ContentSection(
        isDarkTheme = isDarkTheme,
        model        = com.evridor.wepod.common.util.UserProfileStore.getProfile(),
        ids          = ids,
        screenState  = model.state,
        onRetry      = { model.call(true) },
        confirmState = confirmModel.state,
        onConfirm    = {
            confirmRequested.value = true
            confirmModel.call(true)
        },
    )
}

/**
 * Stateless drawing of the page: every input comes in as a value or a callback. Any category
 * status other than SUCCESS shows the progress bar with that status and the retry callback.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = androidx.compose.foundation.isSystemInDarkTheme(),
    model: com.evridor.wepod.data.model.UserProfileModel,
    ids: IntArray?,
    screenState: SelfDeclarationDynamicComponentCreatorViewModel.ScreenState,
    onRetry: () -> Unit,
    confirmState: ConfirmSelfDeclarationViewModel.ScreenState,
    onConfirm: () -> Unit,
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    Scaffold(
        topBar = { topBar() },
        backgroundColor = ThemeColors.screenBackground(MaterialTheme.colors),
        content = {
            if (screenState.status == CallStatus.SUCCESS) {
                // The list gets weight(1f, fill = false), so it is only as tall as its items but
                // never taller than the space left above the button. This keeps the confirm button
                // pinned at the bottom.
                Column(modifier = Modifier.fillMaxSize()) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f, fill = false),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End,
                    ) {
                        // A null result is drawn as an empty list. In that case there is no index
                        // 0, so the title, description and profile card are not shown either; only
                        // the confirm button remains.
                        itemsIndexed(screenState.result ?: ArrayList()) { index, category ->
                            if (index == 0) {
                                // The headings are emitted inside the first item rather than as
                                // separate items, so they scroll together with the first category.
                                Text(
                                    text = stringResource(com.evridor.wepod.R.string.fill_information),
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 16.dp),
                                    color = ThemeColors.titleText(MaterialTheme.colors),
                                    style = MaterialTheme.typography.h3
                                )
                                Text(
                                    text = stringResource(com.evridor.wepod.R.string.self_declaration_preview_description),
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .padding(top = 6.dp, bottom = 8.dp),
                                    color = ThemeColors.descriptionText(MaterialTheme.colors),
                                    style = MaterialTheme.typography.body1,
                                    textAlign = TextAlign.Justify,
                                )
                                // The profile card is drawn in preview mode, and only once above
                                // the first category.
                                SelfDeclarationPreviewCategoryProfile(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .fillMaxWidth()
                                        .padding(top = 16.dp, bottom = 8.dp),
                                    isDarkTheme = isDarkTheme,
                                    isPreview = true,
                                    model = model,
                                )
                            }
                            // The last category gets 16dp bottom padding and the others 8dp. For
                            // example, with 3 categories, index 2 gets 16dp while indices 0 and 1
                            // get 8dp. Categories are disabled only while the confirm status is
                            // NOTHING or FAILURE. A tap navigates with the ids and the tapped
                            // index.
                            SelfDeclarationPreviewCategory(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth()
                                    .padding(
                                        top    = 8.dp,
                                        bottom = if (index == (screenState.result?.size ?: 0) - 1) 16.dp else 8.dp,
                                    ),
                                isDarkTheme = isDarkTheme,
                                isDisabled = confirmState.status == CallStatus.NOTHING
                                        || confirmState.status == CallStatus.FAILURE,
                                category = category,
                                onClick = {
                                    navigateToPreviewWithFlag(context, ids, index)
                                }
                            )
                        }
                    }
                    // While confirm is LOADING, the button shows the please-wait text and is
                    // disabled, which blocks repeated confirm calls. Otherwise, onConfirm sets
                    // confirmRequested before calling the confirm view model.
                    ButtonSimple(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        text = if (confirmState.status == CallStatus.LOADING)
                            stringResource(AppStrings.please_wait)
                        else stringResource(AppStrings.confirm),
                        textStyle = MaterialTheme.typography.h3,
                        elevation = 0.dp,
                        onClick = { onConfirm() },
                        enabled = (confirmState.status != CallStatus.LOADING)
                    )
                }
            } else {
                // Fallback branch for every category status except SUCCESS.
                Box(
                    Modifier
                        .fillMaxSize(), contentAlignment = Alignment.TopStart
                ) {
                    // Centered inside the box even though the box's default alignment is TopStart.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = screenState.status,
                        onRetry = onRetry,
                    )
                }
            }
        }
    )
}

/**
 * IDE preview that builds the page from mock JSON assets instead of the view models. It passes no
 * ids and a NOTHING confirm state, so the categories render disabled.
 */
@androidx.compose.ui.tooling.preview.Preview(showBackground = true)
@Composable
private fun Preview() {
    val context = androidx.compose.ui.platform.LocalContext.current
    // The TypeToken keeps the generic element type, so Gson can build an ArrayList of
    // SelfDeclarationCategoryResponse rather than a raw list.
    val listType = object : com.google.gson.reflect.TypeToken<java.util.ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val categories: ArrayList<SelfDeclarationCategoryResponse> =
        com.google.gson.Gson()
            .fromJson(
                context.assets?.let {
                    // If context.assets is null, the let block is skipped and fromJson receives
                    // null instead of JSON text.
                    com.evridor.wepod.common.util.AssetJsonReader.read(it, "mock/form_creator_component_list1.json")
                },
                listType
            )
    // Deserialized straight into UserProfileModel by class, because this type is not generic.
    val userProfile = com.google.gson.Gson()
        .fromJson(
            context.assets?.let {
                com.evridor.wepod.common.util.AssetJsonReader.read(it, "mock/get_profile_mock.json")
            },
            com.evridor.wepod.data.model.UserProfileModel::class.java
        )
    WepodTheme(darkTheme = true) {
        Box(
            Modifier
                .fillMaxSize(), contentAlignment = Alignment.TopStart
        ) {
            // The ScreenState is built directly with SUCCESS, so the list branch is the one
            // previewed.
            ContentSection(
                isDarkTheme = false,
                model = userProfile,
                ids = null,
                screenState = SelfDeclarationDynamicComponentCreatorViewModel.ScreenState(
                    categories,
                    CallStatus.SUCCESS
                ),
                onRetry = {},
                confirmState = ConfirmSelfDeclarationViewModel.ScreenState(Any(), CallStatus.NOTHING),
                onConfirm = {},
            )
        }
    }
}

/**
 * Opens the preview fragment for one category: the ids, a true flag and the tapped index go into
 * PreviewFragmentArgs.createWithFlag.
 */
private fun navigateToPreviewWithFlag(context: android.content.Context, ids: IntArray?, index: Int) {
    com.evridor.wepod.presentation.util.FragmentNavigator.navigate(
        context,
        com.evridor.wepod.R.id.validationSelfDeclarationPreviewFragment,
        PreviewFragmentArgs.createWithFlag(ids, true, index)
    )
}

/**
 * Opens the same preview fragment destination with only the ids; called after a requested
 * confirmation reports SUCCESS.
 */
private fun navigateToPreview(context: android.content.Context, ids: IntArray?) {
    com.evridor.wepod.presentation.util.FragmentNavigator.navigate(
        context,
        com.evridor.wepod.R.id.validationSelfDeclarationPreviewFragment,
        PreviewFragmentArgs.create(ids)
    )
}

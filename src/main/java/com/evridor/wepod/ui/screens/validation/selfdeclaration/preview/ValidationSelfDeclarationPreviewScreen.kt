/*
 * Builds a Compose screen that previews the self-declaration categories under the user's profile,
 * with a confirm button at the bottom. The public screen composable starts a one-time category
 * fetch and watches the confirm state, then passes both view-model states and their callbacks into
 * a stateless ContentSection. ContentSection draws the list and button only when the category
 * status is SUCCESS; otherwise it shows a progress bar with retry. Tapping a category opens the
 * preview fragment destination with that category's index. A confirmation that succeeds after the
 * user pressed confirm opens the same destination with only the ids.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.preview

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.validation.selfdeclaration.components.SelfDeclarationPreviewCategory
import com.evridor.wepod.ui.screens.validation.selfdeclaration.components.selfDeclarationPreviewCategoryProfile
import com.evridor.wepod.ui.screens.validation.viewmodel.ConfirmSelfDeclarationViewModel
import com.evridor.wepod.ui.screens.validation.viewmodel.SelfDeclarationDynamicComponentCreatorViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.validation.selfdeclaration.preview.ValidationSelfDeclarationPreviewArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Holds the screen's state and passes it into ContentSection. The ids are never read here, only
 * forwarded unchanged to both navigation helpers.
 */
@Composable
fun ValidationSelfDeclarationPreviewScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    ids: IntArray?,
    viewModel: SelfDeclarationDynamicComponentCreatorViewModel = viewModel(),
    confirmViewModel: ConfirmSelfDeclarationViewModel = viewModel()
) {
    val context = LocalContext.current
    // Categories are loaded only once, on the first composition
    val saved = rememberSaveable { mutableStateOf(true) }
    // The effect is keyed on the flag's value, so it restarts when the flag becomes false, and the
    // if inside skips the fetch. Because rememberSaveable restores false after recreation,
    // categories are not fetched again.
    LaunchedEffect(isSavedFlagSet(saved)) {
        if (isSavedFlagSet(saved)) {
            // The initial load passes false, while the retry callback passed to ContentSection
            // passes true.
            viewModel.fetchCategories(false)
            updateSavedFlag(saved, false)
        }
    }

    // Set when the user presses confirm and cleared once navigation has happened.
    val confirmRequested = rememberSaveable { mutableStateOf(false) }

    // This reruns whenever a new confirm state object arrives. Only a SUCCESS of a confirmation
    // requested from this screen instance navigates, passing the same ids this screen received.
    LaunchedEffect(confirmViewModel.state) {
        // Without the confirmRequested check, a SUCCESS state already held by the view model when
        // this screen appears would navigate away at once.
        if (confirmRequested.value && confirmViewModel.state.status == CallStatus.SUCCESS) {
            // The flag is cleared before navigating. Otherwise the saved true value, restored
            // together with the same SUCCESS state after recreation, would navigate a second time.
            confirmRequested.value = false
            openPreview(context, ids)
        }
    }

    // The profile is read from UserProfileHolder on each recomposition and may be null.
    // ContentSection hands it on as it is.
    ContentSection(
        isDarkTheme,
        UserProfileHolder.profile,
        ids,
        viewModel.state,
        { viewModel.fetchCategories(true) },
        confirmViewModel.state,
        {
            // The flag is set before the call, so any state the call publishes is checked with the
            // flag already true.
            confirmRequested.value = true
            confirmViewModel.confirmSelfDeclaration(true)
        }
    )
}

/**
 * Draws only from its arguments and sends user actions back through the lambdas. Navigation for
 * category taps is the only side effect it starts itself.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    model: UserProfileModel?,
    ids: IntArray?,
    state: SelfDeclarationDynamicComponentCreatorViewModel.SelfDeclarationScreenState,
    onRetry: () -> Unit,
    confirmState: ConfirmSelfDeclarationViewModel.ConfirmState,
    onConfirm: () -> Unit,
) {
    val context = LocalContext.current
    Scaffold(topBar = {}, backgroundColor = backgroundColor(MaterialTheme.colors)) {
        // Every status other than SUCCESS, such as loading or failure, falls through to the
        // progress bar branch.
        if (state.status == CallStatus.SUCCESS) {
            Column(modifier = Modifier.fillMaxSize()) {
                // A null item list becomes empty, and the LazyColumn then shows nothing at all.
                // The title, description and profile card are emitted inside the first item, so
                // they disappear too.
                val list = state.items.orEmpty()
                // weight(1f) gives the list the height left over in the Column, which keeps
                // ButtonSimple pinned below it.
                LazyColumn(
                    Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // The header is drawn inside item 0 rather than as a separate item, so the
                    // indices passed to openPreviewWithIndex match positions in list.
                    itemsIndexed(list) { index, response ->
                        if (index == 0) {
                            Text(
                                text = stringResource(R.string.fill_information),
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 16.dp),
                                color = primaryTextColor(MaterialTheme.colors),
                                style = MaterialTheme.typography.h3
                            )
                            Text(
                                text = stringResource(R.string.self_declaration_preview_description),
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 6.dp, bottom = 8.dp),
                                color = secondaryTextColor(MaterialTheme.colors),
                                style = MaterialTheme.typography.body1,
                                textAlign = TextAlign.Justify,
                            )
                            selfDeclarationPreviewCategoryProfile(
                                model = model,
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .fillMaxWidth()
                                    .padding(top = 16.dp, bottom = 8.dp),
                                isRTL = true,
                                isDarkTheme = isDarkTheme,
                            )
                        }

                        // Categories can be tapped only while no confirmation has run or after one
                        // failed. During LOADING and after SUCCESS they are disabled.
                        val isEnabled =
                            confirmState.status == CallStatus.NOTHING || confirmState.status == CallStatus.FAILURE
                        // Only the last row gets 16dp of bottom padding. In a 3-item list, index 2
                        // gets 16dp and indices 0 and 1 get 8dp.
                        SelfDeclarationPreviewCategory(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth()
                                .padding(
                                    top = 8.dp, bottom =
                                    if (index == list.size - 1) 16.dp
                                    else 8.dp,
                                ),
                            enabled = isEnabled, data = response, isDarkTheme = isDarkTheme,
                            onClick = {
                                openPreviewWithIndex(context, ids, index)
                            },
                        )
                    }
                }

                // The button is disabled only during LOADING, so after a SUCCESS or FAILURE it can
                // be pressed again. Each press sets confirmRequested and calls confirm once more.
                ButtonSimple(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    text = if (confirmState.status == CallStatus.LOADING) stringResource(R.string.please_wait)
                    else stringResource(R.string.confirm),
                    textStyle = MaterialTheme.typography.h3,
                    cornerRadius = 0.dp,
                    onClick = onConfirm,
                    enabled = confirmState.status != CallStatus.LOADING
                )
            }
        } else {
            // The Box aligns children to the top start, but the progress bar overrides this with
            // its own center alignment.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status = state.status,
                    onRetry = onRetry
                )
            }
        }

    }
}

/**
 * Renders ContentSection in the IDE from mock JSON assets, with a SUCCESS category state and a
 * NOTHING confirm state so that the list and button are visible.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun Preview() {
    val context = LocalContext.current
    // A TypeToken subclass keeps the ArrayList element type that Gson needs, which a plain class
    // literal would lose to erasure.
    val type = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type
    val categories: ArrayList<SelfDeclarationCategoryResponse> = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/form_creator_component_list1.json") },
        type
    )

    // The profile is parsed from a separate mock asset into UserProfileModel.
    var profileModel = Gson().fromJson(
        context.assets?.let { AssetReader.readAsset(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )
    WepodTheme(darkTheme = true) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            ContentSection(
                isDarkTheme = false,
                model = profileModel,
                ids = null,
                state = SelfDeclarationDynamicComponentCreatorViewModel.SelfDeclarationScreenState(
                    categories,
                    CallStatus.SUCCESS
                ),
                onRetry = {},
                confirmState = ConfirmSelfDeclarationViewModel.ConfirmState(
                    requestConfirm = Any(),
                    status = CallStatus.NOTHING
                ),
                onConfirm = {},
            )
        }
    }
}

/**
 * Reads the first-load flag that guards the category fetch.
 */
private fun isSavedFlagSet(state: MutableState<Boolean>): Boolean = state.value

/**
 * Writes the first-load flag. The screen sets it to false after starting the fetch.
 */
private fun updateSavedFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Navigates to the preview fragment destination with the same ids, a true flag and the tapped
 * category's list index.
 */
private fun openPreviewWithIndex(context: Context, ids: IntArray?, index: Int) {
    NavigationHelper.navigate(
        context,
        R.id.validationSelfDeclarationPreviewFragment,
        ValidationSelfDeclarationPreviewArgs.createWithIndex(ids, true, index),
    )
}

/**
 * Navigates to the same destination as openPreviewWithIndex, but the args are built from the ids
 * alone.
 */
private fun openPreview(context: Context, ids: IntArray?) {
    NavigationHelper.navigate(
        context,
        R.id.validationSelfDeclarationPreviewFragment,
        ValidationSelfDeclarationPreviewArgs.create(ids),
    )
}

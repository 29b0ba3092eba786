/*
 * Runs a multi-step self-declaration form. It loads the categories, picks a starting category,
 * lets the user fill it in and registers it, then moves on, goes back or navigates away depending
 * on the result. Three LaunchedEffects react to view-model state in turn: the inquiry state
 * triggers a reset and a fetch, the fetched categories set the rejected flag and the starting
 * index, and each register result either advances, pops back, navigates to the form fragment or
 * marks errors. ContentSection only renders the state and callbacks it is given, and Preview feeds
 * it parsed mock assets.
 */
package com.evridor.wepod.ui.screens.validation.selfdeclaration.form

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.model.response.SelfDeclarationComponent
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.UserProfileHolder
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.screens.validation.enums.SelfDeclarationValidationState
import com.evridor.wepod.ui.screens.validation.selfdeclaration.components.SelfDeclarationFormButtons
import com.evridor.wepod.ui.screens.validation.viewmodel.RegisterSelfDeclarationViewModel
import com.evridor.wepod.ui.screens.validation.viewmodel.SelfDeclarationDynamicComponentCreatorViewModel
import com.evridor.wepod.ui.screens.validation.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.validation.selfdeclaration.form.AppIds
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evridor.wepod.ui.screens.validation.selfdeclaration.components.roadMapWidget as roadMap
import selfdeclaration.SelfDeclarationJsonMapper

/**
 * Packs ids into a bundle with AppIds.toBundle and navigates to the form fragment destination; the
 * register handler calls this when no further category is left to fill.
 */
private fun navigateToSelfDeclarationFormFragment(context: Context, ids: IntArray) {
    NavigationHelper.navigate(
        context,
        IdRes.validationSelfDeclarationFormFragment,
        AppIds.toBundle(ids)
    )
}

/**
 * Renders ContentSection in dark theme with categories and a profile parsed from mock asset JSON,
 * starting at category 0, with every callback a no-op.
 */
@Composable
private fun Preview(
) {

    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic ArrayList element type, which Gson needs
    // to build typed SelfDeclarationCategoryResponse items instead of untyped maps.
    val type = object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>?>() {}.type

    val categories: ArrayList<SelfDeclarationCategoryResponse> = Gson()
        .fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/form_creator_component_list1.json") },
            type
        )


    val userProfileModel =
        Gson().fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/get_profile_mock.json") },
            UserProfileModel::class.java
        )

    WepodTheme(darkTheme = true) {
        Box(modifier = Modifier.fillMaxSize()) {
            // categories[0] below requires the mock list to contain at least one entry.
            ContentSection(dynamicState = SelfDeclarationDynamicComponentCreatorViewModel.SelfDeclarationScreenState(
                status = CallStatus.SUCCESS,
                items = categories,
            ),
                formState = ValidationSelfDeclarationFormGeneratorViewModel.FormScreenState(
                    category = categories[0],
                    currentIndex = 0
                ),
                registerState = RegisterSelfDeclarationViewModel.RegisterScreenState(
                    status = CallStatus.SUCCESS
                ),
                onComponentSelected = {},
                model = userProfileModel,
                isRegisterFailed = false,
                isReadOnly = false,
                onRetryClick = {},
                onNextClick = {},
                onSubmitClick = {},
                onBackClick = {},
                onPreviousClick = {},
                isDarkTheme = true
            )
        }
    }

}

/**
 * Stateless renderer. It shows the road map, the form and the buttons only once categories have
 * loaded and an index is chosen; otherwise it shows a progress bar with retry.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    model: UserProfileModel,
    isRegisterFailed: Boolean,
    isReadOnly: Boolean,
    formState: ValidationSelfDeclarationFormGeneratorViewModel.FormScreenState,
    onComponentSelected: (component: SelfDeclarationComponent) -> Unit,
    registerState: RegisterSelfDeclarationViewModel.RegisterScreenState,
    dynamicState: SelfDeclarationDynamicComponentCreatorViewModel.SelfDeclarationScreenState,
    onRetryClick: () -> Unit,
    onNextClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onBackClick: () -> Unit,
    onPreviousClick: () -> Unit,
) {

    Scaffold(topBar = {}, backgroundColor = backgroundColor(colors = MaterialTheme.colors)) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Both checks are needed because currentIndex stays null from the successful load
            // until the screen's second effect selects a category, and the progress bar covers
            // that gap.
            if (dynamicState.status == CallStatus.SUCCESS && formState.currentIndex != null) {

                // The if above has already required a non-null index, so the elvis fallback to 0
                // only satisfies the nullable type.
                roadMap(
                    modifier = Modifier.fillMaxWidth(),
                    currentIndex = formState.currentIndex ?: 0,
                    scoreLogs = dynamicState.items,
                    isReadOnly = isReadOnly,
                    isRejected = formState.isRejected
                )

                // Inputs are disabled while a register call is LOADING, and locked when the
                // declaration was rejected or the last register attempt failed.
                ValidationSelfDeclarationFormGenerator(
                    model = model,
                    currentIndex = formState.currentIndex,
                    category = formState.category,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .weight(1f)
                        .fillMaxWidth(),
                    onComponentSelected = onComponentSelected,
                    isDarkTheme = isDarkTheme,
                    isLoading = registerState.status == CallStatus.LOADING,
                    isLocked = formState.isRejected || isRegisterFailed
                )

                // isLast example: with 4 items, index 3 is last. If items is null the size counts
                // as 0, so isLast compares against -1 and is false for any real index.
                SelfDeclarationFormButtons(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 16.dp),
                    onNextClick = onNextClick,
                    onSubmitClick = onSubmitClick,
                    onBackClick = onBackClick,
                    onPreviousClick = onPreviousClick,
                    status = registerState.status,
                    isDarkTheme = isDarkTheme,
                    isFirst = formState.currentIndex == 0,
                    isLast = formState.currentIndex == (dynamicState.items?.size
                        ?: 0) - 1,
                    isCompleted = formState.isCompleted,
                    isReadOnly = isReadOnly,
                    isRejected = formState.isRejected
                )

            } else {

                // This branch covers loading, a failed fetch and a loaded list with no selected
                // index; onRetry asks the view model for a fresh category fetch.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {

                    CircularProgressBar(
                        status = dynamicState.status,
                        onRetry = onRetryClick
                    )

                }
            }

        }

    }

}

/**
 * Entry composable. isFixedCategory opens a single category at initialIndex in read-only mode, and
 * a successful register then pops back instead of advancing. ids are only forwarded to the
 * fragment navigation. Each view model defaults to viewModel(), so it comes from the current
 * ViewModelStoreOwner.
 */
@Composable
fun ValidationSelfDeclarationFormScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    ids: IntArray,
    isFixedCategory: Boolean,
    initialIndex: Int,
    inquiryStatusViewModel: ValidationInquiryStatusViewModel = viewModel(),
    screenViewModel: SelfDeclarationDynamicComponentCreatorViewModel = viewModel(),
    generatorViewModel: ValidationSelfDeclarationFormGeneratorViewModel = viewModel(),
    registerViewModel: RegisterSelfDeclarationViewModel = viewModel()
) {

    val context = LocalContext.current
    // rememberSaveable keeps both flags across configuration changes, so a rotation does not reset
    // the form or clear the failed state.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    var isRegisterFailed by rememberSaveable { mutableStateOf(false) }

    // Keyed on the inquiry state, so this reruns whenever that state changes, but the onCreate
    // guard limits the reset and fetch to the first run.
    LaunchedEffect(key1 = inquiryStatusViewModel.state) {

        // Only on the first run after the screen is created
        if (onCreate) {
            onCreate = false
            // Resetting first leaves currentIndex null, which the next effect requires before it
            // picks a starting category.
            generatorViewModel.reset()
            screenViewModel.fetchCategories(isFirstLoad = false)
        }

    }

    // Reruns on every category-state change, but the null-index check lets only the first
    // successful load choose a start. Later updates, such as updateCategory after a register,
    // leave the index alone.
    LaunchedEffect(key1 = screenViewModel.state) {

        if (screenViewModel.state.status == CallStatus.SUCCESS && generatorViewModel.state.currentIndex == null) {
            val inquiryResult = inquiryStatusViewModel.state.result
            // A null inquiry result counts as not rejected; only a state equal to
            // REJECT_SELF_DECLARATION sets the flag.
            val isRejected = inquiryResult?.selfDeclarationValidationState ==
                    SelfDeclarationValidationState.REJECT_SELF_DECLARATION.get()
            generatorViewModel.setRejected(isRejected)

            // A fixed category uses the caller's initialIndex. Otherwise the mapper picks a start
            // from the rejected flag, read back from the generator state just set, and from the
            // loaded items.
            val index = if (isFixedCategory) initialIndex else
                SelfDeclarationJsonMapper.findStartIndex(
                    isRejected = generatorViewModel.state.isRejected,
                    scoreLogs = screenViewModel.state.items
                )

            // Hands the generator a copy() of the item rather than the list's own instance; the
            // list is only updated through updateCategory after a successful register.
            generatorViewModel.selectCategory(
                index,
                screenViewModel.state.items?.get(index)?.copy()
            )
        }

    }

    // Acts only on SUCCESS; a register response whose result is not a success is handled as a
    // failure inside this block.
    LaunchedEffect(key1 = registerViewModel.state) {

        if (registerViewModel.state.status == CallStatus.SUCCESS) {
            val result = registerViewModel.state.result

            // isSuccess is a nullable Boolean, so null is treated as a failure just like false.
            if (result != null && result.isSuccess == true) {
                isRegisterFailed = false
                // Writes the edited category back into the loaded list, so the road map and later
                // index choices see the saved values.
                screenViewModel.updateCategory(generatorViewModel.state.category)

                if (isFixedCategory) {
                    ActivityUtils
                        .findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                } else {
                    val size = screenViewModel.state.items?.size ?: 0
                    val currentIndex = generatorViewModel.state.currentIndex ?: 0

                    // Example: with 5 items, index 2 advances to 3 and index 4 navigates away.
                    // With null items the size is 0, 0 < -1 is false, and the screen navigates.
                    if (currentIndex < size - 1) {
                        // A non-rejected flow steps strictly in order. A rejected flow lets
                        // findNextIndex skip to the next category to revisit, and a null result
                        // means none remain.
                        if (!generatorViewModel.state.isRejected) {
                            generatorViewModel.selectCategory(
                                currentIndex + 1,
                                screenViewModel.state.items?.get(currentIndex + 1)?.copy()
                            )
                        } else {

                            val nextIndex =
                                SelfDeclarationJsonMapper.findNextIndex(
                                    currentIndex = currentIndex,
                                    scoreLogs = screenViewModel.state.items
                                )

                            if (nextIndex != null) {
                                generatorViewModel.selectCategory(
                                    nextIndex,
                                    screenViewModel.state.items?.get(index = nextIndex)?.copy()
                                )
                            } else {
                                navigateToSelfDeclarationFormFragment(context, ids)
                            }
                        }
                    } else {
                        navigateToSelfDeclarationFormFragment(context, ids)
                    }

                }

            } else {
                // Failure sets the flag that ContentSection turns into isLocked, and passes the
                // server's error fields to the generator.
                isRegisterFailed = true
                generatorViewModel.setErrorFields(registerViewModel.state.result?.errorFields)
            }

            // Clearing the register state afterwards changes this effect's key, so the same result
            // is not handled twice.
            registerViewModel.reset()
        }
    }

    ContentSection(
        dynamicState = screenViewModel.state,
        registerState = registerViewModel.state,
        formState = generatorViewModel.state,
        isRegisterFailed = isRegisterFailed,
        onComponentSelected = remember(generatorViewModel) {
            // remember keyed on the view model keeps one function reference across recompositions,
            // so the callback passed down only changes if the view model instance does.
            generatorViewModel::selectComponent
        },
        model = UserProfileHolder.getUserProfile(),
        onRetryClick = { screenViewModel.fetchCategories(isFirstLoad = true) },
        onNextClick = {
            if (generatorViewModel.state.isFormValid) {
                // Both Next and Submit pass fixedCategory = true, whatever isFixedCategory is.
                registerViewModel.call(
                    fixedCategory = true,
                    category = generatorViewModel.state.category
                )
            } else {
                // An invalid form also sets isRegisterFailed, which locks inputs through isLocked;
                // showError computes the errors and its callback shows a dialog listing them, with
                // the icon chosen by theme.
                isRegisterFailed = true
                generatorViewModel.showError(
                    message = context.resources.getString(StringRes.field_is_required),
                    onCalculated = { errors ->

                        DialogHelper.showDialog(
                            text = SelfDeclarationJsonMapper.toErrorText(scoreLogs = errors),
                            icon = if (isDarkTheme) DrawableRes.ic_danger_dark else DrawableRes.ic_danger
                        )

                    }
                )
            }
        },
        onSubmitClick = {
            registerViewModel.call(
                fixedCategory = true,
                category = generatorViewModel.state.category
            )
        },
        onBackClick = {
            ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
        },
        onPreviousClick = {
            val previousIndex = generatorViewModel.state.currentIndex ?: 0

            if (previousIndex > 0) {
                // Steps back one category unless already at 0; a null index is treated as 0, so
                // nothing happens.
                generatorViewModel.selectCategory(
                    previousIndex - 1,
                    screenViewModel.state.items?.get(previousIndex - 1)?.copy()
                )
            }
        },
        isDarkTheme = isDarkTheme,
        isReadOnly = isFixedCategory
    )
}

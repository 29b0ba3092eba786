/*
 * Drives a multi-step self-declaration form in which each step edits one category from a list
 * loaded by the dynamic component creator view model. The first effect resets the form and
 * requests the category list once. When the list arrives, the second effect picks the starting
 * category and hands it to the form generator view model. Submit and save send the current
 * category to the register view model, and the third effect reacts to its result by writing the
 * category back, moving to another category, leaving the screen or showing field errors.
 * ContentSection renders only from the states and callbacks passed to it, so the preview can feed
 * it mock data.
 */
package com.evridor.wepod.presentation.screens.validation.selfdeclaration.form

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.common.util.UserProfileStore
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.SelfDeclarationCategoryResponse
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.screens.validation.enums.SelfDeclarationValidationState
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.components.SelfDeclarationFormButtons
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.components.roadMapWidget
import com.evridor.wepod.presentation.screens.validation.viewmodel.RegisterSelfDeclarationViewModel
import com.evridor.wepod.presentation.screens.validation.viewmodel.SelfDeclarationDynamicComponentCreatorViewModel
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.ContextUtil
import com.evridor.wepod.presentation.util.DialogUtil
import com.evridor.wepod.presentation.util.FragmentNavigator
import com.evridor.wepod.view.fragments.validation.selfdeclaration.form.ValidationSelfDeclarationFormFragmentDirections
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import util.RegexUtils

/**
 * A Composable function that represents the Validation Self Declaration Form Screen in the application.
 *
 * This function displays various UI components for the Validation Self Declaration Form,
 * including a RoadMap widget, Form generator, and Form buttons.
 * It responds to state changes and user actions and triggers corresponding callback functions.
 *
 * @param isDark Boolean flag indicating whether the dark theme is used.
 * @param navArgs Arguments passed on when navigating to the next form screen.
 * @param is24Btn When true, the category at [index] is edited and the screen is closed after a successful save.
 * @param index Category position that is shown when [is24Btn] is true.
 */
@Composable
fun ValidationSelfDeclarationFormScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    navArgs: IntArray?,
    is24Btn: Boolean,
    index: Int,
    selfDeclarationModelState: ValidationInquiryStatusViewModel = viewModel(),
    selfDeclarationDynamicCreatorViewModel: SelfDeclarationDynamicComponentCreatorViewModel = viewModel(),
    formGeneratorViewModel: ValidationSelfDeclarationFormGeneratorViewModel = viewModel(),
    registerSelfDeclarationViewModel: RegisterSelfDeclarationViewModel = viewModel(),
) {
    val context = LocalContext.current
    // Saved across recreation with rememberSaveable, so the one-time reset and list request below
    // are not repeated after a configuration change.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Set when a register call or local validation fails and passed down as forceShowError; only a
    // successful register clears it again.
    var isRegisterFailed by rememberSaveable { mutableStateOf(false) }

    // The effect is keyed on the inquiry state, so it may run again whenever that state changes,
    // but the onCreate guard lets its body run only on the first pass.
    LaunchedEffect(key1 = selfDeclarationModelState.state) {
        if (onCreate) {
            onCreate = false
            formGeneratorViewModel.reset()
            // onRetry issues the same request with true instead of false.
            selfDeclarationDynamicCreatorViewModel.call(false)
        }
    }

    // Acts only while no category is selected yet, so later changes to the creator state, such as
    // after updateCategory, do not send the user back to the starting category.
    LaunchedEffect(key1 = selfDeclarationDynamicCreatorViewModel.state) {
        if (
            selfDeclarationDynamicCreatorViewModel.state.status == CallStatus.SUCCESS &&
            formGeneratorViewModel.state.selectedPosition == null
        ) {
            // The rejected flag must be set before the position is chosen, because findFirstIndex
            // below reads it from the form state.
            formGeneratorViewModel.setRejected(
                selfDeclarationModelState.state.result
                    ?.selfDeclarationValidationState ==
                    SelfDeclarationValidationState
                        .REJECT_SELF_DECLARATION
                        .get()
            )

            // When is24Btn is true the caller's index is used as given; otherwise findFirstIndex
            // chooses the start from the rejected flag and the category list. Either way the
            // position must be a valid index into the result list, because get(position) is called
            // on it.
            val position =
                if (is24Btn) {
                    index
                } else {
                    RegexUtils.findFirstIndex(
                        isRejected = formGeneratorViewModel.state.rejected,
                        categoryList = selfDeclarationDynamicCreatorViewModel.state.result,
                    )
                }

            // The form receives a copy() of the list entry rather than the entry itself; the
            // edited category goes back to the creator view model only through updateCategory
            // after a successful register.
            formGeneratorViewModel.loadCategory(
                position,
                selfDeclarationDynamicCreatorViewModel
                    .state
                    .result
                    ?.get(position)
                    ?.copy(),
            )
        }
    }

    // Nothing happens for statuses other than SUCCESS; a SUCCESS status whose isSuccess is not
    // true, including a null result, is handled as a failed register.
    LaunchedEffect(key1 = registerSelfDeclarationViewModel.state) {
        if (registerSelfDeclarationViewModel.state.status == CallStatus.SUCCESS) {
            if (registerSelfDeclarationViewModel.state.result?.isSuccess == true) {
                isRegisterFailed = false
                // Hands the edited category from the form state back to the creator view model
                // before any navigation or loading of the next category.
                selfDeclarationDynamicCreatorViewModel.updateCategory(formGeneratorViewModel.state.category)
                if (is24Btn) {
                    // In the single-category edit mode a successful save closes the screen through
                    // the activity's back dispatcher.
                    ContextUtil.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                } else {
                    // Checks whether a later category exists. With three categories, position 1
                    // gives 1 < 2 and moves on, while position 2 gives 2 < 2 and falls to the
                    // navigation below. A null list gives a size of 0 and a limit of -1, so the
                    // flow navigates.
                    if ((formGeneratorViewModel.state.selectedPosition ?: 0) <
                        ((selfDeclarationDynamicCreatorViewModel.state.result?.size ?: 0) - 1)
                    ) {
                        // Without a rejection the user walks every category in order, loading
                        // position + 1.
                        if (!formGeneratorViewModel.state.rejected) {
                            formGeneratorViewModel.loadCategory(
                                (formGeneratorViewModel.state.selectedPosition ?: 0) + 1,
                                selfDeclarationDynamicCreatorViewModel
                                    .state
                                    .result
                                    ?.get((formGeneratorViewModel.state.selectedPosition ?: 0) + 1),
                            )
                        } else {
                            // After a rejection only the categories chosen by findNextIndex are
                            // revisited, searching from the current position. A null result means
                            // none remain, and the flow navigates on just as it does after the
                            // last category.
                            val position =
                                formGeneratorViewModel.state.selectedPosition ?: 0
                            val nextPosition =
                                RegexUtils.findNextIndex(
                                    position,
                                    selfDeclarationDynamicCreatorViewModel.state.result,
                                )
                            if (nextPosition != null) {
                                formGeneratorViewModel.loadCategory(
                                    nextPosition,
                                    selfDeclarationDynamicCreatorViewModel.state
                                        .result
                                        ?.get(nextPosition),
                                )
                            } else {
                                // navArgs is passed unchanged to the form fragment destination
                                // through toArgs.
                                FragmentNavigator.navigate(
                                    view = context,
                                    resId = R.id.validationSelfDeclarationFormFragment,
                                    args =
                                        ValidationSelfDeclarationFormFragmentDirections
                                            .toArgs(navArgs),
                                )
                            }
                        }
                    } else {
                        FragmentNavigator.navigate(
                            view = context,
                            resId = R.id.validationSelfDeclarationFormFragment,
                            args =
                                ValidationSelfDeclarationFormFragmentDirections
                                    .toArgs(navArgs),
                        )
                    }
                }
            } else {
                // Field errors from the response are pushed into the form so they can be shown; a
                // null result passes null errorFields.
                isRegisterFailed = true
                formGeneratorViewModel.applyInvalidFields(
                    registerSelfDeclarationViewModel.state.result?.errorFields,
                )
            }
            // Runs after both outcomes inside the SUCCESS branch, so a handled register result is
            // cleared before the next call.
            registerSelfDeclarationViewModel.reset()
        }
    }

    ContentSection(
        isDark = isDark,
        userProfile = UserProfileStore.getProfile(),
        selfDeclarationDynamicCreatorScreenState = selfDeclarationDynamicCreatorViewModel.state,
        selfDeclarationModelScreenState = registerSelfDeclarationViewModel.state,
        forceShowError = isRegisterFailed,
        is24Btn = is24Btn,
        formGeneratorScreenState = formGeneratorViewModel.state,
        setComponent = { component -> formGeneratorViewModel.updateComponent(component) },
        onRetry = { selfDeclarationDynamicCreatorViewModel.call(true) },
        onSubmitClick = {
            if (formGeneratorViewModel.state.validated) {
                // Only a form whose state is validated is sent to the register view model; both
                // submit and save pass isSilent as true.
                registerSelfDeclarationViewModel.call(
                    isSilent = true,
                    category = formGeneratorViewModel.state.category,
                )
            } else {
                // Local validation failed. Errors are forced on, submitErrors receives the
                // required-field text, and its callback gets the collected messages, which are
                // joined into one string and shown in a dialog whose icon follows isDark.
                isRegisterFailed = true
                formGeneratorViewModel.submitErrors(
                    context.resources.getString(R.string.field_is_required),
                ) { errorMessages ->
                    DialogUtil.showDialog(
                        message = RegexUtils.joinErrorMessages(errorMessages),
                        icon = if (isDark) R.drawable.ic_danger_dark else R.drawable.ic_danger,
                    )
                }
            }
        },
        onSaveClick = {
            registerSelfDeclarationViewModel.call(
                isSilent = true,
                category = formGeneratorViewModel.state.category,
            )
        },
        onBackPress = {
            ContextUtil.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
        },
        onPreviousClick = {
            val position = (formGeneratorViewModel.state.selectedPosition ?: 0) - 1
            if (position >= 0) {
                // With selectedPosition null the position is -1, and at position 0 it is also -1,
                // so nothing loads in either case. This load passes the list entry itself, not a
                // copy().
                formGeneratorViewModel.loadCategory(
                    position,
                    selfDeclarationDynamicCreatorViewModel.state.result?.get(position),
                )
            }
        },
    )
}

/**
 * Renders the content section with mock JSON assets in the dark theme, without any view models.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // A TypeToken keeps the ArrayList element type, which Gson cannot get from a class literal
    // because of type erasure.
    val type =
        object : TypeToken<ArrayList<SelfDeclarationCategoryResponse>>() {}.type

    // AssetJsonReader reads the mock file from the app assets; if assets were null, json would be
    // null.
    val json =
        context.assets?.let { AssetJsonReader.read(it, "mock/form_creator_component_list1.json") }
    val list: ArrayList<SelfDeclarationCategoryResponse> = Gson().fromJson(json, type)

    val profile = context.assets?.let { AssetJsonReader.read(it, "mock/get_profile_mock.json") }
    // The mock profile is parsed straight into UserProfileModel instead of being read from
    // UserProfileStore.
    val userProfile =
        Gson().fromJson(profile, UserProfileModel::class.java)

    WepodTheme(darkTheme = true) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Both states are SUCCESS and selectedPosition is 0, so ContentSection takes its form
            // branch and shows the first mock category instead of the progress bar.
            ContentSection(
                isDark = true,
                userProfile = userProfile,
                forceShowError = false,
                is24Btn = false,
                formGeneratorScreenState =
                    ValidationSelfDeclarationFormGeneratorViewModel.ScreenState(
                        selectedPosition = 0,
                        category = list[0],
                    ),
                setComponent = {},
                selfDeclarationModelScreenState =
                    RegisterSelfDeclarationViewModel.RegisterSelfDeclarationScreenState(
                        status = CallStatus.SUCCESS,
                    ),
                selfDeclarationDynamicCreatorScreenState =
                    SelfDeclarationDynamicComponentCreatorViewModel.ScreenState(
                        list,
                        CallStatus.SUCCESS,
                    ),
                onRetry = {},
                onSubmitClick = {},
                onSaveClick = {},
                onBackPress = {},
                onPreviousClick = {},
            )
        }
    }
}

/**
 * Private composable function responsible for rendering the content section of the Self Declaration Form Screen.
 *
 * @param isDark Boolean indicating whether the dark theme is used.
 * @param userProfile Profile of the current user shown in the form.
 * @param forceShowError Boolean indicating whether to force show errors.
 * @param is24Btn Boolean passed on to the roadmap and the form buttons.
 * @param formGeneratorScreenState State object containing form screen state.
 * @param setComponent Callback for setting a self-declaration component.
 * @param selfDeclarationModelScreenState State object containing self-declaration register state.
 * @param selfDeclarationDynamicCreatorScreenState State object for dynamic category creation.
 * @param onRetry Callback for retrying to load the categories.
 * @param onSubmitClick Callback for submit button click.
 * @param onSaveClick Callback for save button click.
 * @param onBackPress Callback for back button press.
 * @param onPreviousClick Callback for previous button click.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    userProfile: UserProfileModel,
    forceShowError: Boolean,
    is24Btn: Boolean,
    formGeneratorScreenState: ValidationSelfDeclarationFormGeneratorViewModel.ScreenState,
    setComponent: (SelfDeclarationComponent) -> Unit,
    selfDeclarationModelScreenState: RegisterSelfDeclarationViewModel.RegisterSelfDeclarationScreenState,
    selfDeclarationDynamicCreatorScreenState: SelfDeclarationDynamicComponentCreatorViewModel.ScreenState,
    onRetry: () -> Unit,
    onSubmitClick: () -> Unit,
    onSaveClick: () -> Unit,
    onBackPress: () -> Unit,
    onPreviousClick: () -> Unit,
) {
    // A Scaffold with an empty top bar and the theme background; all content sits in one
    // horizontally centered column.
    Scaffold(
        topBar = {},
        backgroundColor = ThemeColors.background(MaterialTheme.colors),
        content = {
            Column(
                Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The form appears only once the list has loaded successfully and a category is
                // selected. Until then, or if loading failed, the progress bar shows the list
                // status and offers onRetry.
                if (selfDeclarationDynamicCreatorScreenState.status == CallStatus.SUCCESS &&
                    formGeneratorScreenState.selectedPosition != null
                ) {
                    // showRoadMap follows is24Btn. The fallback to 0 only satisfies the non-null
                    // parameter, since this branch already requires a selected position.
                    roadMapWidget(
                        modifier = Modifier.fillMaxWidth(),
                        showRoadMap = is24Btn,
                        selfDeclarationRejected = formGeneratorScreenState.rejected,
                        selectedPosition = formGeneratorScreenState.selectedPosition ?: 0,
                        list = selfDeclarationDynamicCreatorScreenState.result,
                    )

                    // weight(1f) lets the form take the space left between the roadmap and the
                    // buttons. The category parameter receives the selected position, and
                    // categoryListEmpty is true when the declaration was rejected or errors are
                    // forced.
                    ValidationSelfDeclarationFormGenerator(
                        modifier =
                            Modifier
                                .padding(horizontal = 16.dp)
                                .weight(1f)
                                .fillMaxWidth(),
                        category = formGeneratorScreenState.selectedPosition,
                        userProfile = userProfile,
                        isLoading = selfDeclarationModelScreenState.status == CallStatus.LOADING,
                        isDark = isDark,
                        categoryListEmpty =
                            formGeneratorScreenState
                                .rejected || forceShowError,
                        componentCreatorCategory = formGeneratorScreenState.category,
                        setComponent = setComponent,
                    )
                    // With three categories isLastPage is true at position 2. A null list gives
                    // -1, so no position is ever the last page.
                    val isFirstPage = formGeneratorScreenState.selectedPosition == 0
                    val isLastPage = formGeneratorScreenState.selectedPosition ==
                        (selfDeclarationDynamicCreatorScreenState.result?.size ?: 0) - 1
                    // The first button is shown only after the form state reports a change, and
                    // the second button follows the register call status.
                    SelfDeclarationFormButtons(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 16.dp),
                        isDark = isDark,
                        secondButtonStatus = selfDeclarationModelScreenState.status,
                        firstButtonVisibility = formGeneratorScreenState.changed,
                        is24btn = is24Btn,
                        selfDeclarationRejected = formGeneratorScreenState.rejected,
                        isFirstPage = isFirstPage,
                        isLastPage = isLastPage,
                        onSubmitClick = onSubmitClick,
                        onSaveClick = onSaveClick,
                        onBackPress = onBackPress,
                        onPreviousClick = onPreviousClick,
                    )
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The progress bar reflects the category list status, and its retry
                        // listener repeats the list request.
                        CircularProgressBar(
                            status = selfDeclarationDynamicCreatorScreenState.status,
                            tryAgainClickListener = onRetry,
                        )
                    }
                }
            }
        },
    )
}

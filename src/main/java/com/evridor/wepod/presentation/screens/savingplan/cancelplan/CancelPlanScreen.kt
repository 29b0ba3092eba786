/*
 * Builds the screen for cancelling a selected saving plan, where the user picks a unit count,
 * ticks an agreement and then opens a confirmation dialog. CancelPlanScreen loads the title and
 * description text, focuses the picker after a short delay, and watches the app state for a
 * SavingPlanCanceled event. When that event arrives it reloads MyPlansViewModel and navigates
 * back. ContentSection holds the picked count, the over-limit flag and the agreement flag, and
 * enables the continue button only when all three allow it. The picked count is passed to
 * ConfirmCancelPlanDialogScreen, which opens once the button sets the dialog flag held by the
 * caller.
 */
package com.evridor.wepod.presentation.screens.savingplan.cancelplan

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import buttons.AppElevatedButton

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.presentation.components.numberpicker.SimpleNumberPicker
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.savingplan.activation.SavingPlanHint
import com.evridor.wepod.presentation.screens.savingplan.components.SavingPlanFeatures
import com.evridor.wepod.presentation.screens.savingplan.components.cancelSavingPlanHint
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.CancelSavingPlanViewModel
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.MyPlansViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.formatAmountText
import com.evridor.core.common.util.OnCreate as onCreate

import kotlinx.coroutines.delay

import com.evridor.wepod.presentation.theme.checkboxCheckedColor
import com.evridor.wepod.presentation.theme.checkboxCheckmarkColor
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary

/**
 * Entry point that wires the view models to ContentSection. It renders nothing while
 * selectedSavingPlan is null, but the focus and event effects below still run in that case.
 */
@Composable
fun CancelPlanScreen(
    viewModel: CancelSavingPlanViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    myPlansViewModel: MyPlansViewModel,
    selectedSavingPlan: MySavingPlanModel?,
    onBackPressed: () -> Unit,
) {
    // The dialog flag lives here and not in ContentSection, which changes it only through the
    // cancelClicked and onDialogDismiss callbacks. Because it uses remember rather than
    // rememberSaveable, an open dialog closes when the activity is recreated.
    var showConfirmDialog by remember { mutableStateOf(false) }
    val appState by appViewModel.appState.collectAsState()
    val landingUrl = ResourceManager.getString(
        ResourceCategories.SAVING_PLAN.get(),
        SavingPlanResource.SAVING_PLAN_LANDING_URL.get()
    )
    val cancelTitle = ResourceManager.getString(
        ResourceCategories.SAVING_PLAN.get(),
        SavingPlanResource.CANCEL_PLAN_TITLE.get()
    )
    val cancelDescription = ResourceManager.getString(
        ResourceCategories.SAVING_PLAN.get(),
        SavingPlanResource.CANCEL_PLAN_DESCRIPTION.get()
    )
    // The same FocusRequester is handed to the number picker, so the startup block can move focus
    // into it.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Focus the unit picker and open the keyboard shortly after the screen appears
    onCreate {
        delay(400)
        focusRequester.requestFocus()
        // The keyboard controller can be null, and in that case focus still moves but the keyboard
        // is not shown.
        keyboardController?.show()
    }

    // Once the cancellation is reported, refresh the plan list and leave the screen
    LaunchedEffect(appState) {
        // The effect restarts on every new appState. getContentIfNotHandled is called only after
        // peekContent shows a SavingPlanCanceled event, so this check leaves events of other kinds
        // alone. A null result from it skips the reload and the back navigation.
        if (appState.event.peekContent() is UiEvent.SavingPlanCanceled &&
            appState.event.getContentIfNotHandled() != null
        ) {
            // The plan list is reloaded before navigating back, so the previous screen reflects
            // the cancellation.
            myPlansViewModel.reload()
            onBackPressed()
        }
    }

    if (selectedSavingPlan != null) {
        ContentSection(
            keyboardController = keyboardController,
            focusRequester = focusRequester,
            landingUrl = landingUrl,
            selectedSavingPlan = selectedSavingPlan,
            cancelTitle = cancelTitle,
            cancelDescription = cancelDescription,
            cancelClicked = { showConfirmDialog = true },
            showConfirmDialog = showConfirmDialog,
            onDialogDismiss = { showConfirmDialog = false },
            viewModel = viewModel,
            appViewModel = appViewModel,
        )
    }
}

/**
 * Lays out the cancel form and owns its input state. landingUrl and initialPickerValue come from
 * the caller, and initialPickerValue only seeds the picker on first composition.
 */
@Composable
@Suppress("LongParameterList")
private fun ContentSection(
    keyboardController: SoftwareKeyboardController? = null,
    focusRequester: FocusRequester,
    initialPickerValue: Int = 0,
    landingUrl: String,
    selectedSavingPlan: MySavingPlanModel,
    cancelTitle: String,
    cancelDescription: String,
    cancelClicked: () -> Unit,
    showConfirmDialog: Boolean = false,
    onDialogDismiss: () -> Unit = {},
    viewModel: CancelSavingPlanViewModel? = null,
    appViewModel: AppViewModel? = null,
) {
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // The picked count, the over-limit flag and the agreement flag all use rememberSaveable, so
    // they survive configuration changes.
    var scrollPickerValue by rememberSaveable { mutableIntStateOf(initialPickerValue) }
    var isOverBlocked by rememberSaveable { mutableStateOf(false) }
    var isAgreed by rememberSaveable { mutableStateOf(false) }
    // Example: with blockedUnitCount 250, picking 300 sets isOverBlocked and disables the button.
    // Picking 0 also disables it, and picking 120 enables it only once isAgreed is true.
    val buttonEnabled = !isOverBlocked && scrollPickerValue > 0 && isAgreed
    // The dialog is composed above the scaffold whenever the flag is set. It receives the current
    // picked count and the possibly null view models as they are.
    if (showConfirmDialog)
        ConfirmCancelPlanDialogScreen(
            viewModel,
            appViewModel,
            selectedSavingPlan,
            scrollPickerValue,
            onDialogDismiss
        )
    ScreenScaffold(
        topBar = {}
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
        ) {
            // The 120 dp bottom padding keeps the scrolling content from ending underneath the
            // agreement row and button, which are overlaid at the bottom of the same Box.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(bottom = 120.dp)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                SavingPlanFeatures(
                    modifier = Modifier.fillMaxWidth(),
                    title = cancelTitle,
                    description = cancelDescription,
                )
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                ) {
                    Text(
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.textPrimary,
                        text = buildAnnotatedString {
                            // The "unit:" label is drawn at titleMedium size inside a labelLarge
                            // text, and an extra space follows it.
                            withStyle(SpanStyle(fontSize = MaterialTheme.typography.titleMedium.fontSize)) {
                                append(stringResource(R.string.unit) + ": ")
                            }
                            append(" ")
                            // unitAmount is divided by 10000000 and followed by the
                            // one_million_unit string before formatting. For an integer unitAmount
                            // of 50000000 the text starts with 5.
                            append(
                                formatAmountText(
                                    "${selectedSavingPlan.unitAmount / 10000000} " +
                                            stringResource(R.string.one_million_unit)
                                )
                            )
                        },
                    )
                    // weight(1f) gives this caption whatever row width the amount text leaves.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.count_unit_title),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.textSecondary,
                    )
                }
                // The third positional argument is the number of digits in blockedUnitCount, so
                // 250 gives 3.
                SimpleNumberPicker(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp),
                    stringResource(R.string.unit),
                    selectedSavingPlan.blockedUnitCount.toString().length,
                    focusRequester,
                    true,
                    isOverBlocked,
                    value = scrollPickerValue,
                    onValueChange = { value: Long ->
                        val newValue = value.toInt()
                        if (newValue != scrollPickerValue) {
                            // State is written only when the Long from the picker, converted to
                            // Int, differs from the current value. The over-limit flag is
                            // recomputed from that same new value.
                            scrollPickerValue = newValue
                            // Choosing exactly blockedUnitCount is allowed; only a larger count
                            // sets the flag.
                            isOverBlocked = scrollPickerValue > selectedSavingPlan.blockedUnitCount
                        }
                    },
                )
                // The hint text is filled with blockedUnitCount converted to a string.
                SavingPlanHint(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                    stringResource(
                        R.string.saving_plan_cancel_hint,
                        selectedSavingPlan.blockedUnitCount.toString()
                    )
                )
                // Receives the over-limit flag, the picked count and the plan, so its content
                // follows every picker change.
                cancelSavingPlanHint(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 32.dp)
                        .padding(horizontal = 16.dp),
                    isOverBlocked,
                    scrollPickerValue,
                    selectedSavingPlan
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping the agreement text toggles the same flag as the checkbox, without a
                    // ripple because indication is null.
                    Text(
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { isAgreed = !isAgreed },
                        text = stringResource(R.string.cancel_plan_agreement_hint),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.textPrimary,
                    )
                    // The value passed to onCheckedChange is ignored and the flag is flipped
                    // instead, matching the text's click handler.
                    Checkbox(
                        checked = isAgreed,
                        onCheckedChange = { _ -> isAgreed = !isAgreed },
                        colors = CheckboxDefaults.colors(
                            checkmarkColor = checkboxCheckmarkColor,
                            checkedColor = checkboxCheckedColor,
                            uncheckedColor = MaterialTheme.colorScheme.textSecondary,
                        )
                    )
                }
                // Pressing continue only sets the caller's dialog flag; the cancellation itself is
                // left to the confirmation dialog.
                AppElevatedButton(
                    borderRadius = 12.dp,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .height(56.dp),
                    style = MaterialTheme.typography.titleLarge,
                    text = stringResource(R.string.continueStr),
                    enabled = buttonEnabled,
                    onClick = { cancelClicked() },
                )
            }
        }
    }
}

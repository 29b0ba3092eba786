/*
 * Shows a screen where the user enters how many blocked units of a saving plan to cancel, ticks an
 * agreement, and continues with that count to the cancel-plan fragment. CancelPlanCalculatorScreen
 * reads the texts and landing URL from ResourceReader, sets up the focus requester and keyboard
 * controller, and turns a chosen count into a FragmentNavigator call. ContentSection owns the
 * count, error and checkbox state, and feeds that state to the number picker, the information
 * section and the continue button. The requester is handed to SimpleNumberPicker, so the delayed
 * focus request in the outer composable lands on that picker's input.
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
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceReader
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.numberpicker.SimpleNumberPicker
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.savingplan.activation.SavingPlanHintSection
import com.evridor.wepod.presentation.screens.savingplan.components.SavingPlanCancelInformationSection
import com.evridor.wepod.presentation.screens.savingplan.components.SavingPlanMessageTag
import com.evridor.wepod.presentation.theme.CheckboxChecked
import com.evridor.wepod.presentation.theme.CheckboxCheckmark
import com.evridor.wepod.presentation.theme.WepodPreviewHolder
import com.evridor.wepod.presentation.theme.b2
import com.evridor.wepod.presentation.theme.t1
import com.evridor.wepod.presentation.theme.t2
import com.evridor.wepod.presentation.util.FragmentNavigator
import com.evridor.wepod.presentation.util.NumberFormatter
import com.evridor.wepod.view.fragments.savingplan.cancelplan.CancelPlanNavigation

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import links.UrlLauncher

@Composable
fun CancelPlanCalculatorScreen(plan: MySavingPlanModel) {
    val context = LocalContext.current

    // Because this flag is saveable, it comes back as false after recreation, such as a rotation,
    // so focus and the keyboard are forced only on the first entry.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    val resources = ResourceCategories.SAVING_PLAN
    // All four lookups use the same category and are not wrapped in remember, so they run again on
    // every recomposition of this composable.
    val savingPlanLandingUrl = ResourceReader.read(resources.get(), SavingPlanResource.SAVING_PLAN_LANDING_URL.get())
    val planConditionTitle = ResourceReader.read(resources.get(), SavingPlanResource.CANCEL_PLAN_TITLE.get())
    val planConditionBody = ResourceReader.read(resources.get(), SavingPlanResource.CANCEL_PLAN_DESCRIPTION.get())

    val focusRequester = remember { FocusRequester() }
    val softwareController = LocalSoftwareKeyboardController.current

    // Focus the number picker and show the keyboard once, after a short delay
    LaunchedEffect(key1 = onCreate) {
        // Setting onCreate to false changes the effect key and restarts the effect, and this check
        // makes that second run do nothing.
        if (onCreate) {
            // The wait lets the picker that receives this requester be composed and laid out
            // before focus is requested.
            delay(400)
            focusRequester.requestFocus()
            // The controller can be null when no keyboard controller is provided, and then only
            // focus is requested.
            softwareController?.show()
            onCreate = false
        }
    }

    // The lambda receives the count confirmed by the continue button and passes it, with the plan,
    // as arguments to cancelPlanFragment.
    ContentSection(
        controller = softwareController,
        requester = focusRequester,
        landingUrl = savingPlanLandingUrl,
        plan = plan,
        title = planConditionTitle,
        description = planConditionBody,
        onNavigate = { unit ->
            FragmentNavigator.navigate(
                context,
                R.id.cancelPlanFragment,
                CancelPlanNavigation.cancelPlanArgs(plan, unit),
            )
        },
    )
}

/**
 * Holds all user input for the screen; initialCount only seeds count on first composition, because
 * rememberSaveable keeps the stored value afterwards.
 */
@Composable
private fun ContentSection(
    controller: SoftwareKeyboardController? = null,
    requester: FocusRequester,
    initialCount: Int = 0,
    landingUrl: String,
    plan: MySavingPlanModel,
    title: String,
    description: String,
    onNavigate: (unit: Int) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val stateScroll = rememberScrollState()
    var count by rememberSaveable { mutableIntStateOf(initialCount) }
    var hasError by rememberSaveable { mutableStateOf(false) }
    var checkboxChecked by rememberSaveable { mutableStateOf(false) }

    // For example, with blockedUnitCount 5, count 3 and the box ticked the button is enabled;
    // count 6 sets hasError and disables it; count 0 disables it even when the box is ticked.
    val isEnabled = !hasError && count > 0 && checkboxChecked

    Scaffold(
        topBar = {
            Toolbar(title = stringResource(R.string.plan_detail),
                rightDrawable = painterResource(id = R.drawable.ic_info),
                rightDrawableOnClick = {
                    coroutineScope.launch {
                        // The keyboard is hidden and given 200 ms before the URL opens, in a scope
                        // tied to this composition, so the keyboard is not left open when the
                        // browser takes over.
                        controller?.hide()
                        delay(200)
                        UrlLauncher.open(landingUrl)
                    }

                })
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colors.b2)
            ) {
                // The 120 dp bottom padding keeps the end of the scrolled content from being
                // hidden under the bottom column, which shares this Box and overlays it.
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .padding(bottom = 120.dp)
                        .verticalScroll(stateScroll),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    SavingPlanMessageTag(
                        modifier = Modifier.fillMaxWidth(),
                        title = title,
                        describe = description
                    )

                    Row(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 16.dp),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = buildAnnotatedString {
                                // Only the label pushed between pushStyle and pop gets the h5 font
                                // size; the space and amount that follow use the subtitle2 style.
                                pushStyle(
                                    SpanStyle(
                                        fontSize = MaterialTheme.typography.h5.fontSize
                                    )
                                )
                                append("${stringResource(id = R.string.unit)}: ")
                                pop()
                                append(" ")
                                // The integer division truncates, so a unitAmount of 25_000_000
                                // shows as 2 before the suffix, and the whole string then goes
                                // through NumberFormatter.format.
                                append(NumberFormatter.format("${plan.unitAmount / 10_000_000} ${stringResource(id = R.string.one_million_unit)}"))

                            },
                            color = MaterialTheme.colors.t1,
                            style = MaterialTheme.typography.subtitle2
                        )

                        Text(
                            modifier = Modifier
                                .weight(1f),
                            text = stringResource(id = R.string.count_unit_title),
                            color = MaterialTheme.colors.t2,
                            style = MaterialTheme.typography.body2,
                        )
                    }

                    // maxLetter is the digit count of blockedUnitCount, so 250 allows three
                    // digits; values such as 999 can still be typed, and hasError catches them.
                    SimpleNumberPicker(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp),
                        title = stringResource(id = R.string.unit),
                        maxLetter = plan.blockedUnitCount.toString().length,
                        requester = requester,
                        isCurrency = true,
                        hasError = hasError,
                        value = count,
                        onValueChanged = {
                            val amount = it.toInt()
                            if (amount != count) {
                                // State is written only when the value really changes, which
                                // avoids needless recompositions; a count equal to
                                // blockedUnitCount is valid, and one more sets the error.
                                count = amount
                                hasError = count > plan.blockedUnitCount
                            }
                        }
                    )

                    SavingPlanHintSection(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp),
                        describe = stringResource(
                            id = R.string.saving_plan_cancel_hint,
                            plan.blockedUnitCount.toString()
                        )
                    )
                    // Receives the live count and the error flag, so it updates with every change
                    // in the picker.
                    SavingPlanCancelInformationSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 32.dp)
                            .padding(horizontal = 16.dp),
                        showError = hasError,
                        upToDateUnit = count,
                        plan = plan
                    )
                }

                // Declared after the scrolling column in the same Box, so it is drawn on top of it
                // and pinned to the bottom edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                ) {

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Passing this remembered source with indication null lets a tap on the
                        // agreement text toggle the box without a ripple.
                        val interactionSource = remember { MutableInteractionSource() }
                        Text(
                            modifier = Modifier.clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    checkboxChecked = !checkboxChecked
                                },
                            ),
                            text = stringResource(id = R.string.cancel_plan_agreement_hint),
                            color = MaterialTheme.colors.t1,
                            style = MaterialTheme.typography.body2,
                        )

                        // The new value from the callback is ignored and the state is flipped
                        // instead, which matches the text tap, so both controls drive the same
                        // checkboxChecked flag.
                        Checkbox(
                            checked = checkboxChecked,
                            onCheckedChange = {
                                checkboxChecked = !checkboxChecked
                            },
                            colors = CheckboxDefaults.colors(
                                checkedColor = CheckboxChecked,
                                checkmarkColor = CheckboxCheckmark,
                                uncheckedColor = MaterialTheme.colors.t2,
                                disabledColor = MaterialTheme.colors.t2,
                            )
                        )

                    }
                    ButtonSimple(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp)
                            .fillMaxWidth()
                            .height(height = 56.dp),
                        label = stringResource(id = R.string.continueStr),
                        cornerRadius = 12.dp,
                        fontStyle = MaterialTheme.typography.h4,
                        enabled = isEnabled,
                    ) {
                        // Runs only while isEnabled holds, so the count passed on is at least 1,
                        // at most blockedUnitCount, and follows a ticked agreement.
                        onNavigate(count)
                    }
                }
            }
        })
}

@Preview
@Composable
private fun Preview() {
    WepodPreviewHolder(false) {
    }
}

/*
 * Shows a screen where the user chooses how many blocked units of a saving plan to cancel, and
 * previews the money involved. CancelPlanCalculatorScreen reads the screen texts and the info link
 * from the resource store. It sets up focus and the keyboard, then hands everything to
 * ContentSection. ContentSection owns the count and error state; InputSection and
 * DecoratedTextField filter the typed text and report only digit strings upward. AmountsSection
 * recomputes total, cancelled and remaining amounts from the count on every recomposition. The
 * confirm button passes the count to a callback, which calls NavigationHelper.navigate with the
 * action built from the plan and that count.
 */
package com.evridor.wepod.ui.screens.savingplan.cancelplan

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import browser.launchUrl
import com.evridor.wepod.R
import com.evridor.wepod.model.MySavingPlanModel
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.SavingPlanResource
import com.evridor.wepod.system.resource.getResourceText
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.text.HtmlText
import com.evridor.wepod.ui.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.cursorColor
import com.evridor.wepod.ui.theme.error
import com.evridor.wepod.ui.theme.inputBackgroundColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textHint
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.savingplan.cancelplan.CancelPlanFragmentDirections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry composable for the calculator: it resolves the title, the description and the landing URL,
 * then gives ContentSection a callback that receives the confirmed count as `it`.
 */
@Composable
fun CancelPlanCalculatorScreen(
    plan: MySavingPlanModel
) {
    val context = LocalContext.current
    // Kept with rememberSaveable, so after it turns false a configuration change does not focus
    // the field or show the keyboard again.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // These lookups may be null; ContentSection falls back to an empty string for the title and
    // description, and passes the URL to launchUrl unchanged.
    val landingURl = getResourceText(ResourceCategories.SAVING_PLAN.get(), SavingPlanResource.SAVING_PLAN_LANDING_URL.get())
    val title = getResourceText(ResourceCategories.SAVING_PLAN.get(), SavingPlanResource.CANCEL_PLAN_TITLE.get())
    val description = getResourceText(ResourceCategories.SAVING_PLAN.get(), SavingPlanResource.CANCEL_PLAN_DESCRIPTION.get())
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // On first composition, focus the input and show the keyboard once
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            // The focusRequester is attached to the BasicTextField inside DecoratedTextField.
            // Gaining focus there fires onFocusChanged, which calls onInputPressed and so also
            // scrolls the column down.
            delay(400)
            focusRequester.requestFocus()
            keyboardController?.show()
            // Changing the key restarts this effect once more, but the if guard makes that second
            // run do nothing.
            onCreate = false
        }
    }
    ContentSection(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor(MaterialTheme.colors)),
        keyboardController = keyboardController,
        focusRequester = focusRequester,
        landingURl = landingURl,
        savingPlan = plan,
        title = title,
        description = description
    ) {
        // Only reachable when the confirm button is enabled, so `it` is a count above zero and no
        // larger than blockedUnitCount.
        NavigationHelper.navigate(
            context,
            R.id.cancelPlanFragment,
            CancelPlanFragmentDirections.actionCancelPlanToConfirm(plan, it)
        )
    }
}

/**
 * Holds the selected count and the error flag, and derives canContinue from them. With the default
 * initialCount of 0, the confirm button starts disabled.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    keyboardController: SoftwareKeyboardController? = null,
    focusRequester: FocusRequester,
    initialCount: Int = 0,
    landingURl: String?,
    savingPlan: MySavingPlanModel,
    title: String?,
    description: String?,
    onConfirmedCountChange: (Int) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Both count and hasError are saveable, so the entered number and its error state survive
    // recreation.
    var count by rememberSaveable { mutableStateOf(initialCount) }
    var hasError by rememberSaveable { mutableStateOf(false) }
    // Worked cases with blockedUnitCount 5: a count of 3 enables the button; 6 sets hasError and
    // disables it; 0 disables it even without an error.
    val canContinue = !hasError && count > 0
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.plan_detail),
                trailingIcon = painterResource(R.drawable.ic_info),
                onTrailingIconClick = {
                    coroutineScope.launch {
                        // The keyboard is hidden and given 200 ms before launchUrl opens the
                        // landing link.
                        keyboardController?.hide()
                        delay(200)
                        launchUrl(landingURl)
                    }
                }
            )
        }
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The 56.dp bottom padding equals the height of the ButtonSimple aligned to the bottom
            // of the Box, so the last amounts row can scroll clear of the button.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(bottom = 56.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_circle_warning),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .size(50.dp)
                )
                Text(
                    text = title ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)
                        .padding(top = MaterialTheme.spacing.medium),
                    color = textPrimary(MaterialTheme.colors),
                    style = MaterialTheme.typography.h4,
                    textAlign = TextAlign.Center
                )
                HtmlText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = MaterialTheme.spacing.medium)
                        .padding(top = MaterialTheme.spacing.medium),
                    text = description ?: "",
                    color = textPrimary(MaterialTheme.colors),
                    linkColor = textPrimary(MaterialTheme.colors)
                )
                InputSection(
                    modifier = Modifier
                        .padding(top = MaterialTheme.spacing.medium)
                        .fillMaxWidth(),
                    focusRequester = focusRequester,
                    savingPlan = savingPlan,
                    hasError = hasError,
                    value = count.toString(),
                    onInputPressed = {
                        coroutineScope.launch {
                            delay(300)
                            // Scrolls to pixel 500 after 300 ms; ScrollState limits the target to
                            // its maximum, so a shorter column just scrolls to its end.
                            scrollState.animateScrollTo(500)
                        }
                    },
                    onValueChange = { value ->
                        val newCount = if (value.isNotEmpty()) value.toInt() else 0
                        if (newCount != count) {
                            count = newCount
                            // A count equal to blockedUnitCount is allowed; only a larger one is
                            // an error. With 50 blocked units, "99" passes the length filter but
                            // sets hasError.
                            hasError = count > savingPlan.blockedUnitCount
                        }
                    }
                )
                // Receives the raw count even when it is too large; AmountsSection decides for
                // itself what to show in the error case.
                AmountsSection(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = MaterialTheme.spacing.small)
                        .padding(horizontal = MaterialTheme.spacing.medium),
                    selectedCount = count,
                    hasError = hasError,
                    plan = savingPlan
                )
            }
            // Sits over the bottom of the Box, outside the scrolling column. onClick reports the
            // current count and is only active while canContinue holds.
            ButtonSimple(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(56.dp),
                text = stringResource(R.string.confirm_and_continue),
                cornerRadius = MaterialTheme.spacing.extraSmall,
                enabled = canContinue,
                onClick = {
                    onConfirmedCountChange(count)
                }
            )
        }
    }
}

/**
 * Stacks a label, the two-part input field and a "maximum" line. The maximum line switches to the
 * error colour while hasError is set. ContentSection never passes enabled, so it stays true here.
 */
@Composable
private fun InputSection(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    enabled: Boolean = true,
    savingPlan: MySavingPlanModel,
    hasError: Boolean,
    value: String,
    onInputPressed: () -> Unit,
    onValueChange: (String) -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = stringResource(R.string.count),
            color = textSecondary(MaterialTheme.colors),
            style = MaterialTheme.typography.body2
        )
        DecoratedTextField(
            modifier = Modifier
                .padding(vertical = MaterialTheme.spacing.large),
            focusRequester = focusRequester,
            enabled = enabled,
            savingPlan = savingPlan,
            hasError = hasError,
            value = value,
            onInputPressed = onInputPressed,
            onValueChange = onValueChange
        )
        Text(
            text = buildAnnotatedString {
                // Builds "<maximum> <blockedUnitCount> <suffix>" with single spaces between the
                // three parts.
                append(stringResource(R.string.maximum))
                append(" ")
                append(savingPlan.blockedUnitCount.toString())
                append(" ")
                append(stringResource(R.string.max_cancel_description_suffix))
            },
            color = if (hasError) {
                error(MaterialTheme.colors)
            } else textSecondary(MaterialTheme.colors),
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Draws a row with two bordered halves: a start-side cap showing "/ blockedUnitCount" and an
 * end-side box holding the numeric text field. Their rounded corners are on opposite sides, so
 * together they read as one rounded field.
 */
@Composable
private fun DecoratedTextField(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester,
    enabled: Boolean,
    savingPlan: MySavingPlanModel,
    hasError: Boolean,
    value: String,
    onInputPressed: () -> Unit,
    onValueChange: (String) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The press state is read in composition, so onInputPressed is called on each recomposition
    // that happens while the field is pressed. The same callback is also called when the field
    // gains focus.
    val isDecoratedTextFieldPressed by interactionSource.collectIsPressedAsState()
    if (isDecoratedTextFieldPressed) {
        onInputPressed()
    }
    Row(
        modifier = modifier.height(54.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // offset moves the cap 1.dp toward the input box so their 1.dp borders overlap. Because
        // offset follows layout direction, this also holds in right-to-left layouts.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .offset(x = 1.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = MaterialTheme.spacing.large,
                        bottomStart = MaterialTheme.spacing.large
                    )
                )
                .border(
                    1.dp,
                    borderColor(MaterialTheme.colors),
                    RoundedCornerShape(
                        topStart = MaterialTheme.spacing.large,
                        bottomStart = MaterialTheme.spacing.large
                    )
                )
                .background(backgroundColor(MaterialTheme.colors))
                .padding(
                    horizontal = MaterialTheme.spacing.medium,
                    vertical = MaterialTheme.spacing.large
                ),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Center
        ) {
            // Shows the upper limit next to the input, e.g. "/ 120".
            Text(
                text = "/ ${savingPlan.blockedUnitCount}",
                color = textPrimary(MaterialTheme.colors),
                style = MaterialTheme.typography.h6
            )
        }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clip(
                    RoundedCornerShape(
                        topEnd = MaterialTheme.spacing.large,
                        bottomEnd = MaterialTheme.spacing.large
                    )
                )
                .border(
                    1.dp,
                    borderColor(MaterialTheme.colors),
                    RoundedCornerShape(
                        topEnd = MaterialTheme.spacing.large,
                        bottomEnd = MaterialTheme.spacing.large
                    )
                )
                .background(inputBackgroundColor(MaterialTheme.colors))
                .padding(
                    horizontal = MaterialTheme.spacing.medium,
                    vertical = MaterialTheme.spacing.large
                ),
            contentAlignment = Alignment.TopStart,
            content = {
                BasicTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .focusRequester(focusRequester)
                        .onFocusChanged { state ->
                            if (state.isFocused) {
                                onInputPressed()
                            }
                        },
                    // A zero count leaves the field empty so the "0" hint shows instead
                    value = if (value.toInt() > 0) value else "",
                    onValueChange = { text ->
                        if (!enabled) return@BasicTextField
                        val maxLength = savingPlan.blockedUnitCount.toString().length
                        if (text.length > maxLength) return@BasicTextField
                        if (!TextUtils.isDigitsOnly(text)) return@BasicTextField
                        onValueChange(text)
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number
                    ),
                    textStyle = MaterialTheme.typography.h2.copy(
                        color = when {
                            // The error colour takes priority over the enabled colour; the hint
                            // colour is used only when the field is disabled without an error.
                            hasError -> error(MaterialTheme.colors)
                            enabled -> textPrimary(MaterialTheme.colors)
                            else -> textHint(MaterialTheme.colors)
                        },
                        textAlign = TextAlign.Center,
                        textDirection = TextDirection.Ltr
                    ),
                    singleLine = true,
                    interactionSource = interactionSource,
                    cursorBrush = if (enabled) {
                        // A disabled field gets a transparent cursor, so no caret is drawn.
                        SolidColor(cursorColor)
                    } else SolidColor(Color.Transparent),
                    decorationBox = { innerTextField ->
                        innerTextField()
                        if (value.toInt() == 0) {
                            Text(
                                text = "0",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.Center),
                                color = textHint(MaterialTheme.colors),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.h2.copy(
                                    textDirection = TextDirection.Ltr
                                )
                            )
                        }
                    }
                )
            }
        )
    }
}

/**
 * Renders the screen in the light theme with a default-constructed MySavingPlanModel.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(useDarkTheme = false) {
        CancelPlanCalculatorScreen(plan = MySavingPlanModel())
    }
}

/**
 * Computes the figures from blockedUnitCount and unitAmount. For example, 10 blocked units at
 * 1000.0 each with 4 selected gives a total of 10000.0, a cancelled amount of 4000.0 and a
 * remaining amount of 6000.0.
 */
@Composable
fun AmountsSection(
    modifier: Modifier,
    selectedCount: Int,
    hasError: Boolean,
    plan: MySavingPlanModel
) {
    val total = plan.blockedUnitCount * plan.unitAmount
    val cancelAmount = selectedCount * plan.unitAmount
    val remainedAmount = total - cancelAmount
    Column(
        modifier = modifier.alpha(
            if (hasError) 0.3f else 1f
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TitleAndAmountDashedLine(
            status = CallStatus.SUCCESS, title = stringResource(R.string.total_saved_amount_dot),
            amount = total,
            numberColor = textPrimary(MaterialTheme.colors)
        )
        TitleAndAmountDashedLine(
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            status = CallStatus.SUCCESS, title = stringResource(R.string.canceled_amount_dot),
            amount = if (hasError) 0.0 else cancelAmount,
            numberColor = textPrimary(MaterialTheme.colors)
        )
        TitleAndAmountDashedLine(
            modifier = Modifier.padding(top = MaterialTheme.spacing.medium),
            status = CallStatus.SUCCESS, title = stringResource(R.string.remained_saved_amount_dot),
            amount = if (hasError) total else remainedAmount,
            numberColor = textPrimary(MaterialTheme.colors)
        )
    }
}

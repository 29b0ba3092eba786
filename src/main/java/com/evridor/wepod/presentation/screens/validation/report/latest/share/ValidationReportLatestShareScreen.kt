/*
 * Builds a Compose screen where the user types up to three mobile numbers and then confirms to
 * share the latest validation report. The entry composable reads its state from the view model and
 * turns UI callbacks into model calls. It also makes sure one field exists on first composition
 * and recomputes whether the confirm button is enabled each time the state changes. ContentSection
 * and its child composables only render the list they are given and report edits, contact-book
 * taps and confirm taps back upward. Tapping the contact icon or confirming leads to one of two
 * navigation actions from the share fragment.
 */
package com.evridor.wepod.presentation.screens.validation.report.latest.share

import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R.drawable as AppDrawables
import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.R.id as FragmentResourceIds
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.theme.CustomColors
import com.evridor.wepod.presentation.theme.Theme
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.FragmentNavigator
import com.evridor.wepod.view.fragments.validation.report.latest.share.ValidationReportLatestShareFragmentDirections
import logging.UploadTraceLogger

@Composable
fun ValidationReportLatestShareScreen(
    model: ValidationReportLatestShareViewModel = viewModel()
) {
    val context = LocalContext.current
    // Both flags use rememberSaveable, so they survive configuration changes. Because the restored
    // value of onCreateFlag is false, ensureAtLeastOneField runs once per screen instance and not
    // again after a rotation.
    var onCreateFlag by rememberSaveable { mutableStateOf(true) }
    var enableButtonFlag by rememberSaveable { mutableStateOf(false) }

    // Setting the flag to false changes this effect's key and restarts it. The if guard turns that
    // second run into a no-op.
    LaunchedEffect(onCreateFlag) {
        if (onCreateFlag) {
            model.ensureAtLeastOneField()
            onCreateFlag = false
        }
    }

    // The key is compared by equality, so this reruns only when model.state becomes a value not
    // equal to the previous one. The saved enableButtonFlag keeps its last result between reruns.
    LaunchedEffect(model.state) {
        enableButtonFlag = model.allNonEmptyNumbersValid()
    }

    // The contact-book tap first records the tapped index in the model through setPendingPosition,
    // then opens the pick-contact action.
    ContentSection(
        state = model.state,
        enableButton = enableButtonFlag,
        onAddMobileNumber = { model.addMobileNumberField() },
        onMobileNumberChange = { index, value -> model.setMobileNumber(index, value) },
        onMobileClick = { index ->
            model.setPendingPosition(position = index)
            openShareFragmentSecondary(context)
        },
        onConfirm = {
            UploadTraceLogger.trace()
            if (model.validMobileNumbers.size > 0) {
                // The trace is logged on every confirm tap. Navigation happens only when the
                // model's validMobileNumbers list is not empty, so a tap with an empty list does
                // nothing.
                openShareFragmentPrimary(context)
            }
        }
    )
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    Theme(false) {
        // The preview creates its own view model instance instead of using viewModel(). It calls
        // ensureAtLeastOneField first so at least one field is drawn, and its callbacks ignore all
        // input.
        ContentSection(
            state = ValidationReportLatestShareViewModel().apply { ensureAtLeastOneField() }.state,
            enableButton = false,
            onAddMobileNumber = {},
            onMobileNumberChange = { _, _ -> },
            onMobileClick = {},
            onConfirm = {}
        )
    }
}

@Composable
private fun ContentSection(
    state: ValidationReportLatestShareViewModel.ScreenState,
    enableButton: Boolean,
    onAddMobileNumber: () -> Unit,
    onMobileNumberChange: (Int, String) -> Unit,
    onMobileClick: (Int) -> Unit,
    onConfirm: () -> Unit
) {
    Scaffold(
        topBar = { toolbarTitle() },
        backgroundColor = ThemeColors.background(MaterialTheme.colors)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Giving this column weight(1f) makes it fill the height left over by the button and
            // scroll inside it, which keeps the confirm button pinned to the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = AppDrawables.ic_share_inquiry_result_header),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 32.dp)
                )
                Text(
                    text = stringResource(id = AppStrings.share_inquiry_result_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    color = ThemeColors.primaryText(MaterialTheme.colors),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )
                // The list comes directly from state.mobileNumbers. The position of each entry is
                // the index that every callback below sends back to the model.
                MobileNumbersSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    numbers = state.mobileNumbers,
                    onAddMobileNumber = onAddMobileNumber,
                    onMobileNumberChange = onMobileNumberChange,
                    onMobileClick = onMobileClick
                )
            }
            // The button spans the full width with square corners. Its enabled state is only the
            // enableButton value passed in, which is separate from the validMobileNumbers check in
            // onConfirm.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                text = stringResource(id = AppStrings.confirm),
                style = MaterialTheme.typography.h3,
                cornerRadius = 0.dp,
                enabled = enableButton,
                onClick = onConfirm
            )
        }
    }
}

@Composable
private fun MobileNumbersSection(
    modifier: Modifier = Modifier,
    numbers: List<String>,
    onAddMobileNumber: () -> Unit,
    onMobileNumberChange: (Int, String) -> Unit,
    onMobileClick: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
    ) {
        // Each entry draws a title row above its input row, and both get the same index. For
        // example, the second entry gets index 1, which picks its label and sets its keyboard
        // action.
        numbers.forEachIndexed { index, number ->
            MobileTitleSection(
                modifier = Modifier.padding(bottom = 2.dp),
                value = number,
                index = index
            )
            MobileSection(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                index = index,
                value = number,
                onMobileNumberChange = onMobileNumberChange,
                onMobileClick = onMobileClick
            )
        }
        // The add row is drawn only while there are fewer than three entries. With two numbers it
        // appears; with three it is hidden. This matches the three indexed labels in
        // MobileTitleSection and the Next/Done keyboard split.
        if (numbers.size < 3) {
            Row(
                modifier = Modifier.clickable { onAddMobileNumber() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = AppStrings.add_contact),
                    modifier = Modifier.padding(end = 8.dp),
                    color = CustomColors.actionText(),
                    style = MaterialTheme.typography.h4
                )
                Image(
                    painter = painterResource(id = AppDrawables.ic_add_number),
                    contentDescription = "add"
                )
            }
        }
    }
}

@Composable
private fun MobileSection(
    modifier: Modifier = Modifier,
    index: Int,
    value: String,
    onMobileNumberChange: (Int, String) -> Unit,
    onMobileClick: (Int) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box clips to rounded corners before drawing the surface color, so the background
        // follows the 8dp corners. The text field and the icon are stacked inside it.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clip(RoundedCornerShape(8.dp))
                .background(ThemeColors.surface(MaterialTheme.colors))
                .padding(8.dp)
        ) {
            // The field is controlled, so it shows only what comes back through value. Edits are
            // passed upward only if they have at most 11 characters and all are digits. For
            // example, typing a twelfth digit or pasting "0912-3" is ignored and the old text
            // stays. Indexes 0 and 1 get the Next action and index 2 gets Done.
            BasicTextField(
                value = value,
                onValueChange = { newText ->
                    if (newText.length <= 11 && TextUtils.isDigitsOnly(newText)) {
                        onMobileNumberChange(index, newText)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                enabled = true,
                textStyle = MaterialTheme.typography.body1.copy(
                    color = ThemeColors.text(MaterialTheme.colors),
                    textAlign = TextAlign.Center,
                    textDirection = TextDirection.Content
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = if (index < 2) ImeAction.Next else ImeAction.Done
                ),
                maxLines = 1,
                cursorBrush = SolidColor(ThemeColors.primaryText(MaterialTheme.colors))
            )
            // The icon is aligned to the start over the centered text field, and tapping it sends
            // this row's index to onMobileClick.
            Icon(
                painter = painterResource(id = AppDrawables.ic_contact_book),
                contentDescription = "contacts",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable { onMobileClick(index) },
                tint = ThemeColors.text(MaterialTheme.colors)
            )
        }
    }
}

@Composable
private fun MobileTitleSection(
    modifier: Modifier = Modifier,
    value: String,
    index: Int
) {
    // A complete number has 11 digits and starts with "09"; input that can still become one only warns
    val (isError, isWarning) = when {
        // Traced examples: "09123456789" has 11 digits and starts with "09", so it shows no
        // message. "0", "09" and "0912" show the warning. "0812" and "912" fall through to the
        // error.
        value.length == 11 && value.startsWith("09") -> false to false
        value.isEmpty() -> false to false
        value.length == 1 && value == "0" ||
        value.length == 2 && value == "09" ||
        value.startsWith("09") -> false to true
        else -> true to false
    }
    Row(modifier = modifier) {
        // A message appears only for an error or a warning; the warning resource and color win
        // over the error ones. The message takes weight(1f), which pushes the number label to the
        // end of the row.
        if (isError || isWarning) {
            Text(
                text = stringResource(
                    id = if (isWarning) AppStrings.warning_contact_number else AppStrings.error_contact_number
                ),
                modifier = Modifier.weight(1f),
                color = if (isWarning) CustomColors.warning() else ThemeColors.error(MaterialTheme.colors),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.caption
            )
        }
        // Indexes 0 to 2 get ordinal labels, and any higher index falls back to the generic
        // mobileNumber string.
        Text(
            text = stringResource(
                id = when (index) {
                    0 -> AppStrings.first_contact_number
                    1 -> AppStrings.second_contact_number
                    2 -> AppStrings.third_contact_number
                    else -> AppStrings.mobileNumber
                }
            ),
            color = ThemeColors.primaryText(MaterialTheme.colors),
            style = MaterialTheme.typography.caption
        )
    }
}

// Navigation helpers
private fun openShareFragmentPrimary(context: Context) {
    // Both helpers navigate from the same fragment id and differ only in the direction. This one
    // uses actionShare, which is reached from confirm.
    FragmentNavigator.navigate(
        context,
        id = FragmentResourceIds.validationReportLatestShareFragment,
        fragment = ValidationReportLatestShareFragmentDirections.actionShare()
    )
}

private fun openShareFragmentSecondary(context: Context) {
    // This one uses actionPickContact, which is reached from the contact icon after the pending
    // position is set.
    FragmentNavigator.navigate(
        context,
        id = FragmentResourceIds.validationReportLatestShareFragment,
        fragment = ValidationReportLatestShareFragmentDirections.actionPickContact()
    )
}

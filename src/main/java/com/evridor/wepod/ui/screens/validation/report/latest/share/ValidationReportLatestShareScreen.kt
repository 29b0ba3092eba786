/*
 * Renders a form for entering up to three mobile numbers and then navigates on to a share result.
 * The top-level composable reads state from ValidationReportLatestShareViewModel and passes it
 * down with callbacks. The child composables only display values and report edits by row index, so
 * every change goes back through the model. The text field filters what the user types, and each
 * row's status caption is worked out from the number string alone. Picking a contact first records
 * the row position in the model and then navigates away.
 */
package com.evridor.wepod.ui.screens.validation.report.latest.share

import android.content.Context
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.accentColor
import com.evridor.wepod.ui.theme.errorText
import com.evridor.wepod.ui.theme.inputBackground
import com.evridor.wepod.ui.theme.inputText
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.warningColor
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.validation.report.latest.share.ShareNavDirections
import store.RequestIdStore

/**
 * Wires the view model to the stateless content. The button's enabled flag is kept in local saved
 * state and recomputed from the model, not read directly during composition.
 */
@Composable
fun ValidationReportLatestShareScreen(
    model: ValidationReportLatestShareViewModel = viewModel()
) {
    val context = LocalContext.current
    // Held with rememberSaveable so that it survives configuration changes. This means the
    // first-run work below runs only once for this screen entry, not again after a rotation.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    var enableButton by rememberSaveable { mutableStateOf(false) }

    // Keyed on onCreate. Flipping the flag to false restarts the effect with a false key, and that
    // second run does nothing.
    LaunchedEffect(onCreate) {
        if (onCreate) {
           model.ensureMobileNumber()
            onCreate = false
        }
    }

    // LaunchedEffect compares keys with equals, so validity is recomputed only when screenState
    // becomes a different value. A change that keeps an equal state object leaves the button flag
    // as it was.
    LaunchedEffect(model.screenState) {
        enableButton = model.areNumbersValid()
    }

    ContentSection(
        state = model.screenState,
        enableButton = enableButton,
        onAddNumber = { model.addMobileNumber() },
        onNumberChange = { index, value -> model.setMobileNumberAt(index, value) },
        onPickContact = { position ->
            model.setPendingPosition(position)
            navigateToAlternateShareResult(context)
        },
        onConfirm = {
            RequestIdStore.reset()
            if (model.validMobileNumbers.isNotEmpty()) navigateToShareResult(context)
        }
    )
}

/**
 * Stateless layout. All data comes from state, and every user action is forwarded through the
 * given lambdas.
 */
@Composable
private fun ContentSection(
    state: ValidationReportLatestShareViewModel.ValidationReportLatestShareScreenState,
    enableButton: Boolean,
    onAddNumber: () -> Unit,
    onNumberChange: (Int, String) -> Unit,
    onPickContact: (Int) -> Unit,
    onConfirm: () -> Unit
) {
    Scaffold(
        topBar = { Share() },
        backgroundColor = screenBackground(MaterialTheme.colors)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {

            // weight(1f) gives the scrolling part all the height left after the button. The
            // Confirm button therefore stays pinned at the bottom while the number list scrolls.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Image(
                    painter = painterResource(id = R.drawable.ic_share_inquiry_result_header),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 32.dp)
                )

                Text(
                    text = stringResource(id = R.string.share_inquiry_result_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    color = primaryText(MaterialTheme.colors),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )

                MobileNumbersSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    list = state.mobileNumbers,
                    onAddNumber = onAddNumber,
                    onNumberChange =onNumberChange,
                    onPickContact = onPickContact
                )
            }

            // The enabled flag comes from the caller's validity check. This composable does not
            // check the numbers itself.
            ButtonSimple(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                text = stringResource(id = R.string.confirm),
                textStyle = MaterialTheme.typography.h3,
                elevation = 0.dp,
                enabled = enableButton,
                onClick = onConfirm
            )
        }
    }
}

/**
 * Draws one title row and one input row per list entry. Entries are identified only by their list
 * index, and that index is what flows back through onNumberChange and onPickContact.
 */
@Composable
private fun MobileNumbersSection(
    modifier: Modifier = Modifier,
    list: List<String>,
    onAddNumber: () -> Unit,
    onNumberChange: (Int, String) -> Unit,
    onPickContact: (Int) -> Unit
) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
    ) {
        list.forEachIndexed { index, value ->
            MobileTitleSection(
                modifier = Modifier.padding(bottom = 2.dp),
                title = value,
                position = index
            )

            MobileSection(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                index = index,
                value = value,
                onValueChange = onNumberChange,
                onContactPick = onPickContact
            )
        }

        // The add link appears only while there are fewer than three entries. This matches the
        // three numbered titles in MobileTitleSection and the Next/Done IME switch at index 2. For
        // example, with 2 entries the link shows; with 3 it is hidden.
        if (list.size < 3) {
            Row(
                modifier = Modifier.clickable { onAddNumber() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.add_contact),
                    modifier = Modifier.padding(end = 8.dp),
                    color = accentColor(),
                    style = MaterialTheme.typography.h4
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_add_number),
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
    onValueChange: (Int, String) -> Unit,
    onContactPick: (Int) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text field and the contact icon share this Box. The icon is drawn over the start
        // edge of the full-width, centred text field.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clip(RoundedCornerShape(8.dp))
                .background(inputBackground(MaterialTheme.colors))
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            val theme = MaterialTheme
            val style = theme.typography.body1.copy(
                color = inputText(theme.colors),
                textAlign = TextAlign.Center,
                textDirection = TextDirection.Content
            )

            BasicTextField(
                value = value,
                onValueChange = {
                    if (it.length <= 11 && TextUtils.isDigitsOnly(it)) onValueChange(
                        index,
                        it
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                enabled = true,
                textStyle = style,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = if (index < 2) ImeAction.Next else ImeAction.Done
                ),
                maxLines = 1,
                cursorBrush = SolidColor(primaryText(theme.colors))
            )

            // Tapping the icon reports this row's index. The caller stores that index in the model
            // before navigating to the contact route.
            Icon(
                painter = painterResource(id = R.drawable.ic_contact_book),
                contentDescription = "contacts",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable { onContactPick(index) },
                tint = inputText(MaterialTheme.colors)
            )
        }
    }
}

/**
 * Shows the row's label and, when needed, a status caption. The caption is derived purely from the
 * current text of that row.
 */
@Composable
private fun MobileTitleSection(
    modifier: Modifier = Modifier,
    title: String,
    position: Int
) {
    // A number counts as complete when it has exactly 11 characters and starts with "09". An empty
    // field also counts as fine, so a blank row shows no message.
    val mobileStatus =
        (title.length == 11 && title.startsWith("09")) || title.isEmpty()
    // Picks a warning instead of an error for input that so far matches the expected start. For
    // example, "0" gives a warning, "0912" gives a warning because it starts with "09", and "123"
    // gives an error.
    val warningStatus =
        (title.length == 1 && title == "0") || (title.length == 2 && title == "09") || title.startsWith(
            "09"
        )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (!mobileStatus) {
            val text = if (warningStatus) stringResource(id = R.string.warning_contact_number)
            else stringResource(id = R.string.error_contact_number)
            val color = if (warningStatus) warningColor() else errorText(MaterialTheme.colors)

            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = color,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.caption
            )
        }

        // Positions 0 to 2 get ordinal labels. Any other index falls back to the generic mobile
        // number label.
        val titleText = when (position) {
            0 -> stringResource(id = R.string.first_contact_number)
            1 -> stringResource(id = R.string.second_contact_number)
            2 -> stringResource(id = R.string.third_contact_number)
            else -> stringResource(id = R.string.mobileNumber)
        }

        Text(
            text = titleText,
            color = primaryText(MaterialTheme.colors),
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Both navigation helpers pass this screen's fragment id together with a ShareNavDirections action
 * to NavigationHelper. They differ only in the action used.
 */
private fun navigateToShareResult(context: Context) {
    NavigationHelper.navigate(
        context,
        R.id.validationReportLatestShareFragment,
        ShareNavDirections.actionToShareResult()
    )
}

/**
 * Used by the contact-pick path, after the pending row position has been set on the model.
 */
private fun navigateToAlternateShareResult(context: Context) {
    NavigationHelper.navigate(
        context,
        R.id.validationReportLatestShareFragment,
        ShareNavDirections.actionToAlternateShareResult()
    )
}

/**
 * Renders only the Share composable inside a light WepodTheme. It does not render the form.
 */
@Composable
@Preview
private fun Preview() {
    WepodTheme(darkTheme = false) {
        Share()
    }
}

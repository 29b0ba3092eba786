/*
 * Shows a modal warning sheet with a caller-supplied description and a cheque count, and reports
 * acknowledgement through a single callback. The public composable decides whether the sheet
 * exists and hands the text, the count and the callback to the private content section. The same
 * callback runs whether the user taps the button, swipes the sheet away or presses back, so the
 * caller gets one signal for every way of closing it. The caller owns both the visibility flag and
 * the sheet state, and must clear the flag inside that callback or the sheet stays on screen.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.primaryColor
import com.evridor.wepod.presentation.theme.surfaceColor
import com.evridor.wepod.presentation.theme.textPrimary

/**
 * The Material 3 opt-in is needed because ModalBottomSheet and SheetState are marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssuranceContractRequiredChequeWarningBottomSheetScreen(
    showSheet: Boolean,
    sheetState: SheetState,
    description: String,
    chequeNumber: Int,
    onConfirm: () -> Unit,
) {
    // While showSheet is false nothing is composed, so the sheet state is not attached to any
    // sheet.
    if (showSheet) {
        // Passing onConfirm as onDismissRequest makes swiping down, tapping outside or pressing
        // back count as confirmation; with shouldDismissOnBackPress set, a back press also reaches
        // this callback.
        ModalBottomSheet(
            onDismissRequest = onConfirm,
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.backgroundColor,
            properties = ModalBottomSheetDefaults.properties(shouldDismissOnBackPress = true),
            content = {
                ContentSection(
                    description = description,
                    chequeNumber = chequeNumber,
                    onConfirmed = onConfirm,
                )
            },
        )
    }
}

/**
 * Builds a top-aligned, centred column inside BottomSheetSimple: icon, description, a highlighted
 * count row, then the confirm button.
 */
@Composable
private fun ContentSection(
    description: String,
    chequeNumber: Int,
    onConfirmed: () -> Unit,
) {
    BottomSheetSimple(
        contentColor =
        MaterialTheme.colorScheme.backgroundColor,
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the warning icon as decorative, so accessibility
                // services skip it and the description text carries the meaning.
                Image(
                    painter = painterResource(id = R.drawable.ic_warning_orange),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .padding(top = 8.dp)
                        .size(54.dp),
                )
                Text(
                    text = description,
                    modifier =
                    Modifier
                        .padding(top = 16.dp, bottom = 16.dp),
                    color = MaterialTheme.colorScheme.textPrimary,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyLarge,
                )

                // Clipping comes before the background so the surface colour gets the 12dp rounded
                // corners, and the 16dp padding comes after it so the inset is filled with that
                // colour.
                Row(
                    modifier =
                    Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(MaterialTheme.colorScheme.surfaceColor)
                        .padding(16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The count is inserted as the format argument of the string resource, so 10
                    // yields that string with 10 substituted.
                    Text(
                        text = stringResource(R.string.remained_cheque_number_value, chequeNumber),
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.textPrimary,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // weight(1f) gives this label all the width left after the count text, which
                    // keeps the count at its natural size on the leading side.
                    Text(
                        text = stringResource(R.string.remaining_cheque_number),
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        color = MaterialTheme.colorScheme.primaryColor,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                // loading is fixed at false, so the button is always tappable and calls
                // onConfirmed directly.
                ButtonOutline(
                    modifier =
                    Modifier
                        .padding(top = 32.dp, bottom = 16.dp)
                        .fillMaxWidth()
                        .height(52.dp),
                    text = stringResource(R.string.undrestood),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    height = 12.dp,
                    loading = false,
                    onClick = onConfirmed,
                )
            }
        },
    )
}

@Preview
@Composable
private fun Preview() {
    // The trailing empty lambda fills onConfirmed, so the preview renders "test" with a count of
    // 10 and a button that does nothing.
    WepodTheme(true) {
        ContentSection(
            "test",
            10,
        ) { }
    }
}

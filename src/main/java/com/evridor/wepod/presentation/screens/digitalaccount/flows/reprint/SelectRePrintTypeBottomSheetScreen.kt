/*
 * Shows a modal bottom sheet offering up to two card reprint choices, one tied to the new-number
 * option and one to the old-number option, and leaves the screen at once when neither is allowed.
 * A button click passes a RequestPhysicalCardFlowType value up through ContentSection to the
 * top-level lambda. That lambda first calls onDismiss and then navigates with the value. The
 * isDarkTheme flag travels down every layer to pick the sheet colour and the button icons.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.reprint

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.button.ButtonImageVertical
import com.evridor.wepod.presentation.screens.digitalaccount.enums.RequestPhysicalCardFlowType
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.bottomSheetBackgroundDark
import com.evridor.wepod.presentation.theme.bottomSheetBackgroundLight
import com.evridor.wepod.presentation.theme.descriptionTextColor
import com.evridor.wepod.presentation.theme.titleTextColor
import com.evridor.wepod.presentation.util.findActivity

/**
 * The caller owns sheetState and the show/hide decision, and this function only reports a
 * dismissal through onDismiss. Both option flags decide whether a sheet is composed at all.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectRePrintTypeBottomSheetScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    showOldNumberOption: Boolean,
    showNewNumberOption: Boolean,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    navigateToRePrintReasonScreen: (Int) -> Unit,
) {
    val context = LocalContext.current

    // With both flags false there is nothing to pick, so the sheet is skipped and the else branch
    // pops the screen instead.
    if (showNewNumberOption || showOldNumberOption) {

        // isDarkTheme defaults to the system setting, but a caller may force either palette. The
        // same value is reused below for the icons.
        val backgroundColor = if (isDarkTheme)
            MaterialTheme.colorScheme.bottomSheetBackgroundDark()
        else
            MaterialTheme.colorScheme.bottomSheetBackgroundLight()

        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            containerColor = backgroundColor,
        ) {
            // Both a swipe-down and a button choice end in onDismiss. A choice then also calls
            // navigateToRePrintReasonScreen with the selected flow value.
            ContentSection(
                isDarkTheme = isDarkTheme,
                showOldNumberOption = showOldNumberOption,
                showNewNumberOption = showNewNumberOption,
                onTypeSelected = {
                    onDismiss()
                    navigateToRePrintReasonScreen(it)
                },
            )
        }
    } else {
        // Nothing to choose from, so leave the screen
        LaunchedEffect(Unit) {
            // The effect keyed on Unit runs once while this branch stays in composition. If no
            // activity is found from the context, the safe calls make it do nothing, and the empty
            // screen remains.
            context.findActivity()?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean,
    showOldNumberOption: Boolean,
    showNewNumberOption: Boolean,
    onTypeSelected: (Int) -> Unit,
) {
    // The bottom padding and the horizontal padding are applied in sequence, giving 16dp on the
    // bottom, left and right but none on top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The title and description are stacked and centred above the button row, so the same text
        // appears whichever options are enabled.
        Text(
            text = stringResource(R.string.physical_card_re_print),
            modifier = Modifier.padding(vertical = 8.dp),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.titleTextColor(),
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(R.string.physical_card_re_print_description),
            modifier = Modifier,
            color = MaterialTheme.colorScheme.descriptionTextColor(),
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center
        )

        ButtonSection(
            isDarkTheme = isDarkTheme,
            showOldNumberOption = showOldNumberOption,
            showNewNumberOption = showNewNumberOption,
            onTypeSelected = onTypeSelected
        )
    }
}

@Composable
private fun ButtonSection(
    isDarkTheme: Boolean,
    showOldNumberOption: Boolean,
    showNewNumberOption: Boolean,
    onTypeSelected: (Int) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(bottom = 16.dp, top = 30.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {

        // The new-number button is placed first, so when both are shown it sits on the left.
        if (showNewNumberOption) {
            val text = stringResource(R.string.physical_card_re_print_with_new_number)
            val image = if (isDarkTheme)
                painterResource(R.drawable.ic_re_print_with_new_number_dark)
            else
                painterResource(R.drawable.ic_re_print_with_new_number_light)

            // This takes 48% of the row's available width, leaving the rest for the spacer and the
            // second button.
            ButtonImageVertical(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.48f),
                isDarkTheme = isDarkTheme,
                isOutlineStyle = true,
                text = text,
                painter = image,
                onClick = { onTypeSelected(RequestPhysicalCardFlowType.REQUEST_SECONDARY.value) }
            )
        }

        // The 8dp gap is needed only between two buttons, so a single button stays centred without
        // an offset.
        if (showNewNumberOption && showOldNumberOption) {
            Spacer(modifier = Modifier.size(8.dp))
        }

        if (showOldNumberOption) {
            val text = stringResource(R.string.physical_card_re_print_with_old_number)
            val image = if (isDarkTheme)
                painterResource(R.drawable.ic_re_print_with_old_number_dark)
            else
                painterResource(R.drawable.ic_re_print_with_old_number_light)

            // A Row measures each child against the space left after earlier children. With 400dp
            // available and both buttons shown, the first gets 192dp, the spacer 8dp, and 1f gives
            // this one the remaining 200dp. Shown alone, 0.5f gives it 200dp as well.
            ButtonImageVertical(
                modifier = Modifier
                    .fillMaxWidth(fraction = if (showNewNumberOption) 1f else 0.5f),
                isDarkTheme = isDarkTheme,
                isOutlineStyle = true,
                text = text,
                painter = image,
                onClick = { onTypeSelected(RequestPhysicalCardFlowType.REQUEST_RENEWAL.value) }
            )
        }
    }
}

@Preview
@Composable
private fun Preview() = WepodTheme(true) {
}

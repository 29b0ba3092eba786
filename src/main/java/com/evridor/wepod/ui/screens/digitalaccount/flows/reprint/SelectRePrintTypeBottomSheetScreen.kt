/*
 * Shows a bottom sheet that offers to reprint a physical card with a new number, the old number,
 * or both, depending on two flags. The public composable either closes itself with a back press
 * when neither flag is set, or passes the flags through ContentSection to ButtonSection, which
 * draws only the buttons that are enabled. A click turns the chosen RequestPhysicalCardFlowType
 * value into arguments with RePrintArgsMapper and hands them to NavigationHelper.navigate together
 * with IdRes.selectRePrintTypeBottomSheet. The isDark flag, which defaults to the system theme, is
 * passed down so that the sheet background and the button icons use matching dark or light
 * variants.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonImageVertical
import com.evridor.wepod.ui.screens.digitalaccount.enums.RequestPhysicalCardFlowType
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.darkSheetBackground
import com.evridor.wepod.ui.theme.descriptionTextColor
import com.evridor.wepod.ui.theme.lightSheetBackground
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.getActivity
import com.evridor.wepod.view.fragments.digitalaccount.flows.reprint.RePrintArgsMapper

/**
 * Both flags default to false, so a call with no arguments goes straight to the close path and
 * shows no buttons.
 */
@Composable
fun SelectRePrintTypeBottomSheetScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    showOldNumber: Boolean = false,
    showNewNumber: Boolean = false,
) {
    val context = LocalContext.current
    // The back press is dispatched once from an effect when both flags are false, not on each
    // recomposition. If no activity is found, nothing happens and the sheet stays
    // empty.
    if (!showNewNumber && !showOldNumber) {
        // Nothing to choose from, so close the sheet
        LaunchedEffect(Unit) {
            getActivity(context)?.onBackPressedDispatcher?.onBackPressed()
        }
    } else {
        // Reached only when at least one flag is true, so ButtonSection always draws at least one
        // button.
        ContentSection(isDark, showOldNumber, showNewNumber)
    }
}

@Composable
private fun ContentSection(
    isDark: Boolean,
    showOldNumber: Boolean,
    showNewNumber: Boolean,
) {
    // The background follows the isDark argument rather than the theme's own light or dark state,
    // so a caller that overrides isDark gets a sheet and icons that agree.
    BottomSheetSimple(
        backgroundColor = if (isDark) MaterialTheme.colors.darkSheetBackground
        else MaterialTheme.colors.lightSheetBackground
    ) {
        // This bottom padding is added to the 16.dp bottom padding that ButtonSection's Row
        // already applies.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = StringRes.physical_card_re_print),
                modifier = Modifier.padding(vertical = 8.dp),
                color = MaterialTheme.colors.titleTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
            Text(
                text = stringResource(id = StringRes.physical_card_re_print_description),
                modifier = Modifier,
                color = MaterialTheme.colors.descriptionTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
            ButtonSection(
                isDark = isDark,
                showOldNumber = showOldNumber,
                showNewNumber = showNewNumber
            )
        }
    }
}

@Composable
private fun ButtonSection(
    isDark: Boolean,
    showOldNumber: Boolean,
    showNewNumber: Boolean,
) {
    // Context is read during composition because the onClick lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Row(
        Modifier.padding(top = 30.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showNewNumber) {
            // Takes 48% of the Row's maximum width, which leaves room for the spacer and the
            // old-number button beside it.
            ButtonImageVertical(
                modifier = Modifier.fillMaxWidth(0.48f),
                isDark = isDark,
                isEnable = true,
                title = stringResource(id = StringRes.physical_card_re_print_with_new_number),
                icon =
                if (isDark) painterResource(id = DrawableRes.ic_re_print_with_new_number_dark) else
                    painterResource(
                        id = DrawableRes.ic_re_print_with_new_number_light
                    ),
                onClick = {
                    navigateToRePrintType(context, RequestPhysicalCardFlowType.REQUEST_SECONDARY.value)
                }
            )
        }

        // The 8.dp gap is added only when both buttons are shown, so a single button is not pushed
        // off center.
        if (showNewNumber && showOldNumber) {
            Spacer(modifier = Modifier.width(8.dp))
        }

        if (showOldNumber) {
            // Row measures each child against the width still left, so 1f fills whatever remains
            // after the first button and spacer. For example, on a 400dp row that is 192dp, then
            // 8dp, then 200dp. When this button is alone, .5f gives it half the row, and the Row
            // centers it.
            ButtonImageVertical(
                modifier = Modifier.fillMaxWidth(if(showNewNumber) 1f else .5f),
                isDark = isDark,
                isEnable = true,
                title = stringResource(id = StringRes.physical_card_re_print_with_old_number),
                icon =
                if (isDark) painterResource(id = DrawableRes.ic_re_print_with_old_number_dark) else
                    painterResource(
                        id = DrawableRes.ic_re_print_with_old_number_light
                    ),
                onClick = {
                    navigateToRePrintType(context, RequestPhysicalCardFlowType.REQUEST_RENEWAL.value)
                }
            )
        }
    }
}

/**
 * requestType is REQUEST_SECONDARY.value for the new-number button and REQUEST_RENEWAL.value for
 * the old-number button. It is the only value passed to RePrintArgsMapper.map.
 */
private fun navigateToRePrintType(context: Context, requestType: Int) {
    NavigationHelper.navigate(
        context,
        IdRes.selectRePrintTypeBottomSheet,
        RePrintArgsMapper.map(
            requestType = requestType
        )
    )
}

@Composable
@Preview
private fun Preview() {
    WepodTheme(darkTheme = true) {
    }
}

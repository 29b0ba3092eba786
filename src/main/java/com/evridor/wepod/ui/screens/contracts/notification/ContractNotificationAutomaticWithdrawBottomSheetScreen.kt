/*
 * Shows a bottom sheet about an automatic withdrawal: an animated icon, a title, two descriptions
 * built from the extension date and the days left, an optional third line chosen by contract
 * extension type, and a confirm button. The public composable only forwards its arguments to the
 * private ContentSection, turning the button click into onDismiss. ContentSection keeps the icon's
 * target height as state and drives the drawn size through a spring, so the icon grows in after
 * its first composition. The preview renders the same section in dark theme with sample values.
 */
package com.evridor.wepod.ui.screens.contracts.notification

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.resource.categories.UsageCreditResource
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.lookup
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.screens.contracts.enums.ContractExtendType
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.util.DateFormatter

/**
 * The date, day count and type arrive nullable and are not checked here; ContentSection turns null
 * date and days into empty text.
 */
@Composable
fun ContractNotificationAutomaticWithdrawBottomSheetScreen(
    onDismiss: () -> Unit,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    dateExtended: String?,
    daysLeft: Int?,
    typeId: Int?
) {
    // The isDarkTheme default follows the system setting unless the caller overrides it, and it
    // only selects which icon drawable is shown.
    ContentSection(
        isDarkTheme = isDarkTheme,
        onUnderstood = { onDismiss() },
        dateExtended = dateExtended,
        daysLeft = daysLeft,
        typeId = typeId
    )
}

/**
 * showPhysics sets the starting icon height: false starts at 0.dp so the grow animation runs,
 * while true starts at 48.dp, so the effect below has nothing to change and no growth plays.
 */
@Composable
private fun ContentSection(
    showPhysics: Boolean = false,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    onUnderstood: () -> Unit,
    dateExtended: String?,
    daysLeft: Int?,
    typeId: Int?
) {
    // Remembered so the switch to 48.dp made by the effect survives later recompositions instead
    // of resetting to the start value.
    var iconHeight by remember { mutableStateOf(if (showPhysics) 48.dp else 0.dp) }
    // size trails iconHeight through a high-bounce spring, so on a change from 0.dp to 48.dp it
    // overshoots and settles; the Image reads this value, not iconHeight.
    val size by animateDpAsState(
        targetValue = iconHeight,
        animationSpec = spring(dampingRatio = Spring.DampingRatioHighBouncy),
        label = ""
    )
    // A null dateExtended reaches DateFormatter.format as an empty string, so the placeholder gets
    // whatever the formatter returns for it.
    var textDesc1 = stringResource(
        StringRes.automatic_withdrawal_date_desc,
        DateFormatter.format(dateExtended ?: "")
    )
    // The day count fills the placeholder as plain text, e.g. 11 becomes "11", and null becomes an
    // empty string.
    var textDesc2 = stringResource(StringRes.automatic_withdrawal_date_desc1, daysLeft?.toString() ?: "")

    // typeId is matched against the int codes from ContractExtendType.get(); a null or unmatched
    // typeId yields an empty string, which hides the third text below.
    var textDesc3 = when (typeId) {
        ContractExtendType.EXTEND.get() -> {
            lookup(
                ResourceCategories.USAGE_CREDIT.get(),
                UsageCreditResource.USER_DEBITED_IN_WITHDRAWAL_NOTIF_EXTEND.get()
            )
        }
        // NONE and EXTEND_PAYMENT both look up the same usage-credit key, so those two types show
        // identical text.
        ContractExtendType.NONE.get() -> {
            lookup(
                ResourceCategories.USAGE_CREDIT.get(),
                UsageCreditResource.USER_DEBITED_IN_WITHDRAWAL_NOTIF_EXTEND_PAYMENT.get()
            )
        }
        ContractExtendType.EXTEND_PAYMENT.get() -> {
            lookup(
                ResourceCategories.USAGE_CREDIT.get(),
                UsageCreditResource.USER_DEBITED_IN_WITHDRAWAL_NOTIF_EXTEND_PAYMENT.get()
            )
        }
        else -> {
            ""
        }
    }

    // Grow the icon from zero so the spring animation plays once
    LaunchedEffect(iconHeight) {
        // Only the 0.dp start causes a change; after that the effect restarts with 48.dp and does
        // nothing, so the height is set once.
        if (iconHeight == 0.dp)
            iconHeight = 48.dp
    }

    BottomSheetSimple {

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 48.dp box reserves the icon's final space, so the title below keeps its
            // position while the centred image grows.
            Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.TopStart) {
                Image(
                    painter = painterResource(
                        if (isDarkTheme) {
                            DrawableRes.ic_automatic_withdrawal_dark
                        } else {
                            DrawableRes.ic_automatic_withdrawal
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(size)
                        .align(Alignment.Center)
                )
            }
            Text(
                text = stringResource(StringRes.automatic_withdrawal_title),
                modifier = Modifier.padding(vertical = 16.dp),
                color = primaryTextColor(colors = MaterialTheme.colors),
                style = MaterialTheme.typography.h3,
                textAlign = TextAlign.Center
            )
            Text(
                text = textDesc1,
                modifier = Modifier.padding(vertical = 16.dp),
                color = primaryTextColor(colors = MaterialTheme.colors),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Start
            )
            Text(
                text = textDesc2,
                modifier = Modifier.padding(bottom = 16.dp),
                color = primaryTextColor(colors = MaterialTheme.colors),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Start
            )
            // The third line is left out entirely when the chosen text is null or empty, so no
            // blank padded row appears.
            if (!textDesc3.isNullOrEmpty()) {
                Text(
                    text = textDesc3,
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = secondaryTextColor(colors = MaterialTheme.colors),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Start
                )
            }
            // A click runs onUnderstood, which the public entry point wires to onDismiss.
            ButtonSimple(
                modifier =
                Modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .fillMaxWidth()
                    .height(50.dp),
                title = stringResource(StringRes.undrestood),
                textStyle = MaterialTheme.typography.h3,
                onClick = onUnderstood
            )
        }
    }
}


@Preview
@Composable
private fun Preview() {
    // LocalInspectionMode is true while the preview tool renders, so showPhysics starts the icon
    // at full size instead of at zero.
    val showANimation = LocalInspectionMode.current

    WepodTheme(true) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor(colors = MaterialTheme.colors)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ContentSection(
                showPhysics = showANimation,
                isDarkTheme = true,
                onUnderstood = {},
                dateExtended = "2021-10-03T15:56:26.375935800:00",
                daysLeft = 11,
                typeId = 1
            )
        }
    }
}

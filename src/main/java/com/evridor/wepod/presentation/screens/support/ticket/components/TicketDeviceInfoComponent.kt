/*
 * Renders a rounded card where the user opts in or out of attaching device details to a support
 * ticket, and shows those details as title/value rows while opted in. The checked state is
 * hoisted: the card never stores it, it only reports the requested new value through
 * onSendMoreInfoChanged, so the caller must feed the updated value back as checked. The free-form
 * deviceInfo text is flattened into lines once per composition and parsed row by row inside an
 * animated section.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.contentPrimary
import com.evridor.wepod.presentation.theme.divider
import com.evridor.wepod.presentation.theme.surfaceContainerNormal
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary

import com.evridor.wepod.presentation.theme.AppShapes

@Composable
fun TicketDeviceInfoComponent(
    modifier: Modifier = Modifier,
    disabled: Boolean,
    deviceInfo: String?,
    checked: Boolean,
    onSendMoreInfoChanged: (Boolean) -> Unit,
) {
    // The header removed below is this resource string followed by exactly ": " and a newline; if
    // deviceInfo spells it differently, the header survives as a line, which then splits into a
    // title with an empty value and is shown as a row. Every occurrence of "- " is removed, not
    // only leading markers, so "- Model: Pixel 4 XL" becomes title "Model" and value "Pixel 4 XL".
    val context = LocalContext.current

    // Drops the header and the bullet markers, leaving one "title: value" entry per line
    val lines = deviceInfo?.replace(
        context.getString(R.string.device_info) + ": \n", ""
    )?.replace(
        "- ", ""
    )?.split("\n")


    // The shadow comes before the clip so it is drawn outside the rounded shape, and the
    // background comes after the clip so the fill follows the 12dp corners. End alignment pushes
    // the narrower checkbox row to the trailing edge.
    Column(
        modifier = modifier
            .shadow(
                elevation = Dp(1f),
                shape = AppShapes.rounded(Dp(12f)),
            )
            .clip(shape = AppShapes.rounded(Dp(12f)))
            .background(MaterialTheme.colorScheme.surfaceContainerNormal),
        horizontalAlignment = Alignment.End,
    ) {

        // The whole row toggles the choice, not only the checkbox. There is no ripple, and taps
        // are ignored while disabled.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = disabled.not(),
                ) {
                    // Sends the opposite of the current value rather than flipping anything
                    // locally, so repeated taps toggle only if the caller applies each new value
                    // to checked.
                    onSendMoreInfoChanged.invoke(checked.not())
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Text(
                text = stringResource(R.string.send_device_info),
                color = if (disabled) MaterialTheme.colorScheme.textPrimary else MaterialTheme.colorScheme.textSecondary,
                style = MaterialTheme.typography.titleLarge,
            )

            // Also reports changes straight to the same callback, so tapping the box and tapping
            // the label behave alike. The checked and unchecked colors both collapse to one color
            // while disabled.
            Checkbox(
                checked = checked,
                onCheckedChange = onSendMoreInfoChanged,
                enabled = disabled.not(),
                colors = CheckboxDefaults.colors(
                    checkmarkColor = ThemeColors.checkboxCheckmark(),
                    checkedColor = if (disabled) {
                        MaterialTheme.colorScheme.textPrimary
                    } else {
                        ThemeColors.checkboxChecked()
                    },
                    uncheckedColor = if (disabled) {
                        MaterialTheme.colorScheme.textPrimary
                    } else {
                        MaterialTheme.colorScheme.contentPrimary
                    }
                )
            )

        }

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            text = stringResource(R.string.ticket_send_device_info_hint),
            color = MaterialTheme.colorScheme.textSecondary,
            style = MaterialTheme.typography.labelMedium,
        )

        // The parsed rows are composed only while checked is true and expand or shrink vertically
        // on each change. A null deviceInfo gives null lines, so the section is empty.
        AnimatedVisibility(
            modifier = Modifier
                .fillMaxWidth(),
            visible = checked,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {

                lines?.forEach { line ->

                    val segments = line.split(": ", limit = 2)

                    // A divider is added for every line before the row check, so blank lines and
                    // skipped headers still contribute a divider, and the first row is separated
                    // from the hint above.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Dp(1f))
                            .background(MaterialTheme.colorScheme.divider)
                    )

                    // Only lines that split into exactly two parts become a row. Blank lines and
                    // headers without ": " are skipped; a value may itself contain ": ". A line
                    // ending in ": " gives an empty value and is still shown.
                    if (segments.size == 2) {

                        // Each row has a fixed 56dp height, and the transparent lineColor hides
                        // the dashed connector between title and value.
                        TitleAndValueDashedLine(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .height(Dp(56f)),
                            title = segments[0],
                            value = segments[1],
                            titleColor = MaterialTheme.colorScheme.textSecondary,
                            valueColor = MaterialTheme.colorScheme.contentPrimary,
                            titleStyle = MaterialTheme.typography.titleMedium,
                            lineColor = Color.Transparent,
                        )

                    }

                }

            }

        }

    }
}

/**
 * Preview on a fixed phone-sized spec, with the card both disabled and checked so the expanded
 * rows show in their disabled colors.
 */
@Preview(
    device = "spec:orientation=portrait,width=1080px,height=2340px,dpi=440,isRound=false,chinSize=0dp",
    showBackground = true
)
@Composable
private fun preview() {
    // Section headers in the sample that end in a bare colon have no ": ", so they only produce
    // dividers, and the first line, which is blank, adds one more divider.
    WepodTheme(
        false,
        content = {

            TicketDeviceInfoComponent(
                disabled = true,
                deviceInfo = """
    
                    دستگاه: 
                    - مدل: Pixel 4 XL
                    - شرکت سازنده: Google
                    - سیستم عامل: Android 13
                    
                    حافظه:
                    - فضای دستگاه: 13.53 GB
                    - فضای آزاد دستگاه: 6.44 GB
                    - حافظه تصادفی (رم): 2.81 GB
                    - میزان رم آزاد: 184 MB
                    
                    برنامه:
                    - نسخه برنامه: 0.1.0
                    - اندازه دقیق برنامه: 0.0 KB
                """.trimIndent(),
                checked = true,
                onSendMoreInfoChanged = {},
            )

        }
    )
}

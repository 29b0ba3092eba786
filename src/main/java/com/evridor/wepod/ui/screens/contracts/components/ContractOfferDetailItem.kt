/*
 * Draws one horizontal detail row for a contract offer: an optional bordered arrow button, an
 * optional value hidden behind an info icon, then a title and description drawn by
 * TitleAndValueDashedLine. The only local state is the remembered expanded flag, which starts true
 * so the icon shows first. One tap on the icon flips the flag and shows the value as text. Arrow
 * taps go to the caller through onClick and never touch that flag.
 */
package com.evridor.wepod.ui.screens.contracts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.components.text.TitleAndValueDashedLine
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.actionIconColor
import com.evridor.wepod.ui.theme.itemTextColor
import com.evridor.wepod.ui.theme.valueTextColor
import com.evridor.wepod.ui.util.CallStatus

import shapes.ButtonShape

@Composable
fun ContractOfferDetailItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    value: String? = null,
    actionable: Boolean? = null,
    onClick: () -> Unit = {}
) {
    // While true, the value is hidden behind an info icon; tapping the icon reveals it
    var expanded by remember { mutableStateOf(true) }
    // The caller's modifier goes on this outer Box, so padding such as the preview's applies to
    // the whole row.
    Box(modifier = modifier) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only an explicit true shows the button; the default null and false both skip it and
            // its spacer.
            if (actionable == true) {
                // Clipping comes before the border and click handler, so both follow ButtonShape.
                // The 16dp size includes the 1dp border, and indication = null turns off the
                // ripple on tap.
                Box(
                    modifier = Modifier
                        .clip(ButtonShape)
                        .border(
                            1.dp,
                            MaterialTheme.colors.actionIconColor,
                            ButtonShape
                        )
                        .size(16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClick() }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The 8dp arrow sits centred in the 16dp box and has no content description,
                    // so screen readers give it no label.
                    Icon(
                        painter = painterResource(id = res.R.drawable.ic_down_arrow_gray),
                        contentDescription = null,
                        modifier = Modifier.size(8.dp),
                        tint = MaterialTheme.colors.actionIconColor
                    )
                }
                // This gap exists only with the button, so the row does not start with empty
                // space.
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Blank strings such as spaces count as null here: no icon, no text and no gap are
            // drawn.
            if (!value.isNullOrBlank()) {
                if (expanded) {
                    // Tapping flips expanded from true to false, which recomposes this branch as
                    // the value Text below.
                    Box(
                        modifier = Modifier
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    expanded = !expanded
                                }
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(res.R.drawable.ic_info_square),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                        )
                    }
                } else {
                    // This Text has no click handler, so once the value is shown this row cannot
                    // hide it again. The remembered flag only resets to true when the item leaves
                    // composition.
                    Text(
                        text = value,
                        color = MaterialTheme.colors.valueTextColor,
                        style = MaterialTheme.typography.body2
                    )
                }
                // Both the icon and the text get the same 8dp gap before the title.
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The call status is always SUCCESS, so the title and description render in their
            // finished state.
            TitleAndValueDashedLine(
                callStatus = CallStatus.SUCCESS,
                textDefaultColor = MaterialTheme.colors.itemTextColor,
                title = title,
                description = description
            )
        }
    }
}

/**
 * The preview passes value = null and actionable = true, so it shows only the arrow button and the
 * title row, with a no-op click.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme(false) {
        ContractOfferDetailItem(
            modifier = Modifier
                .padding(horizontal = 8.dp),
            title = "تغییر شرایط ثبت اشتراک پذیره فرابورس",
            description = "نام",
            value = null,
            actionable = true,
        )
    }
}

/*
 * Draws a bordered amount field for filter panels, made of an optional caption, a fixed-height row
 * with AmountTextField and optional trailing supporting text, and an optional subtitle built from
 * the amount. FilterAmount keeps no state of its own. The value it shows comes from the amount
 * parameter, and edits go out through onValueChange, so the caller must pass the new value back
 * before the field and subtitle change.
 */
package com.evridor.wepod.ui.components.filter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.components.textfield.AmountTextField
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.fieldBackground
import com.evridor.wepod.ui.theme.fieldBorder
import com.evridor.wepod.ui.theme.labelText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.amountToText

@Composable
fun FilterAmount(
    modifier: Modifier = Modifier,
    caption: String? = null,
    amount: Long = 0,
    supportingText: String? = null,
    enabled: Boolean = true,
    maxDigits: Int = 12,
    backgroundColor: Color = fieldBackground(MaterialTheme.colors),
    showSubtitle: Boolean = false,
    onValueChange: (value: Long) -> Unit = {}
) {

    // Read during composition so that amountToText below can turn the amount into the subtitle
    // string.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // FilterCaption emits nothing for a null or empty caption, so no space is reserved above
        // the field.
        FilterCaption(caption = caption)

        // Clip and border use the same 6 dp rounded shape so the background stays inside the
        // outline. When enabled is false, the alpha step draws the background and children at half
        // opacity, while input itself is turned off through textFiledEnable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, fieldBorder(MaterialTheme.colors), RoundedCornerShape(6.dp))
                .alpha(if (enabled) 1f else 0.5f)
                .background(backgroundColor)
                .height(50.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text field all the width left over, so the supporting text
            // keeps its natural size at the end of the row.
            AmountTextField(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                amount = amount,
                textFiledEnable = enabled,
                maxDigits = maxDigits,
                onValueChange = onValueChange
            )

            // Shown at the end of the field, next to the amount
            if (!supportingText.isNullOrEmpty()) {
                Text(
                    text = supportingText,
                    modifier = Modifier.padding(
                        start = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.small
                    ),
                    color = labelText(MaterialTheme.colors),
                    style = MaterialTheme.typography.body2
                )
            }
        }

        // The subtitle is recomputed from amount on each recomposition. AnimatedVisibility expands
        // it in when amountToText returns a non-empty string and shrinks it away when the string
        // becomes empty, rather than leaving an empty padded line.
        if (showSubtitle) {
            val text = amountToText(context, amount)
            AnimatedVisibility(
                visible = text.isNotEmpty(),
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    text = text,
                    color = labelText(MaterialTheme.colors),
                    style = MaterialTheme.typography.subtitle1
                )
            }
        }
    }
}

/**
 * Uses a nonzero amount with showSubtitle on, so the subtitle row is rendered too.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(true) {
        FilterAmount(
            caption = "مبلغ",
            amount = 10000000,
            maxDigits = 12,
            showSubtitle = true
        )
    }
}

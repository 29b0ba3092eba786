/*
 * Renders a short label as a rounded, padded tag. Its text and background colors come from the
 * theme's color scheme and depend on a numeric precondition status. The status is matched against
 * values from ContractPreConditionItemStatus, and the chosen color pair feeds both the background
 * modifier chain and the Text color.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.screens.contracts.enums.ContractPreConditionItemStatus
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.neutralTagBackground
import com.evridor.wepod.presentation.theme.neutralText
import com.evridor.wepod.presentation.theme.notPassedTagBackground
import com.evridor.wepod.presentation.theme.notPassedTagText
import com.evridor.wepod.presentation.theme.passedTagBackground
import com.evridor.wepod.presentation.theme.passedTagText

@Composable
fun ContractPreConditionTag(
    modifier: Modifier = Modifier,
    title: String,
    status: Int?
) {
    // Text and background colors depend on the precondition status
    val (contentColor, backgroundColor) = when (status) {
        ContractPreConditionItemStatus.NOT_PASSED.get() -> {
            MaterialTheme.colorScheme.notPassedTagText() to MaterialTheme.colorScheme.notPassedTagBackground()
        }

        ContractPreConditionItemStatus.PASSED.get() -> {
            MaterialTheme.colorScheme.passedTagText() to MaterialTheme.colorScheme.passedTagBackground()
        }

        else -> {
            // The status is nullable, so null, or any number that matches neither NOT_PASSED nor
            // PASSED, falls into this neutral branch and still renders.
            MaterialTheme.colorScheme.neutralText() to MaterialTheme.colorScheme.neutralTagBackground()
        }
    }
    // Order matters: clip comes first so the background is drawn inside the 8dp rounded shape, and
    // padding comes after background so the colored area includes the 16dp by 8dp inset around the
    // text.
    val baseModifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .background(color = backgroundColor)
        .padding(horizontal = 16.dp, vertical = 8.dp)

    Text(
        text = title,
        style = MaterialTheme.typography.bodySmall,
        color = contentColor,
        modifier = baseModifier
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Previews the tag against the dark theme.
    WepodTheme(darkTheme = true) {
        ContractPreConditionTag(
            title = "فعال",
            status = 1
        )
    }
}

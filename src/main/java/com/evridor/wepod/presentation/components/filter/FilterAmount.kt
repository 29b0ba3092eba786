package com.evridor.wepod.presentation.components.filter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.textfield.AmountTextField
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.util.AmountFormatter

/**
 * FilterAmount is a custom text field specially designed for app needs
 *
 * @param modifier modifier
 * @param caption caption to be displayed above the text field
 * @param amount amount to be displayed
 * @param errorText error description to be displayed on text field
 * @param enabled whether the field is shown as enabled; when false it is drawn at half opacity
 * @param maxDigits max length of amount that can be entered
 * @param backgroundColor background color of the input row
 * @param showWords whether the formatted amount text is shown below the field
 * @param onAmountChange callback function to be called when amount changes
 */
@Composable
fun FilterAmount(
    modifier: Modifier = Modifier,
    caption: String? = null,
    amount: Long = 0,
    errorText: String? = null,
    enabled: Boolean = true,
    maxDigits: Int = 12,
    backgroundColor: Color = MaterialTheme.colorScheme.backgroundColor(),
    showWords: Boolean = false,
    onAmountChange: (Long) -> Unit = {},
) {

    // Read here because the words text below needs a Context for AmountFormatter.format.
    val context = LocalContext.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Emits nothing for a null or empty caption, so no gap is left above the row.
        FilterCaption(caption = caption)

        val borderColor = MaterialTheme.colorScheme.borderColor()
        val shape = RoundedCornerShape(6.dp)

        // clip comes first so the background and the field are cut to the 6dp corners. alpha sits
        // after border, so it dims the background, field and error text, but the border is drawn
        // outside that layer.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .border(1.dp, borderColor, shape)
                .alpha(if (enabled) 1f else 0.5f)
                .background(backgroundColor)
                .height(50.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // weight(1f) gives the field whatever width the error text leaves over in the row.
            AmountTextField(
                initialAmount = amount,
                enabled = enabled,
                onAmountChanged = onAmountChange,
                maxLength = maxDigits,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(1f)
            )

            // The error text sits inside the bordered row at its natural width, not below it. An
            // empty string counts as no error.
            if (!errorText.isNullOrEmpty()) {
                Text(
                    text = errorText,
                    modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                    color = MaterialTheme.colorScheme.textColor(),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        if (showWords) {
            // Recomputed on every recomposition, from the same amount that the field shows.
            val amountWords = AmountFormatter.format(context, amount)
            // An empty result collapses the line with an animation rather than leaving an empty
            // 8dp-padded Text.
            AnimatedVisibility(
                visible = amountWords.isNotEmpty(),
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                Text(
                    text = amountWords,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.textColor(),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

@Composable
private fun Preview() {
    WepodTheme(true) {
        FilterAmount(
            amount = 12000,
            showWords = true
        )
    }
}

/*
 * Renders a tinted tag box holding a title row with a clock icon and a message beneath it. Nothing
 * is drawn unless both the title and the message are non-empty. Text colours and the background
 * come from ThemeColors2, driven by the current MaterialTheme colour scheme, while the icon
 * variant follows the isDarkTheme flag.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme

/**
 * Previews the tag with sample title and message; the icon here follows isSystemInDarkTheme(), not
 * the value passed to WepodTheme.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        SavingPlanMessageTagComponent(
            title = "زمان واریز خودکار بعدی:",
            message = "در صورتی که از موجودی شما جهت کسر وجه کافی نباشد، به مدت 7 روز دیگر تلاش خواهد شد."
        )
    }
}

/**
 * Callers can pass isDarkTheme to override the system setting, which only affects which clock icon
 * is chosen.
 */
@Composable
fun SavingPlanMessageTagComponent(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    title: String?,
    message: String?
) {
    // A null or "" message yields an empty composition, so a non-empty title alone still shows
    // nothing.
    if (!message.isNullOrEmpty()) {
        // The background is applied before the padding, so the tint also covers the 16dp inset
        // around the content.
        Column(
            modifier = modifier
                .background(color = ThemeColors2.tagBackgroundColor(MaterialTheme.colorScheme))
                .padding(all = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The message is only shown together with a non-empty title
            if (!title.isNullOrEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        modifier = Modifier,
                        text = title,
                        color = ThemeColors2.tagTextColor(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Center,
                    )

                    // The drawable is picked from the isDarkTheme parameter rather than from the
                    // colour scheme, so icon and text colours can disagree if the caller overrides
                    // it.
                    val drawableId = if (isDarkTheme) {
                        R.drawable.ic_clock_tick_dark
                    } else {
                        R.drawable.ic_clock_tick
                    }

                    // A null contentDescription leaves the icon out of accessibility services.
                    Image(
                        painter = painterResource(id = drawableId),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(18.dp)
                    )
                }
                // Placed below the row with a 12dp gap.
                Text(
                    modifier = Modifier.padding(top = 12.dp),
                    text = message,
                    color = ThemeColors2.tagTextColor(MaterialTheme.colorScheme),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }


}

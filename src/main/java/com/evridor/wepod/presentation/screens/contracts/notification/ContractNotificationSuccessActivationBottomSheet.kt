/*
 * Shows a success bottom sheet whose message embeds a formatted timestamp in a bold,
 * headline-sized span, followed by a full-width button. The public entry point turns a nullable
 * time into a Long and hands it with the confirm callback to the private ContentSection, which
 * builds the sheet. The message comes from three string resources around the two parts returned by
 * AmountFormatter.format. Preview renders the same section on a screen-background column with a
 * fixed time.
 */
package com.evridor.wepod.presentation.screens.contracts.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.animation.SuccessAnimation
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.util.AmountFormatter

@Composable
private fun ContentSection(
    time: Long,
    onGoToContractsClicked: () -> Unit,
) {
    // Formatting runs once per composition, and only the pair's first and second values are used,
    // both inside the bold span.
    val dateAndTimePair = AmountFormatter.format(time)
    BottomSheetSimple {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SuccessAnimation(Modifier.padding(bottom = 16.dp))
            Text(
                text = buildAnnotatedString {
                    // The prefix is appended before pushStyle, so it keeps the plain bodyLarge
                    // style.
                    append(stringResource(R.string.credit_ready_notif_prefix))
                    // Bold, headline-sized span around the two formatted parts
                    pushStyle(
                        SpanStyle(
                            fontSize = MaterialTheme.typography.headlineSmall.fontSize,
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                    // This leading space sits inside the bold span, so it is styled like the
                    // values that follow it.
                    append(" ")
                    append(dateAndTimePair.first)
                    append(" ")
                    append(dateAndTimePair.second)
                    append(stringResource(R.string.credit_ready_notif_suffix_1))
                    append(" ")
                    // This pop matches the single pushStyle above; without it, suffix_2 would also
                    // be bold and headline-sized.
                    pop()
                    append(stringResource(R.string.credit_ready_notif_suffix_2))
                },
                modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                color = MaterialTheme.colorScheme.textPrimary(),
                style = MaterialTheme.typography.bodyLarge,
            )
            ButtonSimple(
                Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                stringResource(R.string.undrestood),
            ) {
                // The button's only action is to invoke the caller's callback.
                onGoToContractsClicked()
            }
        }
    }
}

@Composable
private fun Preview() {
    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground()),
        ) {
            // Uses a fixed time of 10000L and a no-op callback, so the preview needs no real data.
            ContentSection(10000L) {}
        }
    }
}

@Composable
fun ContractNotificationSuccessActivationBottomSheet(
    time: Long?,
    onConfirm: () -> Unit,
) {
    // A null time becomes 0L, so ContentSection always formats a Long; for example, null is
    // formatted as format(0L).
    ContentSection(
        time ?: 0L,
        onConfirm,
    )
}

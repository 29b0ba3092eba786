/*
 * Shows a new chat message as a short-lived dialog that closes on a countdown, on a tap outside
 * its card, or on a tap of its cross button. ChatNotificationDialogScreen owns the timer and the
 * outer tap area, then passes the label and both callbacks to ContentSection, which draws the
 * card. A tap on the card body goes to onClick, and every closing path goes to onDismiss. Neither
 * function hides the dialog itself, so the caller must remove it when these callbacks run.
 */
package com.evridor.wepod.presentation.screens.chat.notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import colors.AppColors
import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes

import com.evridor.wepod.R

import kotlinx.coroutines.delay

import components.DismissDialog
import components.SurfaceComposable

/**
 * This Compose function display a dialog containing a new message notif received by the user in chat room
 * @param onClick Simple lambda function to handle items in this screen clicks
 */

@Composable
fun ChatNotificationDialogScreen(
    label: String?,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {

    // Ticks once a second and dismisses the dialog after about five seconds
    var number by remember { mutableIntStateOf(0) }
    // Keying the effect on number restarts it after each increment, so number steps 0→1→2→3→4 at
    // one-second intervals and onDismiss runs on the fifth second. Once number stays at 4 the key
    // no longer changes, so this timer does not start again.
    LaunchedEffect(number) {
        delay(1000)
        if (number < 4) {
            number++
        } else {
            onDismiss()
        }
    }


    DismissDialog(
        backgroundColor = Color.Transparent,
        onDismiss = onDismiss
    ) {
        // Tapping the padded space around the card dismisses it with no ripple, because indication
        // is null; taps on the card itself are handled by the inner clickables first.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clickable(interactionSource = remember {
                    MutableInteractionSource()
                },
                    indication = null,
                    onClick = {
                        onDismiss()
                    }),
            contentAlignment = Alignment.TopCenter,
        ) {
            ContentSection(label, onClick, onDismiss)
        }
    }
}

/**
 * This Compose function display a new message notif received by the user in chat room
 *
 * @param onClick Simple lambda function to handle items clicks in this screen
 */

@Composable
private fun ContentSection(
    label: String?, onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The card's background colour comes from AppColors, while its text is always drawn in white.
    SurfaceComposable(
        color = AppColors.notificationBackground(),
    ) {
        // The Row and the Image are stacked in this Box, so the cross is drawn over the Row's
        // top-start corner rather than placed beside the text.
        Box(modifier = Modifier) {
            Row(
                modifier = Modifier
                    .clickable(onClick = { onClick() })
                    .padding(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text column all the row width left after any other
                // children, so long text is cut off with an ellipsis instead of widening the card.
                Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    Column(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = stringResource(R.string.you_have_new_message),
                            style = MaterialTheme.typography.titleMedium,
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis
                        )
                        // A null label is shown as empty text, so this line still takes up its 8
                        // dp top padding.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, top = 8.dp),
                            text = label ?: "",
                            style = MaterialTheme.typography.labelSmall
                                .copy(
                                    fontSize = 10.sp,
                                ),
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }

            // The modifier order sets the sizes: the whole 36 dp box is tappable, the 8 dp padding
            // leaves a 20 dp circle for the clip and background, and the inner 4 dp padding leaves
            // 12 dp for the icon. For example, 36 − 2×8 = 20, then 20 − 2×4 = 12.
            Image(
                painter = painterResource(id = R.drawable.ic_cross_white),
                contentDescription = stringResource(R.string.dismiss),
                modifier = Modifier.size(36.dp)
                    .clickable(interactionSource = remember {
                        MutableInteractionSource()
                    },
                        indication = null,
                        onClick = { onDismiss() })
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                    .clip(CornerShapes.rounded(50.dp))
                    .background(AppColors.dismissButtonBackground())
                    .padding(4.dp)
            )
        }
    }
}

/*
 * Shows an incoming-chat notice as a transparent dialog that closes itself after about five
 * seconds. ChatNotificationDialogScreen owns the countdown and a full-screen tap-to-dismiss area,
 * then hands both callbacks to ContentSection, which draws the banner with a title, the message
 * and a close icon. A tap on the banner body calls onClickListener, while a tap on the surrounding
 * area, a tap on the close icon or the end of the countdown calls onDismiss.
 */
package com.evridor.feature.chat.core.presentation.screens.notification

import com.evridor.wepod.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.evridor.core.presentation.components.dialog.DialogSimple
import com.evridor.core.presentation.components.dialog.MaterialDialogSimple
import com.evridor.core.presentation.theme.Blue014
import com.evridor.core.presentation.theme.WhiteTransparent005
import app.fetch.AppResources4
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun ChatNotificationDialogScreen(
    message: String?,
    onClickListener: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Counts completed seconds; remember keeps the value across recompositions, and every change
    // restarts the effect keyed on it below.
    var timer by remember { mutableIntStateOf(0) }

    // Ticks once per second and dismisses the dialog after the fifth tick
    LaunchedEffect(timer) {
        // Because the effect is keyed on timer, each increment cancels this coroutine and starts a
        // fresh one, so the delays chain: 0→1→2→3→4 takes four seconds, and the fifth delay, run
        // with timer at 4, calls onDismiss.
        delay(1000.milliseconds)
        if (timer < 4)
            timer++
        else
            onDismiss()
    }

    MaterialDialogSimple(
        onDismiss = onDismiss,
        backgroundColor = Color.Transparent
    ) {
        // The full-size box catches taps on the transparent space around the banner and treats
        // them as a dismiss; indication = null suppresses the press ripple on that backdrop.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onDismiss() },
            contentAlignment = Alignment.TopCenter
        ) {
            ContentSection(
                message = message,
                onClickListener = onClickListener,
                onDismiss = onDismiss
            )
        }
    }

}


@Composable
private fun ContentSection(
    message: String?,
    onClickListener: () -> Unit,
    onDismiss: () -> Unit
) {
    DialogSimple(backgroundColor = Blue014) {
        Box {
            // clickable comes before padding in the chain, so the 12 dp padding is part of the
            // area that triggers onClickListener.
            Row(
                modifier = Modifier
                    .clickable { onClickListener() }
                    .padding(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text column the row's remaining width, and fillMaxWidth
                // lets the ellipsis apply at the banner's edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = 8.dp)
                    ) {
                        Text(
                            text = stringResource(AppResources4.String.you_have_new_message),
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.titleMedium
                        )

                        // A null message is rendered as empty text, so the second line stays in
                        // the layout.
                        Text(
                            text = message ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, top = 8.dp),
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp)
                        )
                    }
                }
            }

            // As a later child of the Box, the icon is drawn over the start corner of the banner
            // and receives taps there before the Row, so they dismiss rather than open. Modifier
            // order sets the sizes: the tap target is the full 36 dp, the 8 dp padding leaves a 20
            // dp circle that is clipped and tinted, and the inner 4 dp padding leaves 12 dp for
            // the drawable.
            Image(
                painter = painterResource(R.drawable.ic_cross_white),
                contentDescription = stringResource(AppResources4.String.dismiss),
                modifier = Modifier
                    .size(36.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onDismiss() }
                    .padding(top = 8.dp, start = 8.dp, end = 8.dp, bottom = 8.dp)
                    .clip(RoundedCornerShape(50.dp))
                    .background(WhiteTransparent005)
                    .padding(4.dp)
            )
        }
    }
}

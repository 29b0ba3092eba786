/*
 * Shows an incoming chat message as a short-lived dialog with a title, subtitle, optional sender
 * name, thread image and close button, and closes it on its own after a few seconds.
 * ChatMessageDialogScreen holds the countdown and the full-screen tap-to-dismiss area, then passes
 * the content and both callbacks to ContentSection, which draws the card. getThreadPlaceHolder
 * picks the card's fallback image from the thread type. The caller's onDismiss can be reached from
 * the timer, from a tap outside the card, from the close icon and from the dialog's own dismissal.
 */
package com.evridor.feature.chat.core.presentation.screens.notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.enums.ThreadType

import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.presentation.components.dialog.DialogSimple
import com.evridor.core.presentation.components.dialog.MaterialDialogSimple
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.theme.green024
import com.evridor.core.presentation.theme.green025
import com.evridor.core.presentation.theme.whiteTransparent005

@Composable
fun ChatMessageDialogScreen(
    threadType: Int?,
    title: String?,
    name: String?,
    subtitle: String?,
    imageUrl: String?,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Holds the seconds elapsed. remember keeps the count across recompositions, and because the
    // count is also the effect key, each increment cancels and restarts the effect below.
    var timer by remember {
        mutableIntStateOf(value = 0)
    }

    // Ticks once per second and dismisses the dialog after the last tick
    LaunchedEffect(key1 = timer) {
        // Trace: timer goes 0→1 after one second, then to 2, 3 and 4. The fifth delay ends with
        // timer at 4, so onDismiss runs about five seconds after the dialog first composes.
        delay(1000.milliseconds)
        if (timer < 4) {
            timer++
        } else {
            // timer is left unchanged here, so the key stays the same and the effect is not
            // relaunched; this call happens once per countdown while the composable stays in
            // composition.
            onDismiss()
        }
    }

    MaterialDialogSimple(
        backgroundColor = Color.Transparent,
        onDismiss = onDismiss
    ) {
        // Fills the dialog and places the card 16dp below the top. The click without an indication
        // makes any tap on the empty area around the card dismiss the dialog with no ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = 16.dp
                )
                .clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = null
                ) {
                    onDismiss()
                },
            contentAlignment = Alignment.TopCenter
        ) {
            // The card's own clickable children consume taps on the card, so those taps never
            // reach the outer dismiss handler.
            ContentSection(
                threadType = threadType,
                title = title,
                name = name,
                subtitle = subtitle,
                imageUrl = imageUrl,
                onItemClick = onClick,
                onCloseClick = onDismiss
            )
        }
    }
}

/**
 * Takes every text value as nullable and shows null as empty. It keeps no state, and both actions
 * come from the caller.
 */
@Composable
private fun ContentSection(
    threadType: Int?,
    title: String?,
    name: String?,
    subtitle: String?,
    imageUrl: String?,
    onItemClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    DialogSimple(
        backgroundColor = green024
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // A tap on the text or the image goes to onItemClick, and nothing here dismisses the
            // dialog after that click. The close icon is drawn after this Row in a TopStart Box,
            // so it overlays the Row's top-left corner and takes taps there.
            Row(
                modifier = Modifier
                    .clickable {
                        onItemClick()
                    }
                    .padding(12.dp)
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the text column whatever width is left after the fixed 40dp
                // image, so a long title ellipsizes instead of pushing the image off the card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                    ,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 12.dp,
                                end = 8.dp
                            ),
                        text = title.orEmpty(),
                        color = Color.White,
                        style = MaterialTheme.typography.titleLarge,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    Row(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .padding(
                                top = 8.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Because this text is weighted, it is measured after the unweighted name
                        // label. The name takes its width first and the subtitle ellipsizes in the
                        // space that remains.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                            ,
                            text = subtitle.orEmpty(),
                            color = Color.White,
                            style = MaterialTheme.typography.labelSmall.copy(
                                fontSize = 10.sp
                            ),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )

                        // The sender label appears only when the thread type differs from DIRECT
                        // and a non-empty name is given. It renders as the name followed by a
                        // colon, so a group message from "Ana" shows "Ana:" after the subtitle.
                        if (threadType != ThreadType.DIRECT.get() && !name.isNullOrEmpty()) {
                            Text(
                                modifier = Modifier.padding(
                                    start = 4.dp
                                ),
                                text = "$name:",
                                color = Color.White,
                                style = MaterialTheme.typography.labelSmall,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }

                // The clip and the border share the same 8dp corner shape on a 40dp square, so the
                // border follows the clipped image edge. The placeholder painter depends only on
                // threadType.
                ImageLoader(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                8.dp
                            )
                        )
                        .border(
                            width = 2.dp,
                            color = green025,
                            shape = RoundedCornerShape(
                                8.dp
                            )
                        )
                        .size(
                            40.dp
                        )
                    ,
                    identifier = imageUrl,
                    contentDescription = null,
                    size = PodSpaceUtil.PodSpaceImageSize.SMALL.get(),
                    contentScale = ContentScale.FillBounds,
                    placeHolderImage = getThreadPlaceHolder(threadType = threadType)
                )
            }

            // The modifier order sets the sizes. The clickable sits outside the 8dp padding, so
            // the whole 36dp square is tappable. The circular background covers 36 − 16 = 20dp,
            // and the inner 4dp padding leaves 12dp for the cross icon.
            Image(
                painter = painterResource(R.drawable.ic_cross_white),
                contentDescription = stringResource(
                    id = R.string.dismiss
                ),
                modifier = Modifier
                    .size(
                        36.dp
                    )
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null
                    ) {
                        // The caller passes onDismiss here, so closing from this icon ends the
                        // dialog the same way the timer or an outside tap does.
                        onCloseClick()
                    }
                    .padding(
                        start = 8.dp,
                        top = 8.dp,
                        end = 8.dp,
                        bottom = 8.dp
                    )
                    .clip(RoundedCornerShape(50.dp))
                    .background(
                       whiteTransparent005
                    )
                    .padding(
                        4.dp
                    )
                ,
            )
        }

    }
}

/**
 * This function is marked composable because painterResource needs the composition to read
 * resources. The first matching branch wins, and a null or unlisted type, such as DIRECT, falls
 * through to the add-user icon.
 */
@Composable
private fun getThreadPlaceHolder(threadType: Int?) : Painter {
    return when(threadType) {
        ThreadType.SUPPORT.get() ->  painterResource(R.drawable.ic_support_answer)
        ThreadType.BOT.get() ->  painterResource(R.drawable.ic_bot)
        ThreadType.CHANNEL.get() ->  painterResource(R.drawable.channel)
        ThreadType.GROUP.get() -> painterResource(R.drawable.member)
        else -> painterResource(R.drawable.ic_add_user_white)
    }
}

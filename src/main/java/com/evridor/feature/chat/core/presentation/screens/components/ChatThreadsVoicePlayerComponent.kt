/*
 * Renders a one-row voice playback bar whose play/pause, restart, speed and close controls forward
 * to caller callbacks, while playback data is read from a ChatVoicePlayerViewModel.ScreenState.
 * The elapsed-time label is not pushed in from outside: a self-restarting effect polls the state's
 * media player position into saved local state about once a second while playing. The caller owns
 * the player and this component only reads state and reports clicks, so apart from the polled time
 * the bar changes only when the state it is given changes.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getChatVoicePlayerIconBackground
import com.evridor.core.presentation.theme.getChatVoicePlayerIconTint
import com.evridor.core.presentation.theme.getGeneralRed
import com.evridor.core.presentation.theme.getGreen000
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getTicketVoiceRecorderPlayButtonBackground
import com.evridor.core.presentation.theme.getWhite001
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.common.SmartTransferUtils
import kotlinx.coroutines.delay
import com.evridor.wepod.R

/**
 * onPlay receives the state's voiceHash, which may be null, and onSeek is only ever called with 0.
 * The restart, speed and close buttons are composed only when onSpeedClick is non-null, so a
 * caller passing just onClose never sees a close button.
 */
@Composable
fun ChatThreadsVoicePlayerComponent(
    modifier: Modifier = Modifier,
    onPlay: (String?) -> Unit,
    onPause: () -> Unit,
    onClose: () -> Unit = {},
    onSpeedClick: (() -> Unit)? = null,
    onSeek: (Int) -> Unit,
    state: ChatVoicePlayerViewModel.ScreenState
) {

    // Holds the last polled position; rememberSaveable keeps it across configuration changes. It
    // keeps its last value after playback stops because the effect then skips the update.
    var playTime: Int by rememberSaveable { mutableIntStateOf(0) }
    // Carries no time value and serves only as an effect key: each increment relaunches the effect
    // to schedule the next poll.
    var timer: Int by rememberSaveable { mutableIntStateOf(0) }

    val voiceHash = state.voiceHash
    // Snapshot taken at composition and used by the effect to decide whether to continue the loop;
    // it comes from the same state object the effect is keyed on.
    val isPlaying = state.isPlaying
    // Refreshes the play position about once a second; bumping timer restarts the effect
    LaunchedEffect(timer, state) {
        try {
            // When not playing, the effect does nothing, so the loop ends and no new poll is
            // scheduled until the state or timer key changes.
            if (state.isPlaying) {
                // Reads once immediately so a relaunch updates the label at once instead of a
                // second later; a null player yields 0.
                playTime = state.mediaPlayer?.currentPosition ?: 0
                delay(1000)
                playTime = state.mediaPlayer?.currentPosition ?: 0
                // Changing the key cancels this run and launches a fresh one, forming a one-second
                // polling loop that lasts while playback is on. For example, timer going from 3 to
                // 4 relaunches the effect with the same state.
                if (isPlaying) timer++
            }
        } catch (e: Exception) {
            // playback position is best effort; errors are ignored
        }
    }
    // The bar has a fixed 30 dp height, so every child is sized at 24 dp or uses small 10 sp text
    // to fit inside it.
    Column(
        modifier = modifier
            .height(30.dp)
            .background(getBackgroundLight(MaterialTheme.colorScheme)), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A single button toggles: while playing it shows pause and calls onPause, otherwise
            // it shows play and calls onPlay(voiceHash). Padding differs per icon (4 dp versus 6
            // dp plus 2 dp at the start), nudging the play glyph slightly right.
            Image(
                painter = painterResource(
                    if (isPlaying) R.drawable.ic_pause_pure else R.drawable.ic_play_pure
                ),
                contentDescription = null, modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(
                        if (isPlaying) getTicketVoiceRecorderPlayButtonBackground(MaterialTheme.colorScheme) else
                            getGreen000(), shape = CircleShape
                    )
                    .clickable { if (isPlaying) onPause() else onPlay(voiceHash) }
                    .padding(all = if (isPlaying) 4.dp else 6.dp)
                    .padding(start = if (isPlaying) 0.dp else 2.dp),
                colorFilter = ColorFilter.tint(
                    getWhite001()
                )
            )

            // Takes all the width the icon and the trailing buttons leave, so the time labels and
            // title fill the middle.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The polled position is integer-divided by 1000 before formatting, e.g. 65400
                    // becomes 65, whereas maxTime further down is formatted without any division.
                    Text(
                        text = SmartTransferUtils.convertRemainingDurationToString(playTime.div(1000)),
                        modifier = Modifier
                            .width(44.dp)
                            .padding(start = 8.dp),
                        color = getSecondaryText(MaterialTheme.colorScheme),
                        fontFamily = FontFamily(
                            Font(
                                R.font.sf_pro_bold,
                                FontWeight.Normal
                            )
                        ),
                        textAlign = TextAlign.Start, style = MaterialTheme.typography.labelSmall.copy(
                            fontSize = 10.sp, textDirection = TextDirection.Ltr
                        )
                    )
                    // A loaded, non-null title replaces the slash separator and claims the
                    // remaining width by weight, scrolling with basicMarquee when too long. The
                    // elvis fallback is never reached because of the null check.
                    if (!state.isLoading && state.mediaArtistAndTitle != null) {
                        Text(
                            text = state.mediaArtistAndTitle ?: "",
                            modifier = Modifier
                                .weight(1f)
                                .basicMarquee()
                                .padding(horizontal = 8.dp),
                            color = getPrimaryText(MaterialTheme.colorScheme),
                            fontFamily = FontFamily(
                                Font(
                                    R.font.sf_pro_bold,
                                    FontWeight.Normal
                                )
                            ),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.labelSmall.copy(
                                fontSize = 10.sp, textDirection = TextDirection.Ltr
                            )
                        )
                    } else {
                        // Without a title, the slash appears only when maxTime is positive, so an
                        // unknown duration shows just the elapsed time.
                        if (state.maxTime > 0)
                            Text(
                                text = "/", modifier = Modifier.padding(
                                    horizontal = 4.dp
                                ), color = getSecondaryText(MaterialTheme.colorScheme), style = MaterialTheme.typography.bodyMedium
                            )
                    }
                    // At a maxTime of 0 or below the text is empty, but the 44 dp width is still
                    // reserved, keeping the elapsed label from shifting.
                    Text(
                        text = if (state.maxTime > 0) SmartTransferUtils.convertRemainingDurationToString(state.maxTime) else "",

                        modifier = Modifier
                            .width(44.dp)
                            .padding(end = 8.dp),
                        color = getSecondaryText(MaterialTheme.colorScheme),
                        fontFamily = FontFamily(
                            Font(
                                R.font.sf_pro_bold,
                                FontWeight.Normal
                            )
                        ),
                        textAlign = TextAlign.End, style = MaterialTheme.typography.labelSmall.copy(
                            fontSize = 10.sp, textDirection = TextDirection.Ltr
                        )
                    )
                }
            }
            // All three trailing buttons (restart, speed, close) depend on this one check, not on
            // onClose.
            if (onSpeedClick != null) {
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(
                            getChatVoicePlayerIconBackground(MaterialTheme.colorScheme)
                        )
                        .clickable {
                            // The seek to 0 is requested before onPlay, so the caller receives the
                            // reset position before the play request.
                            onSeek(0)
                            onPlay(voiceHash)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painterResource(R.drawable.ic_two_arrows),
                        modifier = Modifier
                            .padding(all = 6.dp)
                            .rotate(180f),
                        colorFilter = ColorFilter.tint(getChatVoicePlayerIconTint(MaterialTheme.colorScheme)),
                        contentDescription = "from_start"
                    )
                }
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(
                            getChatVoicePlayerIconBackground(MaterialTheme.colorScheme)
                        )
                        .clickable {
                            onSpeedClick()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // Shows the speed value with an x suffix, e.g. a speed of 1.5 renders as
                    // "1.5x". It changes only when the caller supplies a new speed after
                    // onSpeedClick.
                    Text(text = "${state.speed}x", color = getChatVoicePlayerIconTint(MaterialTheme.colorScheme), fontFamily = FontFamily(
                        Font(
                            R.font.sf_pro_bold,
                            FontWeight.Bold
                        )
                    ), style = MaterialTheme.typography.titleSmall)
                }
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(
                            getChatVoicePlayerIconBackground(MaterialTheme.colorScheme)
                        )
                        .clickable {
                            // onClose defaults to a no-op, so this button can render yet do
                            // nothing if the caller does not pass a handler.
                            onClose()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painterResource(R.drawable.ic_cross),
                        modifier = Modifier
                            .padding(all = 6.dp)
                            .rotate(180f),
                        colorFilter = ColorFilter.tint(getGeneralRed(MaterialTheme.colorScheme)),
                        contentDescription = "from_start"
                    )
                }
            }
        }
    }
}

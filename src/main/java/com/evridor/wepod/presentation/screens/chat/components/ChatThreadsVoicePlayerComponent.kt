/*
 * Draws a 30dp voice-player bar for a chat thread. It has a play/pause toggle, an elapsed-time
 * label that refreshes once a second while playing, a marquee title or a slash separator, and a
 * total-duration label, with three trailing buttons shown only when onPlayFromStart is given. The
 * composable owns no player: it reads everything from ChatVoicePlayerViewModel.ScreenState and
 * sends every action to the caller's lambdas. Elapsed time comes from polling state.mediaPlayer
 * inside a LaunchedEffect that restarts itself by bumping a counter.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.system.ChatVoicePlayerViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.cornerShape
import com.evridor.wepod.presentation.theme.activeColor
import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.buttonBackground
import com.evridor.wepod.presentation.theme.closeIcon
import com.evridor.wepod.presentation.theme.iconPrimary
import com.evridor.wepod.presentation.theme.iconTint
import com.evridor.wepod.presentation.theme.inactiveColor
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.secondaryText

/**
 * onPlayFromStart does two jobs: when it is null, all three trailing buttons are hidden, and when
 * it is set, it is the click handler of the speed button. The shown code calls seekMediaTo only
 * with 0.
 */
@Composable
fun ChatThreadsVoicePlayerComponent(
    modifier: Modifier = Modifier,
    playMedia: (String) -> Unit,
    pauseMedia: () -> Unit,
    onClose: () -> Unit = {},
    onPlayFromStart: (() -> Unit)? = null,
    seekMediaTo: (Int) -> Unit,
    state: ChatVoicePlayerViewModel.ScreenState,
) {
    // Elapsed playback time in milliseconds, read from state.mediaPlayer.currentPosition. It is
    // saveable, so the last value survives recreation until the effect reads the player again.
    var position by rememberSaveable { mutableIntStateOf(0) }
    // Has no meaning of its own. It is only a key of the LaunchedEffect, so changing it cancels
    // the running effect and starts a fresh one.
    var counter by rememberSaveable { mutableIntStateOf(0) }
    // Refreshes the position after one second; bumping counter relaunches the effect
    LaunchedEffect(counter, state) {
        // Any exception raised while reading the player is swallowed, including the cancellation
        // from delay when a key changes. That run simply ends, and the loop resumes only when
        // state or counter changes.
        try {
            // While paused, the counter is never bumped, so the loop stops and position keeps its
            // last value.
            if (!state.isPlaying) return@LaunchedEffect
            // Reads the player at once so the label catches up as soon as playback starts or state
            // changes. A null player shows 0.
            position = state.mediaPlayer?.currentPosition ?: 0
            delay(1000)
            position = state.mediaPlayer?.currentPosition ?: 0
            // The counter is bumped only while playing, so a pause ends the one-second cycle
            // instead of polling forever.
            if (state.isPlaying) {
                // This write changes an effect key, which relaunches the effect and gives a
                // roughly one-second refresh loop.
                counter += 1
            }
        } catch (_: Exception) {
        }
    }
    Column(
        modifier = modifier
            .height(30.dp)
            .background(color = MaterialTheme.colorScheme.backgroundColor)
        , verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon and background both follow state.isPlaying. The play icon gets 2dp extra
            // start padding and 2dp more padding overall than the pause icon.
            Image(
                painter = painterResource(if (state.isPlaying) R.drawable.ic_pause_pure else R.drawable.ic_play_pure),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clip(shape = cornerShape)
                    .background(
                        color = if (state.isPlaying) MaterialTheme.colorScheme.activeColor else inactiveColor,
                        shape = cornerShape
                    )
                    .clickable(onClick = {
                        if (state.isPlaying) {
                            // Pausing is fully delegated. This composable never touches
                            // state.mediaPlayer except to read its position.
                            pauseMedia.invoke()
                        } else {
                            // Playback is requested by state.voiceHash, so the caller decides
                            // which voice clip that hash refers to.
                            playMedia.invoke(state.voiceHash)
                        }
                    })
                    .padding(if (state.isPlaying) 4.dp else 6.dp)
                    .padding(start = if (state.isPlaying) 0.dp else 2.dp)
                , colorFilter = ColorFilter.tint(color = iconTint))
            Column(modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp)
            ) {
                Row(modifier = Modifier
                    .fillMaxWidth()
                    , verticalAlignment = Alignment.CenterVertically) {
                    // The integer division truncates milliseconds to whole seconds. For example, a
                    // position of 65900 ms passes 65 to formatCountdown. The fixed 44dp width
                    // stops the row from shifting as the text changes.
                    Text(text = SmartTransferUtils.formatCountdown(position / 1000), modifier = Modifier.width(44.dp).padding(start = 8.dp), style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp, textDirection = TextDirection.Ltr), color = MaterialTheme.colorScheme.secondaryText, fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Normal))), textAlign = TextAlign.Start)
                    // The title appears only once loading is done and a title exists. Its
                    // weight(1f) pushes the duration label to the end, and the marquee scrolls
                    // without pause or end.
                    if (!state.isLoading && state.displayTitle != null) {
                        Text(text = state.displayTitle ?: "", modifier = Modifier
                            .weight(1f)
                            .basicMarquee(iterations = Int.MAX_VALUE, repeatDelayMillis = 0)
                            .padding(horizontal = 8.dp), style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp, textDirection = TextDirection.Ltr), color = MaterialTheme.colorScheme.primaryText, fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Normal))), textAlign = TextAlign.Start)
                    } else if (state.maxTime > 0) {
                        // Without a title, a slash separates elapsed and total time, but only when
                        // a positive maxTime is known. If maxTime is 0, nothing is drawn between
                        // the two labels.
                        Text(text = "/", modifier = Modifier.padding(horizontal = 4.dp), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.secondaryText)
                    }
                    // state.maxTime goes to formatCountdown as is, without the /1000 applied to
                    // position. When maxTime is not positive, an empty string keeps the 44dp slot
                    // reserved.
                    Text(text = if (state.maxTime > 0) SmartTransferUtils.formatCountdown(state.maxTime) else "", modifier = Modifier.width(44.dp).padding(end = 8.dp), style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp, textDirection = TextDirection.Ltr), color = MaterialTheme.colorScheme.secondaryText, fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Normal))), textAlign = TextAlign.End)
                }
            }
            // The play-from-start, speed and close buttons are gated together on this single null
            // check.
            if (onPlayFromStart != null) {
                // Restart button: it seeks to 0 and then requests playback of the same voiceHash,
                // in that order.
                Box(modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp)
                    .clip(shape = cornerShape)
                    .background(color = MaterialTheme.colorScheme.buttonBackground)
                    .clickable(onClick = {
                        seekMediaTo.invoke(0)
                        playMedia.invoke(state.voiceHash)
                    })
                    , contentAlignment = Alignment.Center) {
                    Image(painter = painterResource(R.drawable.ic_two_arrows), contentDescription = "from_start", modifier = Modifier
                        .padding(all = 6.dp)
                        .rotate(degrees = 180f), colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.iconPrimary))
                }
                Box(modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp)
                    .clip(shape = cornerShape)
                    .background(color = MaterialTheme.colorScheme.buttonBackground)
                    .clickable(onClick = { onPlayFromStart.invoke() })
                    , contentAlignment = Alignment.Center) {
                    // Shows state.speed followed by "x". Tapping this label calls onPlayFromStart,
                    // not a separate speed callback.
                    Text(text = state.speed.toString() + "x", style = MaterialTheme.typography.titleSmall, fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Bold))), color = MaterialTheme.colorScheme.iconPrimary)
                }
                // Close button: it calls onClose, which defaults to doing nothing. Like the other
                // two, it only appears when onPlayFromStart is non-null.
                Box(modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp)
                    .clip(shape = cornerShape)
                    .background(color = MaterialTheme.colorScheme.buttonBackground)
                    .clickable(onClick = { onClose.invoke() })
                    , contentAlignment = Alignment.Center) {
                    Image(painter = painterResource(R.drawable.ic_cross), contentDescription = "from_start", modifier = Modifier
                        .padding(all = 6.dp)
                        .rotate(degrees = 180f), colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.closeIcon))
                }
            }
        }
    }
}

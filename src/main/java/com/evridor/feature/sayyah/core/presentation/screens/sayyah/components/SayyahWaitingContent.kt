/*
 * Shows a waiting screen and calls onTick about every three seconds while the host lifecycle is at
 * least RESUMED. The countdown lives in saveable state and is driven by a lifecycle-bound
 * coroutine, so it pauses in the background and picks up from its remaining count. The visible
 * content goes into the slot of SayyahIllustrationScreenScaffold: illustration, title, optional
 * subtitle, spinner and status label.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import com.evridor.wepod.R

/**
 * Waiting/processing screen content with an illustration, messages and a progress indicator.
 *
 * @param title   Primary message displayed above the progress indicator.
 * @param subtitle  Secondary description text below [title]. Not shown when empty.
 * @param showTick  Forwarded to [SayyahIllustrationScreenScaffold].
 * @param isDarkTheme  Selects the illustration and is forwarded to [SayyahIllustrationScreenScaffold].
 * @param onTick  Invoked every three seconds while the lifecycle is resumed.
 */
@Composable
fun SayyahWaitingContent(
    title: String,
    subtitle: String,
    showTick: Boolean = true,
    isDarkTheme: Boolean = isAppDarkTheme(),
    onBackClick: () -> Unit = {},
    onTick:()-> Unit
) {
    // Keying the effect on the lifecycle owner restarts the countdown loop only if the owner
    // changes.
    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberSaveable keeps the remaining count across recreation, so a rotation at 1 resumes at
    // 1 and fires after one more second.
    val timer = rememberSaveable { mutableIntStateOf(3) }
    // Counts down once per second and fires onTick when it reaches zero, then restarts.
    LaunchedEffect(lifecycleOwner) {
        // Leaving RESUMED cancels this block; if that happens during delay, the decrement is
        // skipped and that second is counted again on return.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            while (isActive) {
                // From 3, three one-second delays reach 0; the next pass calls onTick without
                // delay and resets, giving roughly three seconds per call.
                if (timer.intValue > 0) {
                    delay(1000)
                    timer.intValue -= 1
                } else {
                    // The effect is keyed only on lifecycleOwner, so this calls the onTick
                    // captured when the effect started, not one passed in a later recomposition.
                    onTick()
                    timer.intValue = 3
                }
            }
        }
    }

    // showTick is passed on as toolbar navigation visibility, and onBackClick as its click
    // handler.
    SayyahIllustrationScreenScaffold(
        isDarkTheme = isDarkTheme,
        showToolbarNavigation = showTick,
        onNavigationClick = onBackClick,
    ) {
        // A 220dp width at this aspect ratio gives a height of about 203dp.
        Image(
            painter = painterResource(
                id = if (isDarkTheme) {
                    R.drawable.ic_phone_hand_tick_dark
                } else {
                    R.drawable.ic_phone_hand_loading_light
                }
            ),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .width(220.dp)
                .aspectRatio(1.0843881f),
        )
        Spacer(Modifier.height(32.dp))
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.primaryText,
            textAlign = TextAlign.Center,
        )
        // An empty subtitle skips both the text and its 12dp spacer.
        if (subtitle.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.secondaryText,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(Modifier.height(32.dp))
        // The bar is always in its loading state and is not tied to the countdown.
        CircularProgressBar(isLoading = true)
        Spacer(Modifier.height(8.dp))
        // The label uses the fixed Green000 color rather than a colorScheme color, so it looks the
        // same in both themes.
        Text(
            text = stringResource(R.string.reviewing),
            style = MaterialTheme.typography.labelMedium,
            color = Green000,
        )
    }

}

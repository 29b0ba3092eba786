/*
 * Shows a modal message dialog with an optional bouncing icon, a title, a message and a close
 * button. It also keeps a call-counted, cached reading of the device uptime. MessageDialogScreen
 * fills in default text and hands everything to ContentSection inside MaterialDialogSimple. The
 * same onClose callback serves both dialog dismissal and the close button. sampleElapsedRealtime
 * reads and writes the two top-level variables, so they act as shared state across every caller.
 */
package com.evridor.wepod.presentation.screens.dialogs

import android.os.SystemClock
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.dialog.DialogSimple
import com.evridor.core.presentation.components.dialog.MaterialDialogSimple
import com.evridor.core.presentation.theme.Black001
import com.evridor.core.presentation.theme.Gray007
import com.evridor.core.presentation.theme.Gray040
import com.evridor.core.presentation.theme.Green001
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.wepod.R

/**
 * Holds the uptime from the most recent refresh and is returned unchanged between refreshes. It is
 * 0 until sampleElapsedRealtime is first called.
 */
@JvmField
var cachedElapsedTime: Int = 0

/**
 * Counts calls to sampleElapsedRealtime. Because it starts at 0, the very first call always takes
 * the refresh path.
 */
@JvmField
var elapsedCallCount: Int = 0

// Refreshes the cached uptime only once every 8600846 calls.
fun sampleElapsedRealtime(): Int {
    // The counter is read and advanced before the branch, so cached and refreshing calls both move
    // it forward. For example, count 0 gives remainder 0 and refreshes, counts 1 to 8600845 return
    // the cache, and count 8600846 refreshes again.
    val count = elapsedCallCount
    val remainder = count % 8600846
    elapsedCallCount = count + 1
    if (remainder != 0) {
        return cachedElapsedTime
    }
    // elapsedRealtime is milliseconds since boot and is narrowed to Int before it is stored and
    // returned.
    cachedElapsedTime = SystemClock.elapsedRealtime().toInt()
    return cachedElapsedTime
}

/**
 * A null title becomes the R.string.danger text and a null message becomes an empty string.
 * showCloseButton is passed as the dialog's cancelable flag. onClose is both the dismiss handler
 * and the button action.
 */
@Composable
fun MessageDialogScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    showCloseButton: Boolean = true,
    isHighlighted: Boolean = false,
    title: String?,
    titleColor: Color? = null,
    message: String?,
    iconRes: Int,
    closeText: String?,
    onClose: () -> Unit,
    closeButtonColor: Color? = null,
    closeButtonContentColor: Color? = null
) {
    MaterialDialogSimple(
        cancelable = showCloseButton,
        onDismiss = onClose
    ) {
        ContentSection(
            isDarkTheme = isDarkTheme,
            isHighlighted = isHighlighted,
            title = title ?: stringResource(R.string.danger),
            titleColor = titleColor,
            message = message.orEmpty(),
            iconRes = iconRes,
            closeText = closeText,
            onClose = onClose,
            closeButtonColor = closeButtonColor,
            closeButtonContentColor = closeButtonContentColor
        )
    }
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    isHighlighted: Boolean,
    title: String,
    titleColor: Color?,
    closeButtonContentColor: Color?,
    closeButtonColor: Color?,
    message: String,
    iconRes: Int,
    closeText: String?,
    onClose: () -> Unit
) {
    // The icon starts at 28.dp. The effect below raises the target to 50.dp once, and the spring's
    // low damping ratio of 0.2 makes the size overshoot and bounce before settling.
    var iconSizeState by remember { mutableStateOf(28.dp) }
    val animatedSize by animateDpAsState(
        targetValue = iconSizeState,
        animationSpec = spring(dampingRatio = 0.2f),
        label = ""
    )

    // The constant key means this runs only once per entry into composition, so the grow animation
    // plays only when the dialog appears.
    LaunchedEffect(true) { iconSizeState = 50.dp }

    DialogSimple(
        backgroundColor = if (isDarkTheme) MaterialTheme.colorScheme.backgroundLight
        else MaterialTheme.colorScheme.backgroundDefault
    ) {
        // An iconRes of 0 or below omits the icon. The Box is fixed at 50.dp so the animating
        // image never shifts the text below it.
        if (iconRes > 0) {
            Box(
                Modifier
                    .padding(top = 16.dp)
                    .size(50.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    modifier = Modifier.size(animatedSize),
                    painter = painterResource(iconRes), contentDescription = null, contentScale = ContentScale.Fit
                )
            }
        }

        // Only an exactly empty title hides this Text. A null title was already replaced with a
        // default string upstream, so passing "" is the only way to drop the title.
        if (title != "") {
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                text = title,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.headlineSmall,
            )
        }

        // When isHighlighted is true, the close button below is omitted. The 24.dp bottom padding
        // then gives the message the spacing the button would otherwise provide.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = if (isHighlighted) 24.dp else 0.dp),
            text = message,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.labelSmall,
        )

        // A highlighted dialog has no close button, so closing it depends on the dialog's own
        // dismissal path.
        if (!isHighlighted) {
            // In dark theme a 1.dp green border with 8.dp corners is added. Null button colours or
            // text fall back to Gray040, Black001 and R.string.close.
            ButtonSimple(
                modifier = Modifier
                    .padding(16.dp)
                    .height(48.dp)
                    .fillMaxWidth(1f)
                    .then(
                        if (isDarkTheme) Modifier.border(
                            1.dp,
                            Green001,
                            RoundedCornerShape(8.dp)
                        )
                        else Modifier
                    ),
                text = closeText ?: stringResource(R.string.close),
                textStyle = MaterialTheme.typography.titleMedium,
                backgroundColor = closeButtonColor ?: Gray040,
                disabledBackgroundColor = Gray007,
                textColor = closeButtonContentColor ?: Black001,
                darkTheme = isDarkTheme,
                contentDescription = "close_dialog_button",
                onClick = { onClose() }
            )
        }
    }
}

/*
 * Shows a modal bottom sheet for a response: a red info icon that springs into view, an optional
 * title, a message with placeholders filled in, one tappable row per entry in model.items, and a
 * close button. ResponseComponentScreen owns the sheet state and passes ContentSection a callback.
 * Each DeepLinkButton hands its item back through that callback, which resolves the item's url,
 * posts it as an OpenDeepLinkEvent on the default EventBus and then calls onDismiss. The same
 * paramsMap feeds the message, each row's text and the url through resolveParams, so a key missing
 * from it becomes an empty string in all three places.
 */
package com.evridor.feature.support.core.presentation.screens.responsecomponent

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.AppEvent
import com.evridor.wepod.data.model.response.ResponseComponentExceptionModel
import com.evridor.wepod.data.model.response.ResponseComponentModel
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText

import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.R

@Composable
fun ResponseComponentScreen(
    title: String?,
    message: String?,
    model: ResponseComponentModel,
    paramsMap: Map<String, String>?,
    onDismiss: () -> Unit
) {

    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-expanded
    // stop in between.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    AppModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = state,
        containerColor = MaterialTheme.colorScheme.backgroundDefault
    ) {
        // animate = false makes the icon start at 0.dp and grow, so the bounce plays each time the
        // sheet opens.
        ContentSection(
            animate = false,
            title = title,
            message = message,
            model = model,
            paramsMap = paramsMap,
            onDismiss = onDismiss,
            onDeepLinkFailure = { item ->
                val url = item.url.resolveParams(paramsMap)
                EventBus.getDefault().post(AppEvent.OpenDeepLinkEvent(url, false, false))
                onDismiss()
            }
        )
    }
}

@Composable
private fun ContentSection(
    animate: Boolean,
    title: String?,
    message: String?,
    model: ResponseComponentModel,
    paramsMap: Map<String, String>?,
    onDismiss: () -> Unit,
    onDeepLinkFailure: (ResponseComponentExceptionModel) -> Unit
) {

    // The start value is only the initial state. With animate = true it begins at 62.dp, and the
    // LaunchedEffect below leaves it unchanged, so no animation plays.
    val animateSize = remember { mutableStateOf(if (animate) 62.dp else 0.dp) }
    // imageSize follows animateSize with a high-bouncy spring. A jump from 0.dp to 62.dp
    // overshoots past 62.dp and then settles there.
    val imageSize = animateDpAsState(
        targetValue = animateSize.value,
        animationSpec = spring(dampingRatio = Spring.DampingRatioHighBouncy),
        label = ""
    )

    // Starts collapsed icons growing to full size
    LaunchedEffect(animateSize.value) {
        // The effect is keyed on animateSize.value. After it sets 62.dp, the effect restarts once,
        // sees a non-zero value and does nothing, so the grow happens only once.
        if (animateSize.value == 0.dp) {
            animateSize.value = 62.dp
        }
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        // The Box keeps a fixed 62.dp size, so the title and message below do not shift while the
        // image inside changes size and bounces.
        Box(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .size(62.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                modifier = Modifier
                    .size(imageSize.value)
                    .align(Alignment.Center),
                painter = painterResource(id = R.drawable.info_circle_red),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }

        // The title is shown as given. Unlike the message, it is not passed through resolveParams.
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(bottom = 16.dp)
            )
        }
        // For example, "Pay {amount} now" with amount = "120" becomes "Pay 120 now". A null
        // paramsMap turns every placeholder into "".
        val resolvedMessage = message.resolveParams(paramsMap)
        if (!resolvedMessage.isNullOrEmpty()) {
            Text(
                text = resolvedMessage,
                textAlign = TextAlign.Start,
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Only the first row has no top padding, so the rows sit 8.dp apart. The index also
            // makes each test tag unique, for example "response_action_button_2".
            model.items.forEachIndexed { index, responseComponentExceptionModel ->
                DeepLinkButton(
                    modifier = Modifier.padding(top = if (index != 0) 8.dp else 0.dp),
                    tag = "response_action_button_$index",
                    model = responseComponentExceptionModel,
                    paramsMap = paramsMap,
                    onClick = onDeepLinkFailure
                )
            }
        }

        // The close button dismisses without posting any event.
        ButtonOutline(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .height(50.dp),
            text = stringResource(id = R.string.close),
            textStyle = MaterialTheme.typography.titleLarge,
            onClick = { onDismiss.invoke() },
            tag = "close_outline_button"
        )
    }
}

@Composable
private fun DeepLinkButton(
    modifier: Modifier = Modifier,
    tag: String,
    model: ResponseComponentExceptionModel,
    paramsMap: Map<String, String>?,
    onClick: (ResponseComponentExceptionModel) -> Unit
) {
    // If the text resolves to null, the Text below shows "".
    val title = model.text.resolveParams(paramsMap)
    // The padding is applied after clickable, so the 16.dp inset stays inside the tappable area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .contentDesc(tag, true)
            .clickable { onClick.invoke(model) }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        ArrowLeft(Modifier)

        // weight(1f) lets the label take the space left between the arrow and the 32.dp icon.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            text = title ?: "",
            textAlign = TextAlign.Start,
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleSmall
        )

        ImageLoader(
            modifier = Modifier.size(32.dp),
            identifier = model.hashIcon,
            contentDescription = null
        )
    }
}

// Replaces (key) and {key} placeholders with their non-empty values from paramsMap, or with ""
private fun String?.resolveParams(paramsMap: Map<String, String>?): String? {
    // A null receiver returns null rather than "". Callers that display the result handle that
    // themselves.
    this ?: return null
    // An empty string cannot contain a placeholder, so it is returned without running the regex.
    if (isEmpty()) return this

    return replace(PLACEHOLDER_REGEX) { matchResult ->
        val key = matchResult.groupValues[1]
        // A key that is missing, or that maps to "", is replaced with "". The placeholder never
        // stays in the output: with no value, "Hi (who)!" becomes "Hi !".
        paramsMap?.get(key)?.takeIf { it.isNotEmpty() } ?: ""
    }
}

/**
 * Group 1 captures the key, which must start with a letter or underscore. The opening and closing
 * brackets are matched independently, each as either kind.
 */
private val PLACEHOLDER_REGEX = Regex("[({]([A-Za-z_][A-Za-z0-9_]*)[)}]")

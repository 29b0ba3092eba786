/*
 * Shows the assistant's "working" state in a chat: either a spinner with one status line, or a
 * growing list of tool-call progress messages. Each composition parses the tool message JSON,
 * appends new text to a remembered history, picks one of four state strings, and sets four
 * remembered view flags from that state. The flags then decide whether LoadingView (spinner plus
 * text) or MultiContentView (history with a shimmering last entry) is drawn. Nothing is drawn
 * unless isToolCalling or isLoading is true, but the history is updated or cleared either way.
 */
package com.evridor.feature.assistant.common.presentation.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.theme.aiAssistantPrimaryColor
import com.evridor.core.presentation.theme.hint
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.fennolin.podchat.mainmodel.MessageVO

import com.evridor.wepod.R

import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.milliseconds

import org.json.JSONObject

/**
 * Parses the message as a JSON object and returns its "content" field. Null input, text that is
 * not a JSON object, or a missing field all give "". For example, {"content":"Searching"} gives
 * "Searching", and plain text makes JSONObject throw, which is caught and turned into "".
 */
private fun extractContentFromToolMessage(message:String?): String {
    if (message == null){
        return ""
    }
    return try {
        val jsonObject = JSONObject(message)
        jsonObject.optString("content", "")
    } catch (e: Exception) {
        ""
    }
}

/**
 * The modifier is applied only to the outer Column. aiLoadingStartedAt is compared with
 * System.currentTimeMillis, so it is in epoch milliseconds. Together with loadingTimeoutSeconds it
 * drives the countdown below.
 */
@Composable
fun ChatAssistantLoadingComponent(
    modifier: Modifier,
    isLoading: Boolean,
    isToolCalling: Boolean,
    isMessageContentEmpty: Boolean = true,
    isLastItemInGroup: Boolean = false,
    podSpaceToolCallMessage: MessageVO?,
    loadingTimeoutSeconds: Long? = null,
    aiLoadingStartedAt: Long? = null
) {
    val content = extractContentFromToolMessage(podSpaceToolCallMessage?.message)
    // Remembered so the history of tool-call texts survives recomposition. It is written directly
    // during composition, below.
    val toolCallMessages = remember { mutableStateOf<List<String>>(emptyList()) }

    // Clearing the history whenever no tool call is running means the next tool call starts with
    // an empty list.
    if (!isToolCalling) {
        toolCallMessages.value = emptyList()
    } else {
        // Falls back to the generic tool-call text when the message has no usable content.
        val newItem =
            if (content.isEmpty()) stringResource(id = R.string.ai_tool_call_loading)
            else content

        // Appends only when the text differs from the last entry, so recompositions with unchanged
        // content add nothing. For example, inputs A, A, B, A give [A, B, A].
        if (toolCallMessages.value.isEmpty() || toolCallMessages.value.last() != newItem) {
            toolCallMessages.value = toolCallMessages.value + newItem
        }
    }

    // The cases are checked top to bottom, so a false isToolCalling wins over every other flag.
    // isLastItemInGroup matters only when the message content is empty.
    val stateType =
        when {
            !isToolCalling -> "generating" // only content is loading without tool call

            !isMessageContentEmpty -> "tool_call_without_content" // tool call is in progress without any content yet

            isMessageContentEmpty && isLastItemInGroup ->
                "tool_call_single_content" // tool call with first content (only one is displayed and updated)

            else -> "tool_call_multi_content" // tool call with more than one content
        }

    // These flags are remembered, but the when block below overwrites all four on every
    // composition, so their values depend only on the current stateType.
    val isLoadingView = remember { mutableStateOf(true) }
    val loadingMessageText = remember { mutableStateOf("") }
    val isMultiContentView = remember { mutableStateOf(false) }
    val isSingleContentView = remember { mutableStateOf(false) }

    // The branch strings must match the literals produced above exactly. A state with no matching
    // branch would leave the flags at their previous values.
    when (stateType) {
        "tool_call_without_content" -> {
            isLoadingView.value = true
            loadingMessageText.value = stringResource(id = R.string.tool_is_calling)
            isMultiContentView.value = false
            isSingleContentView.value = false
        }

        "generating" -> {
            isLoadingView.value = true
            loadingMessageText.value = stringResource(id = R.string.ai_response_generating)
            isMultiContentView.value = false
            isSingleContentView.value = false
        }

        "tool_call_multi_content" -> {
            // Turns off the spinner view so the whole history is drawn by MultiContentView
            // instead.
            isLoadingView.value = false
            loadingMessageText.value = ""
            isMultiContentView.value = true
            isSingleContentView.value = false
        }

        "tool_call_single_content" -> {
            isLoadingView.value = true
            // The single-content view shows the newest collected message.
            loadingMessageText.value = toolCallMessages.value.lastOrNull() ?: ""
            isMultiContentView.value = false
            isSingleContentView.value = true
        }
    }

    // The history handling above still runs when this is false, so the list is cleared even while
    // nothing is shown.
    if (isToolCalling || isLoading) {
        Column(modifier = modifier) {
            if (isLoadingView.value) {
                // The countdown state is remembered inside this branch. It starts again from 0
                // whenever the branch leaves and re-enters composition.
                val remainingSeconds = remember { mutableIntStateOf(0) }
                // Counts down the seconds left until the loading timeout is reached
                LaunchedEffect(aiLoadingStartedAt, loadingTimeoutSeconds) {
                    // If either input is missing, the countdown stays at 0 and the effect ends at
                    // once.
                    if(aiLoadingStartedAt == null || loadingTimeoutSeconds == null) {
                        remainingSeconds.intValue = 0
                        return@LaunchedEffect
                    }
                    while (true) {
                        // Integer division truncates the elapsed time. For example, a start 12,500
                        // ms ago gives elapsed 12, and with a 30-second timeout the count is 18.
                        val elapsed = (System.currentTimeMillis() - aiLoadingStartedAt) / 1000
                        remainingSeconds.intValue = (loadingTimeoutSeconds - elapsed).toInt().coerceAtLeast(0)
                        // The loop stops once zero is reached. Because the effect is keyed on both
                        // inputs, a new start time or timeout cancels it and starts a fresh
                        // countdown.
                        if (remainingSeconds.intValue <= 0) break
                        delay(1000.milliseconds)
                    }
                }
                // The single-content flag only switches LoadingView to the smaller text style.
                LoadingView(
                    loadingMessage = loadingMessageText.value,
                    showRemainingSeconds = false,
                    remainingSeconds = remainingSeconds.intValue,
                    isToolCalling = isSingleContentView.value
                )
            } else {
                MultiContentView(
                    toolCallMessages = toolCallMessages.value
                )
            }
        }
    }
}

/* ---------- LoadingView ---------- */

@Composable
private fun LoadingView(
    loadingMessage: String,
    showRemainingSeconds: Boolean,
    remainingSeconds: Int,
    isToolCalling: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.padding(end = 16.dp),
            verticalArrangement = Arrangement.Center
        ) {
            val textStyle =
                if (isToolCalling) {
                    MaterialTheme.typography.labelSmall
                } else {
                    MaterialTheme.typography.bodyLarge
                }

            // Trimming and removing newlines joins the text into one run. Anything past three
            // lines is cut off with an ellipsis.
            Text(
                text = loadingMessage.trim().replace("\n", ""),
                color = MaterialTheme.colorScheme.primaryText,
                style = textStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            if (showRemainingSeconds) {
                Text(
                    text = stringResource(R.string.ai_loading_remaining_seconds, remainingSeconds),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.secondaryText,
                    modifier = Modifier.padding(top = 4.dp),
                    textAlign = TextAlign.End,
                )
            }
        }

        // Layers the 30 dp icon centred on top of the 50 dp spinner, whose track is transparent.
        Box(contentAlignment = Alignment.Center) {
            CircularProgressIndicator(
                modifier = Modifier.size(50.dp),
                color = MaterialTheme.colorScheme.aiAssistantPrimaryColor,
                strokeWidth = 2.dp,
                trackColor = Color.Transparent
            )
            Image(
                painter = painterResource(id = R.drawable.ic_stars),
                contentDescription = null,
                modifier = Modifier.size(30.dp)
            )
        }
    }
}

/* ---------- MultiContentView ---------- */

@Composable
private fun MultiContentView(
    toolCallMessages: List<String>
) {
    // With no history there is nothing to list, so only the generic tool-call text is shown.
    if (toolCallMessages.isEmpty()) {
        // Initial state - show the generic tool call loading text
        Text(
            text = stringResource(id = R.string.ai_tool_call_loading),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.Start,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 2.dp)
        )
    } else {
        // Normal state with tool call messages
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 0.dp, bottom = 2.dp)
        ) {
            // Show all previous items (completed)
            val completedItems = toolCallMessages.take((toolCallMessages.size - 1).coerceAtLeast(0))

            // Every entry except the last one is drawn in the hint colour as finished work. For
            // example, a list of three shows its first two entries here.
            completedItems.forEach { item ->
                Text(
                    text = item.trim().replace("\n", ""),
                    color = MaterialTheme.colorScheme.hint,
                    style = MaterialTheme.typography.labelSmall,
                    textAlign = TextAlign.Start,
                    maxLines = 3,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp)
                )
            }

            val primaryText = MaterialTheme.colorScheme.primaryText
            // Opaque ends with a faint middle create a dim band that travels across the text.
            val shimmerColors =
                listOf(
                    primaryText.copy(0.7f),
                    primaryText.copy(0.1f),
                    primaryText.copy(0.1f),
                    primaryText.copy(0.7f)
                )

            val transition = rememberInfiniteTransition(label = "shimmer")
            // Moves linearly from 0 to 1000 px over 1500 ms, then jumps back to 0 and repeats.
            val translateAnim by transition.animateFloat(
                initialValue = 0f,
                targetValue = 1000f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1500, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                ),
                label = "shimmer_translate"
            )

            // The gradient covers 200 px starting at the animated offset. At 750 ms the offset is
            // 500, so the gradient runs from x=500 to x=700. Outside that span the default clamp
            // tiling keeps the edge colour, which is 0.7 alpha.
            val shimmerBrush = Brush.linearGradient(
                colors = shimmerColors,
                start = Offset(translateAnim, 0f),
                end = Offset(translateAnim + 200f, 0f)
            )
            // Show current item (still loading) with rotating loader
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(18.dp))
                // last() cannot throw here because this branch runs only when the list is
                // non-empty.
                val currentItem = toolCallMessages.last()

                // A weight with fill = false lets long text shrink to leave room for the small
                // spinner, without stretching short text across the row.
                Text(
                    text = currentItem.trim().replace("\n", ""),
                    color = MaterialTheme.colorScheme.primaryText,
                    style = MaterialTheme.typography.labelSmall.copy(brush = shimmerBrush),
                    textAlign = TextAlign.Start,
                    modifier =
                        Modifier
                            .weight(1f, fill = false)
                )

                Spacer(modifier = Modifier.width(6.dp))

                // The 2 dp top padding lines the small spinner up with the first line of the label
                // text.
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(12.dp),
                    color = MaterialTheme.colorScheme.aiAssistantPrimaryColor,
                    strokeWidth = 1.5.dp,
                    trackColor = Color.Transparent
                )
            }
        }
    }
}

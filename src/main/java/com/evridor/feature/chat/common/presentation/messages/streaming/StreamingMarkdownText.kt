/*
 * Renders assistant message text as markdown blocks and, while streaming, reveals them one plan
 * step at a time. The text is preprocessed and split into blocks, or kept as one paragraph for
 * plain or inline text. StreamingReveal turns the blocks into a reveal plan. A LaunchedEffect
 * advances a remembered step counter, waiting stepDelayMillis between steps, and composition draws
 * only the blocks visible at that step. Each advanced step is reported through onStepChanged, and
 * onStreamFinished fires only after an animation was started.
 */
package com.evridor.feature.chat.common.presentation.messages.streaming

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.evridor.core.presentation.theme.getChatEmail
import com.evridor.core.presentation.theme.getChatHighlightedBackground
import com.evridor.core.presentation.theme.getChatHighlightedText
import com.evridor.core.presentation.theme.getChatLink
import com.evridor.core.presentation.theme.getChatMention
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.chat.common.presentation.messages.MarkdownBlock
import com.evridor.feature.chat.common.presentation.messages.MarkdownBlocksColumn
import com.evridor.feature.chat.common.presentation.messages.buildChatMarkdownViewConfig
import com.evridor.feature.chat.common.presentation.messages.parseMarkdownBlocks
import com.evridor.feature.chat.common.presentation.messages.preprocessMessageText
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Assistant message text rendered with [MarkdownBlocksColumn]; while streaming, the
 * markdown blocks are revealed step by step.
 */
@Composable
fun AssistantStreamingMessageText(
  modifier: Modifier = Modifier,
  text: String?,
  isPlain: Boolean = false,
  isInline: Boolean = false,
  query: String?,
  style: TextStyle = MaterialTheme.typography.bodyMedium,
  textColor: Color = getPrimaryText(MaterialTheme.colorScheme),
  textAlign: TextAlign = TextAlign.Start,
  highlightBackground: Color = getChatHighlightedBackground(MaterialTheme.colorScheme),
  highlightText: Color = getChatHighlightedText(MaterialTheme.colorScheme),
  mention: Color = getChatMention(MaterialTheme.colorScheme),
  link: Color = getChatLink(MaterialTheme.colorScheme),
  email: Color = getChatEmail(MaterialTheme.colorScheme),
  dividerColor: Color = getDivider2(MaterialTheme.colorScheme).copy(alpha = 0.4f),
  plainTextColor: Color = getPrimaryText(MaterialTheme.colorScheme),
  isStreaming: Boolean = false,
  initialStep: Int = 0,
  onStepChanged: (Int) -> Unit = {},
  onStreamFinished: () -> Unit = {},
  onLongClick: () -> Unit = {},
  onDoubleClick: () -> Unit = {},
  onLinkClick: (String) -> Unit = {},
  onMentionClick: (String) -> Unit = {},
  onEmailClick: (String) -> Unit = {},
) {
  val preprocessed = remember(text, isPlain) { preprocessMessageText(text, isPlain) }
  // Built on every recomposition; with maxLines at Int.MAX_VALUE and Clip overflow there is no
  // line limit on the revealed text.
  val viewConfig = buildChatMarkdownViewConfig(
    text = text,
    isInline = isInline,
    style = style,
    textColor = textColor,
    textAlign = textAlign,
    maxLines = Int.MAX_VALUE,
    overflow = TextOverflow.Clip,
    query = query,
    highlightBackground = highlightBackground,
    highlightText = highlightText,
    mention = mention,
    link = link,
    email = email,
    dividerColor = dividerColor,
    plainTextColor = plainTextColor,
    onLongClick = onLongClick,
    onDoubleClick = onDoubleClick,
    onLinkClick = onLinkClick,
    onMentionClick = onMentionClick,
    onEmailClick = onEmailClick,
  )
  // Plain, inline or blank text skips parsing: blank gives no blocks, anything else becomes a
  // single paragraph holding the whole text.
  val blocks = remember(preprocessed, isPlain, isInline) {
    val t = preprocessed.orEmpty()
    if (isPlain || isInline || t.isBlank()) {
      if (t.isBlank()) emptyList() else listOf(MarkdownBlock.Paragraph(t))
    } else {
      parseMarkdownBlocks(t)
    }
  }
  val plan = remember(blocks) { StreamingReveal.buildRevealPlan(blocks) }
  // The last plan index, clamped so an empty plan yields 0 rather than -1.
  val maxStep = (plan.size - 1).coerceAtLeast(0)
  // Keyed on the text only, so new text resets the counter, while a later isStreaming change does
  // not. When streaming, initialStep is clamped: 7 with a four-step plan starts at 3. Otherwise
  // the content is shown fully at once.
  val step = remember(preprocessed) {
    mutableIntStateOf(if (isStreaming) initialStep.coerceIn(0, maxStep) else maxStep)
  }
  // Records that an animation ran, so onStreamFinished is sent once for it, even after a cancelled
  // run.
  val animateStarted = remember(preprocessed) { mutableStateOf(false) }

  // Restarts whenever the text or isStreaming changes; a run cancelled during a delay leaves
  // animateStarted true for the next run to finish.
  LaunchedEffect(preprocessed, isStreaming) {
    // With nothing to reveal, the effect only closes out an animation that was already started.
    if (plan.isEmpty()) {
      if (animateStarted.value) {
        onStreamFinished()
        animateStarted.value = false
      }
      return@LaunchedEffect
    }

    // Not streaming: jump to the last step, calling onStepChanged only if the step actually moved.
    if (!isStreaming) {
      if (step.intValue != maxStep) {
        step.intValue = maxStep
        onStepChanged(maxStep)
      }
      if (animateStarted.value) {
        onStreamFinished()
        animateStarted.value = false
      }
      return@LaunchedEffect
    }

    animateStarted.value = true
    // Short pause before the first reveal step.
    delay(180.milliseconds)

    // Resumes from the current step instead of restarting, so a restarted effect keeps progress
    // already shown.
    var s = step.intValue
    // With plan steps [0,1,2] and s starting at 0, there are two waits, publishing steps 1 and
    // then 2.
    while (s < maxStep) {
      val nextDelayMs = stepDelayMillis(
        blocks = blocks,
        plan = plan,
        nextStepExclusive = s + 1,
      )
      delay(nextDelayMs.milliseconds)
      s += 1
      step.intValue = s
      onStepChanged(s)
    }
    // Reached without cancellation, even when the step already equals maxStep; in that case it
    // comes right after the initial pause.
    onStreamFinished()
    animateStarted.value = false
  }

  // Reading step.intValue here makes every step update recompose the visible blocks.
  val visible = StreamingReveal.visibleBlocks(blocks, plan, step.intValue)
  MarkdownBlocksColumn(
    visibleBlocks = visible,
    viewConfig = viewConfig,
    modifier = modifier,
    allBlocks = blocks,
  )
}

/**
 * Delay before revealing the given step: tables wait longest, the first step of a new block
 * waits longer than a step that continues the previous block.
 */
private fun stepDelayMillis(
  blocks: List<MarkdownBlock>,
  plan: List<StreamingReveal.RevealStep>,
  nextStepExclusive: Int,
): Long {
  // An index outside the plan falls back to the short delay.
  val step = plan.getOrNull(nextStepExclusive) ?: return 35L
  val startsNewBlock = nextStepExclusive == 0 ||
    plan[nextStepExclusive - 1].blockIndex != step.blockIndex
  // Checked before startsNewBlock, so a table's first step waits 120 ms, not 90. With plan block
  // indices [0,0,1] and paragraphs only, step 1 waits 35 ms and step 2 waits 90 ms.
  if (blocks.getOrNull(step.blockIndex) is MarkdownBlock.Table) {
    return 120L
  }
  if (startsNewBlock) {
    return 90L
  }
  return 35L
}

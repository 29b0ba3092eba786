/*
 * Holds fixed composable lambdas for the assistant history list: a shimmer placeholder row, an
 * empty-list message, and three previews of ContentSection. Each preview builds a ScreenState with
 * an empty items list and a no-op onEvent, so it renders ContentSection without a view model. The
 * previews differ only in the one state field they set.
 */
package com.evridor.feature.assistant.core.presentation.screens.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.secondaryText

import com.evridor.wepod.R

/**
 * The shimmer row ignores its Int argument, so the placeholder looks the same at every index, and
 * the divider beneath it uses divider2 at 40% alpha.
 */
internal object ComposableSingletonsAssistantHistoryScreenKt {
  // Placeholder row shown while a page of history is loading.
  val shimmerItem: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    ItemShimmerComponent(Modifier.fillMaxWidth().fillMaxWidth().height(50.dp))
    Spacer(
        modifier =
            Modifier.height(1.dp)
                .fillMaxWidth()
                .background(
                    color =
                        MaterialTheme.colorScheme.divider2.copy(alpha = 0.4f),
                ),
    )
  }

  /**
   * Shows a centred message in the secondary text colour saying that no conversations are
   * available, with 32dp of vertical padding.
   */
  val noConversationsItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.no_conversations_available),
        modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
        color = MaterialTheme.colorScheme.secondaryText,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall,
    )
  }

  /**
   * The only field changed is currentPage, set to 1, and no loading flag is turned on.
   */
  val emptyStatePreview: @Composable () -> Unit = {
    ContentSection(
        isLoading = false,
        state =
            AssistantHistoryViewModel.ScreenState(
                items = ArrayList(),
                currentPage = 1,
            ),
        onEvent = {},
    )
  }

  /**
   * Loading appears here only through the state's isNextLoading flag, because the isLoading
   * argument stays false.
   */
  val nextLoadingPreview: @Composable () -> Unit = {
    ContentSection(
        isLoading = false,
        state =
            AssistantHistoryViewModel.ScreenState(
                isNextLoading = true,
                items = ArrayList(),
            ),
        onEvent = {},
    )
  }

  /**
   * This matches the preview above except that the flag set is isInitialLoading instead of
   * isNextLoading.
   */
  val initialLoadingPreview: @Composable () -> Unit = {
    ContentSection(
        isLoading = false,
        state =
            AssistantHistoryViewModel.ScreenState(
                isInitialLoading = true,
                items = ArrayList(),
            ),
        onEvent = {},
    )
  }
}

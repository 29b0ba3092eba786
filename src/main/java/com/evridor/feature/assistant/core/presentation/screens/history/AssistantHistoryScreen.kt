/*
 * Shows the smart assistant's conversation history as a paged list of threads, with a toolbar
 * action that starts a new conversation. AssistantHistoryScreen collects state from the history
 * view model and the client configuration view model, loads the first page from OnCreate, and
 * turns each UI event into a view-model call, a navigation callback or an EventBus post.
 * ContentSection builds the scaffold and toolbar, and ListSection draws rows, dividers, loading
 * placeholders, a progress or retry footer and an empty-result line. Paging is driven from inside
 * the list: composing the last row asks for the next page when the state allows it.
 */
package com.evridor.feature.assistant.core.presentation.screens.history

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.TimeUtilKt
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.progressbar.LinearProgressBar
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.assistant.core.presentation.screens.history.AssistantHistoryViewModel.ScreenState
import com.fennolin.podchat.mainmodel.Thread
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.collections.immutable.toImmutableList
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.enums.ThreadType

/**
 * Entry point. Both states are read through collectAsState, and the event lambdas read
 * configuration.value when they run, so a configuration that arrives after the first composition
 * is still used for later clicks and loads.
 */
@Composable
fun AssistantHistoryScreen(
	isDark: Boolean = isAppDarkTheme(),
	model: AssistantHistoryViewModel = hiltViewModel(),
	configurationModel: ClientConfigurationViewModel,
	onNewConversationOrStarter: (starterServiceId: Long) -> Unit,
) {
	val state = model.state.collectAsState()
	val configuration = configurationModel.state.collectAsState()
	OnCreate {
		// Only this first load passes explicit leading arguments. Later loads from OnLoadNextItems
		// rely on the view model's defaults. When no smart assistant config is present, the
		// content type falls back to "default".
		model.loadNextItems(true, 1200L, configuration.value.configuration?.smartAssistantConfig?.mainTypeCode ?: "default", null)
	}
	// Opening a thread is posted on the default EventBus rather than passed up as a callback.
	// Unlike the load calls, contentType here stays null when the config is missing.
	ContentSection(
		isDark = isDark,
		state = state.value,
		onEvent = {
			when (it) {
				is AssistantHistoryEvents.OnLoadNextItems -> model.loadNextItems(smartConfigType = configuration.value.configuration?.smartAssistantConfig?.mainTypeCode ?: "default", onComplete = null)
				is AssistantHistoryEvents.OnNewConversationClicked -> {
					// If the configuration has no default starter service id, the chain yields
					// null, and let skips the callback, so the click does nothing.
					configuration.value.configuration?.smartAssistantConfig?.defaultStarterServiceId?.let(onNewConversationOrStarter)
				}
				is AssistantHistoryEvents.OnThreadClicked -> EventBus.getDefault().post(
					AppEvent.OpenThreadEvent(
						threadId = it.thread.id,
						threadType = ThreadType.SMART_ASSISTANT.get(),
						defaultPrompt = null,
						contentType = configuration.value.configuration?.smartAssistantConfig?.mainTypeCode,
					),
				)
			}
		},
	)
}

@Composable
private fun ContentSection(
	isDark: Boolean,
	state: ScreenState,
	onEvent: (AssistantHistoryEvents) -> Unit,
) {
	// The toolbar icon is the only thing isDark changes here. All colours come from MaterialTheme.
	AppScaffold(
		topBar = {
			Toolbar(
				title = stringResource(R.string.history),
				actionIcon = painterResource(
					if (isDark) R.drawable.ic_new_thread_dark
					else R.drawable.ic_new_thread,
				),
				onActionClick = { onEvent(AssistantHistoryEvents.OnNewConversationClicked) },
			)
		},
		content = {
			Column(Modifier.background(MaterialTheme.colorScheme.backgroundLight)) {
				ListSection(
					modifier = Modifier.fillMaxSize(),
					state = state,
					loadNextItems = { onEvent(AssistantHistoryEvents.OnLoadNextItems) },
					onItemClick = { onEvent(AssistantHistoryEvents.OnThreadClicked(it)) },
				)
			}
		},
	)
}

/**
 * Renders the threads followed by exactly one footer block, either shimmer rows or the progress
 * bar, plus the empty-result line when it applies.
 */
@Composable
private fun ListSection(
	modifier: Modifier = Modifier,
	state: ScreenState,
	loadNextItems: () -> Unit,
	onItemClick: (Thread) -> Unit,
) {
	LazyColumn(modifier = modifier.background(MaterialTheme.colorScheme.backgroundLight)) {
		// Example: with pageSize 20 and 20 loaded items, composing index 19 while not loading, not
		// failed and not endReached calls loadNextItems. A short first page of 7 items never asks
		// for more, because the size check fails. The isLoading guard is what stops recompositions
		// of that row from repeating the request.
		itemsIndexed(state.items) { index, thread ->
			// Requests the next page once the last loaded item is shown
			if (state.items.size >= state.pageSize && (index >= state.items.size - 1 && !state.endReached && state.isLoading.not() && state.isFailure.not())) loadNextItems()
			ItemComponent(
				modifier = Modifier.fillMaxWidth().height(50.dp),
				thread = thread,
				onClick = { onItemClick(thread) },
			)
			// There is no divider after the last row, so n items get n−1 dividers.
			if (index != state.items.size - 1) Spacer(
				modifier = Modifier
					.height(1.dp)
					.fillMaxWidth()
					.background(MaterialTheme.colorScheme.divider2.copy(.4f)),
			)
		}
		// Placeholders are shown only while the first page loads. After a page-0 failure,
		// isLoading is false, so the footer shows instead, and its retry goes through the same
		// OnLoadNextItems path.
		if (state.isLoading && state.page == 0) {
			items(4) {
				ItemShimmerComponent(Modifier)
			}
		} else {
			item {
				LinearProgressBar(
					isLoading = state.isLoading,
					isFailure = state.isFailure,
					onRetry = { loadNextItems() },
				)
			}
		}
		// Requires isSuccess, so an empty list shows nothing extra while loading or after a
		// failure.
		if (state.isSuccess && state.items.isEmpty()) {
			item { EmptyResultText() }
		}
	}
}

/**
 * Lays out the thread time at the start of the row and the last message at the end.
 */
@Composable
fun ItemComponent(modifier: Modifier = Modifier, thread: Thread, onClick: () -> Unit) {
	val resources = LocalResources.current
	val lastMessageVO = thread.lastMessageVO
	// A thread without a last message is formatted with time 0L.
	val threadTime = TimeUtilKt.getThreadTime(resources, lastMessageVO?.time ?: 0L)
	Row(
		modifier = modifier
			.contentDesc("assistant_history_item", true)
			.clickable { onClick() }
			.padding(horizontal = 16.dp)
			.fillMaxHeight(),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Text(
			text = threadTime,
			modifier = Modifier.padding(end = 16.dp),
			color = MaterialTheme.colorScheme.secondaryText,
			textAlign = TextAlign.Start,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = MaterialTheme.typography.labelLarge,
		)
		// The weighted spacer takes the free width, which pushes the message text to the end of
		// the row.
		Spacer(Modifier.weight(1f))
		val isLoadingMessage = thread.isToolCallMessage
		// A tool-call thread shows the loading string in italic secondary colour. Otherwise the
		// last message text is shown, or "---" when the message or its text is null.
		val lastMessage = if (isLoadingMessage) resources.getString(R.string.ai_tool_call_loading) else thread.lastMessageVO?.message ?: "---"
		Text(
			text = lastMessage,
			color = if (isLoadingMessage) MaterialTheme.colorScheme.secondaryText else MaterialTheme.colorScheme.primaryText,
			fontStyle = if (isLoadingMessage) FontStyle.Italic else FontStyle.Normal,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
			style = MaterialTheme.typography.bodyLarge,
		)
	}
}

// The empty list's line, centred under the toolbar.
@Composable
private fun EmptyResultText() {
	Text(
		text = stringResource(R.string.no_result),
		modifier = Modifier.fillMaxWidth().padding(16.dp),
		color = MaterialTheme.colorScheme.secondaryText,
		textAlign = TextAlign.Center,
		style = MaterialTheme.typography.bodyLarge,
	)
}

// Message type 20 is shown as a loading tool call
private val Thread.isToolCallMessage
	get() = lastMessageVO?.messageType == 20

/**
 * Placeholder row that mirrors ItemComponent's layout, with a small block where the time goes and
 * a wider block where the message goes.
 */
@Composable
fun ItemShimmerComponent(modifier: Modifier = Modifier) {
	Row(
		modifier = modifier
			.padding(horizontal = 16.dp)
			.fillMaxHeight(),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Spacer(
			modifier = Modifier
				.width(60.dp)
				.height(12.dp)
				.clip(RoundedCornerShape(4.dp))
				.background(shimmerEffectBrush())
				.background(MaterialTheme.colorScheme.shimmerBlockColor),
		)
		Spacer(Modifier.height(16.dp).weight(1f))
		Spacer(
			modifier = Modifier
				.width(120.dp)
				.height(20.dp)
				.clip(RoundedCornerShape(4.dp))
				.background(shimmerEffectBrush())
				.background(MaterialTheme.colorScheme.shimmerBlockColor),
		)
	}
}

@Preview
@Composable
private fun Preview() {
	// Gson needs a TypeToken to keep the List<Thread> element type. Parsing "[]" gives an empty
	// list.
	val typeToken = object : TypeToken<List<Thread>>() {}
	val threadList: List<Thread> = Gson().fromJson("[]", typeToken.type)
	// With no items and isLoading true, the preview shows the list's loading state under the light
	// toolbar icon.
	ContentSection(
		isDark = false,
		state = ScreenState(
			items = threadList.toImmutableList(),
			isLoading = true,
			isSuccess = false,
			isFailure = false,
			endReached = false,
		),
		onEvent = { },
	)
}

@Preview
@Composable
private fun PreviewDark() {
	val typeToken = object : TypeToken<List<Thread>>() {}
	val threadList: List<Thread> = Gson().fromJson("[]", typeToken.type)
	// Same state as the light preview. Only the toolbar icon differs, because isDark selects
	// nothing else.
	ContentSection(
		isDark = true,
		state = ScreenState(
			items = threadList.toImmutableList(),
			isLoading = true,
			isSuccess = false,
			isFailure = false,
			endReached = false,
		),
		onEvent = { },
	)
}

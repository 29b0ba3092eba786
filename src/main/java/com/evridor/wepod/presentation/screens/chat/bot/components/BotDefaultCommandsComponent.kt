/*
 * Shows a bot's default commands as a two-column grid of tappable cards.
 * BotDefaultCommandsComponent reads the view model's UI state and picks the response for the given
 * id. ContentSection wraps that response in a full-width column, and ItemsSection splits its
 * commands into pairs with toPairs, one row per pair. Item draws each card and reports taps
 * through onCommandSelected. The preview builds a response from a bundled JSON asset with Gson
 * instead of a view model.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.response.BotDefaultCommandModel
import com.evridor.wepod.data.model.response.BotDefaultCommandsResponse
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.screens.chat.bot.BotDefaultCommandsViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.card
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.surface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.Pair

@Composable
fun BotDefaultCommandsComponent(
    id: Long,
    model: BotDefaultCommandsViewModel? = null,
    onCommandSelected: (BotDefaultCommandModel) -> Unit
) {
    // With no view model, or no state value, this is null, so the response is null and no rows are
    // drawn.
    val currentResponse = model?.uiState?.collectAsState()?.value
    // The lookup is wrapped in remember, keyed on the collected state value, so it reruns only
    // when a new state value arrives, not on every recomposition.
    val currentResponseClassState = remember(currentResponse) {
        mutableStateOf(currentResponse?.findResponse(id))
    }
    ContentSection(currentResponseClassState.value, onCommandSelected)
}

@Composable
private fun ContentSection(
    response: BotDefaultCommandsResponse?,
    onCommandSelected: (BotDefaultCommandModel) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(surface(MaterialTheme.colorScheme))
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ItemsSection(response , onCommandSelected)
    }
}

@Composable
private fun ColumnScope.ItemsSection(response: BotDefaultCommandsResponse?, onCommandSelected: (BotDefaultCommandModel) -> Unit) {
    // A null response or null command list renders nothing. For example, 5 commands give three
    // rows: (c1, c2), (c3, c4) and (c5, null).
    response?.commands?.toPairs()?.forEach { pair ->
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            // The second command of each pair is placed in the first cell
            repeat(2) { index ->
                val command = if (index == 0) pair.second else pair.first
                // A Spacer with the same padding, height and weight keeps each cell at half the
                // row width. On an odd last pair, index 0 reads the null second command, so the
                // Spacer sits on the left and the lone command on the right.
                if (command == null) {
                    Spacer(modifier = Modifier.padding(8.dp).height(50.dp).weight(1f))
                } else {
                    // Both cells use weight(1f), so they share the row width equally, with 8dp
                    // padding around a 50dp-high card.
                    Item(modifier = Modifier.padding(8.dp).height(50.dp).weight(1f),
                        model = command,
                        onCommandSelected = onCommandSelected)
                }
            }
        }
    }
}

@Composable
private fun Item(
    modifier: Modifier = Modifier,
    model: BotDefaultCommandModel,
    onCommandSelected: (BotDefaultCommandModel) -> Unit
) {
    // clip comes before background and clickable, so the card colour and the touch ripple both
    // follow the 12dp rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(card(MaterialTheme.colorScheme))
            .clickable { onCommandSelected(model) },
        contentAlignment = Alignment.TopStart
    ) {
        // A null command name is shown as empty text, so the card still renders with just its
        // icon.
        Text(
            model.commandName ?: "",
            modifier = Modifier.align(Alignment.Center)
                .padding(horizontal = 8.dp),
            color = primaryText(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.labelSmall,
        )
        // The icon is pinned to the card's center-end at 20dp and drawn after the text, on top of
        // it. Its loading indicator is turned off.
        ImageLoader(
            modifier = Modifier.align(Alignment.CenterEnd)
                .padding(end = 8.dp).size(20.dp),
            data = model.hashIcon,
            description = model.commandName,
            showLoading = false,
        )
    }
}

@Composable
@Preview
private fun Preview() {
    val context = LocalContext.current
    // The mock asset is parsed as a list of responses; only the first one is previewed.
    val commandsResponseArrayList: ArrayList<BotDefaultCommandsResponse> = Gson().fromJson(
        context.assets?.let { AssetReader.read(it, "mock/bot_user_default_commands_mock.json") },
        object : TypeToken<ArrayList<BotDefaultCommandsResponse>>() {}.type
    )
    WepodTheme(darkTheme = false) {
        ContentSection(commandsResponseArrayList[0]) {

        }
    }
}

// Groups the commands two by two; the last pair has no second command when the count is odd
private fun ArrayList<BotDefaultCommandModel>.toPairs(): ArrayList<Pair<BotDefaultCommandModel, BotDefaultCommandModel?>> {
    val pairs = ArrayList<Pair<BotDefaultCommandModel, BotDefaultCommandModel?>>()
    // Index i steps 0, 2, 4 and so on; an empty list produces no pairs.
    for (i in 0 until size step 2) {
        val first: BotDefaultCommandModel = get(i)
        // The bounds check keeps an odd-sized list from reading past its last element.
        val second = if (i + 1 < size) get(i + 1) else null
        pairs.add(Pair(first, second))
    }
    return pairs
}

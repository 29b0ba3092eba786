/*
 * Shows a bot's default commands as a two-column grid of tappable tiles, with a progress indicator
 * for any status other than SUCCESS and a message when no commands come back. The entry composable
 * collects the view model's UI state and, on each new state, calls the view model's
 * getDefaultCommands for the given id, keeping the result in remembered state. ContentSection
 * picks what to draw from the status and the response, and ItemsSection splits the commands into
 * pairs so each row holds two tiles. Each Item reports its command through the onCommandSelected
 * callback, and a preview feeds the same section from a bundled JSON asset.
 */
package com.evridor.wepod.presentation.screens.chat.bot.thread

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.response.BotDefaultCommandModel
import com.evridor.wepod.data.model.response.BotDefaultCommandsResponse
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.screens.chat.bot.thread.viewmodel.BotDefaultCommandsViewModel
import com.evridor.wepod.presentation.theme.WePodTheme
import com.evridor.wepod.presentation.theme.itemBackground
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.surfaceBackground
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Composable
fun BotDefaultCommandsScreen(
    id: Long,
    onCommandSelected: (BotDefaultCommandModel) -> Unit,
    model: BotDefaultCommandsViewModel = viewModel()
) {
    // collectAsState recomposes this screen whenever the view model emits a new UiState, and each
    // new state restarts the effect below.
    val state by model.uiState.collectAsState()
    // remember keeps the fetched response across recompositions; it starts as null, so if the
    // status is already SUCCESS before the first fetch returns, the empty message shows until the
    // response arrives.
    var response by remember { mutableStateOf<BotDefaultCommandsResponse?>(null) }

    // The effect is keyed only on state, so it reruns on every new UiState; a changed id alone
    // does not start a new fetch until the state also changes.
    LaunchedEffect(state) {
        response = model.getDefaultCommands(id)
    }

    ContentSection(state, response, onCommandSelected)
}

@Composable
private fun ContentSection(
    state: BotDefaultCommandsViewModel.UiState,
    response: BotDefaultCommandsResponse?,
    onCommandSelected: (BotDefaultCommandModel) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceBackground)
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only SUCCESS shows content; every other status goes to CircularProgressBar together with
        // that status.
        when (state.status) {
            CallStatus.SUCCESS -> {
                // Comparing with true folds a null response, a null commands list and an empty
                // list into the same empty-state branch.
                if (response?.commands?.isNotEmpty() == true) {
                    ItemsSection(response, onCommandSelected)
                } else {
                    Text(
                        text = stringResource(id = R.string.no_item_exist),
                        modifier = Modifier.padding(vertical = 16.dp),
                        color = MaterialTheme.colorScheme.secondaryText,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            else -> {
                CircularProgressBar(
                    modifier = Modifier.padding(vertical = 16.dp),
                    status = state.status
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The TypeToken keeps the generic ArrayList type so Gson builds typed response objects; the
    // mock file holds a list of responses and the preview shows only the first.
    val type = object : TypeToken<ArrayList<BotDefaultCommandsResponse>>() {}.type
    val gson = Gson()
    val json = context.assets?.let { AssetReader.readAssetFile(it, "mock/bot_user_default_commands_mock.json") }
    val response: ArrayList<BotDefaultCommandsResponse> = gson.fromJson(json, type)

    WePodTheme(false) {
        ContentSection(
            state = BotDefaultCommandsViewModel.UiState(status = CallStatus.SUCCESS),
            response = response[0],
            onCommandSelected = {}
        )
    }
}

@Composable
private fun ColumnScope.ItemsSection(
    response: BotDefaultCommandsResponse?,
    onCommandSelected: (BotDefaultCommandModel) -> Unit
) {
    // A null response or a null commands list draws no rows at all.
    response?.commands?.toCommandPairs()?.forEach { pair ->
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Each row has two slots, each with weight(1f), so both columns share the width
            // equally; a missing second command becomes an equally weighted Spacer, so a lone last
            // tile keeps half the width instead of stretching across the row.
            repeat(2) { index ->
                val model = when (index) {
                    0 -> pair.first
                    1 -> pair.second
                    else -> null
                }

                val modifier = Modifier
                    .padding(8.dp)
                    .height(50.dp)
                    .weight(1f)

                if (model == null) {
                    Spacer(modifier = modifier)
                } else {
                    Item(
                        modifier = modifier,
                        model = model,
                        onCommandSelected = onCommandSelected
                    )
                }
            }
        }
    }
}

// Groups the commands two by two, one pair per row; the last pair may lack its second command
private fun ArrayList<BotDefaultCommandModel>.toCommandPairs() = ArrayList<Pair<BotDefaultCommandModel, BotDefaultCommandModel?>>().apply {
    // With 5 commands, index takes 0, 2 and 4, giving the pairs (0,1), (2,3) and (4,null); the
    // index + 1 < size check keeps an odd count from reading past the end.
    for (index in 0 until size step 2) {
        val first = get(index)
        val second = if (index + 1 < size) get(index + 1) else null
        add(first to second)
    }
}

@Composable
private fun Item(
    modifier: Modifier = Modifier,
    model: BotDefaultCommandModel,
    onCommandSelected: (BotDefaultCommandModel) -> Unit
) {
    // clip comes before background and clickable, so both the fill and the touch feedback follow
    // the 12dp rounded corners.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.itemBackground)
            .clickable { onCommandSelected(model) },
        contentAlignment = Alignment.TopStart
    ) {
        // A null commandName shows as an empty string; the name is centred across the whole tile,
        // while the 20dp icon sits over the tile's right edge in the same Box.
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 8.dp),
            text = model.commandName ?: "",
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.labelSmall
        )

        // hashIcon is passed as the image key, and the command name also serves as the icon's
        // content description.
        ImageLoader(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp)
                .size(20.dp),
            imageKey = model.hashIcon,
            contentDescription = model.commandName,
            isCircle = false
        )
    }
}

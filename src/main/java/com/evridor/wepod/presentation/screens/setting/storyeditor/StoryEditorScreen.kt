/*
 * Shows a story editor above a live preview of the story being edited. The screen collects the
 * view model's state and hands the current item and the view model's updateItem into
 * ContentSection. Edits leave the editor through onItemChange and return as new state, so the
 * editor and the preview both redraw from that one item and hold no copy of their own. The Preview
 * function runs ContentSection on a story parsed from a mock asset, with no view model involved.
 */
package com.evridor.wepod.presentation.screens.setting.storyeditor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.local.database.model.StoryCache
import com.evridor.wepod.presentation.components.filter.FilterCaption
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.screens.setting.viewmodel.StoryEditorViewModel
import com.evridor.wepod.presentation.screens.story.components.StoryComponent
import com.evridor.wepod.presentation.screens.story.viewmodel.StoriesViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.bg1
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Composable
fun StoryEditorScreen(model: StoryEditorViewModel = viewModel()) {
    // Each new uiState value recomposes this screen, which is how an edit reaches both the editor
    // fields and the preview.
    val viewState by model.uiState.collectAsState()
    // A bound reference to updateItem is passed, so ContentSection depends only on a function and
    // can be driven by the Preview without a view model.
    ContentSection(viewState, model::updateItem)
}

@Composable
private fun ContentSection(state: StoryEditorViewModel.ScreenState, onItemChange: (StoryCache) -> Unit) {
    val context = LocalContext.current

    AppScaffold(topBar = { }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.bg1)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            // The editor only reports a changed StoryCache through onItemChange; what it shows
            // comes back from state.item on the next recomposition.
            StoryEditorComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                item = state.item,
                onItemChange = onItemChange
            )
            FilterCaption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                text = stringResource(R.string.preview)
            )
            // Read-only preview of the edited story; all callbacks are no-ops
            StoryComponent(
                true,
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp)
                    .fillMaxWidth()
                    .aspectRatio(0.5f),
                StoriesViewModel.ScreenState(arrayListOf(state.item), true, 0, status = CallStatus.SUCCESS),
                4,
                { },
                { },
                { },
                { },
                { },
                false,
                { }
            )
        }
    }

}

@Composable
@Preview
private fun Preview() {
    val context = LocalContext.current
    // An anonymous TypeToken subclass keeps the generic element type, which erasure would
    // otherwise drop, so Gson can build StoryCache entries.
    val type = object : TypeToken<ArrayList<StoryCache?>>() {}.type
    // Reads the mock JSON asset through AssetReader, going through the context's asset manager.
    val storiesList: ArrayList<StoryCache> =
        Gson().fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/get_stories_single_mock.json") },
            type
        )

    AppTheme(false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Index 0 requires the mock file to hold at least one story; an empty array would
            // throw here.
            ContentSection(StoryEditorViewModel.ScreenState(storiesList[0]), {})
        }
    }
}

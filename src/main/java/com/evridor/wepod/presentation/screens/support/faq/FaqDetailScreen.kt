/*
 * Shows one FAQ subject's detail. The screen collects the view model's state flow, asks it to load
 * the subject by id, and renders that state through a private content composable. The retry
 * callback passed down makes the same load call, so the view model's in-progress guard covers both
 * the first request and any retry. The subject title fills the top bar and the HTML body fills a
 * scrollable column. While loading or failed, a progress or error indicator is stacked above that
 * column.
 */
package com.evridor.wepod.presentation.screens.support.faq

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.core.presentation.components.text.HtmlText
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.core.common.util.OnCreate
import com.evridor.wepod.presentation.theme.screenBackground

@Composable
fun FaqDetailScreen(
    subjectId: Long,
    model: FaqDetailViewModel = hiltViewModel()
) {

    // Reading the current value here makes this composable recompose whenever the view model
    // replaces its state.
    val state = model.state.collectAsState().value

    OnCreate {
        // This is the initial load; the view model ignores it while a request is loading and has
        // not failed.
        model.getSubjectDetail(subjectId)
    }

    // The trailing lambda is the retry action handed to the progress indicator.
    ContentSection(state) {
        model.getSubjectDetail(subjectId)
    }

}

@Composable
private fun ContentSection(
    state: FaqDetailViewModel.ScreenState,
    onRetry: () -> Unit
) {
    // The title stays empty until a result has arrived.
    ScreenScaffold(
        topBar = {
            ActionButton(
                title = state.result?.kbSubject ?: ""
            )
        }
    ) { _ ->

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top
        ) {
            // Loading and error share one indicator, and the body column below is still composed
            // under it.
            if (state.isLoading || state.isError) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ProgressBar(
                        isLoading = state.isLoading,
                        isError = state.isError,
                        onRetry = onRetry
                    )
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Top
            ) {
                HtmlText(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    html = state.result?.kbText ?: "---",
                    typeface = Typeface.MONOSPACE,
                    lineSpacingExtra = 8f
                )
            }
        }
    }
}

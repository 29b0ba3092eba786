/*
 * Shows a bottom sheet that explains a support ticket's subject. On first composition it asks the
 * view model for the subject detail. It then passes the view model's current uiState down to
 * ContentSection. ContentSection shows the title, a help badge, the HTML text and a close button
 * when the status is SUCCESS. For any other status it shows a progress indicator whose retry calls
 * the view model again with loading = true.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.HtmlText
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.SubjectInfoViewModel
import com.evridor.wepod.ui.theme.BadgeBackgroundColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.textColorDefault
import com.evridor.wepod.ui.util.CallStatus

@Composable
fun TicketSubjectInfoBottomSheetScreen(
    ticketId: Int,
    subjectTitle: String,
    onDismiss: () -> Unit,
    model: SubjectInfoViewModel = viewModel()
) {

    // Loads the subject info only once; the flag survives recreation
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // Keyed on the flag, so setting it to false relaunches the effect, but the guard makes that
    // second run a no-op and the request is sent only once.
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            model.getSubjectDetail(ticketId = ticketId)
            onCreate = false
        }
    }

    val uiState = model.uiState

    // Retry passes loading = true, while the first load above relies on the default for that
    // argument.
    ContentSection(
        subjectTitle = subjectTitle,
        uiState = uiState,
        onRetry = { model.getSubjectDetail(loading = true, ticketId = ticketId) },
        onDismiss = onDismiss
    )
}


/**
 * Stateless renderer: it picks what to draw only from uiState.status and reports user actions
 * through the two callbacks.
 */
@Composable
private fun ContentSection(
    subjectTitle: String,
    uiState: SubjectInfoViewModel.SubjectInfoUiState,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    BottomSheetSimple {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only SUCCESS shows content; every other status falls to the else branch.
            when (uiState.status) {

                CallStatus.SUCCESS -> {

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The localized prefix and the subject title are joined with a space and
                        // clipped to one line.
                        Text(
                            text = "${stringResource(id = StringRes.helper_of)} $subjectTitle",
                            color = MaterialTheme.colors.textColorDefault,
                            maxLines = 1,
                            style = MaterialTheme.typography.h4
                        )
                        // Modifier order matters here: the start padding comes before background,
                        // so the 8dp gap stays uncoloured. The final 1dp top padding sits inside
                        // the 20dp circle and nudges the "?" down.
                        Text(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(size = 20.dp)
                                .background(
                                    color = BadgeBackgroundColor,
                                    shape = CircleShape
                                )
                                .padding(top = 1.dp),
                            text = "?",
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h4
                        )
                    }

                    // A null data or kbText renders as an empty string. Capping the height at
                    // 300dp together with verticalScroll keeps long text scrolling inside the
                    // sheet instead of stretching it; the scroll starts at the top.
                    HtmlText(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .heightIn(min = 0.dp, max = 300.dp)
                            .verticalScroll(
                                state = rememberScrollState(0),
                            ),
                        html = uiState.data?.kbText ?: "",
                        color = MaterialTheme.colors.textColorDefault,
                    )

                    // Close hands the dismissal straight to the caller's onDismiss; the sheet does
                    // not hide itself.
                    ButtonOutline(
                        modifier = Modifier
                            .padding(
                                top = 24.dp,
                                bottom = 16.dp
                            )
                            .height(50.dp)
                            .fillMaxWidth(),
                        text = stringResource(id = StringRes.close),
                        textStyle = MaterialTheme.typography.h3,
                        onClick = onDismiss
                    )
                }

                else -> {
                    // The bar receives the raw status so it can decide between loading and error
                    // display, and calls onRetry from there.
                    CircularProgressBar(
                        modifier = Modifier.padding(bottom = 16.dp),
                        status = uiState.status,
                        onRetry = onRetry
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {

    }
}

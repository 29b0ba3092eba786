/*
 * Shows a modal bottom sheet that explains a support ticket subject and fetches that explanation
 * as soon as the sheet appears. The public composable owns the sheet and its state, and passes the
 * caller's subject info state and callbacks down to the private ContentSection. ContentSection
 * reads the state on each recomposition: a success state shows the title, the scrollable text and
 * a close button, and any other state shows the progress or retry view. Loading is done entirely
 * through the getTicketSubjectInfo callback, and the sheet only redraws when the caller supplies a
 * new state.
 */
package com.evridor.wepod.presentation.screens.support.ticket.create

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.components.util.ActionButton as AppButton
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.text.AppText
import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.SubjectInfoViewModel
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.R.string as StringRes

/**
 * Bottom sheet displaying ticket subject information.
 *
 * [getTicketSubjectInfo] is called with (true, subjectId) automatically when the sheet opens (onCreate)
 * and again on retry. The UI displays [subjectInfoState] for progress,
 * success (result), or failure (onRetry). No manual call from the screen is required.
 *
 * Uses [ModalBottomSheet] with [ContentSection].
 *
 * ## Callbacks
 * - onDismiss: Called when sheet is dismissed (outside press or close).
 * - getTicketSubjectInfo: Called on open and on retry.
 *
 * ## State
 * SubjectInfoScreenState (isLoading, isSuccess, isFailure, result).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TicketSubjectInfoBottomSheetScreen(
    subjectId: Long,
    subjectTitle: String,
    onDismiss: () -> Unit,
    subjectInfoState: SubjectInfoViewModel.SubjectInfoScreenState,
    getTicketSubjectInfo: (Boolean, Long) -> Unit
) {
    // onCreate: called when the sheet is shown → triggers getTicketSubjectInfo(true, subjectId).
    onCreate {
        // The retry lambda below repeats this exact call with the same arguments, so a retry asks
        // again for the same subjectId.
        getTicketSubjectInfo(true, subjectId)
    }
    
    // With skipPartiallyExpanded set to false, the sheet may rest in a partially expanded position
    // as well as fully expanded.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    
    // Both the dismiss request here and the close button in ContentSection call onDismiss, so the
    // caller handles every way the sheet can close in one place.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = ThemeColors.surface(MaterialTheme.colorScheme)
    ) {
        // ContentSection() → loaded subject info shown here, or loading/failure via subjectInfoState.
        ContentSection(
            subjectTitle = subjectTitle,
            subjectInfoState = subjectInfoState,
            onRetry = { getTicketSubjectInfo(true, subjectId) },
            onClose = onDismiss
        )
    }
}

/**
 * Only isSuccess decides what is shown. Every other combination of flags, including one where
 * isLoading and isFailure are both false, falls through to the ProgressBar branch.
 */
@Composable
private fun ContentSection(
    subjectTitle: String,
    subjectInfoState: SubjectInfoViewModel.SubjectInfoScreenState,
    onRetry : () -> Unit,
    onClose: () -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme

    // The outer column rounds only the top corners, by 32dp, and keeps at least 50dp of height
    // whichever branch below is drawn.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .background(ThemeColors.surface(colorScheme)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
    // This inner column adds 16dp of horizontal padding and centres both branches.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        // The title row, body text and close button are composed only while isSuccess is true. Any
        // other state replaces all of them with the progress view.
        if (subjectInfoState.isSuccess) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The title is the resource string, one space, then subjectTitle. For a subject
                // titled "Billing" this reads as that string followed by " Billing". Because
                // maxLines is 1, a long title is cut to a single line.
                Text(
                    text = "${stringResource(id = StringRes.helper_of)} ${subjectTitle}",
                    color = ThemeColors.onSurface(colorScheme),
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge)
                // Small circular "?" badge next to the title
                Text(
                    text = "?",
                    modifier = Modifier.padding(start = 8.dp)
                        .size(20.dp)
                        .background( AppColors.grayLight(),CircleShape)
                        .padding(top = 1.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center,

                )
            }


            // If result is null, or its kbText is null, an empty string is used, so a success
            // state with no data still draws an empty body.
            val subjectInfo = subjectInfoState.result?.kbText ?: ""
            // The body is capped at 300dp and scrolls inside that height, which keeps long text
            // from pushing the close button out of the sheet.
            AppText(
                modifier = Modifier.padding(top = 16.dp)
                    .heightIn(min = 0.dp, max = 300.dp)
                    .verticalScroll(rememberScrollState()),
                text = subjectInfo,
                color = ThemeColors.onSurface(colorScheme)
            )

            // The close button calls onClose, which is the same onDismiss the sheet uses for its
            // dismiss request.
            AppButton(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 16.dp)
                    .height(50.dp)
                    .fillMaxWidth(),
                text = stringResource(StringRes.close),
                style = MaterialTheme.typography.headlineSmall,
                onClick = onClose
            )
        }else{
            // The loading and failure flags are passed through unchanged, and onRetry calls
            // getTicketSubjectInfo(true, subjectId) again.
            ProgressBar(
                isLoading = subjectInfoState.isLoading,
                isFailure = subjectInfoState.isFailure,
                onRetry = onRetry,
                modifier = Modifier.padding(bottom = 16.dp)
            )
        }
    }
}
}

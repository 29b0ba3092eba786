/*
 * Shows a modal bottom sheet that lists ticket subjects, lets the user filter them by typed text,
 * and reports the one tapped. The public composable picks the list from one of two view-model
 * states according to isAddTicket, then passes it to ContentSection with a title and a click
 * handler. ContentSection keeps the search text in its own remembered state, so the list is
 * redrawn on each keystroke. A tap on an item calls the selection callback first and then the
 * dismiss callback.
 */
package com.evridor.wepod.presentation.screens.support.ticket.create

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.TicketsSubjectModel
import com.evridor.wepod.presentation.components.textfield.TextFieldSimpleWithCaption
import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.AddSupportTicketViewModel
import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.TicketSubjectsViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.itemBackground
import com.evridor.wepod.presentation.theme.itemBorder
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.searchFieldHint
import com.evridor.wepod.presentation.theme.sheetBackground

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TicketSubjectsBottomSheetScreen(
    isAddTicket: Boolean,
    onDismiss: () -> Unit,
    subjectsState: TicketSubjectsViewModel.State,
    addSupportTicketState: AddSupportTicketViewModel.ScreenState,
    onAddSupportTicketSelect: (TicketsSubjectModel) -> Unit,
) {

    // With skipPartiallyExpanded set to false, the sheet may stop at a half-expanded height before
    // it opens fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val containerColor = MaterialTheme.colorScheme.sheetBackground

    // onDismissRequest only forwards to onDismiss, so the caller must remove this sheet from
    // composition to close it.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        containerColor = containerColor,
        sheetState = sheetState,
        content = {
            val ticketsSubject: ArrayList<TicketsSubjectModel>? = if (!isAddTicket) {
                // When not adding a ticket, the list comes straight from the subjects view-model
                // state.
                subjectsState.subjects
            } else {
                // When adding a ticket, the list is the child subjects of the selected service
                // group; with no group selected it is null and no items are drawn.
                addSupportTicketState.selectedServiceGroup?.childSubjects
            }

            val onItemClick: (TicketsSubjectModel) -> Unit = {
                onAddSupportTicketSelect.invoke(it)
                onDismiss.invoke()
            }
            ContentSection(
                ticketsSubject,
                onItemClick,
                title = if (isAddTicket) stringResource(R.string.service_type_title) else stringResource(
                    R.string.service_group_title
                )
            )
        }
    )
}

/**
 * A null list leaves only the title and the search field on screen, because the forEachIndexed
 * call below is skipped.
 */
@Composable
private fun ContentSection(
    ticketsSubject: ArrayList<TicketsSubjectModel>?,
    onSelect: (TicketsSubjectModel) -> Unit,
    title: String,
) {

    // state
    var searchQuery by remember { mutableStateOf("") }

    // Only the top corners are rounded, to match the top edge of the sheet.
    val topCornerRadius = 32.dp

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .clip(
                shape = RoundedCornerShape(
                    topStart = topCornerRadius,
                    topEnd = topCornerRadius,
                ),
            )
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .background(
                MaterialTheme.colorScheme.sheetBackground,
            ),
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.primaryText,
            modifier = Modifier
                .padding(bottom = 16.dp)
        )

        // Each change to the field writes searchQuery, which recomposes the item column below with
        // the new filter.
        TextFieldSimpleWithCaption(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            hint = stringResource(
                R.string.search
            ),
            text = searchQuery, onValueChange = { searchQuery = it },
            hintColor = MaterialTheme.colorScheme.searchFieldHint,
            leadingIcon = {
                Icon(imageVector = Icons.Filled.Search, contentDescription = null)
            },
        )

        // The list area has a fixed height of 260dp and scrolls when its items need more room.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(260.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // index counts positions in the full list, not among the items that pass the filter.
            ticketsSubject?.forEachIndexed { index, item ->

                if (item.name?.contains(searchQuery) == true) {
                    // The 16dp bottom gap goes only to the last item of the full list. For
                    // example, in a three-item list where the query hides the third item, the
                    // second item keeps an 8dp gap.
                    Box(
                        modifier = Modifier
                            .padding(
                                bottom = if (index == ticketsSubject.size - 1) 16.dp else 8.dp
                            )
                            .height(60.dp)
                            .border(
                                width = 1.dp,
                                color = MaterialTheme.colorScheme.itemBorder,
                                shape = RoundedCornerShape(
                                    12.dp
                                )
                            )
                            .clip(
                                shape = RoundedCornerShape(
                                    12.dp
                                )
                            )
                            .background(MaterialTheme.colorScheme.itemBackground)
                            .clickable { onSelect.invoke(item) },
                        contentAlignment = Alignment.Center
                    ) {
                        // The empty-string fallback is never reached here, since the filter above
                        // already required a non-null name.
                        Text(
                            text = item.name ?: "",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.primaryText,
                            textAlign = TextAlign.Start,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview wraps an empty content block in WepodTheme, so it renders no sheet or items.
 */
@Preview
@Composable
private fun Preview() {

    WepodTheme(false) {

    }

}

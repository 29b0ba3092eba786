/*
 * Shows a bottom sheet listing ticket subjects (either the service groups or the child subjects of
 * the selected group) and writes the tapped one back into the view model. The public composable
 * reads the list and title from the view model state according to isTypeStep. It wraps selection
 * in a callback that updates the model and then calls onDismiss, and passes everything to a
 * private layout composable. The layout draws an icon, a heading and a fixed-height scrolling
 * column of clickable cards.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.TicketsSubjectModel
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.TicketSubjectsViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.sheetBackgroundColor
import com.evridor.wepod.ui.theme.surfaceColor
import com.evridor.wepod.ui.theme.textPrimaryColor

import java.util.ArrayList

/**
 * Renders only the layout in light mode with null items, so the preview shows the icon, heading
 * and an empty list area.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContentSection(
            isDark = false,
            title = "Service group",
            items = null,
            onItemClick = {},
        )
    }
}

/**
 * Render a bottom sheet that is used to show different types of ticket service groups
 * or ticket service types base on [isTypeStep] parameter
 *
 * @param isDark                User interface mode, Dark, Light.
 * @param model                 Ticket by Subjects view model.
 * @param isTypeStep            It shows if the request is for service types or service groups.
 * @param onDismiss             Callback invoked after an item has been selected.
 */
@Composable
fun TicketSubjectsBottomSheetScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    model: TicketSubjectsViewModel = hiltViewModel(),
    isTypeStep: Boolean,
    onDismiss: () -> Unit,
) {
    // In the type step the list comes from the selected group's children, so it is null when no
    // group has been selected yet; ContentSection then draws no rows.
    val items = if (isTypeStep) model.state.selectedServiceGroup?.childSubjects else model.state.serviceGroups

    // The model is updated before onDismiss runs, so whatever reacts to the dismissal already sees
    // the new selection.
    val onItemClick: (TicketsSubjectModel) -> Unit = {
        if (isTypeStep) {
            model.setSelectedServiceType(it)
        } else {
            model.setSelectedServiceGroup(it)
        }
        onDismiss()
    }

    val title = if (isTypeStep) {
        stringResource(id = StringRes.service_group_title)
    } else {
        stringResource(id = StringRes.service_type_title)
    }

    // Arguments are positional and match ContentSection's order of isDark, items, onItemClick,
    // title.
    ContentSection(isDark, items, onItemClick, title)
}

@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    items: ArrayList<TicketsSubjectModel>?,
    onItemClick: (TicketsSubjectModel) -> Unit,
    title: String,
) {
    BottomSheetSimple(backgroundColor = MaterialTheme.colors.sheetBackgroundColor) {
        // Picks the icon variant that matches the dark or light mode passed in, not the theme read
        // here.
        val resId = if (isDark) DrawableRes.ic_ticket_category_dark else DrawableRes.ic_ticket_category
        Image(
            painter = painterResource(id = resId),
            modifier = Modifier.size(40.dp),
            contentDescription = "Service category"
        )

        Text(
            text = title,
            style = MaterialTheme.typography.h3,
            color = MaterialTheme.colors.textPrimaryColor,
            modifier = Modifier.padding(top = 12.dp, bottom = 16.dp)
        )

        // The list area has a fixed height of 260dp and scrolls. Each row takes 60dp including its
        // bottom gap, so about four rows are visible at once.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(260.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the last row gets a 16dp bottom gap; every other row gets 8dp. For example,
            // with three items, indexes 0 and 1 get 8dp and index 2 gets 16dp.
            items?.forEachIndexed { index, ticketsSubjectModel ->
                Box(
                    modifier = Modifier
                        .height(60.dp)
                        .padding(bottom = if (index == items.size - 1) 16.dp else 8.dp)
                        .shadow(1.dp, RoundedCornerShape(8.dp), clip = true)
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colors.surfaceColor)
                        .clickable(
                            onClick = {
                                onItemClick(ticketsSubjectModel)
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // A subject with a null name is shown as an empty, still clickable row.
                    Text(
                        text = ticketsSubjectModel.name ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colors.textPrimaryColor,
                        style = MaterialTheme.typography.body2,
                    )
                }
            }
        }
    }
}

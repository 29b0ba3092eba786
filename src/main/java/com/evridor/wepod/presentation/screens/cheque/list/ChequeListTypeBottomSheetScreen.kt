/*
 * Runs a cheque service accessibility check through the injected view model and shows a progress
 * bar until it finishes, then offers two cards that open the drafted or the requested cheque list.
 * The top-level composable collects the view model state, turns it into a local loading flag and a
 * dismiss call, and passes the flag and the navigation callbacks to ContentSection, which builds
 * each card with ButtonItem. The sheet reacts to the check only through the isCheckFinished and
 * shouldClose fields of the state.
 */
package com.evridor.wepod.presentation.screens.cheque.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.screens.cheque.viewmodel.ChequeServiceAccessibilityCheckViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.LaunchedOnce
import com.evridor.core.common.util.isAppDarkTheme as isDarkTheme
import com.evridor.wepod.R.string as StringRes

import events.ScreenEvents

import com.evridor.wepod.presentation.theme.bottomSheetBackground
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.theme.titleText

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChequeListTypeBottomSheetScreen(
    darkTheme: Boolean = isDarkTheme(),
    model: ChequeServiceAccessibilityCheckViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
    navigateToDraftedList: () -> Unit,
    navigateToRequestedList: () -> Unit
) {
    // Progress is shown until the accessibility check reports that it has finished
    var isLoading by rememberSaveable { mutableStateOf(true) }
    // collectAsState makes this function recompose on each new state value, and reading .value
    // gives a plain snapshot for the current composition.
    val screenState = model.state.collectAsState().value

    // Reports the screen start and starts the accessibility check, whose results come back through
    // model.state.
    LaunchedOnce {
        ScreenEvents.onScreenStarted()
        model.checkAccessibility()
    }

    // Keyed on the whole state, so the effect runs again whenever a new, unequal state is
    // collected. The two checks are independent: if both flags are true, one run hides the
    // progress bar and also dismisses. isLoading is only ever cleared here and never set back to
    // true, and because it is saveable it stays false across configuration changes.
    LaunchedEffect(screenState) {
        if (screenState.isCheckFinished) {
            isLoading = false
        }
        if (screenState.shouldClose) {
            onDismiss.invoke()
        }
    }

    // skipPartiallyExpanded opens the sheet fully, with no half-height stop. A swipe down or a tap
    // outside calls the same onDismiss that the view model can trigger.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss()
        },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.bottomSheetBackground,
        content = {
            ContentSection(
                showAsDark = darkTheme,
                isLoading = isLoading,
                onDrafted = navigateToDraftedList,
                onRequested = navigateToRequestedList
            )
        }
    )
}

@Composable
private fun ContentSection(
    showAsDark: Boolean,
    isLoading: Boolean,
    onDrafted: () -> Unit,
    onRequested: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        // While loading, only the progress bar is drawn, so neither navigation card can be tapped
        // before the check finishes.
        if (isLoading) {
            ProgressBar(
                modifier = Modifier.padding(
                    top = 8.dp,
                    bottom = 24.dp
                ),
                status = CallStatus.LOADING
            )
        } else {
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(id = StringRes.sayadi_cheque_lists_title),
                color = MaterialTheme.colorScheme.titleText,
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                text = stringResource(id = StringRes.sayadi_cheque_select_list_title),
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center
            )
            Row(
                modifier = Modifier.padding(
                    bottom = 24.dp
                )
            ) {
                // darkTheme defaults to the app theme and only chooses between the dark and light
                // icon variants. Text colours come from the colour scheme.
                ButtonItem(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = stringResource(id = StringRes.sayadi_cheque_drafted),
                    iconRes = if (showAsDark) DrawableRes.ic_cheque_drafted_dark else DrawableRes.ic_cheque_drafted,
                    onClick = onDrafted
                )
                ButtonItem(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = stringResource(id = StringRes.sayadi_cheque_requested_title),
                    iconRes = if (showAsDark) DrawableRes.ic_cheque_requsted_dark else DrawableRes.ic_cheque_requsted,
                    onClick = onRequested
                )
            }
        }
    }
}

@Composable
private fun ButtonItem(
    modifier: Modifier = Modifier,
    text: String,
    iconRes: Int,
    onClick: () -> Unit
) {
    // Modifier order sets the layout. The caller's 8dp padding sits outside the shadow. clickable
    // comes before the inner padding, so the whole card responds to taps. width applies inside
    // that padding, so each card is 16 + 100 + 16 = 132dp wide and takes 148dp with its margins,
    // about 296dp for the row.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp),
                clip = true
            )
            .clip(RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.cardBackground)
            .clickable { onClick() }
            .padding(16.dp)
            .width(100.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null because the text label below already names the card.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(36.dp)
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = text,
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/*
 * Shows a bottom sheet where the user picks a reason for reprinting a physical card, either with a
 * new number (REQUEST_SECONDARY) or the old number (REQUEST_RENEWAL), depending on flowType.
 * ContentSection asks the view model to load the reasons for the flow and renders them through
 * SelectReasonSection as radio rows. Continue stores the chosen key and asks the view model for
 * the cost. The outer LaunchedEffect watches the UI state; once a cost result is flagged as
 * loaded, it closes the sheet, shows a confirmation dialog and clears that flag. Confirming the
 * dialog calls the navigation lambda with the flow value, the cost and the reason key.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.reprint

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.data.model.response.RequestSecondaryCardCostResponse
import com.evridor.wepod.data.model.response.RequestSecondaryCardReasonResponse
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.screens.digitalaccount.enums.RequestPhysicalCardFlowType
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.RePrintReasonsViewModel
import com.evridor.wepod.presentation.util.EventEffect
import com.evridor.core.common.util.isAppDarkTheme as isAppInDarkTheme
import com.evridor.wepod.presentation.util.showAlertDialog
import java.util.ArrayList
import com.evridor.wepod.presentation.theme.AccentColor
import com.evridor.wepod.presentation.theme.onSurfaceColor
import com.evridor.wepod.presentation.theme.placeholderColor
import com.evridor.wepod.presentation.theme.radioUnselectedColor
import com.evridor.wepod.presentation.theme.surfaceColor
import tracking.StatsTracker

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RePrintReasonsBottomSheetScreen(
    isDarkTheme: Boolean = isAppInDarkTheme(),
    viewModel: RePrintReasonsViewModel?,
    flowType: Int,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    navigateToRequestSecondaryConfirmScreen: (Int, Int?, String) -> Unit
) {
    val context = LocalContext.current

    // With a null viewModel both state and uiState are null, so the effect below never fires and
    // ContentSection falls back to false for every flag.
    val state = viewModel?.state?.collectAsState()
    val uiState = state?.value

    // Holds the reason key chosen in this sheet. rememberSaveable keeps it across activity
    // recreation, and it stays empty until Continue is pressed.
    var temp by rememberSaveable { mutableStateOf("") }

    // Keyed on uiState, so the effect runs again for every new state object. The non-empty temp
    // check keeps a cost that was loaded before any reason was chosen from opening a dialog.
    LaunchedEffect(uiState) {
        if (uiState != null && uiState.isRePrintCardCostLoaded && temp.isNotEmpty()) {
            // The sheet is dismissed before the dialog is shown, so the dialog is not layered over
            // the sheet.
            onDismiss.invoke()
            showNewNumberReprintDialog(
                context,
                uiState.rePrintCardCostResult,
                temp,
                isDarkTheme,
                navigateToRequestSecondaryConfirmScreen
            )
            // Clearing the loaded flag stops the next state emission from meeting this condition
            // again and opening a second dialog.
            viewModel?.clearRePrintCardCostState()
        }
        // The second branch uses a different loaded flag and result field, and it ends by clearing
        // its own flag in the same way.
        if (uiState != null && uiState.isSecondaryCardCostLoaded && temp.isNotEmpty()) {
            onDismiss.invoke()
            showOldNumberReprintDialog(
                context,
                uiState.rePrintCardRequestResult,
                temp,
                isDarkTheme,
                navigateToRequestSecondaryConfirmScreen
            )
            viewModel?.clearSecondaryCardCostState()
        }
    }

    ModalBottomSheet(
        onDismissRequest = { onDismiss.invoke() },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surfaceColor(),
        content = {
            ContentSection(
                flowType = flowType,
                state = uiState,
                onNewNumber = {
                    viewModel?.loadSecondaryCardReasons(false)
                },
                navigateToNewNumberConfirm = { reasonKey ->
                    temp = reasonKey
                    viewModel?.loadSecondaryCardIssuanceCost(true)
                },
                onOldNumber = {
                    viewModel?.loadRePrintCardReasons(false)
                },
                navigateToOldNumberConfirm = { reasonKey ->
                    temp = reasonKey
                    viewModel?.loadRePrintCardIssuanceCost(true)
                },
            )
        }
    )

}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppInDarkTheme(),
    flowType: Int,
    state: RePrintReasonsViewModel.UiState?,
    onNewNumber: () -> Unit,
    navigateToNewNumberConfirm: (String) -> Unit,
    onOldNumber: () -> Unit,
    navigateToOldNumberConfirm: (String) -> Unit,
) {

    // remember has no key, so flowTypeState keeps the first flowType passed in and does not follow
    // later changes. The LaunchedEffect branches below read flowType directly.
    var flowTypeState by remember { mutableIntStateOf(flowType) }
    // Despite its name, this mirrors the flow's cost-loading flag. It drives the Continue button's
    // disabled state and its please_wait label. When flowType matches neither value, it stays
    // false.
    var isNewNumberLoaded by remember { mutableStateOf(false) }

    when (flowType) {
        RequestPhysicalCardFlowType.REQUEST_SECONDARY.value -> {
            LaunchedEffect(state) {
                isNewNumberLoaded = state?.isNewNumberCostLoading == true
            }
        }

        RequestPhysicalCardFlowType.REQUEST_RENEWAL.value -> {
            LaunchedEffect(state) {
                isNewNumberLoaded = state?.isOldNumberCostLoading == true
            }
        }

    }

    // A single Event is created on first composition, and remember keeps that same instance across
    // recompositions.
    var lastEventReceived: Event<Any> by remember {
        mutableStateOf(Event(Any()))
    }

    // Loads the reasons of the current flow whenever a new event is received
    EventEffect(event = lastEventReceived) {
        StatsTracker.track()
        // If flowTypeState matches neither flow value, no reasons are requested.
        when (flowTypeState) {
            RequestPhysicalCardFlowType.REQUEST_SECONDARY.value -> onNewNumber.invoke()
            RequestPhysicalCardFlowType.REQUEST_RENEWAL.value -> onOldNumber.invoke()
        }
    }

    // Only REQUEST_SECONDARY and REQUEST_RENEWAL produce UI. Any other flowType leaves the sheet's
    // content empty.
    when (flowTypeState) {
        RequestPhysicalCardFlowType.REQUEST_SECONDARY.value -> {
            SelectReasonSection(
                description = stringResource(R.string.physical_card_re_print_with_new_number_description),
                image = if (isDarkTheme) {
                    painterResource(R.drawable.ic_re_print_with_new_number_dark)
                } else {
                    painterResource(R.drawable.ic_re_print_with_new_number_light)
                },
                isLoading = isNewNumberLoaded,
                isReasonsLoading = state?.isNewNumberReasonsLoading ?: false,
                isError = state?.isNewNumberReasonsError ?: false,
                reasons = state?.newNumberReasons,
                onReasonSelected = navigateToNewNumberConfirm,
                onRetry = {
                    onNewNumber.invoke()
                },
            )
        }

        RequestPhysicalCardFlowType.REQUEST_RENEWAL.value -> {
            SelectReasonSection(
                description = stringResource(R.string.physical_card_re_print_with_old_number_description),
                image = if (isDarkTheme) {
                    painterResource(R.drawable.ic_re_print_with_old_number_dark)
                } else {
                    painterResource(R.drawable.ic_re_print_with_old_number_light)
                },
                isLoading = isNewNumberLoaded,
                isReasonsLoading = state?.isOldNumberReasonsLoading ?: false,
                isError = state?.isOldNumberReasonsError ?: false,
                reasons = state?.oldNumberReasons,
                onReasonSelected = navigateToOldNumberConfirm,
                onRetry = {
                    onOldNumber.invoke()
                },
            )
        }
    }

}

@Composable
private fun SelectReasonSection(
    modifier: Modifier = Modifier,
    description: String,
    image: Painter,
    isLoading: Boolean,
    isReasonsLoading: Boolean,
    isError: Boolean,
    reasons: ArrayList<RequestSecondaryCardReasonResponse>?,
    onReasonSelected: (String) -> Unit,
    onRetry: () -> Unit,
) {

    // Starts empty, which keeps Continue disabled until a row is tapped. Plain remember means the
    // selection is lost if the activity is recreated.
    val (selectedReasonKey, setSelectedReasonKey) = remember {
        mutableStateOf("")
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier
                .size(
                    width = 67.dp,
                    height = 45.dp
                )
                .padding(top = 8.dp)
        )

        Text(
            text = description,
            modifier = Modifier
                .padding(vertical = 16.dp),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurfaceColor(),
            textAlign = TextAlign.Start,
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.End
        ) {

            // The list appears only when reasons exist and neither loading nor error is set.
            // Otherwise the single fallback item shows a shimmer while loading, a retry view on
            // error, or nothing when reasons are null with neither flag set.
            if (reasons != null && isError.not() && isReasonsLoading.not()) {
                itemsIndexed(reasons) { _, reason ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .clickable {
                                // A reason with a null key stores the empty string. That keeps
                                // Continue disabled, and it is why the null key can never be the
                                // selected one.
                                setSelectedReasonKey(reason.key.orEmpty())
                            },
                        verticalAlignment
                        = Alignment
                            .CenterVertically,
                    ) {
                        Text(
                            text = reason.value.orEmpty(),
                            modifier = Modifier.padding(end = 8.dp),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceColor(),
                        )
                        // Selection is decided by comparing keys, so two reasons with the same key
                        // light up together. A null key never equals the stored String, so its
                        // radio is never selected. onClick is null because the whole row is the
                        // click target.
                        RadioButton(
                            selected = reason.key == selectedReasonKey,
                            onClick = null,
                            modifier = Modifier.padding(vertical = 4.dp),
                            colors = RadioButtonDefaults.colors(
                                selectedColor = AccentColor,
                                unselectedColor = MaterialTheme.colorScheme.radioUnselectedColor()
                            )
                        )
                    }
                }
            } else {
                item {
                    if (isReasonsLoading) {
                        LoadingReasonsWithShimmer(
                            modifier = Modifier.fillMaxWidth(),
                        )
                    } else if (isError) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 100.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            ProgressBar(
                                isLoading = false,
                                isError = true,
                                onRetry = onRetry
                            )
                        }
                    }
                }
            }

            // The button is added after the reasons or their fallback in every state, so it
            // scrolls with the list.
            item {
                ActionButton(
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .fillMaxWidth()
                        .height(52.dp),
                    text = stringResource(
                        if (isLoading) R.string.please_wait else R.string.continueStr
                    ),
                    textStyle = MaterialTheme.typography.headlineSmall,
                    isEnabled = isLoading.not() && selectedReasonKey.isNotEmpty(),
                    onClick = {
                        onReasonSelected.invoke(selectedReasonKey)
                    },
                )
            }

        }
    }

}

@Composable
private fun LoadingReasonsWithShimmer(
    modifier: Modifier,
) {
    // Both placeholder boxes share this clip and background. Each then adds its own size, giving a
    // text-sized 100x17 bar and a radio-sized 17x17 square.
    val placeholderModifier = Modifier
        .clip(RoundedCornerShape(2.dp))
        .background(MaterialTheme.colorScheme.placeholderColor())

    // A single shimmering row stands in for the whole list while reasons load.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(ShimmerBrush())
            .padding(horizontal = 12.dp)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Box(
            modifier = placeholderModifier
                .size(width = 100.dp, height = 17.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Box(
            modifier = placeholderModifier
                .size(width = 17.dp, height = 17.dp),
        )
    }
}

/**
 * Does nothing unless both a cost model and a reason key exist. The dialog text comes from
 * model.message, with null shown as empty.
 */
private fun showNewNumberReprintDialog(
    context: Context,
    model: RequestSecondaryCardCostResponse?,
    selectedReasonKey: String,
    isDarkTheme: Boolean,
    navigateToRequestSecondaryConfirmScreen: (Int, Int?, String) -> Unit
) {
    if (model != null && selectedReasonKey.isNotEmpty()) {
        showAlertDialog(
            message = model.message.orEmpty(),
            title = context.getString(R.string.physical_card_re_print_with_new_number),
            icon = if (isDarkTheme) R.drawable.ic_re_print_with_new_number_dark else R.drawable.ic_re_print_with_new_number_light,
            positiveButtonText = context.getString(R.string.confirm),
            positiveButtonClickListener = {
                navigateToRequestSecondaryConfirmScreen.invoke(
                    RequestPhysicalCardFlowType.REQUEST_SECONDARY.value,
                    model.cost,
                    selectedReasonKey
                )
            },
            negativeButtonText = context.getString(R.string.close),
        )
    }
}

/**
 * Same guard and dialog as the new-number variant, but with old-number title and icon, and
 * REQUEST_RENEWAL as the flow value. The close button is given no click handler here.
 */
private fun showOldNumberReprintDialog(
    context: Context,
    model: RequestSecondaryCardCostResponse?,
    selectedReasonKey: String,
    isDarkTheme: Boolean,
    navigateToRequestSecondaryConfirmScreen: (Int, Int?, String) -> Unit
) {
    if (model != null && selectedReasonKey.isNotEmpty()) {
        showAlertDialog(
            message = model.message.orEmpty(),
            title = context.getString(R.string.physical_card_re_print_with_old_number),
            icon = if (isDarkTheme) R.drawable.ic_re_print_with_old_number_dark else R.drawable.ic_re_print_with_old_number_light,
            positiveButtonText = context.getString(R.string.confirm),
            positiveButtonClickListener = {
                navigateToRequestSecondaryConfirmScreen.invoke(
                    RequestPhysicalCardFlowType.REQUEST_RENEWAL.value,
                    model.cost,
                    selectedReasonKey
                )
            },
            negativeButtonText = context.getString(R.string.close),
        )
    }
}

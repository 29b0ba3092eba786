/*
 * Shows a bottom sheet where the user picks a reason for reprinting a physical card, in one of two
 * flows chosen by an int flow type: secondary (new card number) or renewal (old number). The entry
 * composable reads state from four view models, a causes model and a cost model for each flow, and
 * hands it to ContentSection. ContentSection derives a loading flag, runs the flow's submit
 * callback once, and renders SelectReasonSection. Tapping a reason stores its key and requests the
 * cost. When that flow's cost state reaches SUCCESS with a key stored, the sheet is popped, a
 * confirmation dialog is shown, and confirming navigates to the reprint type sheet with the flow
 * type, cost and reason key.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.reprint

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.NavArgsFactory
import com.evridor.wepod.R
import com.evridor.wepod.model.response.RequestSecondaryCardCostResponse
import com.evridor.wepod.model.response.RequestSecondaryCardReasonResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.progressbar.ProgressBarColors
import com.evridor.wepod.ui.screens.digitalaccount.enums.RequestPhysicalCardFlowType
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.RePrintCardIssuanceCostViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.RePrintCardIssuanceCostViewModel.RePrintCardIssuanceCostState
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.RePrintCardRequestCausesViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.RePrintCardRequestCausesViewModel.RePrintCardRequestCausesState
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.SecondaryCardIssuanceCostViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.SecondaryCardIssuanceCostViewModel.IssuanceCostState
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.SecondaryCardRequestCausesViewModel
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.SecondaryCardRequestCausesViewModel.SecondaryCardRequestCausesState
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getDarkColors
import com.evridor.wepod.ui.theme.getLightColors
import com.evridor.wepod.ui.theme.getSheetBackgroundColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.findActivity
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.lang.reflect.Type
import store.RequestIdStore

/**
 * All four view models are always supplied, but only the pair matching flowType receives callbacks
 * from the rendered section. The other pair's state is still read and passed down. isDark is used
 * here only for the confirmation dialogs; ContentSection computes its own theme default.
 */
@Composable
fun RePrintReasonsBottomSheetScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    flowType: Int,
    secondaryCausesViewModel: SecondaryCardRequestCausesViewModel = viewModel(),
    secondaryCostViewModel: SecondaryCardIssuanceCostViewModel = viewModel(),
    rePrintCausesViewModel: RePrintCardRequestCausesViewModel = viewModel(),
    rePrintCostViewModel: RePrintCardIssuanceCostViewModel = viewModel()
) {
    // This flag is saved with rememberSaveable, so it survives configuration changes and
    // RequestIdStore.reset is not repeated after, for example, a rotation.
    val onCreate = rememberSaveable { mutableStateOf(true) }

    //region State Observers
    val secondaryCausesState = secondaryCausesViewModel.state
    val secondaryCostState = secondaryCostViewModel.state
    val rePrintCausesState = rePrintCausesViewModel.state
    val rePrintCostState = rePrintCostViewModel.state
    val context = LocalContext.current
    // This holds the last tapped reason key and is saved across recreation. Empty means nothing
    // has been picked, and both cost effects below require it to be non-empty before they open a
    // dialog.
    val selectedKey = rememberSaveable { mutableStateOf("") }
    //endregion

    // Runs once when the screen is first created
    LaunchedEffect(onCreate.value) {
        if (onCreate.value) {
            // Setting onCreate to false changes this effect's key, so the effect relaunches once
            // more; the if guard makes that second run do nothing.
            RequestIdStore.reset()
            onCreate.value = false
        }
    }

    // Cost received for the secondary flow: close the sheet and ask for confirmation
    LaunchedEffect(secondaryCostState) {
        // The effect is keyed on the state value, so it reruns each time the view model exposes a
        // new state. A SUCCESS cost with no selected key, for example one reached without a tap in
        // this sheet, opens nothing.
        if (secondaryCostState.status == CallStatus.SUCCESS && selectedKey.value.isNotEmpty()) {
            val activity = context.findActivity()
            // This pops the sheet before the dialog appears. If findActivity returns null, the
            // sheet stays open but the dialog is still shown.
            activity?.onBackPressedDispatcher?.onBackPressed()
            showConfirmRePrintWithNewNumberCardPrint(context, secondaryCostState.response, selectedKey.value, isDark)
            // The dialog was already built from the response captured by this run of the effect,
            // so whatever onDismiss changes in the view model does not alter the dialog's message
            // or the cost it forwards.
            secondaryCostViewModel.onDismiss()
        }
    }

    // Cost received for the renewal flow: close the sheet and ask for confirmation
    LaunchedEffect(rePrintCostState) {
        // This is the renewal counterpart of the effect above. It shows the old-number dialog and
        // uses the same selected-key guard.
        if (rePrintCostState.status == CallStatus.SUCCESS && selectedKey.value.isNotEmpty()) {
            val activity = context.findActivity()
            activity?.onBackPressedDispatcher?.onBackPressed()
            showConfirmRePrintWithOldNumberCardPrint(context, rePrintCostState.response, selectedKey.value, isDark)
            rePrintCostViewModel.onDismiss()
        }
    }

    // The key is stored before requestCost is called, so it is already non-empty by the time a
    // SUCCESS cost state can arrive and trigger the matching effect above.
    ContentSection(
        flowType = flowType,
        secondaryCausesState = secondaryCausesState,
        secondaryCostState = secondaryCostState,
        onSecondarySubmit = { secondaryCausesViewModel.setDismissRequested(false) },
        onSecondaryReasonSelected = { reasonKey ->
            selectedKey.value = reasonKey
            secondaryCostViewModel.requestCost(true)
        },
        rePrintCausesState = rePrintCausesState,
        rePrintCostState = rePrintCostState,
        onRenewalSubmit = { rePrintCausesViewModel.setDismissRequested(false) },
        onRenewalReasonSelected = { reasonKey ->
            selectedKey.value = reasonKey
            rePrintCostViewModel.requestCost(true)
        }
    )
}

// region Content / UI
@Composable
private fun ContentSection(
    isDark: Boolean = isSystemInDarkTheme(),
    flowType: Int,
    // Secondary flow
    secondaryCausesState: SecondaryCardRequestCausesState,
    secondaryCostState: IssuanceCostState,
    onSecondarySubmit: () -> Unit,
    onSecondaryReasonSelected: (String) -> Unit,
    // Renewal flow
    rePrintCausesState: RePrintCardRequestCausesState,
    rePrintCostState: RePrintCardIssuanceCostState,
    onRenewalSubmit: () -> Unit,
    onRenewalReasonSelected: (String) -> Unit
) {
    // This flag is separate from the one in the entry composable and is also saved across
    // recreation, so the initial submit runs only once per screen instance.
    val onCreate = rememberSaveable { mutableStateOf(true) }
    // The flow type is captured on the first composition. The initial submit and the rendered
    // section follow this stored value, while the loading effects below read the current flowType
    // parameter.
    val currentFlowType = remember { mutableIntStateOf(flowType) }
    // isLoading uses plain remember, so after recreation it starts false until the loading effect
    // recomputes it from the current states.
    val isLoading = remember { mutableStateOf(false) }

    // Update loading state
    when (flowType) {
        RequestPhysicalCardFlowType.REQUEST_SECONDARY.value -> {
            LaunchedEffect(secondaryCausesState, secondaryCostState) {
                // Either request loading sets the flag. For example, causes SUCCESS with cost
                // LOADING gives true, which disables the rows and shows the spinner on the tapped
                // one.
                isLoading.value = secondaryCausesState.status == CallStatus.LOADING ||
                        secondaryCostState.status == CallStatus.LOADING
            }
        }
        RequestPhysicalCardFlowType.REQUEST_RENEWAL.value -> {
            LaunchedEffect(rePrintCausesState, rePrintCostState) {
                isLoading.value = rePrintCausesState.status == CallStatus.LOADING ||
                        rePrintCostState.status == CallStatus.LOADING
            }
        }
    }

    // Run the flow's initial request once, on first composition
    LaunchedEffect(onCreate.value) {
        // For the secondary flow, onSecondarySubmit calls setDismissRequested(false) on the
        // secondary causes view model; the renewal branch does the same on the renewal causes view
        // model.
        if (onCreate.value) {
            when (currentFlowType.intValue) {
                RequestPhysicalCardFlowType.REQUEST_SECONDARY.value -> onSecondarySubmit()
                RequestPhysicalCardFlowType.REQUEST_RENEWAL.value -> onRenewalSubmit()
            }
            onCreate.value = false // Reset the flag
        }
    }

    // If the stored value matches neither constant, nothing is rendered inside the sheet.
    when (currentFlowType.intValue) {
        RequestPhysicalCardFlowType.REQUEST_SECONDARY.value -> {
            // The secondary flow uses the new-number description and icon, with the icon picked by
            // ContentSection's isDark.
            SelectReasonSection(
                text = stringResource(R.string.physical_card_re_print_with_new_number_description),
                painter = if (isDark) painterResource(id = R.drawable.ic_re_print_with_new_number_dark)
                else painterResource(id = R.drawable.ic_re_print_with_new_number_light),
                isLoading = isLoading.value,
                status = secondaryCausesState.status,
                reasons = secondaryCausesState.reasons,
                onReasonSelected = onSecondaryReasonSelected,
                onSubmit = { onSecondarySubmit() }
            )
        }
        RequestPhysicalCardFlowType.REQUEST_RENEWAL.value -> {
            // The renewal flow uses the old-number description and icon.
            SelectReasonSection(
                text = stringResource(R.string.physical_card_re_print_with_old_number_description),
                painter = if (isDark) painterResource(id = R.drawable.ic_re_print_with_old_number_dark)
                else painterResource(id = R.drawable.ic_re_print_with_old_number_light),
                isLoading = isLoading.value,
                status = rePrintCausesState.status,
                reasons = rePrintCausesState.reasons,
                onReasonSelected = onRenewalReasonSelected,
                onSubmit = { onRenewalSubmit() }
            )
        }
    }
}

/**
 * Both flows pass their reasons as RequestSecondaryCardReasonResponse lists, so one layout serves
 * both.
 */
@Composable
private fun SelectReasonSection(
    modifier: Modifier = Modifier,
    text: String,
    painter: Painter,
    isLoading: Boolean,
    status: CallStatus,
    reasons: ArrayList<RequestSecondaryCardReasonResponse>,
    onReasonSelected: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    // This key is separate from the saveable one in the entry composable and is lost on
    // recreation. It only decides which row shows the spinner.
    val (selectedKey, setSelectedKey) = remember { mutableStateOf("") }
    BottomSheetSimple(
        backgroundColor = getSheetBackgroundColor(MaterialTheme.colors),
        content = {
            Column(
                modifier = modifier
                    .padding(bottom = 16.dp)
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // The top padding is applied inside the fixed 67 by 45 dp size, so the image is
                // drawn in a 67 by 37 dp area.
                Image(
                    modifier = Modifier
                        .size(67.dp, 45.dp)
                        .padding(top = 8.dp),
                    painter = painter,
                    contentDescription = null,
                )

                Text(
                    modifier = Modifier.padding(vertical = MaterialTheme.spacing.verticalSpace),
                    text = text,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.h6,
                    color = getLightColors(MaterialTheme.colors)
                )

                // Items are aligned to the end, and each row also arranges its content at the end,
                // so the spinner sits just before the title on the end side.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.End
                ) {
                    // Only LOADING and SUCCESS add items; any other status leaves the list empty
                    // under the title.
                    when (status) {
                        CallStatus.LOADING -> item {
                            LoadingReasonsWithShimmer(modifier = Modifier.fillMaxWidth())
                        }
                        CallStatus.SUCCESS -> items(reasons) { reason ->
                            val reasonKey = reason.key.orEmpty()
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable(enabled = !isLoading) {
                                        setSelectedKey(reasonKey)
                                        onReasonSelected(reasonKey)
                                    },
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.End,
                            ) {
                                // Progress is shown on the reason whose cost is being requested
                                if (isLoading && selectedKey == reasonKey) {
                                    // Rows exist only in SUCCESS, so here isLoading reflects the
                                    // cost request. If two reasons share a key, both rows show the
                                    // spinner.
                                    CircularProgressIndicator(modifier = Modifier.size(17.dp))
                                }
                                Text(
                                    text = reason.title.orEmpty(),
                                    style = MaterialTheme.typography.body1
                                )
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    )
}
//endregion

//region  Loading
@Composable
private fun LoadingReasonsWithShimmer(modifier: Modifier) {
    // The placeholder blocks use the theme's dark color, drawn over the row's shimmer background.
    val darkColor = getDarkColors(MaterialTheme.colors)
    val placeholderModifier = Modifier
        .clip(shape = RoundedCornerShape(size = 2.dp))
        .background(color = darkColor)

    // A single placeholder row stands in for the whole list while the reasons load. It mirrors a
    // real row: a text-sized block, a spacer, then a 17 dp square matching the spinner size.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(size = 4.dp))
            .background(brush = ProgressBarColors.shimmerBrush())
            .padding(horizontal = 12.dp)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
    ) {
        // Reason text placeholder
        Box(
            modifier = placeholderModifier
                .size(width = 100.dp, height = 17.dp)
        )

        // Spacer
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.horizontalSpace))

        // Icon placeholder
        Box(
            modifier = placeholderModifier
                .size(width = 17.dp, height = 17.dp)
        )
    }
}
//endregion

//region Preview

@Preview
@Composable
private fun Preview() {
    // The preview reads sample reasons from a JSON file in the app assets rather than calling the
    // view models.
    val context = LocalContext.current

    // Load mock data directly
    val typeToken: Type = object : TypeToken<ArrayList<RequestSecondaryCardReasonResponse>>() {}.type
    val json = context.assets?.let { AssetReader.readText(it, "mock/re_print_physical_card_new_number_reasons_mock.json") }
    // Gson uses the TypeToken to parse the JSON into an ArrayList of reason objects rather than
    // generic maps.
    val sampleReasons: ArrayList<RequestSecondaryCardReasonResponse> = Gson().fromJson(json, typeToken)

    WepodTheme(isDarkTheme = false) {
        // This renders the renewal section with reasons already in SUCCESS. The cost state is
        // SUCCESS with a null response, which ContentSection does not read, so no dialog logic is
        // involved.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(getSheetBackgroundColor(MaterialTheme.colors)),
            horizontalAlignment = Alignment.Start
        ) {
            // Renewal flow with the sample reasons already loaded
            ContentSection(
                flowType = RequestPhysicalCardFlowType.REQUEST_RENEWAL.value,
                secondaryCausesState = SecondaryCardRequestCausesState(),
                secondaryCostState = IssuanceCostState(),
                onSecondarySubmit = {},
                onSecondaryReasonSelected = {},
                rePrintCausesState = RePrintCardRequestCausesState(sampleReasons, CallStatus.SUCCESS),
                rePrintCostState = RePrintCardIssuanceCostState(null, CallStatus.SUCCESS),
                onRenewalSubmit = {},
                onRenewalReasonSelected = {}
            )
        }
    }
}

/**
 * The dialog appears only when a response exists and the reason key is non-empty; a missing
 * message shows as an empty string. Confirming forwards the secondary flow type, the response cost
 * and the reason key.
 */
private fun showConfirmRePrintWithNewNumberCardPrint(context: Context, response: RequestSecondaryCardCostResponse?, reasonId: String, isDark: Boolean) {
    if (response != null && reasonId.isNotEmpty()) {
        DialogHelper.showDialog(
            title = context.getString(R.string.physical_card_re_print_with_new_number),
            message = response.message ?: "",
            iconRes = if (isDark) R.drawable.ic_re_print_with_new_number_dark else R.drawable.ic_re_print_with_new_number_light,
            confirmText = context.getString(R.string.confirm),
            dismissText = context.getString(R.string.close),
            onConfirm = {
                showSelectRePrintTypeBottomSheet(context, RequestPhysicalCardFlowType.REQUEST_SECONDARY.value, response.cost, reasonId)
            }
        )
    }
}

/**
 * This mirrors the new-number dialog with the old-number title and icon, and confirming forwards
 * the renewal flow type.
 */
private fun showConfirmRePrintWithOldNumberCardPrint(context: Context, response: RequestSecondaryCardCostResponse?, reasonId: String, isDark: Boolean) {
    if (response != null && reasonId.isNotEmpty()) {
        DialogHelper.showDialog(
            title = context.getString(R.string.physical_card_re_print_with_old_number),
            message = response.message ?: "",
            iconRes = if (isDark) R.drawable.ic_re_print_with_old_number_dark else R.drawable.ic_re_print_with_old_number_light,
            confirmText = context.getString(R.string.confirm),
            dismissText = context.getString(R.string.close),
            onConfirm = {
                showSelectRePrintTypeBottomSheet(context, RequestPhysicalCardFlowType.REQUEST_RENEWAL.value, response.cost, reasonId)
            }
        )
    }
}

/**
 * A null cost is sent as 0, so the destination always receives a Long.
 */
private fun showSelectRePrintTypeBottomSheet(context: Context, flowType: Int, cost: Long?, reasonId: String) {
    NavigationHelper.navigate(
        context,
        R.id.selectRePrintTypeBottomSheet,
        NavArgsFactory.createArgs(flowType, cost ?: 0L, reasonId)
    )
}
//endregion

/*
 * Shows a modal bottom sheet where the user picks a reason for a secondary card (new number) or a
 * reprint (old number), chosen by reasonType. RePrintReasonsBottomSheetScreen collects the view
 * model's state and turns events from ContentSection into view model calls. ContentSection loads
 * the reason list once and feeds SelectReasonSection, whose radio rows and button send the chosen
 * key back up. When the matching cost request succeeds for a confirmed key, the sheet closes and a
 * yes/no dialog shows the cost message. Confirming in that dialog navigates with the flow type,
 * the cost and the key.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.reprint

import android.content.res.Resources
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.digitalaccount.enums.RequestPhysicalCardFlowType
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.data.model.RequestSecondaryCardReasonResponse
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green001
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getShimmerBlockColor
import com.evridor.wepod.data.model.RequestSecondaryCardCostResponse
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.RePrintReasonsViewModel

/**
 * Byte source read by decodeString; both confirm dialogs pass its element at index 18 as all three
 * decodeString arguments.
 */
private val encodedBytes: ByteArray = byteArrayOf()
private val dataKey: Int = 163

/**
 * Hosts the sheet and links the picked reason to the cost results. If viewModel is null, uiState
 * is null, no API calls are made and no reason rows appear.
 * navigateToRequestSecondaryConfirmScreen receives the flow type value, the cost and the reason
 * key.
 */
@Composable
fun RePrintReasonsBottomSheetScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: RePrintReasonsViewModel?,
    reasonType: Int,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    navigateToRequestSecondaryConfirmScreen: (Int, Long, String) -> Unit,
) {
    val resources = LocalResources.current
    // Null when viewModel is null; collectAsState makes each new state emission trigger
    // recomposition.
    val uiState = viewModel?.getState()?.collectAsState()?.value
    // Saved across configuration changes; an empty string means no reason has been confirmed, and
    // both success branches below require it to be non-empty, so a cost success without a
    // confirmed reason is ignored.
    val selectedReasonKey = rememberSaveable { mutableStateOf("") }

    // Re-runs whenever the state object changes. The two branches are independent, so if both
    // success flags were set in one state, both dialogs would be requested in order.
    LaunchedEffect(uiState) {
        if (uiState != null && uiState.isGetSecondaryCardCostSuccess && selectedReasonKey.value.isNotEmpty()) {
            // The sheet is closed before the dialog is requested.
            onDismiss()
            showConfirmRePrintWithNewNumberCardPrint(
                resources = resources,
                cost = uiState.getSecondaryCardCostResult,
                reasonKey = selectedReasonKey.value,
                isDarkTheme = isDarkTheme,
                navigateToRequestSecondaryConfirmScreen = navigateToRequestSecondaryConfirmScreen,
            )
            // Resets the secondary-card cost in the view model once the dialog has been handed the
            // result.
            viewModel?.clearSecondaryCardCost()
        }
        // Same sequence for the reprint (old number) result, using the reprint flag and result,
        // then clearRePrintCost.
        if (uiState != null && uiState.isGetRePrintCardCostSuccess && selectedReasonKey.value.isNotEmpty()) {
            onDismiss()
            showConfirmRePrintWithOldNumberCardPrint(
                resources = resources,
                cost = uiState.getRePrintCardCostResult,
                reasonKey = selectedReasonKey.value,
                isDarkTheme = isDarkTheme,
                navigateToRequestSecondaryConfirmScreen = navigateToRequestSecondaryConfirmScreen,
            )
            viewModel?.clearRePrintCost()
        }
    }

    AppModalBottomSheet(
        onDismissRequest = {
            onDismiss()
        },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.getBackgroundLight(),
    ) {
        // The RequestCallApi events reload the reason list with argument false. The Confirm events
        // first store the chosen key and then request the matching issuance cost with argument
        // true. Storing the key first means the effect above finds a non-empty key when the
        // success state arrives.
        ContentSection(
            reasonType = reasonType,
            state = uiState,
            onEvent = { event ->
                when (event) {
                    is RePrintReasonsBottomSheetScreenEvents.OnSecondaryRequestCallApi -> {
                        viewModel?.getSecondaryCardRequestCauses(false)
                    }

                    is RePrintReasonsBottomSheetScreenEvents.OnSecondaryConfirm -> {
                        selectedReasonKey.value = event.reasonKey
                        viewModel?.getSecondaryCardIssuanceCost(true)
                    }

                    is RePrintReasonsBottomSheetScreenEvents.OnRePrintRequestCallApi -> {
                        viewModel?.getRePrintCardRequestCauses(false)
                    }

                    is RePrintReasonsBottomSheetScreenEvents.OnRePrintConfirm -> {
                        selectedReasonKey.value = event.reasonKey
                        viewModel?.getRePrintCardIssuanceCost(true)
                    }
                }
            },
        )
    }
}

/**
 * Picks the secondary or renewal layout from reasonType, mirrors the matching cost-loading flag
 * into the button's loading state, and requests the reason list once on creation. A reasonType
 * matching neither flow type renders nothing and requests nothing.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    reasonType: Int,
    state: RePrintReasonsViewModel.ScreenState?,
    onEvent: (event: RePrintReasonsBottomSheetScreenEvents) -> Unit,
) {
    // remember has no key, so requestType keeps the first reasonType. A later change of the
    // parameter does not switch the layout, although the loading branch below does read the new
    // value.
    val requestType = remember { mutableIntStateOf(reasonType) }

    val loading = remember { mutableStateOf(false) }
    // Only one effect is set up, keyed on state, so loading follows isGetSecondaryCardLoading or
    // isGetRePrintCardLoading depending on the flow; for any other type it stays false.
    if (reasonType == RequestPhysicalCardFlowType.REQUEST_SECONDARY.value) {
        LaunchedEffect(state) {
            loading.value = (state != null && state.isGetSecondaryCardLoading)
        }
    } else if (reasonType == RequestPhysicalCardFlowType.REQUEST_RENEWAL.value) {
        LaunchedEffect(state) {
            loading.value = (state != null && state.isGetRePrintCardLoading)
        }
    }

    // Remembered so the same Event instance is passed to OnCreate on every recomposition.
    val event = remember { mutableStateOf(Event(Any())) }
    // Loads the reasons matching the request type once the section is created
    OnCreate(resetEvent = event.value) {
        when (requestType.intValue) {
            RequestPhysicalCardFlowType.REQUEST_SECONDARY.value ->
                onEvent(RePrintReasonsBottomSheetScreenEvents.OnSecondaryRequestCallApi)

            RequestPhysicalCardFlowType.REQUEST_RENEWAL.value ->
                onEvent(RePrintReasonsBottomSheetScreenEvents.OnRePrintRequestCallApi)
        }
    }

    // Both branches feed the shared SelectReasonSection with their own description, artwork,
    // loading and error flags, reason list and event types.
    when (requestType.intValue) {
        RequestPhysicalCardFlowType.REQUEST_SECONDARY.value -> {
            SelectReasonSection(
                description = stringResource(R.string.physical_card_re_print_with_new_number_description),
                painter =
                    painterResource(
                        id =
                            if (isDarkTheme) {
                                R.drawable.ic_re_print_with_new_number_dark
                            } else {
                                R.drawable.ic_re_print_with_new_number_light
                            },
                    ),
                isLoading = loading.value,
                isReasonsLoading = state?.isGetSecondaryCardCausesLoading ?: false,
                isReasonsError = state?.isGetSecondaryCardCausesError ?: false,
                list = state?.getSecondaryCardCausesResult,
                onConfirm = {
                    onEvent(
                        RePrintReasonsBottomSheetScreenEvents.OnSecondaryConfirm(
                            reasonKey = it,
                        ),
                    )
                },
                onRequest = {
                    onEvent(RePrintReasonsBottomSheetScreenEvents.OnSecondaryRequestCallApi)
                },
            )
        }

        RequestPhysicalCardFlowType.REQUEST_RENEWAL.value -> {
            SelectReasonSection(
                description = stringResource(R.string.physical_card_re_print_with_old_number_description),
                painter =
                    painterResource(
                        id =
                            if (isDarkTheme) {
                                R.drawable.ic_re_print_with_old_number_dark
                            } else {
                                R.drawable.ic_re_print_with_old_number_light
                            },
                    ),
                isLoading = loading.value,
                isReasonsLoading = state?.isGetRePrintCardRequestLoading ?: false,
                isReasonsError = state?.isGetRePrintCardRequestError ?: false,
                list = state?.getRePrintCardRequestResult,
                onConfirm = {
                    onEvent(RePrintReasonsBottomSheetScreenEvents.OnRePrintConfirm(reasonKey = it))
                },
                onRequest = {
                    onEvent(RePrintReasonsBottomSheetScreenEvents.OnRePrintRequestCallApi)
                },
            )
        }
    }
}

/**
 * Draws the picture and the description, then a lazy list of reason rows followed by the continue
 * button. The selected key is local state that starts empty, so the button stays disabled until a
 * row is tapped. Unlike the key in the top screen, it is not saved across configuration changes.
 */
@Composable
private fun SelectReasonSection(
    modifier: Modifier = Modifier,
    description: String,
    painter: Painter,
    isLoading: Boolean,
    isReasonsLoading: Boolean,
    isReasonsError: Boolean,
    list: ArrayList<RequestSecondaryCardReasonResponse>?,
    onConfirm: (String) -> Unit,
    onRequest: () -> Unit,
) {
    // Destructured into a value and a setter so that ReasonItem can change the selection.
    val (selectedKey, setSelectedKey) = remember { mutableStateOf("") }
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier =
                Modifier
                    .size(
                        width = 67.dp,
                        height = 45.dp,
                    ).padding(top = 8.dp),
        )

        Text(
            modifier =
                Modifier.padding(vertical = 16.dp),
            text = description,
            color = MaterialTheme.colorScheme.getPrimaryText(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleSmall,
        )

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.End,
        ) {
            // Rows appear only when the list exists and neither the loading flag nor the error
            // flag is set; otherwise one placeholder item is added. A non-null empty list gives
            // zero rows and only the button. A null list with both flags false gives a placeholder
            // that draws nothing.
            if (list != null && !isReasonsError && !isReasonsLoading) {
                itemsIndexed(list) { _, comparableItem ->
                    ReasonItem(
                        comparableItem = comparableItem,
                        selectedKey = selectedKey,
                        setSelectedKey = setSelectedKey,
                    )
                }
            } else {
                item {
                    ReasonsLoadingOrEmpty(
                        isReasonsLoading = isReasonsLoading,
                        isReasonsError = isReasonsError,
                        onRequest = onRequest,
                    )
                }
            }
            // The button is always the last item, whichever branch ran above.
            item {
                ReasonsButton(
                    isLoading = isLoading,
                    selectedKey = selectedKey,
                    onConfirm = onConfirm,
                )
            }
        }
    }
}

/**
 * One tappable row showing the reason's text and a radio button. The key, the text and the
 * selected check are read through reflection by calling getKey and getValue by name on
 * RequestSecondaryCardReasonResponse. A failure is rethrown as its cause when it has one, which
 * unwraps the exception thrown inside the invoked getter.
 */
@Composable
private fun ReasonItem(
    comparableItem: RequestSecondaryCardReasonResponse,
    selectedKey: String,
    setSelectedKey: (String) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .contentDesc(
                    "reprint_reason_list_item_${
                        try {
                            Class.forName("com.evridor.core.data.model.RequestSecondaryCardReasonResponse")
                                .getMethod("getKey").invoke(comparableItem)
                                ?: Class.forName("com.evridor.core.data.model.RequestSecondaryCardReasonResponse")
                                    .getMethod("getValue").invoke(comparableItem)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }",
                    true,
                ).clickable {
                    // Tapping anywhere in the row selects it. A row whose key is null sets the
                    // selection to "" through getReasonKey, so the button stays disabled.
                    setSelectedKey(comparableItem.getReasonKey())
                },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text =
                try {
                    Class.forName("com.evridor.core.data.model.RequestSecondaryCardReasonResponse")
                        .getMethod("getValue").invoke(comparableItem) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }.orEmpty(),
            modifier =
                Modifier
                    .padding(end = 8.dp),
            color = MaterialTheme.colorScheme.getPrimaryText(),
            style = MaterialTheme.typography.bodySmall,
        )
        RadioButton(
            selected =
                try {
                    Class.forName("com.evridor.core.data.model.RequestSecondaryCardReasonResponse")
                        .getMethod("getKey").invoke(comparableItem)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                } == selectedKey,
            onClick = null,
            modifier =
                Modifier
                    .padding(vertical = 4.dp),
            colors =
                RadioButtonDefaults.colors(
                    selectedColor = Green001,
                    unselectedColor = MaterialTheme.colorScheme.getSecondaryText(),
                ),
        )
    }
}

/**
 * Loading takes priority over error. Loading shows one shimmer row. Error shows a failed progress
 * indicator whose retry calls onRequest, which fires the matching RequestCallApi event again. With
 * neither flag set, nothing is drawn.
 */
@Composable
private fun ReasonsLoadingOrEmpty(
    isReasonsLoading: Boolean,
    isReasonsError: Boolean,
    onRequest: () -> Unit,
) {
    when {
        isReasonsLoading -> {
            LoadingReasonsWithShimmer(modifier = Modifier.fillMaxWidth())
        }

        isReasonsError -> {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = 100.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressBar(
                    isLoading = false,
                    isFailed = true,
                    onRetry = onRequest,
                )
            }
        }
    }
}

/**
 * Enabled only when not loading and a key is selected; while loading, the label switches to the
 * please-wait text. onConfirm receives the currently selected key.
 */
@Composable
private fun ReasonsButton(
    isLoading: Boolean,
    selectedKey: String,
    onConfirm: (String) -> Unit,
) {
    ButtonSimple(
        modifier =
            Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .height(52.dp),
        text =
            stringResource(
                id = if (isLoading) R.string.please_wait else R.string.continueStr,
            ),
        textStyle = MaterialTheme.typography.headlineSmall,
        enabled = !isLoading && selectedKey.isNotEmpty(),
        onClick = {
            onConfirm(selectedKey)
        },
    )
}

/**
 * Placeholder row with a shimmer background, a 100×17 dp block, an 8 dp gap and a 17×17 dp block,
 * matching the text and radio layout of a reason row.
 */
@Composable
private fun LoadingReasonsWithShimmer(modifier: Modifier) {
    val blockModifier =
        Modifier
            .clip(RoundedCornerShape(2.dp))
            .background(MaterialTheme.colorScheme.getShimmerBlockColor())
    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(4.dp))
                .background(shimmerEffectBrush())
                .padding(horizontal = 12.dp)
                .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = blockModifier.size(width = 100.dp, height = 17.dp),
        )
        Spacer(
            modifier = Modifier.width(8.dp),
        )
        Box(
            modifier = blockModifier.size(width = 17.dp, height = 17.dp),
        )
    }
}

/**
 * Plain function, called from the screen's LaunchedEffect. It does nothing unless cost is non-null
 * and reasonKey is non-empty. The subtitle comes from getMessage, and the navigation cost from
 * getCost; both are invoked reflectively on a class whose name is built by decodeString.
 * Confirming navigates with the REQUEST_RENEWAL value, that cost and the key.
 */
private fun showConfirmRePrintWithOldNumberCardPrint(
    resources: Resources,
    cost: RequestSecondaryCardCostResponse?,
    reasonKey: String,
    isDarkTheme: Boolean,
    navigateToRequestSecondaryConfirmScreen: (Int, Long, String) -> Unit,
) {
    if (cost != null && reasonKey.isNotEmpty()) {
        showYesOrNoMessageDialog(
            title = resources.getString(R.string.physical_card_re_print_with_old_number),
            subtitle =
                try {
                    // A null message becomes an empty subtitle through orEmpty below.
                    Class
                        .forName(decodeString(encodedBytes[18].toShort(), encodedBytes[18], encodedBytes[18].toInt()))
                        .getMethod("getMessage")
                        .invoke(cost) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }.orEmpty(),
            subtitleImage =
                if (isDarkTheme) {
                    R.drawable.ic_re_print_with_old_number_dark
                } else {
                    R.drawable.ic_re_print_with_old_number_light
                },
            yesButtonTitle = resources.getString(R.string.confirm),
            noButtonTitle = resources.getString(R.string.close),
            onYesClick = {
                navigateToRequestSecondaryConfirmScreen(
                    RequestPhysicalCardFlowType.REQUEST_RENEWAL.value,
                    try {
                        // The cast to Long throws if getCost returns null or a value that is not a
                        // Long.
                        Class
                            .forName(decodeString(encodedBytes[18].toShort(), encodedBytes[18], encodedBytes[18].toInt()))
                            .getMethod("getCost")
                            .invoke(cost)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    } as Long,
                    reasonKey,
                )
            },
        )
    }
}

/**
 * Same dialog as the old-number version, but with the new-number title and artwork, and it
 * navigates with the REQUEST_SECONDARY value.
 */
private fun showConfirmRePrintWithNewNumberCardPrint(
    resources: Resources,
    cost: RequestSecondaryCardCostResponse?,
    reasonKey: String,
    isDarkTheme: Boolean,
    navigateToRequestSecondaryConfirmScreen: (Int, Long, String) -> Unit,
) {
    if (cost != null && reasonKey.isNotEmpty()) {
        showYesOrNoMessageDialog(
            title = resources.getString(R.string.physical_card_re_print_with_new_number),
            subtitle =
                try {
                    Class
                        .forName(decodeString(encodedBytes[18].toShort(), encodedBytes[18], encodedBytes[18].toInt()))
                        .getMethod("getMessage")
                        .invoke(cost) as String?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }.orEmpty(),
            subtitleImage =
                if (isDarkTheme) {
                    R.drawable.ic_re_print_with_new_number_dark
                } else {
                    R.drawable.ic_re_print_with_new_number_light
                },
            yesButtonTitle = resources.getString(R.string.confirm),
            noButtonTitle = resources.getString(R.string.close),
            onYesClick = {
                navigateToRequestSecondaryConfirmScreen(
                    RequestPhysicalCardFlowType.REQUEST_SECONDARY.value,
                    try {
                        Class
                            .forName(decodeString(encodedBytes[18].toShort(), encodedBytes[18], encodedBytes[18].toInt()))
                            .getMethod("getCost")
                            .invoke(cost)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    } as Long,
                    reasonKey,
                )
            },
        )
    }
}

/**
 * Reads getKey reflectively and turns a null key into "". That value is used as the selection, so
 * a reason without a key behaves as if nothing were selected.
 */
private fun Any.getReasonKey(): String =
    try {
        Class.forName("com.evridor.core.data.model.RequestSecondaryCardReasonResponse")
            .getMethod("getKey").invoke(this) as String?
    } catch (e: Throwable) {
        throw e.cause ?: e
    }.orEmpty()

// Rebuilds an encoded class name from encodedBytes
private fun decodeString(
    offset: Short,
    seed: Byte,
    shift: Int,
): String {
    // The first output byte is seed*4 + 99; each following byte is derived from the one before it.
    var current = seed * 4 + 99
    // index is incremented before each read, so the first byte taken from source is at 4 -
    // 3*shift.
    var index = 3 - shift * 3
    val length = offset * 2
    val source = encodedBytes
    // The output holds 83 - 2*offset bytes and last is its final index; for example, offset 10
    // gives 63 bytes with last at 62. length must stay below 83 for the array to have room.
    val result = ByteArray(83 - length)
    val last = 82 - length
    var position = 0
    // Each pass writes the current value. Unless that was the last position, it then derives the
    // next value from the next source byte.
    while (true) {
        // toByte keeps only the low 8 bits of the Int arithmetic.
        result[position] = current.toByte()
        val next = position + 1
        index++
        if (position == last) {
            // ISO-8859-1 maps each byte to exactly one character, so the string has as many
            // characters as the array has bytes.
            return String(result, Charsets.ISO_8859_1)
        }
        // Byte operands are promoted to Int here; the next value is the current one minus the
        // source byte minus 3.
        current = current - source[index] - 3
        position = next
    }
}

/*
 * Shows the list of digital gift types from the view model's state, lets the user pick one, and
 * offers history and create actions for the picked type. DigitalGiftHomeScreen holds two saved
 * values: the selected typeCode, where -1 means none, and a first-run flag that starts loading
 * after a one-second delay. It passes callbacks into ContentSection, which chooses between
 * shimmer, list, empty view or retry based on state.status. When the view model reports a
 * successful button call with a token, the screen navigates to creation for the matching type.
 * findGiftType resolves the selected code against the loaded list each time it is needed.
 */
package com.evridor.wepod.presentation.screens.digitalgift

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.categories.DigitalGiftResource
import com.evridor.wepod.common.resource.getResourceString
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.presentation.components.button.ButtonOutline
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.text.HtmlText
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.screens.digitalgift.components.DigitalGiftItemWidget
import com.evridor.wepod.presentation.screens.digitalgift.components.DigitalGiftWidgetShimmer
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.DigitalGiftHomeScreenViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.contentBackground
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.show
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import kotlinx.coroutines.delay

/**
 * Entry composable that owns the selection and first-run state and turns the stateless
 * ContentSection callbacks into view model calls, dialogs or navigation.
 */
@Composable
fun DigitalGiftHomeScreen(viewModel: DigitalGiftHomeScreenViewModel = viewModel(),
                          navigateToGiftCreditHistory: () -> Unit,
                          navigateToGiftCardHistory: () -> Unit,
                          navigateToCreateDigitalGiftScreen: (GetDigitalGiftItemsResponse.GiftType) -> Unit) {
    // Kept with rememberSaveable so the value is restored after recreation, and the delayed
    // initial load is not requested a second time.
    val onCreate = rememberSaveable { mutableStateOf(true) }
    val context = LocalContext.current
    val state = viewModel.state.collectAsState().value
    // Holds a typeCode from the response, not a list index. For example, tapping an item with
    // typeCode 2 stores 2, and -1 means nothing is selected.
    val selectedItem = rememberSaveable { mutableIntStateOf(-1) }
    // Setting onCreate to false changes the key and restarts this effect, but the guard makes that
    // second run do nothing. If the composable leaves composition during the delay, the effect is
    // cancelled before the flag is cleared, so the load is requested again on return.
    LaunchedEffect(onCreate.value) {
        if (onCreate.value) {
            delay(1000)
            viewModel.setLoading(true)
            onCreate.value = false
        }
    }
    // Re-runs on every new state value. Navigation needs both a SUCCESS button status and a
    // non-null token, and resetSelection is called whether or not a matching type was found.
    LaunchedEffect(state) {
        if (state.buttonStatus == CallStatus.SUCCESS && state.token != null) {
            val type = findGiftType(selectedItem.intValue, state)
            if (type != null) {
                navigateToCreateDigitalGiftScreen(type)
            }
            viewModel.resetSelection()
        }
    }
    // The selection callback ignores -1, which stands for items with a null typeCode, and ignores
    // a tap on the type that is already selected.
    ContentSection(state, selectedItem.intValue, { type ->
        if (type != -1 && type != selectedItem.intValue) {
            selectedItem.intValue = type
        }
    }, {
        // The create action looks the selected code up in the current state. With no selection or
        // no match, the tap does nothing.
        val type = findGiftType(selectedItem.intValue, state)
        if (type != null) {
            // disableCreation is nullable, so `== true` treats null as allowed. A server-supplied
            // reason is preferred over the bundled fallback text.
            if (type.disableCreation == true) {
                show(
                    content = type.disableCreationReason
                        ?: context.getString(R.string.digital_gift_disable_creation_reason),
                    title = context.getString(R.string.danger),
                    imageResource = R.drawable.ic_warning_circle
                )
            } else {
                // send selected item to the VM
                viewModel.setGiftSelected(selectedItem.intValue, true)
            }
        }
    }, {
        // The history action follows the same lookup as create, but checks the history flags
        // instead.
        val type = findGiftType(selectedItem.intValue, state)
        if (type != null) {
            // As with creation, a null disableHistory counts as allowed. The reason text comes
            // from the response when present.
            if (type.disableHistory == true) {
                show(
                    content = type.disableHistoryReason
                        ?: context.getString(R.string.digital_gift_disable_history_reason),
                    title = context.getString(R.string.danger),
                    imageResource = R.drawable.ic_warning_circle
                )
            } else {
                // Dispatches on the selected code. A code that is neither the credit nor the card
                // value passes the checks above but navigates nowhere.
                when (selectedItem.intValue) {
                    DigitalGiftType.DIGITAL_GIFT_CREDIT.get() -> {
                        navigateToGiftCreditHistory()
                    }

                    DigitalGiftType.DIGITAL_GIFT_CARD.get() -> {
                        navigateToGiftCardHistory()
                    }
                }
            }
        }
    }, {
        // The retry callback, used by the failure view, requests loading again.
        viewModel.setLoading(true)
    })
}

/**
 * Stateless body. giftType is the selected typeCode, or -1, and decides which item is highlighted
 * and whether the button row appears.
 */
@Composable
private fun ContentSection(state: DigitalGiftHomeScreenViewModel.UiState,
                           giftType: Int,
                           onItemSelected: (Int) -> Unit,
                           onCreateClick: () -> Unit,
                           onHistoryClick: () -> Unit,
                           onRetry: () -> Unit) {
    // Title and message come from getResourceString for the digital gift category, falling back to
    // bundled strings when the lookup returns null.
    val description = getResourceString(ResourceCategories.DIGITAL_GIFT.get(), DigitalGiftResource.DIGITAL_GIFT_LIST_TITLE.get()) ?: stringResource(R.string.digital_gift)
    val message = getResourceString(ResourceCategories.DIGITAL_GIFT.get(), DigitalGiftResource.DIGITAL_GIFT_LIST_MESSAGE.get()) ?: stringResource(R.string.digital_gift_details)
    AppScaffold(topBar = {}) {
        Column(
                modifier = Modifier.fillMaxSize(),
        ) {
            // weight(1f) lets this scrolling column take all the height left over, so the button
            // row below stays at the bottom of the screen.
            Column(
                    modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = 16.dp)
                            .background(
                                    color = MaterialTheme.colorScheme.contentBackground()
                            )
                            .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                        modifier = Modifier
                                .padding(top = 32.dp)
                                .width(200.dp),
                        painter = painterResource(id = R.drawable.ic_digital_gift),
                        contentDescription = null,
                )

                Text(
                        modifier = Modifier
                                .padding(top = 16.dp),
                        text = description,
                        style = MaterialTheme.typography.headlineSmall,
                        color = MaterialTheme.colorScheme.textPrimary(),
                )

                // The message may contain markup, so it is rendered through HtmlText rather than
                // Text.
                HtmlText(
                        modifier = Modifier
                                .padding(top = 16.dp, bottom = 14.dp),
                        html = message
                )

                // Three branches: SUCCESS shows the list or the empty view, NOTHING or LOADING
                // shows the shimmer, and any other status shows the retry view.
                if (state.status == CallStatus.SUCCESS) {
                    val giftTypes = state.response?.giftTypes
                    if (!giftTypes.isNullOrEmpty()) {
                        // Only the last item gets bottom padding. For example, with three types,
                        // index 2 gets 16.dp below it and the others get 0.dp.
                        giftTypes.forEachIndexed { index, item ->
                            DigitalGiftItemWidget(
                                    modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                    top = 16.dp,
                                                    bottom = if (index == giftTypes.size - 1) 16.dp else 0.dp,
                                            ),
                                    giftType = item,
                                    selected = item.typeCode == giftType,
                                    onClick = {
                                        if (state.buttonStatus != CallStatus.LOADING) {
                                            // Taps are ignored while the button call is LOADING,
                                            // so the selection cannot change during a create
                                            // request. A null typeCode is sent as -1, which the
                                            // caller drops.
                                            onItemSelected(item.typeCode ?: -1)
                                        }
                                    }
                            )
                        }
                    } else {
                        EmptyView(modifier = Modifier.fillMaxSize())
                    }
                } else if (state.status == CallStatus.NOTHING || state.status == CallStatus.LOADING) {
                    CategoriesSectionShimmer(
                            modifier = Modifier
                                    .fillMaxSize()
                                    .padding(top = 16.dp)
                    )
                } else {
                    // Failure is shown by CircularProgressBar in its FAILURE state, which offers
                    // onRetry.
                    Box(
                            modifier = Modifier
                                    .fillMaxSize()
                    ) {
                        CircularProgressBar(
                                modifier = Modifier
                                        .align(Alignment.Center),
                                status = CallStatus.FAILURE,
                                onRetry = onRetry
                        )
                    }
                }
            }

            // The buttons appear only after a successful load and once a type is selected.
            if (state.status == CallStatus.SUCCESS && giftType != -1) {
                ButtonSection(modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                        giftType = giftType,
                        status = state.buttonStatus,
                        onCreateClick = onCreateClick,
                        onHistoryClick = onHistoryClick)
            }
        }
    }
}

/**
 * Centered no-result text shown when the loaded list is null or empty.
 */
@Composable
fun EmptyView(modifier: Modifier) {
    Box(
            modifier = modifier
    ) {
        Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(id = R.string.no_result),
                color = MaterialTheme.colorScheme.textSecondary(),
                style = MaterialTheme.typography.titleLarge
        )
    }
}

/**
 * The outline button on the left runs the history action and the filled button on the right runs
 * the create action. Both are disabled while status is LOADING.
 */
@Composable
private fun ButtonSection(modifier: Modifier,
                          giftType: Int,
                          status: CallStatus,
                          onCreateClick: () -> Unit,
                          onHistoryClick: () -> Unit) {
    Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
    ) {
        ButtonOutline(modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f)
                .heightIn(min = 50.dp),
                text = when (giftType) {
                    // Labels are chosen by comparing the selected code against the DigitalGiftType
                    // values, and any other code gets the generic create text.
                    DigitalGiftType.DIGITAL_GIFT_CARD.get() -> {
                        stringResource(id = R.string.digital_gift_card_history_title)
                    }

                    DigitalGiftType.DIGITAL_GIFT_CREDIT.get() -> {
                        stringResource(id = R.string.digital_gift_credit_history_title)
                    }

                    else -> {
                        stringResource(id = R.string.digital_gift_create)
                    }
                },
                style = MaterialTheme.typography.titleMedium,
                enabled = status != CallStatus.LOADING,
                onClick = onHistoryClick)

        ButtonSimple(modifier = Modifier
                .weight(1f)
                .heightIn(min = 50.dp),
                text =
                if (status == CallStatus.LOADING) {
                    stringResource(id = R.string.please_wait)
                } else {
                    when (giftType) {
                        DigitalGiftType.DIGITAL_GIFT_CARD.get() -> {
                            stringResource(id = R.string.digital_gift_create_digital_gift_card)
                        }

                        DigitalGiftType.DIGITAL_GIFT_CREDIT.get() -> {
                            stringResource(id = R.string.digital_gift_create_digital_gift_credit)
                        }

                        else -> {
                            stringResource(id = R.string.digital_gift_create)
                        }
                    }
                },
                style = MaterialTheme.typography.headlineSmall,
                enabled = status != CallStatus.LOADING,
                onClick = onCreateClick)
    }
}

/**
 * Placeholder of two shimmer widgets shown while the gift types are not yet loaded.
 */
@Composable
fun CategoriesSectionShimmer(modifier: Modifier = Modifier) {
    Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
    ) {
        DigitalGiftWidgetShimmer(modifier = Modifier.fillMaxWidth())

        DigitalGiftWidgetShimmer(modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth())
    }
}

/**
 * Renders ContentSection with data parsed from a bundled mock JSON asset. Both statuses are set to
 * SUCCESS and the card type is preselected, so the list and the button row are both visible.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // Gson parses the asset text into the response using a TypeToken for the target type.
    val response: GetDigitalGiftItemsResponse = Gson().fromJson<GetDigitalGiftItemsResponse>(
            context.assets?.let { assets ->
                AssetReader.readAsset(assets, "mock/get_gift_type_list_mock.json")
            },
            object : TypeToken<GetDigitalGiftItemsResponse>() {}.type)
    AppTheme(false) {
        Box(
                modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.screenBackground())
        ) {
            // The third argument is a plain Any(), which serves as a non-null token, and the two
            // trailing lambdas are the history and retry callbacks.
            ContentSection(state = DigitalGiftHomeScreenViewModel.UiState(
                    response,
                    CallStatus.SUCCESS,
                    Any(),
                    CallStatus.SUCCESS
            ),
                    giftType = DigitalGiftType.DIGITAL_GIFT_CARD.get(),
                    onItemSelected = {},
                    onCreateClick = {},
                    {},
                    {})
        }
    }
}

/**
 * Linear scan that returns the first item whose non-null typeCode equals giftType. For example,
 * with codes [1, 2] and giftType 2 it returns the second item. It returns null when the response
 * or its list is null, or when nothing matches.
 */
private fun findGiftType(giftType: Int, state: DigitalGiftHomeScreenViewModel.UiState):
        GetDigitalGiftItemsResponse.GiftType? {
    state.response?.giftTypes?.forEach { item ->
        if (item.typeCode != null && giftType == item.typeCode) {
            return item
        }
    }

    return null
}

/*
 * Shows the digital gift start screen, where the user picks a gift type and then creates a gift or
 * opens its history. The view model's state drives what is shown: a shimmer while loading, a retry
 * view on error, and the list once it is ready. The selection is a saveable int holding the chosen
 * item's typeCode, with -1 meaning none. ContentSection and both click handlers read this
 * selection. Create asks the view model for the type's status, and a LaunchedEffect navigates once
 * state reports that status ready. Title and message text come from ResourceManager, with bundled
 * strings used when it returns null.
 */
package com.evridor.wepod.presentation.screens.digitalgift

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.presentation.components.util.ActionButton as AppButton
import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.DigitalGiftResource
import com.evridor.wepod.model.response.GetDigitalGiftItemsResponse
import com.evridor.wepod.presentation.components.progressbar.showCallStatus
import com.evridor.wepod.presentation.components.text.AppText
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.digitalgift.components.GiftTypeItem
import com.evridor.wepod.presentation.screens.digitalgift.components.GiftTypeItemShimmer
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.DigitalGiftHomeScreenViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.wepod.presentation.util.postDialogEventWithDefaults
import com.evridor.wepod.presentation.theme.contentBackgroundColor
import com.evridor.wepod.presentation.theme.emptyTextColor
import com.evridor.wepod.presentation.theme.headlineTextColor

/**
 * Wires the view model's state and the saved selection into ContentSection. Navigation is done
 * through the three callbacks: history goes directly from a click, and create goes only after the
 * status inquiry reports ready.
 */
@Composable
fun DigitalGiftStarterScreen(
    model: DigitalGiftHomeScreenViewModel = hiltViewModel(),
    navigateToGiftCreditHistory: () -> Unit,
    navigateToGiftCardHistory: () -> Unit,
    navigateToCreateDigitalGiftScreen: (GetDigitalGiftItemsResponse.GiftType) -> Unit,
) {
    val context = LocalContext.current
    // Reading the collected value here makes this composable recompose on every state emission, so
    // the effect and handlers below always see the latest snapshot.
    val state = model.state.collectAsState().value

    // rememberSaveable keeps the chosen type code across configuration changes. It starts at -1,
    // so no item is selected and the button row stays hidden.
    val selectedIndex = rememberSaveable { createSelectedIndexState() }

    // Starts the first gift type load with true. Retry calls the same method through
    // requestReload.
    OnCreate {
        model.getGiftTypeList(true)
    }

    // Keyed on state, so this runs again after every state change. When the status is ready it
    // navigates with the type whose typeCode matches the selection. It then calls
    // clearGiftTypeList, even if no type matched.
    LaunchedEffect(state) {
        if (state.isGiftTypeStatusReady) {
            findGiftType(getSelectedIndex(selectedIndex), state)
                ?.let {
                    navigateToCreateDigitalGiftScreen(it)
                }
            model.clearGiftTypeList()
        }
    }

    ContentSection(
        state = state,
        selectedIndex = getSelectedIndex(selectedIndex),
        onGiftTypeSelected = { index -> updateSelectedIndex(selectedIndex, index) },
        onCreateClick = {
            handleCreateClick(
                state = state,
                context = context,
                model = model,
                selectedIndex = selectedIndex,
            )
        },
        onHistoryClick = {
            handleHistoryClick(
                state = state,
                context = context,
                onCreditHistory = navigateToGiftCreditHistory,
                onCardHistory = navigateToGiftCardHistory,
                selectedIndex = selectedIndex,
            )
        },
        onRetry = { requestReload(model) },
    )
}

/**
 * -1 is the "nothing selected" value; ContentSection checks for it before showing the buttons.
 */
private fun createSelectedIndexState(): MutableIntState {
    return mutableIntStateOf(-1)
}

private fun getSelectedIndex(selectedIndex: MutableIntState): Int {
    return selectedIndex.intValue
}

private fun updateSelectedIndex(
    selectedIndex: MutableIntState,
    index: Int,
) {
    // A tap that maps to -1 (an item with a null typeCode) is dropped, and so is a tap on the
    // already selected code. Either way the current selection stays unchanged.
    if (index != -1 && index != getSelectedIndex(selectedIndex)) {
        selectedIndex.intValue = index
    }
}

/**
 * The selectedIndex argument is compared with typeCode, not with the list position. For example,
 * with items coded 3 and 7 and a selection of 7, the second item is returned. The result is null
 * when the result, its list, or a matching code is missing.
 */
private fun findGiftType(
    selectedIndex: Int,
    state: DigitalGiftHomeScreenViewModel.ScreenState,
): GetDigitalGiftItemsResponse.GiftType? =
    state.giftTypeListResult
        ?.giftTypes
        ?.find { giftType -> giftType.typeCode != null && selectedIndex == giftType.typeCode }

private fun handleCreateClick(
    state: DigitalGiftHomeScreenViewModel.ScreenState,
    context: Context,
    model: DigitalGiftHomeScreenViewModel,
    selectedIndex: MutableIntState,
) {
    // If no listed type has the selected code, the click does nothing.
    val giftType = findGiftType(getSelectedIndex(selectedIndex), state) ?: return

    // Only an explicit true blocks creation; null counts as allowed. When allowed, the status
    // inquiry starts here, and the LaunchedEffect above finishes the flow.
    if (giftType.disableCreation != true) {
        model.inquiryGiftTypeStatus(getSelectedIndex(selectedIndex), true)
    } else {
        // Uses the server-provided reason if there is one, and otherwise the bundled default text.
        postDialogEventWithDefaults(
            description =
                giftType.disableCreationReason ?: context.getString(
                    R.string.digital_gift_disable_creation_reason,
                ),
            titleDialog = context.getString(R.string.danger),
            iconId = R.drawable.ic_warning_circle,
        )
    }
}

private fun handleHistoryClick(
    state: DigitalGiftHomeScreenViewModel.ScreenState,
    context: Context,
    onCreditHistory: () -> Unit,
    onCardHistory: () -> Unit,
    selectedIndex: MutableIntState,
) {
    val giftType = findGiftType(getSelectedIndex(selectedIndex), state) ?: return

    // A disabled history is checked first, so it blocks both kinds. Otherwise the screen routes by
    // type code: card and credit each go to their own screen, and any other code does nothing.
    when {
        giftType.disableHistory == true -> {
            // History is disabled for this gift type - show error dialog
            postDialogEventWithDefaults(
                description =
                    giftType.disableHistoryReason ?: context.getString(
                        R.string.digital_gift_disable_history_reason,
                    ),
                titleDialog = context.getString(R.string.danger),
                iconId = R.drawable.ic_warning_circle,
            )
        }

        getSelectedIndex(selectedIndex) == DigitalGiftType.DIGITAL_GIFT_CREDIT.get() -> {
            onCreditHistory()
        }

        getSelectedIndex(selectedIndex) == DigitalGiftType.DIGITAL_GIFT_CARD.get() -> {
            onCardHistory()
        }
    }
}

/**
 * Re-issues the same load as the first request; it is used as the retry action of the failure
 * view.
 */
private fun requestReload(model: DigitalGiftHomeScreenViewModel) {
    model.getGiftTypeList(true)
}

/**
 * Lays out a scrolling column with the image, title, message and a state-dependent list. Below it
 * sits a fixed button row for the current selection. selectedIndex here is a type code, not a list
 * position.
 */
@Composable
private fun ContentSection(
    state: DigitalGiftHomeScreenViewModel.ScreenState,
    selectedIndex: Int,
    onGiftTypeSelected: (Int) -> Unit,
    onCreateClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onRetry: () -> Unit,
) {
    // A ResourceManager value takes priority; null falls back to R.string.digital_gift.
    val title =
        ResourceManager.getResourceValue(
            category = ResourceCategories.DIGITAL_GIFT.get(),
            key = DigitalGiftResource.DIGITAL_GIFT_LIST_TITLE.get(),
        ) ?: stringResource(id = R.string.digital_gift)

    val details =
        ResourceManager.getResourceValue(
            category = ResourceCategories.DIGITAL_GIFT.get(),
            key = DigitalGiftResource.DIGITAL_GIFT_LIST_MESSAGE.get(),
        ) ?: stringResource(id = R.string.digital_gift_details)

    ScreenScaffold {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // weight(1f) gives the scrolling column all the height the button row does not use.
            // This keeps the buttons pinned at the bottom instead of scrolling away.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = 16.dp)
                        .background(MaterialTheme.colorScheme.contentBackgroundColor)
                        .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_digital_gift),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(top = 32.dp)
                            .size(200.dp),
                )

                Text(
                    text = title,
                    modifier = Modifier.padding(top = 16.dp),
                    color = MaterialTheme.colorScheme.headlineTextColor,
                    style = MaterialTheme.typography.headlineSmall,
                )

                AppText(
                    modifier = Modifier.padding(top = 16.dp, bottom = 14.dp),
                    text = details,
                )

                // The checks run in order: ready state first, then loading or idle as a shimmer,
                // then error with a retry. Any other state shows nothing under the message.
                when {
                    state.isGiftTypeListReady -> {
                        val giftTypes = state.giftTypeListResult?.giftTypes

                        if (!giftTypes.isNullOrEmpty()) {
                            // Each item gets 16dp above it, and only the last one also gets 16dp
                            // below. For example, with 3 types the item at index 2 gets both.
                            giftTypes.forEachIndexed { index, giftType ->
                                GiftTypeItem(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                top = 16.dp,
                                                bottom = if (index == giftTypes.size - 1) 16.dp else 0.dp,
                                            ),
                                    giftType = giftType,
                                    isSelected = giftType.typeCode != null && giftType.typeCode == selectedIndex,
                                    selectGift = {
                                        // Selection is locked while the status inquiry is running
                                        if (!state.giftTypeStatusInquiryLoading) {
                                            // A null typeCode becomes -1, which
                                            // updateSelectedIndex ignores, so such items can never
                                            // become selected.
                                            onGiftTypeSelected(giftType.typeCode ?: -1)
                                        }
                                    },
                                )
                            }
                        } else {
                            // Shown when the list is ready but its types are null or empty.
                            EmptyView(
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                    }

                    state.isGiftTypeListLoadingOrIdle -> {
                        CategoriesSectionShimmer(
                            modifier = Modifier.fillMaxSize().padding(top = 16.dp),
                        )
                    }

                    state.giftTypeListError -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            showCallStatus(
                                modifier = Modifier.align(Alignment.Center),
                                callStatus = CallStatus.FAILURE,
                                onRetryClick = onRetry,
                            )
                        }
                    }

                    else -> { }
                }
            }

            // Buttons fixed below the scrollable content
            if (state.isGiftTypeListReady && selectedIndex != -1) {
                // Shown only when the list is ready and a type code is selected. isLoading
                // disables both buttons while the status inquiry runs.
                ButtonSection(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                    giftType = selectedIndex,
                    isLoading = state.giftTypeStatusInquiryLoading,
                    onCreateClick = onCreateClick,
                    onHistoryClick = onHistoryClick,
                )
            }
        }
    }
}

/**
 * Two placeholder items with 16dp between them, shown while the list is loading or idle.
 */
@Composable
fun CategoriesSectionShimmer(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GiftTypeItemShimmer(
            modifier = Modifier.fillMaxWidth(),
        )

        GiftTypeItemShimmer(
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
        )
    }
}

/**
 * giftType is the selected type code. The first button opens history and the second starts
 * creation, and both labels are picked by matching that code.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier,
    giftType: Int,
    isLoading: Boolean,
    onCreateClick: () -> Unit,
    onHistoryClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppButton(
            modifier =
                Modifier
                    .padding(end = 16.dp)
                    .weight(1f)
                    .heightIn(min = 50.dp),
            text =
                when {
                    // Card and credit codes get their own history labels. Any other code falls
                    // back to the generic create text, even on this history button.
                    giftType == DigitalGiftType.DIGITAL_GIFT_CARD.get() -> stringResource(R.string.digital_gift_card_history_title)
                    giftType == DigitalGiftType.DIGITAL_GIFT_CREDIT.get() -> stringResource(R.string.digital_gift_credit_history_title)
                    else -> stringResource(R.string.digital_gift_create)
                },
            textStyle = MaterialTheme.typography.titleMedium,
            enable = !isLoading,
            onClick = onHistoryClick,
        )

        ActionButton(
            modifier =
                Modifier
                    .weight(1f)
                    .heightIn(min = 50.dp),
            text =
                if (isLoading) {
                    // While the inquiry runs, the label switches to a wait message instead of the
                    // type-specific create text.
                    stringResource(R.string.please_wait)
                } else {
                    when {
                        giftType == DigitalGiftType.DIGITAL_GIFT_CARD.get() -> {
                            stringResource(R.string.digital_gift_create_digital_gift_card)
                        }

                        giftType == DigitalGiftType.DIGITAL_GIFT_CREDIT.get() -> {
                            stringResource(R.string.digital_gift_create_digital_gift_credit)
                        }

                        else -> {
                            stringResource(R.string.digital_gift_create)
                        }
                    }
                },
            textStyle = MaterialTheme.typography.headlineSmall,
            enable = !isLoading,
            onClick = onCreateClick,
        )
    }
}

/**
 * Centers the no-result text in the space it is given; it is used when the gift type list is
 * empty.
 */
@Composable
fun EmptyView(
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(R.string.no_result),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.emptyTextColor,
        )
    }
}

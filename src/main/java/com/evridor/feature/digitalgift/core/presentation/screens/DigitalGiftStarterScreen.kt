package com.evridor.feature.digitalgift.core.presentation.screens

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.fetch.ScreenTags
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.presentation.components.button.ButtonOutline
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.digitalgift.common.data.model.GetDigitalGiftItemsResponse
import com.evridor.feature.digitalgift.core.presentation.screens.viewmodel.DigitalGiftHomeScreenViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.digitalgift.enums.DigitalGiftType

/**
 * The digital gift starter, in no file of this version: written from the graph's call (the view
 * model, the two history callbacks and the create callback taking the chosen gift type), its events
 * class and its compiled pieces (content with the gift types and the selected type code, the
 * button row, the toolbar). A gift type is picked by its type code; create asks the type's status
 * first and opens the create flow once it answers; history opens the credit or card history. A
 * type whose creation or history is disabled shows its reason instead.
 */
@Composable
fun DigitalGiftStarterScreen(
    model: DigitalGiftHomeScreenViewModel = hiltViewModel(),
    navigateToGiftCreditHistory: () -> Unit,
    navigateToGiftCardHistory: () -> Unit,
    navigateToCreateDigitalGiftScreen: (GetDigitalGiftItemsResponse.GiftType) -> Unit,
) {
    val resources = LocalResources.current
    val state = model.state.collectAsState().value
    val selectedTypeCode = rememberSaveable { mutableIntStateOf(-1) }

    OnCreate { model.getGiftTypeList(true) }

    LaunchedEffect(state) {
        if (state.isGiftTypeStatusReady) {
            findGiftType(state, selectedTypeCode.intValue)?.let { navigateToCreateDigitalGiftScreen(it) }
            model.clearGiftTypeList()
        }
    }

    ContentSection(state, selectedTypeCode.intValue) { event ->
        val giftType = findGiftType(state, selectedTypeCode.intValue)
        when (event) {
            is DigitalGiftStarterScreenEvents.OnItemChangeClick -> if (event.typeCode != -1) selectedTypeCode.intValue = event.typeCode
            is DigitalGiftStarterScreenEvents.OnGetGiftItemsRetry -> model.getGiftTypeList(true)
            is DigitalGiftStarterScreenEvents.OnCreateClick -> when {
                giftType == null -> {}
                giftType.disableCreation == true ->
                    showReason(resources, giftType.disableCreationReason ?: resources.getString(R.string.digital_gift_disable_creation_reason))
                else -> model.inquiryGiftTypeStatus(selectedTypeCode.intValue, true)
            }
            is DigitalGiftStarterScreenEvents.OnHistoryClick -> when {
                giftType == null -> {}
                giftType.disableHistory == true ->
                    showReason(resources, giftType.disableHistoryReason ?: resources.getString(R.string.digital_gift_disable_history_reason))
                selectedTypeCode.intValue == DigitalGiftType.DIGITAL_GIFT_CREDIT.get() -> navigateToGiftCreditHistory()
                selectedTypeCode.intValue == DigitalGiftType.DIGITAL_GIFT_CARD.get() -> navigateToGiftCardHistory()
            }
        }
    }
}

private fun findGiftType(state: DigitalGiftHomeScreenViewModel.ScreenState, typeCode: Int): GetDigitalGiftItemsResponse.GiftType? =
    state.giftTypeListResult?.giftTypes?.find { it.typeCode != null && it.typeCode == typeCode }

private fun showReason(resources: Resources, reason: String) {
    showMessageDialog(title = resources.getString(R.string.danger), message = reason, messageImage = R.drawable.ic_warning_circle)
}

@Composable
private fun ContentSection(
    state: DigitalGiftHomeScreenViewModel.ScreenState,
    selectedTypeCode: Int,
    onEvent: (DigitalGiftStarterScreenEvents) -> Unit,
) {
    AppScaffold(
        topBar = { Toolbar(title = stringResource(R.string.digital_gift), helpTarget = ScreenTags.DigitalGiftStarterScreen.tag) }
    ) {
        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.getBackgroundDefault())) {
            if (state.isGiftTypeListReady) {
                Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
                    val types = state.giftTypeListResult?.giftTypes.orEmpty()
                    if (types.isEmpty()) {
                        Text(
                            text = stringResource(R.string.nothing_found), modifier = Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.getSecondaryText()
                        )
                    }
                    types.forEach { type ->
                        GiftTypeRow(type, type.typeCode != null && type.typeCode == selectedTypeCode) {
                            onEvent(DigitalGiftStarterScreenEvents.OnItemChangeClick(type.typeCode ?: -1))
                        }
                    }
                }
                if (selectedTypeCode != -1) {
                    ButtonSection(selectedTypeCode, state.isGiftTypeStatusLoading, onEvent)
                }
            } else {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressBar(isLoading = state.isGiftTypeListLoading, isFailed = state.isGiftTypeListError) {
                        onEvent(DigitalGiftStarterScreenEvents.OnGetGiftItemsRetry)
                    }
                }
            }
        }
    }
}

@Composable
private fun GiftTypeRow(type: GetDigitalGiftItemsResponse.GiftType, selected: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp)
            .border(1.dp, MaterialTheme.colorScheme.getDivider2(), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick).padding(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onClick)
            Text(
                text = type.title.orEmpty(), style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.getPrimaryText()
            )
        }
        if (selected) {
            type.infoItems.forEach { info ->
                Text(
                    text = info.title.orEmpty(), modifier = Modifier.padding(top = 4.dp),
                    style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.getSecondaryText()
                )
            }
        }
    }
}

@Composable
private fun ButtonSection(typeCode: Int, isLoading: Boolean, onEvent: (DigitalGiftStarterScreenEvents) -> Unit) {
    val isCard = typeCode == DigitalGiftType.DIGITAL_GIFT_CARD.get()
    val isCredit = typeCode == DigitalGiftType.DIGITAL_GIFT_CREDIT.get()
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        ButtonOutline(
            modifier = Modifier.weight(1f).height(50.dp),
            text = stringResource(
                if (isCard) R.string.digital_gift_card_history_title
                else if (isCredit) R.string.digital_gift_credit_history_title else R.string.digital_gift_create
            ),
            enabled = !isLoading,
            onClick = { onEvent(DigitalGiftStarterScreenEvents.OnHistoryClick) }
        )
        ButtonSimple(
            modifier = Modifier.weight(1f).height(50.dp),
            text = stringResource(
                if (isLoading) R.string.please_wait
                else if (isCard) R.string.digital_gift_create_digital_gift_card
                else if (isCredit) R.string.digital_gift_create_digital_gift_credit else R.string.digital_gift_create
            ),
            enabled = !isLoading,
            onClick = { onEvent(DigitalGiftStarterScreenEvents.OnCreateClick) }
        )
    }
}

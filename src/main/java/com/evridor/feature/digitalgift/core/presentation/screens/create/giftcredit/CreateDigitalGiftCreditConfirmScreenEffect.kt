package com.evridor.feature.digitalgift.core.presentation.screens.create.giftcredit

import android.content.res.Resources
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.digitalgift.core.presentation.screens.create.giftcard.handleAppScreenState
import kotlinx.coroutines.CoroutineScope

/**
 * The gift credit confirmation's app-event effect: the same time-out handling as the gift card
 * confirmation, leaving the flow through [popUpToDigitalGiftHome].
 */
internal fun createDigitalGiftCreditConfirmScreenEffect(
    appState: AppViewModel.ScreenState,
    resources: Resources,
    scope: CoroutineScope,
    popUpToDigitalGiftHome: () -> Unit,
) = handleAppScreenState(appState, resources, popUpToDigitalGiftHome)

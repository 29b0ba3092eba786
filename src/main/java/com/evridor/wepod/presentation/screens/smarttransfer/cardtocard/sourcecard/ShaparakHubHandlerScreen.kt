package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.core.common.util.OnCreate as onCreate
import events.KeyIdEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

/**
 * The key id is published before navigation, so it goes out before the source card list opens.
 */
@Composable
fun ShaparakHubHandlerScreen(
    keyId: String,
    navigateToSourceCardList: () -> Unit
) {
    // After a short pause, publish the key id and move on to the source card list
    onCreate(block = {
        delay(1500L)
        EventBus.getDefault().post(KeyIdEvent(keyId))
        navigateToSourceCardList()
    })

    // Only an empty toolbar shows during the 1500 ms wait.
    ScreenScaffold(
        toolbarTitle = {},
    ) {

    }
}

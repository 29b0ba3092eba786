/*
 * Shows an empty scaffold while a suspend block waits 1.5 seconds, posts the received key on the
 * default EventBus, and then calls the navigation callback.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.feature.smarttransfer.core.presentation.screens.event.ShaparakDeepLinkEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

@Composable
fun ShaparakHubHandlerScreen(
    keyId: String,
    navigateToSourceCardList: () -> Unit
) {

    // Keying remember on keyId and the callback keeps the same block across recompositions until
    // either changes.
    OnCreate(run = remember(keyId, navigateToSourceCardList){
        suspend {
            delay(1_500)
            // Publish the deep link key before leaving for the source card list
            EventBus.getDefault().post(
                ShaparakDeepLinkEvent(keyId)
            )
            navigateToSourceCardList()
        }
    }
    )


    // Empty top bar and content, so only the bare scaffold is visible during the wait.
    AppScaffold(topBar = { }) {  }

}

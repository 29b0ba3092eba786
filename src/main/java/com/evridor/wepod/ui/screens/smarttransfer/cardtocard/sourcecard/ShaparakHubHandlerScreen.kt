/*
 * Shows a processing screen under an app bar while a saved pending flag is set. After a 1.5 second
 * wait it clears the flag, posts the key id on the default EventBus and navigates on through the
 * fragment's next action.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard.sourcecard

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.IdRes
import com.evridor.wepod.R
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.smarttransfer.cardtocard.sourcecard.ShaparakHubHandlerFragmentDirections
import events.KeyIdEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

@Composable
fun ShaparakHubHandlerScreen(
    keyId: String
) {
    val context = LocalContext.current
    // rememberSaveable keeps the cleared flag across recreation such as rotation, so the wait,
    // event and navigation are not repeated.
    var isPending by rememberSaveable { mutableStateOf(true) }

    // While pending, wait briefly, publish the key id and move on
    LaunchedEffect(isPending) {
        if (!isPending) return@LaunchedEffect

        delay(1500)
        // The calls after this do not suspend, so they finish before the key change restarts the
        // effect, and that rerun returns at once.
        isPending = false
        EventBus.getDefault().post(KeyIdEvent(keyId))
        navigateToNext(context)
    }

    Scaffold(
        topBar = {
            WepodAppBar(title = stringResource(id = R.string.addPspToSource))
        }
    ) { padding ->

        ProcessingContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        )
    }
}

/**
 * Passes the handler fragment's id and its generated next action to NavigationHelper.
 */
private fun navigateToNext(context: Context) {
    NavigationHelper.navigate(
        context,
        IdRes.shaparakHubHandlerFragment,
        ShaparakHubHandlerFragmentDirections.nextAction()
    )
}

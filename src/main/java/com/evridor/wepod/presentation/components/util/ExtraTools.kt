/*
 * Draws a 48dp header row with a back button and, when the client configuration supplies a
 * non-empty switch deep link, a second button that posts that link on the default EventBus.
 * ExtraTools observes the view model's LiveData and passes the link string down to ContentSection,
 * so each new emission recomposes the row with the current value.
 */
package com.evridor.wepod.presentation.components.util

import android.content.res.Configuration

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.common.clientconfiguration.ClientConfigurationViewModel
import com.evridor.wepod.presentation.theme.CustomColors
import com.evridor.wepod.presentation.theme.WePodTheme
import com.evridor.wepod.presentation.util.findActivity

import events.DeepLinkEvent

import org.greenrobot.eventbus.EventBus

@Composable
fun ExtraTools(
    clientConfigurationViewModel: ClientConfigurationViewModel = viewModel(),
) {
    // observeAsState has no initial value here, so this is null until the LiveData emits, and the
    // safe-call chain below then yields a null title.
    val clientConfigurationResponse by
        clientConfigurationViewModel.clientConfigurationResponse.observeAsState()
    ContentSection(title = clientConfigurationResponse?.configuration?.cacheLessConfig?.switchDeepLink)
}

@Composable
private fun ContentSection(title: String?) {
    // The context is read during composition because the click lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(CustomColors.appHeaderColor),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The click asks the activity's back dispatcher to handle a back press; if findActivity
        // returns null, the click does nothing.
        Icon(
            painter = painterResource(id = R.drawable.ic_back_white_svg),
            contentDescription = "back",
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable(onClick = {
                    context.findActivity()?.onBackPressedDispatcher?.onBackPressed()
                })
                .padding(10.dp),
            tint = Color.White
        )

        // return@Row leaves only the Row's content lambda, so the back icon stays and the
        // deep-link icon is skipped; for example, both null and "" give a row with just the back
        // button.
        if (title.isNullOrEmpty()) return@Row
        // Posts the switch deep link so it gets opened elsewhere
        Icon(
            painter = painterResource(id = R.drawable.ic_retry_green),
            contentDescription = "back",
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable(onClick = {
                    EventBus.getDefault().post(DeepLinkEvent(title, false, true))
                })
                .padding(10.dp),
            tint = Color.White
        )
    }
}

@Preview(name = "Light Mode")
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    WePodTheme(false) {
        // No argument is passed, so the preview gets its view model through the default
        // viewModel() call, like the screen does.
        ExtraTools()
    }
}

/*
 * Builds a 48 dp toolbar row with a back button. When the client configuration holds a non-empty
 * switch deep link, the row also gets a second button that posts that link over EventBus.
 * ExtraTools reads the link from the LiveData of ClientConfigurationViewModel through
 * observeAsState, so the row recomposes when the configuration changes. It then hands the link to
 * ContentSection, which draws the buttons.
 */
package com.evridor.wepod.ui.components.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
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

import com.evridor.wepod.DrawableRes
import com.evridor.wepod.system.clientconfiguration.ClientConfigurationViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.ActivityUtils

import events.ShowLinkEvent

import shape.CornerShapes

import org.greenrobot.eventbus.EventBus

/**
 * The ?. chain gives null while the LiveData has no value yet, and also when any nested field is
 * null. In both cases ContentSection shows only the back button.
 */
@Composable
fun ExtraTools(
    viewmodel: ClientConfigurationViewModel = viewModel()
) {
    // get switch deep link value
    val clientConfig = viewmodel.clientConfiguration().observeAsState().value?.configuration?.cacheLessConfig?.switchDeepLink

    // send this deep link to content section
    ContentSection(deepLink = clientConfig)
}

@Composable
private fun ContentSection(deepLink: String?) {
    // The context is read here during composition because LocalContext can only be read in
    // composable code, not inside the click lambdas.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(AppColors.toolbarBackground()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = DrawableRes.ic_back_white_svg),
            contentDescription = "back",
            tint = Color.White, // Set the tint to white
            modifier = Modifier
                .size(40.dp) // clickable area
                .clip(CornerShapes.circle())
                .clickable {
                    // The activity is looked up on each click. If none is found, the ?. calls turn
                    // the click into a no-op. Otherwise the press goes through the activity's back
                    // dispatcher, so registered back callbacks run before the default back
                    // handling.
                    val activity = ActivityUtils.findActivity(context)
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                .padding(10.dp) // space between clickable background and the icon
        )


        // Both null and an empty string hide this button.
        if (!deepLink.isNullOrEmpty()){

            Icon(
                painter = painterResource(id = DrawableRes.ic_retry_green),
                contentDescription = "back",
                tint = Color.White, // Set the tint to white
                modifier = Modifier
                    .size(40.dp) // clickable area
                    .clip(CornerShapes.circle())
                    .clickable {
                        // Posts a ShowLinkEvent to the default bus with the link, false and true,
                        // and it reaches whatever subscribes to that event there.
                        EventBus.getDefault()
                            .post(ShowLinkEvent(deepLink, false, true))
                    }
                    .padding(10.dp) // space between clickable background and the icon
            )
        }
    }
}

/**
 * This preview uses the default viewModel(), so the second button appears only if that view model
 * already holds a link.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        ExtraTools()
    }
}

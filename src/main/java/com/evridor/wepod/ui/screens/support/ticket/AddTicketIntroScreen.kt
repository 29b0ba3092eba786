/*
 * Shows a support-ticket intro screen: a top bar titled with the add-ticket string, then a
 * centered column with an illustration, a heading, a message and an add button. The button's click
 * runs navigateToAddTicketIntro with the Context taken from composition, which asks
 * NavigationHelper to move to the add-support-ticket fragment. Preview wraps the same screen in
 * WepodTheme so it can be rendered in the IDE.
 */
package com.evridor.wepod.ui.screens.support.ticket

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.button.ButtonWithIconSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.support.ticketing.AddTicketIntroFragmentDirections

@Composable
fun AddTicketIntroScreen() {
    // LocalContext can only be read inside a composable, so the Context is captured here and held
    // by the button's click lambda for later use.
    val context = LocalContext.current

    Scaffold(
        topBar = {
            TopAppBar(title = { Text(text = stringResource(id = R.string.add_ticket)) })
        }
    ) {

        // The background comes before both paddings in the modifier chain, so the screen color
        // also fills the 16dp side and bottom insets.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground)
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The null contentDescription marks the image as decorative for accessibility
            // services, and FillWidth scales the drawable to the 200dp box width.
            Image(
                painterResource(id = R.drawable.ic_empty_ticket_list),
                contentDescription = null,
                modifier = Modifier.size(200.dp),
                contentScale = ContentScale.FillWidth
            )
            Text(
                text = stringResource(id = R.string.support_ticket_empty_list),
                modifier = Modifier.padding(top = 16.dp),
                color = MaterialTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
            Text(
                text = stringResource(id = R.string.support_ticket_empty_list_message),
                modifier = Modifier.padding(top = 16.dp),
                color = MaterialTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            // The label string is passed by position after the named modifier, so it must remain
            // the second parameter of ButtonWithIconSimple.
            ButtonWithIconSimple(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .height(50.dp), stringResource(id = R.string.add_ticket),
                painter = painterResource(id = R.drawable.ic_add),
                elevation = 2.dp,
                typography = MaterialTheme.typography.h3,
                onClickButton = { navigateToAddTicketIntro(context) }
            )

        }
    }

}


@Preview
@Composable
private fun Preview() {
    // The false flag is passed straight to WepodTheme to pick the theme variant shown in the
    // preview.
    WepodTheme(false) {
        AddTicketIntroScreen()
    }
}

/**
 * Passes the intro fragment id as popUpToFragmentId along with the generated action to the
 * add-support-ticket fragment; NavigationHelper decides how the back stack is changed.
 */
private fun navigateToAddTicketIntro(context: Context) {
    NavigationHelper.navigate(
        context = context,
        popUpToFragmentId = R.id.addTicketIntroFragment,
        direction = AddTicketIntroFragmentDirections.actionAddTicketIntroFragmentToAddSupportTicketFragment()
    )
}

/*
 * Shows an empty-list view with an illustration, a title and a message from string resources, and
 * a button that starts adding a ticket. Everything sits in a centred column inside AppScaffold,
 * under a Toolbar whose title is empty. The screen keeps no state of its own. Its only outward
 * action is the navigateToAddTicket callback, so the caller decides where navigation goes.
 */
package com.evridor.wepod.presentation.screens.support.ticket.create

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.core.presentation.components.button.ButtonWithIconSimple
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme

@Composable
fun TicketCreateLandingScreen(
    navigateToAddTicket: () -> Unit
) {

    AppScaffold(
        topBar = { Toolbar(title = "") }
    ) {

        // background comes before padding, so the colour fills the whole area, padding included.
        // The chained paddings add 16dp on the left and right, then 16dp at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = ThemeColors2.backgroundColor(MaterialTheme.colorScheme))
                .padding(horizontal = 16.dp).padding(bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The image is 200dp wide, and FillWidth derives its height from the drawable's aspect
            // ratio. The null description marks it as decorative for accessibility.
            Image(
                modifier = Modifier.width(200.dp),
                painter = painterResource(R.drawable.ic_empty_ticket_list),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            // The column centres only each child's box, so TextAlign.Center is needed to centre
            // the wrapped lines inside the text.
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.support_ticket_empty_list),
                style = MaterialTheme.typography.titleLarge,
                color = ThemeColors2.textColor(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(R.string.support_ticket_empty_list_message),
                style = MaterialTheme.typography.bodyLarge,
                color = ThemeColors2.textColor(MaterialTheme.colorScheme),
                textAlign = TextAlign.Center
            )
            // The button has a fixed 50dp height with a 24dp gap above it. Each click forwards to
            // navigateToAddTicket, so repeated taps call it each time.
            ButtonWithIconSimple(
                modifier = Modifier.padding(top = 24.dp).height(50.dp),
                text = stringResource(R.string.add_ticket),
                painter = painterResource(R.drawable.ic_add),
                iconSpacing = 2.dp,
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = { navigateToAddTicket() }
            )

        }

    }

}

/**
 * The preview passes a no-op callback, so the button does nothing when clicked there.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        TicketCreateLandingScreen(
            navigateToAddTicket = {}
        )
    }
}

/*
 * Introduces the profile wizard with an illustration, a description text and an open-account
 * button that calls onConfirmClicked. When it appears it logs an analytics event through onCreate.
 * The content scrolls, and it is stretched to at least the available height so the button can sit
 * at the bottom.
 */
package com.evridor.wepod.presentation.screens.authentication.profilewizard.steps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import analytics.AnalyticsTracker
import com.evridor.wepod.presentation.components.util.ActionButton
import com.evridor.wepod.R
import com.evridor.wepod.presentation.util.onCreate
import com.evridor.wepod.presentation.theme.bodyTextColor
import com.evridor.wepod.presentation.theme.pageBackgroundColor

@Composable
fun ProfileWizardIntroductionScreen(
    modifier: Modifier = Modifier,
    onConfirmClicked: () -> Unit
) {

    // The analytics call is placed inside the onCreate effect rather than in the composable body.
    onCreate(
        effect = {
            AnalyticsTracker.logProfileWizardIntroduction()
        }
    )

    // BoxWithConstraints supplies maxHeight, the height available to the screen, which the column
    // below uses as its minimum.
    BoxWithConstraints(modifier = modifier) {
    // heightIn is applied after verticalScroll, so the scrolled content is at least one viewport
    // tall. A scrolling column has no height limit of its own, so this minimum is what gives the
    // weighted spacer room to fill.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.pageBackgroundColor())
            .verticalScroll(rememberScrollState())
            .heightIn(min = maxHeight)
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The illustration is decorative, so contentDescription is null.
        Image(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 24.dp)
                .size(200.dp),
            painter = painterResource(id = R.drawable.ic_profile_wizard_introduction_vector),
            contentScale = ContentScale.FillWidth,
            contentDescription = null
        )
        Text(
            text = stringResource(id = R.string.profile_wizard_introduction_description),
            color = MaterialTheme.colorScheme.bodyTextColor(),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Justify
        )

        // The spacer takes the height left over once the image and text are placed, which pushes
        // the button down to the bottom edge. When the text is taller than the screen, no height
        // is left, and the button follows the text and is reached by scrolling.
        Spacer(modifier = Modifier.weight(1f))

        // The fixed 50dp height and full width keep the button the same size however long its
        // localized title is.
        ActionButton(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth(),
            actionTitleTextStyle = MaterialTheme.typography.headlineSmall,
            actionTitleText = stringResource(id = R.string.open_account),
            onClick = onConfirmClicked
        )
    }
    }

}

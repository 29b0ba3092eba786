/*
 * Draws a three-step progress strip for the secondary authentication flow: a row of three circular
 * icons joined by two lines, with a row of three labels under it. The caller passes two flags and
 * nothing is remembered between recompositions. isFaceAuthSuccess switches all three icons to
 * their dark drawables. isNationalCardPhotosTaken greys out the first step: it tints the first
 * icon, recolours the first connector and dims the first label. In a left-to-right layout the
 * icons appear in the order step three, two, one; Row mirrors this under right-to-left layout
 * direction.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.authentication.core.R

/**
 * modifier is applied only to the outer Column; the inner rows build their own modifiers.
 */
@Composable
fun SecondaryFlowRoadMapWidget(
    modifier: Modifier = Modifier,
    isFaceAuthSuccess: Boolean,
    isNationalCardPhotosTaken: Boolean,
) {
    // TODO: should remove repeated code
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 4dp horizontal padding leaves each row width minus 8dp for the three 50dp icons and
        // the two weighted connectors.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // First icon: the size is set before the clip and background, so the circle is 50dp,
            // and the 12dp inner padding leaves 26dp for the drawable. Only this icon is tinted,
            // with divider2, once the national card photos are taken; otherwise colorFilter is
            // null and the drawable keeps its own colours.
            Image(
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.backgroundLight)
                    .padding(12.dp),
                painter = painterResource(
                    id = if (isFaceAuthSuccess) R.drawable.profile_wizard_step_three_dark
                    else R.drawable.profile_wizard_step_three
                ),
                contentDescription = null,
                colorFilter = if (isNationalCardPhotosTaken) ColorFilter.tint(
                    MaterialTheme.colorScheme.divider2
                ) else null
            )

            // The two weighted Spacers split whatever width the icons leave. For example, at
            // 360dp: 352dp after the row padding, minus 150dp of icons, leaves 101dp each. The
            // background comes after the 16dp padding, so the visible line is 69dp wide and 2dp
            // thick.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .height(2.dp)
                    .background(
                        if (isNationalCardPhotosTaken) MaterialTheme.colorScheme.divider3 else green000
                    )
            )

            // Middle icon: it follows only isFaceAuthSuccess and is never tinted.
            Image(
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.backgroundLight)
                    .padding(12.dp),
                painter = painterResource(
                    id = if (isFaceAuthSuccess)
                        R.drawable.profile_wizard_step_two_dark
                    else
                        R.drawable.profile_wizard_step_two
                ),
                contentDescription = null
            )

            // Second connector: it stays green000 whatever the flags are.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .height(2.dp)
                    .background(green000)
            )

            // Last icon: it is picked by isFaceAuthSuccess like the other two.
            Image(
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.backgroundLight)
                    .padding(12.dp),
                painter = painterResource(
                    id = if (isFaceAuthSuccess) R.drawable.profile_wizard_step_one_dark
                    else R.drawable.profile_wizard_step_one
                ),
                contentDescription = null
            )
        }

        // Label row: it is not padded horizontally, and the 6dp top padding separates it from the
        // icons.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Each label gets a third of the row width through weight(1f). This one is end-aligned
            // so it leans toward the middle, and it turns divider2 under the same flag that tints
            // the first icon.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                text = stringResource(R.string.face_clip),
                style = MaterialTheme.typography.labelSmall,
                textAlign = TextAlign.End,
                color = if (isNationalCardPhotosTaken) MaterialTheme.colorScheme.divider2 else MaterialTheme.colorScheme.primaryText
            )
            // Centred middle label: like the first label, it has an 8dp start padding inside its
            // third.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                text = stringResource(R.string.national_card_back_number),
                style = MaterialTheme.typography.labelSmall,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.primaryText
            )
            // Start-aligned last label: it has no start padding and always uses primaryText.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = stringResource(R.string.basic_information),
                style = MaterialTheme.typography.labelSmall,
                textAlign = TextAlign.Start,
                color = MaterialTheme.colorScheme.primaryText
            )
        }
    }
}

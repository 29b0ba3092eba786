/*
 * Builds the two-factor landing screen in Compose. From top to bottom it shows an illustration, a
 * description, a caption and three fixed label-and-icon rows separated by 1dp lines, and a
 * full-width button is pushed to the bottom. The description comes from ResourceManager, and the
 * bundled string is used only when that call returns null. The only part of the passed state that
 * is read is requestStatus, which sets the button's label and whether it is enabled. The component
 * keeps no state of its own and hands every button click to the caller's onClick.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.components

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

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.GeneralResource
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.backgroundPrimary
import com.evridor.wepod.presentation.theme.stroke3
import com.evridor.wepod.presentation.theme.textQuaternary
import com.evridor.wepod.presentation.theme.textSecondary
import com.evridor.wepod.presentation.util.CallStatus

/**
 * The default onClick is an empty lambda, so unless the caller supplies a handler the button does
 * nothing when tapped, as in the preview below.
 */
@Suppress("LongMethod")
@Composable
fun EnableTwoFactorComponent(
    modifier: Modifier = Modifier,
    state: SecurityFactorsViewModel.SecurityFactorsState,
    onClick: () -> Unit = {}
) {

    // Remote resource text, falling back to the bundled string
    val description = ResourceManager.getString(
        category = ResourceCategories.GENERAL.get(),
        key = GeneralResource.TWO_FACTOR_SETTING.get()
    ) ?: stringResource(id = StringRes.enable_two_factor_landing_description)

    // SUCCESS counts as loading as well as LOADING. For example, with requestStatus SUCCESS the
    // button shows please_wait and enableState is false. Any other status shows continueStr and
    // enables the button.
    val isLoading = state.requestStatus == CallStatus.SUCCESS ||
            state.requestStatus == CallStatus.LOADING

    // The caller's modifier comes first, then the background, then the padding. Because of that
    // order, the background colour also fills the 16dp padding that insets every child.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative. The width is fixed at 200dp and
        // the height follows the drawable's aspect ratio.
        Image(
            modifier = Modifier
                .padding(top = 16.dp)
                .width(200.dp),
            painter = painterResource(id = DrawableRes.ic_two_factor_landing_vector),
            contentDescription = null,
        )
        // Centred text suits the description, whose length depends on whether the remote value or
        // the bundled string was used.
        Text(
            modifier = Modifier.padding(top = 24.dp),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.textSecondary,
            text = description,
            textAlign = TextAlign.Center
        )
        // fillMaxWidth is required here. The column centres its children horizontally, so without
        // it TextAlign.Start would have no width to align within.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 36.dp, bottom = 6.dp),
            textAlign = TextAlign.Start,
            text = stringResource(id = StringRes.two_factor_specs),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.textQuaternary,
        )
        // Each of the three rows has a fixed 50dp height. SpaceBetween pushes the icon to the far
        // edge. The rows have no click handlers and do not depend on state.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The 8dp end padding keeps a long label from running into the 24dp icon.
            Text(
                modifier = Modifier.padding(end = 8.dp),
                text = stringResource(id = StringRes.two_factor_change_password_title),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.textSecondary
            )
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = DrawableRes.ic_two_factor_lock),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }
        // A 1dp-tall Spacer with the stroke3 background acts as the divider line between rows.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.stroke3)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                modifier = Modifier.padding(end = 8.dp),
                text = stringResource(id = StringRes.two_factor_define_finger_print),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.textSecondary
            )
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = DrawableRes.ic_two_factor_finger_print),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }
        // This divider matches the one above. There is no divider after the last row, because the
        // weighted spacer follows it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.stroke3)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                modifier = Modifier.padding(end = 8.dp),
                text = stringResource(id = StringRes.auto_logout_setting),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.textSecondary
            )
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = DrawableRes.ic_logout),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
        }
        // The weight takes up any height left in the column, which keeps the button at the bottom
        // when the caller makes the column taller than its content.
        Spacer(modifier = Modifier.weight(1f))
        // Both the label and enableState come from isLoading, so a disabled button always shows
        // please_wait.
        ButtonSimple(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            text =
            if (isLoading)
                stringResource(id = StringRes.please_wait)
            else stringResource(id = StringRes.continueStr),
            textSize = MaterialTheme.typography.headlineSmall,
            enableState = !isLoading,
            onClick = {
                onClick()
            }
        )
    }
}

/**
 * The preview uses a default-constructed SecurityFactorsState. Because of that, the label shown
 * depends on that class's default requestStatus. The description is fetched through
 * ResourceManager here as well.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        EnableTwoFactorComponent(
            state = SecurityFactorsViewModel.SecurityFactorsState()
        )
    }
}

/*
 * Shows a full-height modal bottom sheet that asks the user to confirm a password change. It has
 * an icon, a title, a description and Dismiss/Confirm buttons. The public composable owns the
 * sheet state and hosts a private content section. Confirming records an analytics event and then
 * calls navigateToOtp, while both the sheet's own dismiss request and the Dismiss button call
 * onDismiss. Title and description come from ResourceManager, with bundled strings as the
 * fallback, and the icon springs in from zero size when the content is first composed.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.GeneralResource
import com.evridor.wepod.presentation.util.isAppDarkTheme

import analytics.AnalyticsTracker
import com.evridor.wepod.presentation.components.util.ActionButton
import buttons.SecondaryButton
import com.evridor.wepod.presentation.theme.bottomSheetContainerColor
import com.evridor.wepod.presentation.theme.primaryTextColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangePasswordNotifyBottomSheetScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    onDismiss: () -> Unit,
    navigateToOtp: () -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height instead
    // of stopping halfway.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The analytics event is tracked before navigation. The sheet stays on screen while this
    // composable is in composition, so closing it depends on how the caller handles onDismiss.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = bottomSheetState,
        containerColor = MaterialTheme.colorScheme.bottomSheetContainerColor(),
        content = {
            ContentSection(isDarkTheme, showSpacing = false, onConfirm = {
                AnalyticsTracker.trackEvent()
                navigateToOtp()
            }, onDismiss = onDismiss)
        },
    )
}

/**
 * With showSpacing false the icon starts at zero size and animates in; with true it starts at full
 * size and does not animate.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    showSpacing: Boolean = false,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // spacing is the icon's target size. It is remembered so recompositions do not reset it to its
    // starting value.
    var spacing by remember { mutableStateOf(if (showSpacing) 48.dp else 0.dp) }
    // The high-bouncy spring makes animatedSize swing around the new target before it settles,
    // rather than moving straight to it.
    val animatedSize by animateDpAsState(
        targetValue = spacing,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioHighBouncy,
        ),
        label = "",
    )

    // If the lookup returns null, the bundled string resource is shown instead.
    val bottomSheetTitle = ResourceManager.getResourceValue(
        ResourceCategories.GENERAL.get(),
        GeneralResource.RESET_PASSWORD_BOTTOM_SHEET_TITLE.get(),
    ) ?: stringResource(R.string.logout_all_devices)

    val resetPasswordDescription = ResourceManager.getResourceValue(
        ResourceCategories.GENERAL.get(),
        GeneralResource.RESET_PASSWORD_BOTTOM_SHEET_DESCRIPTION.get(),
    ) ?: stringResource(R.string.logout_all_devices_description)

    // Grow the icon from zero so it animates in when the sheet opens
    LaunchedEffect(spacing) {
        // The effect first runs with 0.dp and sets 48.dp. That change restarts the effect with
        // 48.dp, where this check fails, so the loop stops after one change.
        if (spacing == 0.dp) {
            spacing = 48.dp
        }
    }

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The fixed 48dp box keeps the title and buttons in place while the image size animates
        // inside it.
        Box(
            modifier = Modifier
                .size(48.dp)
        ) {
            // A null contentDescription marks the icon as decorative. The drawable is picked from
            // isDarkTheme.
            Image(
                modifier = Modifier
                    .size(animatedSize)
                    .align(Alignment.Center),
                contentDescription = null,
                painter = painterResource(if (isDarkTheme) R.drawable.ic_reset_password_logout_dark else R.drawable.ic_reset_password_logout),
            )
        }
        Text(
            modifier = Modifier.padding(vertical = 16.dp),
            text = bottomSheetTitle,
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.primaryTextColor(),
            textAlign = TextAlign.Center,
        )
        // Unlike the centred title, the description aligns to the start edge of the layout
        // direction.
        Text(
            modifier = Modifier.padding(vertical = 16.dp),
            text = resetPasswordDescription,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Start,
            color = MaterialTheme.colorScheme.primaryTextColor(),
        )
        // Weights 2 and 5 split the row width 2:7 and 5:7. For example, a 350dp row gives Dismiss
        // 100dp and Confirm 250dp, and Confirm's 8dp start padding falls inside its own share.
        Row(modifier = Modifier.fillMaxWidth()) {
            SecondaryButton(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .weight(2F)
                    .height(50.dp),
                text = stringResource(R.string.dismiss),
                onClick = onDismiss,
            )
            ActionButton(
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, bottom = 16.dp)
                    .weight(5F)
                    .height(50.dp),
                text = stringResource(R.string.confirm),
                textStyle = MaterialTheme.typography.headlineSmall,
                onClick = onConfirm,
            )
        }
    }
}

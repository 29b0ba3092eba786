/*
 * Shows a modal bottom sheet explaining the digital credit fee, with a theme-dependent icon, a
 * title, a description and a continue button. The public composable only wraps ContentSection in
 * AppModalBottomSheet. Dismissing the sheet and pressing the button both call the same onClose, so
 * the caller decides when the sheet leaves composition. The icon grows in with a bouncy spring
 * when the content first appears.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.digitalcommission

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import app.fetch.ResourceIds2

@Composable
fun ContractDigitalCommissionInformationBottomSheetScreen(
    isDark: Boolean = isAppDarkTheme(),
    onClose: () -> Unit,
) {
    // skipPartiallyExpanded opens the sheet fully, with no half-height resting state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val backgroundColor = getBackgroundLight(MaterialTheme.colorScheme)
    // The sheet keeps no visibility flag of its own, so onClose must remove it from composition,
    // or a swipe or an outside tap will leave it on screen.
    AppModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        containerColor = backgroundColor,
        content = {
            ContentSection(
                isDark = isDark,
                onClose = onClose
            )
        }
    )
}

/**
 * The public entry never passes animateStart, so from there it stays false and the icon always
 * animates in from zero.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isAppDarkTheme(),
    animateStart: Boolean = false,
    onClose: () -> Unit
) {
    // This holds the target size rather than the drawn size; starting at 0.dp is what gives the
    // effect below something to grow.
    var imageSizeState by remember {
        mutableStateOf(if (animateStart) 48.dp else 0.dp)
    }
    // Springs the drawn size toward the target; a damping ratio of 0.2 is well under 1, so the
    // size overshoots 48.dp and oscillates before settling.
    val animateImagePadding by animateDpAsState(
        targetValue = imageSizeState,
        animationSpec = spring(dampingRatio = 0.2f),
        label = ""
    )

    // Grows the image from zero to full size on first composition
    LaunchedEffect(imageSizeState) {
        // The guard makes this a one-time step: 0.dp becomes 48.dp, the key change relaunches the
        // effect, and the second run does nothing.
        if (imageSizeState == 0.dp) imageSizeState = 48.dp
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 48.dp box reserves the icon's final space, so the texts below stay still while
        // the image grows.
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The image is decorative, with no content description.
            Image(
                painter = painterResource(
                    id = if (isDark) ResourceIds2.DrawableIds.ic_digital_commission_fee_dark
                    else ResourceIds2.DrawableIds.ic_digital_commission_fee
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(animateImagePadding)
                    .align(Alignment.Center)
            )
        }
        Text(
            text = stringResource(id = ResourceIds2.StringIds.digital_credit_fee),
            modifier = Modifier.padding(top = 16.dp),
            color = getPrimaryText(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = stringResource(id = ResourceIds2.StringIds.digital_credit_fee_description),
            modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
            color = getPrimaryText(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelSmall
        )
        // The test tag lets UI tests find the button, which closes through the same callback as
        // dismissal.
        ButtonSimple(
            text = stringResource(id = ResourceIds2.StringIds.continueStr),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .height(48.dp)
                .testTag("understood_button"),
            textStyle = MaterialTheme.typography.headlineSmall,
            onClick = onClose
        )
    }
}

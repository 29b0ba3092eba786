/*
 * Shows a bottom sheet with a warning icon, a message and one acknowledge button. The public
 * composable wraps ContentSection, and its button callback calls confirmExpire(true, id) on the
 * view model and then onDismiss, in that order. ContentSection animates the icon's size from 0 to
 * 48 dp with a bouncy spring the first time it is shown. The preview renders the same section in a
 * dark theme, starting the icon at full size.
 */
package com.evridor.wepod.ui.screens.contracts.notification

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.screens.contracts.viewmodel.ConfirmDigitalCommissionExpireViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.textColor

/**
 * The view model defaults to the one from viewModel(), so callers can pass their own instance
 * instead.
 */
@Composable
fun ContractNotificationDigitalCommissionExpiredBottomSheetScreen(
    id: Long?,
    model: ConfirmDigitalCommissionExpireViewModel = viewModel(),
    onDismiss: () -> Unit
) {
    ContentSection {
        // A null id is sent as 0. The confirm call is made before onDismiss, so it is issued even
        // though the sheet closes right after.
        model.confirmExpire(true,id?:0)
        onDismiss()
    }
}

@Composable
private fun ContentSection(
    showContent: Boolean = false,
    onUnderstood: () -> Unit
) {

    // The size starts at 0 dp unless showContent is true, which gives the spring a distance to
    // travel. When it starts at 48 dp, the effect below changes nothing and no animation plays.
    var targetHeight by remember {
        mutableStateOf(if (showContent) 48.dp else 0.dp)
    }

    // A damping ratio of 0.2 is well below 1, so the size overshoots 48 dp and oscillates before
    // settling.
    val size = animateDpAsState(
        targetValue = targetHeight,
        animationSpec = spring(dampingRatio = 0.2f),
        label = ""
    )

    // Grow the icon to full size once so the spring animation plays on first show
    LaunchedEffect(targetHeight) {
        // The effect is keyed on targetHeight, so setting it to 48 dp relaunches the effect once.
        // On that run the check fails, so there is no loop.
        if (targetHeight == 0.dp) targetHeight = 48.dp
    }

    BottomSheetSimple(
        content = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment =Alignment.CenterHorizontally,
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // The fixed 48 dp box reserves space, so the text and button below don't shift
                // while the icon grows.
                Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.TopStart) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_circle_warning),
                        contentDescription = null,
                        modifier = Modifier
                            .size(size.value)
                            .align(Alignment.Center)
                    )
                }

                Text(
                    text = stringResource(id = R.string.pay_invoice_time_finished_notif),
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = MaterialTheme.colors.textColor,
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center

                )

                // Pressing the button runs the caller's onUnderstood, which in the public screen
                // confirms and then dismisses.
                ButtonSimple(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .height(50.dp),
                    text = stringResource(id = R.string.undrestood),
                    textStyle = MaterialTheme.typography.h3,
                    onClick = onUnderstood
                )
            }
        }
    )
}

@Preview
@Composable
private fun Preview() {
    // LocalInspectionMode is true when rendered as a preview, so showContent is true and the icon
    // appears at 48 dp without animating.
    val preview = LocalInspectionMode.current
    WepodTheme(darkTheme = true) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.backgroundColor)
        ) {
            ContentSection(
                showContent = preview,
                onUnderstood = {}
            )
        }
    }
}

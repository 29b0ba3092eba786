/*
 * Shows a bottom sheet for the income-received flow with a cup icon, a Persian description and
 * close and confirm buttons. The public composable looks up the description through
 * ResourceManager. Its confirm action starts a global navigation that carries the id, amount and
 * nextRoute, and its close action calls the caller's onDismiss. ContentSection holds the layout
 * and a spring animation that grows the icon from zero to 48 dp after it first appears. The
 * preview draws the content in the dark theme with a hard-coded description.
 */
package com.evridor.wepod.ui.screens.contracts.flows.incomereceived

import android.content.Context
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.ResourceManager
import com.evridor.wepod.system.resource.categories.IncomeReceivedResource
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonOutline
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.bodyTextColor
import com.evridor.wepod.ui.theme.screenBackgroundColor
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.contracts.general.flows.incomereceived.IncomeReceivedNavArgs

@Composable
fun ContractIncomeReceivedApplyNotificationBottomSheetScreen(
    isDark: Boolean = isSystemInDarkTheme(),
    id: Long,
    amount: Long,
    nextRoute: String,
    onDismiss: () -> Unit
) {
    // The context is read here, during composition, because the onConfirm lambda runs later from a
    // click, where LocalContext.current cannot be read.
    val context = LocalContext.current
    // The looked-up description may be null, and ContentSection then shows an empty string.
    ContentSection(
        isDark = isDark,
        description = ResourceManager.getPersianResource(
            ResourceCategories.INCOME_RECEIVED.get(),
            IncomeReceivedResource.INCOME_RECEIVED_INTEREST_RATE_MODAL.get()
        ),
        onConfirm = {
            openApplyNotificationSheet(
                context = context,
                id = id,
                amount = amount,
                nextRoute = nextRoute
            )
        },
        onClose = { onDismiss() })
}

// region====Content====
@Composable
private fun ContentSection(
    showSpacer: Boolean = false,
    isDark: Boolean,
    description: String?,
    onConfirm: () -> Unit,
    onClose: () -> Unit
) {

    // This is the target icon size. It starts at 0 dp so the effect below can raise it and the
    // animation can play. The preview passes true in inspection mode, so the icon is drawn at full
    // size from the start without depending on the effect.
    var spacerHeight: Dp by remember { mutableStateOf((if (showSpacer) 48 else 0).dp) }
    // This follows spacerHeight with a spring whose damping ratio is 0.2, so the growth from 0 to
    // 48 dp bounces before it settles.
    val animatedImageSize: Dp by animateDpAsState(
        targetValue = spacerHeight,
        animationSpec = spring(dampingRatio = 0.2f),
        label = ""
    )

    // Grows the icon from zero so the spring animation plays once shown
    LaunchedEffect(spacerHeight) {
        // Setting the value changes the effect's key and relaunches the effect. The check then
        // fails, so the size is raised only once.
        if (spacerHeight == 0.dp)
            spacerHeight = 48.dp
    }

    BottomSheetSimple {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            // The fixed 48 dp box holds the icon's space while the image animates, so the text and
            // buttons below do not move. The image is centered, so it grows from the middle.
            Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.TopStart) {
                Image(
                    painter = painterResource(
                        if (isDark) DrawableRes.ic_cup_dark else DrawableRes.ic_cup_light
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(animatedImageSize)
                        .align(Alignment.Center)
                )
            }
            // A null description has already become an empty string here, so the text keeps its 16
            // dp vertical padding even when it shows nothing.
            Text(
                modifier = Modifier.padding(vertical = 16.dp),
                text = description ?: "",
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.bodyTextColor,
                textAlign = TextAlign.Center,
            )
            // The weights split the row 0.4 to 1. On a 280 dp row, close gets 80 dp and confirm
            // gets 200 dp, and confirm's 8 dp start gap is taken out of its own share.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ButtonOutline(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 16.dp)
                        .weight(0.4f)
                        .height(50.dp),
                    text = stringResource(StringRes.close),
                    textStyle = MaterialTheme.typography.h3,
                    onClick = onClose
                )

                ButtonSimple(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .padding(top = 8.dp, bottom = 16.dp)
                        .weight(1f)
                        .height(50.dp),
                    text = stringResource(StringRes.confirm),
                    textStyle = MaterialTheme.typography.h3,
                    onClick = onConfirm
                )
            }
        }
    }
}
// endregion

@Composable
@Preview
private fun Preview() {
    // This is true only when the preview tooling renders the composable.
    val inspectionMode = LocalInspectionMode.current
    WepodTheme(
        darkTheme = true
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.screenBackgroundColor),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            ContentSection(
                showSpacer = inspectionMode,
                isDark = true,
                description = "توضیحات",
                onConfirm = {},
                onClose = {})
        }
    }
}

/**
 * The three values go unchanged into the destination's nav args, so the next screen gets the same
 * id, amount and nextRoute that this sheet received.
 */
private fun openApplyNotificationSheet(
    context: Context,
    id: Long,
    amount: Long,
    nextRoute: String
) {
    NavigationHelper.global(
        context = context,
        destinationId = IdRes.contractIncomeReceivedApplyNotificationBottomSheet,
        args = IncomeReceivedNavArgs.create(
            id = id,
            nextRoute = nextRoute,
            amount = amount
        )
    )
}

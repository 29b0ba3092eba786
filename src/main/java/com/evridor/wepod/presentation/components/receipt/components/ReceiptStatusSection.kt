/*
 * Renders a receipt's status badge: a coloured circle, a status icon and an animated ring stacked
 * in a 70 dp box, with an optional title below. The status picks the icon, the title, the fill
 * colour and the ring colours. When animatedCard is false, both visibility flags start false and
 * launched effects flip them to true, so the fill fades in and the icon and title scale in. When
 * animatedCard is true, everything shows at once with no enter animation.
 */
package com.evridor.wepod.presentation.components.receipt.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors

import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.TransferResource
import com.evridor.wepod.presentation.components.animation.AnimatedCircle
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus

@Composable
fun ReceiptStatusSection(
    animatedCard: Boolean,
    modifier: Modifier = Modifier,
    status: ReceiptStatus,
    icon: Painter? = null,
    showTitle: Boolean = true,
) {
    // Seeded once from animatedCard: remember has no key, so a later change to animatedCard does
    // not reset the flag or replay the animation.
    val firstVisible = remember { mutableStateOf(animatedCard) }
    val secondVisible = remember { mutableStateOf(animatedCard) }

    // painterResource is only reached when no icon is passed, so a caller's painter always
    // overrides the status default.
    val finalIcon = icon ?: painterResource(
        id = when (status) {
            ReceiptStatus.SUCCESS -> DrawableRes.ic_tick
            ReceiptStatus.FAILURE -> DrawableRes.ic_cross
            ReceiptStatus.PENDING -> DrawableRes.ic_info_simple
        }
    )

    // Each title tries the server-driven transfer resource first and falls back to the bundled
    // string when the lookup returns null. All three are resolved on every composition, whatever
    // the status.
    val successTitle = ResourceManager.getResourceValue(
        ResourceCategories.TRANSFER.get(),
        TransferResource.SUCCESS_RECEIPT_TITLE.get()
    ) ?: stringResource(StringRes.success)

    val failTitle = ResourceManager.getResourceValue(
        ResourceCategories.TRANSFER.get(),
        TransferResource.FAIL_RECEIPT_TITLE.get()
    ) ?: stringResource(StringRes.unSuccess)

    val unspecifiedTitle = ResourceManager.getResourceValue(
        ResourceCategories.TRANSFER.get(),
        TransferResource.UNSPECIFIED_RECEIPT_TITLE.get()
    ) ?: stringResource(StringRes.unknown)

    val title = when (status) {
        ReceiptStatus.SUCCESS -> successTitle
        ReceiptStatus.FAILURE -> failTitle
        ReceiptStatus.PENDING -> unspecifiedTitle
    }

    val iconColor = when (status) {
        ReceiptStatus.SUCCESS -> AppColors.successColor()
        ReceiptStatus.FAILURE -> AppColors.failureColor()
        ReceiptStatus.PENDING -> AppColors.pendingColor()
    }


    val arcColor = when (status) {
        ReceiptStatus.SUCCESS -> ThemeColors.successProgressColor(
            MaterialTheme.colorScheme
        )

        ReceiptStatus.FAILURE -> ThemeColors.failureProgressColor(MaterialTheme.colorScheme)
        ReceiptStatus.PENDING -> ThemeColors.pendingProgressColor(MaterialTheme.colorScheme)
    }

    val trackColor = when (status) {
        ReceiptStatus.SUCCESS -> ThemeColors.successTrackColor(MaterialTheme.colorScheme)
        ReceiptStatus.FAILURE -> ThemeColors.failureTrackColor(MaterialTheme.colorScheme)
        ReceiptStatus.PENDING -> ThemeColors.pendingTrackColor(MaterialTheme.colorScheme)
    }


    // Runs on first composition. If the flag started false, it sets it to true, which starts the
    // enter animation. The key change then relaunches the effect, which now does nothing.
    LaunchedEffect(key1 = firstVisible.value) {
        if (!firstVisible.value) firstVisible.value = true
    }

    LaunchedEffect(key1 = secondVisible.value) {
        if (!secondVisible.value) secondVisible.value = true
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Box stacks its children in order, so the fill is drawn first, the icon over it, and the
        // ring last on top.
        Box(
            modifier = Modifier.size(70.dp),
            contentAlignment = Alignment.TopStart
        ) {

            // fadeIn waits 200 ms, then takes 5000 ms to go from alpha 0 to full. The fill
            // therefore finishes well after the icon.
            AnimatedVisibility(
                visible = secondVisible.value,
                enter = fadeIn(tween(5000, 200), 0f),
                exit = fadeOut()
            ) {
                // The 2 dp inset keeps the coloured disc inside the ring drawn over the same box.
                Spacer(
                    modifier = Modifier
                        .padding(2.dp)
                        .fillMaxSize()
                        .clip(CornerShapes.circle())
                        .background(iconColor)
                )
            }

            // Scaling starts after a 1100 ms delay and lasts 700 ms, so the icon is fully shown at
            // 1800 ms.
            AnimatedVisibility(
                visible = firstVisible.value,
                enter = scaleIn(tween(700, 1100)),
                exit = scaleOut()
            ) {
                Icon(
                    painter = finalIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(2.dp)
                        .fillMaxSize()
                        .padding(if (status == ReceiptStatus.PENDING) 8.dp else 16.dp)
                        .size(32.dp),
                    tint = AppColors.iconTint()
                )
            }

            // Arguments are positional and tinted by the status-specific track and arc colours; it
            // fills the same 70 dp box as the layers beneath it.
            AnimatedCircle(
                Modifier.fillMaxSize(),
                90f,
                200,
                1500,
                trackColor,
                arcColor,
                4.dp
            )
        }

        if (showTitle) {
            // Uses the same flag and timing as the icon, so the title and the icon scale in
            // together. When showTitle is false, only the badge is laid out.
            AnimatedVisibility(
                visible = firstVisible.value,
                enter = scaleIn(tween(700, 1100)),
                exit = scaleOut()
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(top = 8.dp),
                    color = iconColor,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }

    }
}

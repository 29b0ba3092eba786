/*
 * Draws a full-screen payment receipt whose colors, icon and title follow a three-valued
 * ReceiptStatus, with caller-supplied detail content in a panel that ends in a zigzag torn edge.
 * GeneralReceipt is the entry point: it tints the status bar, forwards lifecycle destruction to
 * onDestroy and wraps the close action, then hands everything to ContentSection. ContentSection
 * stacks the animated status icon, title, share row, detail panel, optional zigzag bottom and
 * button block in one scrolling column. Each section picks its own theme colors from the same
 * status value, so SUCCESS gets one palette and FAILURE and PENDING mostly share another.
 */
package com.evridor.wepod.ui.components.receipt

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.animation.AnimatedCircle
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.buttonBackgroundOther
import com.evridor.wepod.ui.theme.buttonBackgroundSuccess
import com.evridor.wepod.ui.theme.buttonBorderOther
import com.evridor.wepod.ui.theme.buttonBorderSuccess
import com.evridor.wepod.ui.theme.extraContentBackgroundOther
import com.evridor.wepod.ui.theme.extraContentBackgroundSuccess
import com.evridor.wepod.ui.theme.generalBackgroundOther
import com.evridor.wepod.ui.theme.generalBackgroundSuccess
import com.evridor.wepod.ui.theme.shareTextOther
import com.evridor.wepod.ui.theme.shareTextSuccess
import com.evridor.wepod.ui.theme.statusBackgroundFailure
import com.evridor.wepod.ui.theme.statusBackgroundPending
import com.evridor.wepod.ui.theme.statusBackgroundSuccess
import com.evridor.wepod.ui.theme.statusIconFailure
import com.evridor.wepod.ui.theme.statusIconPending
import com.evridor.wepod.ui.theme.statusIconSuccess
import com.evridor.wepod.ui.theme.statusProgressFailure
import com.evridor.wepod.ui.theme.statusProgressPending
import com.evridor.wepod.ui.theme.statusProgressSuccess
import com.evridor.wepod.ui.theme.statusRingFailure
import com.evridor.wepod.ui.theme.statusRingPending
import com.evridor.wepod.ui.theme.statusRingSuccess
import com.evridor.wepod.ui.theme.titleFailure
import com.evridor.wepod.ui.theme.titlePending
import com.evridor.wepod.ui.theme.titleSuccess
import com.evridor.wepod.ui.util.findActivity
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Public entry point. With visible false the status icon animates in, and with true it appears at
 * once. hideBottom removes both the zigzag edge and the bank receipt label, while hideShare only
 * removes the share link. The primary button is drawn only for non-empty primaryText, and the
 * secondary one for any non-null secondaryText.
 */
@Composable
fun GeneralReceipt(
    visible: Boolean = false,
    status: ReceiptStatus,
    painter: Painter? = null,
    title: String?,
    onDestroy: () -> Unit = {},
    onShareClick: () -> Unit,
    onCloseClick: () -> Unit = {},
    handleBackPress: Boolean = true,
    secondaryText: String? = null,
    onSecondaryClick: () -> Unit = {},
    secondaryEnabled: Boolean = true,
    primaryText: String? = null,
    primaryEnabled: Boolean = true,
    onPrimaryClick: () -> Unit = {},
    hideBottom: Boolean = false,
    hideShare: Boolean = false,
    extraContent: @Composable () -> Unit
) {
    // Read during composition so the close lambda, which runs later from a click, can still reach
    // the hosting activity.
    val receiptLocalContext = LocalContext.current

    val systemUiController = rememberSystemUiController()
    // This is the same color choice as the page background in ContentSection, so the status bar
    // blends into the receipt.
    val statusBarColor = when (status) {
        ReceiptStatus.SUCCESS -> MaterialTheme.colors.generalBackgroundSuccess
        else -> MaterialTheme.colors.generalBackgroundOther
    }
    // Holds the latest owner. The DisposableEffect below is keyed on its value, so a new owner
    // tears down the old observer and registers a new one on the new lifecycle.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on a constant, so this runs only on the first composition. A later change of status
    // recolors the page but leaves the status bar with its first color.
    LaunchedEffect(true) {
        systemUiController.setStatusBarColor(
            color = statusBarColor,
        )
    }

    // For each lifecycle owner, registers an observer that reacts only to ON_DESTROY and ignores
    // all other events.
    DisposableEffect(lifecycleOwner.value) {
        val currentLifecycle = lifecycleOwner.value.lifecycle

        // Notifies the caller once the hosting lifecycle is destroyed
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                onDestroy()
            }
        }
        currentLifecycle.addObserver(lifecycleObserver)
        // Runs when the composable leaves composition or the owner key changes, so the observer
        // never outlives this composition's use of that lifecycle.
        onDispose {
            currentLifecycle.removeObserver(lifecycleObserver)
        }
    }

    // Runs the caller's close handler first. Then, when handleBackPress is true, it sends a back
    // press through the activity's OnBackPressedDispatcher, so registered back callbacks or the
    // activity's default back behavior handle it.
    val closeClick: () -> Unit = {
        onCloseClick()
        if (handleBackPress) {
            // If the context does not resolve to an activity, the safe calls end in null and the
            // back press is skipped without error; onCloseClick has still run.
            receiptLocalContext.findActivity()?.onBackPressedDispatcher?.onBackPressed()
        }
    }
    // The status bar and lifecycle wiring stay here, and ContentSection only draws, which is why
    // the preview can call ContentSection directly.
    ContentSection(
        visible = visible,
        status = status,
        painter = painter,
        title = title,
        onShareClick = { onShareClick() },
        onCloseClick = closeClick,
        secondaryText = secondaryText,
        onSecondaryClick = onSecondaryClick,
        primaryText = primaryText,
        secondaryEnabled = secondaryEnabled,
        primaryEnabled = primaryEnabled,
        onPrimaryClick = onPrimaryClick,
        hideBottom = hideBottom,
        hideShare = hideShare,
        extraContent = extraContent
    )
}

/**
 * Button block: an optional full-width primary button sits above a row holding the outlined close
 * button and an optional outlined secondary button.
 */
@Composable
private fun ButtonSection(
    modifier: Modifier = Modifier,
    status: ReceiptStatus,
    onCloseClick: () -> Unit,
    secondaryEnabled: Boolean,
    secondaryText: String? = null,
    onSecondaryClick: () -> Unit = {},
    primaryText: String?,
    primaryEnabled: Boolean,
    onPrimaryClick: () -> Unit = {}
) {
    // Used only as the disabled text color of the secondary button.
    val backgroundColor = when (status) {
        ReceiptStatus.SUCCESS -> MaterialTheme.colors.buttonBackgroundSuccess
        else -> MaterialTheme.colors.buttonBackgroundOther
    }
    // Used for both the outline and the text of both outlined buttons.
    val borderColor = when (status) {
        ReceiptStatus.SUCCESS -> MaterialTheme.colors.buttonBorderSuccess
        else -> MaterialTheme.colors.buttonBorderOther
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both null and empty primaryText hide the primary button, unlike secondaryText below,
        // where only null hides it.
        primaryText?.let {
            if (primaryText.isNotEmpty()) {
                ButtonSimple(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .height(56.dp),
                    text = it,
                    textStyle = MaterialTheme.typography.h3,
                    elevation = 8.dp,
                    enabled = primaryEnabled,
                    onClick = onPrimaryClick
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Close has weight 1 and the secondary button weight 2, and the secondary's 16dp start
            // padding falls inside its own share. On a 330dp row, close gets 110dp and the
            // secondary slot gets 220dp, leaving a 204dp button. Without the secondary button,
            // close fills the row. No enabled flag is passed, and its disabled text color matches
            // the enabled one.
            ButtonSimple(
                modifier = Modifier
                    .weight(1f)
                    .height(56.dp)
                    .border(1.dp, borderColor, RoundedCornerShape(8.dp)),
                text = stringResource(id = R.string.close),
                textStyle = MaterialTheme.typography.h3,
                elevation = 8.dp,
                backgroundColor = Color.Transparent,
                contentColor = Color.Transparent,
                textColor = borderColor,
                disabledTextColor = borderColor,
                onClick = onCloseClick
            )

            // Shown for any non-null text, including an empty string. When disabled, its text
            // takes the button background color instead of the border color.
            if (secondaryText != null) {
                ButtonSimple(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(2f)
                        .height(56.dp)
                        .border(1.dp, borderColor, RoundedCornerShape(8.dp)),
                    text = secondaryText,
                    textStyle = MaterialTheme.typography.h3,
                    elevation = 8.dp,
                    enabled = secondaryEnabled,
                    backgroundColor = Color.Transparent,
                    contentColor = Color.Transparent,
                    textColor = borderColor,
                    disabledTextColor = backgroundColor,
                    onClick = onSecondaryClick
                )
            }
        }
    }
}

/**
 * Lays out every receipt section in one column. It does no lifecycle or system UI work, so it can
 * render on its own.
 */
@Composable
private fun ContentSection(
    visible: Boolean,
    status: ReceiptStatus,
    painter: Painter?,
    title: String?,
    onShareClick: () -> Unit,
    onCloseClick: () -> Unit,
    secondaryText: String? = null,
    onSecondaryClick: () -> Unit = {},
    secondaryEnabled: Boolean,
    primaryText: String?,
    primaryEnabled: Boolean,
    onPrimaryClick: () -> Unit = {},
    hideBottom: Boolean,
    hideShare: Boolean,
    extraContent: @Composable () -> Unit
) {
    val modifier = Modifier
        .fillMaxSize()

    val backgroundColor = when (status) {
        ReceiptStatus.SUCCESS -> MaterialTheme.colors.generalBackgroundSuccess
        else -> MaterialTheme.colors.generalBackgroundOther
    }

    // The background comes before the padding, so the color also fills the 16dp margin.
    // verticalScroll also comes before the padding, so the margin scrolls with the content.
    // animateContentSize sits inside the scroll and animates height changes such as buttons or the
    // bottom edge appearing.
    Column(
        modifier = modifier
            .background(backgroundColor)
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .height(8.dp)
        )
        // The icon gets a fixed 70dp square, and StatusIcon sizes its layers from this box.
        StatusIcon(
            visible = visible,
            modifier = Modifier.size(70.dp),
            status = status,
            painter = painter,
        )

        TitleSection(
            modifier = Modifier.padding(top = 16.dp),
            status = status,
            title = title
        )

        // After the named modifier and status, hideBottom, hideShare and onShareClick are passed
        // by position. Reordering ShareSection's two Boolean parameters would silently swap them
        // here.
        ShareSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp), status = status,
            hideBottom, hideShare, onShareClick
        )
        // The panel's rounded top and the ReceiptBottom zigzag below share one background color,
        // so together they read as a single paper slip around extraContent.
        ExtraContentSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp), status = status, extraContent
        )

        // hideBottom drops the zigzag edge here and the bank receipt label in ShareSection. The
        // panel is then left with a square bottom, since it is clipped only at the top.
        if (!hideBottom) {
            ReceiptBottom(
                modifier = Modifier.fillMaxWidth(),
                status = status
            )
        }

        ButtonSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            status = status,
            onCloseClick = onCloseClick,
            secondaryEnabled = secondaryEnabled,
            secondaryText = secondaryText,
            onSecondaryClick = onSecondaryClick,
            primaryText = primaryText,
            primaryEnabled = primaryEnabled,
            onPrimaryClick = onPrimaryClick
        )
    }
}

/**
 * Container for the caller's detail content, with rounded top corners only.
 */
@Composable
private fun ExtraContentSection(modifier: Modifier = Modifier, status: ReceiptStatus, extraContent: @Composable () -> Unit) {
    // This when is an expression with no else, so each ReceiptStatus constant needs its own
    // branch; FAILURE and PENDING share a color.
    val backgroundColor = when (status) {
        ReceiptStatus.SUCCESS -> MaterialTheme.colors.extraContentBackgroundSuccess
        ReceiptStatus.FAILURE -> MaterialTheme.colors.extraContentBackgroundOther
        ReceiptStatus.PENDING -> MaterialTheme.colors.extraContentBackgroundOther
    }

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        extraContent()
    }
}

/**
 * Renders ContentSection directly, so the status bar and lifecycle setup in GeneralReceipt are not
 * exercised here.
 */
@Preview
@Composable
private fun Preview() {
    // In the preview tool, inspection mode is true, so StatusIcon starts fully visible instead of
    // waiting for its enter animations.
    val inspectionMode = LocalInspectionMode.current
    WepodTheme(true) {
        val state = ReceiptStatus.SUCCESS
        ContentSection(
            visible = inspectionMode,
            status = state,
            painter = null,
            title = stringResource(id = R.string.payAll_success),
            onShareClick = {},
            onCloseClick = {},
            secondaryText = "ذخیره شماره کارت",
            onSecondaryClick = {},
            secondaryEnabled = true,
            primaryText = "استعلام",
            primaryEnabled = true,
            hideBottom = false,
            hideShare = false,
            extraContent = {
                PreviewExtraContent(state)
            }
        )
    }
}

/**
 * Draws the torn bottom edge, 16dp tall. The top half is solid, and the bottom half is a row of
 * downward-pointing triangles in the panel color, with the page background showing through the
 * notches between them.
 */
@Composable
private fun ReceiptBottom(
    modifier: Modifier = Modifier,
    status: ReceiptStatus
) {
    val backgroundColor = when(status) {
        ReceiptStatus.SUCCESS -> MaterialTheme.colors.extraContentBackgroundSuccess
        ReceiptStatus.FAILURE -> MaterialTheme.colors.extraContentBackgroundOther
        ReceiptStatus.PENDING -> MaterialTheme.colors.extraContentBackgroundOther
    }
    Column(
        modifier = modifier
            .height(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the spacer whatever the 8dp zigzag row leaves of the 16dp column, which
        // is 8dp of solid color.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(backgroundColor)
        )
        // Zigzag edge: a half triangle at each end with 17 full triangles between them
        Row(modifier = modifier
            .fillMaxWidth()
            .height(8.dp),
            verticalAlignment = Alignment.Top) {
            // The weights total 0.5 + 17 + 0.5 = 18 units. On a 360dp row, each full triangle gets
            // 20dp and each end piece 10dp, so tooth tips fall every 20dp from 0 to 360, 19 in
            // all, with the edges included. This left piece is a right triangle whose tip is its
            // bottom-left corner, putting the first tooth on the left edge.
            Canvas(
                modifier = modifier
                    .weight(0.5f)
                    .fillMaxHeight(),
                onDraw = {
                    val bottomVert = Path().apply {
                        moveTo(x = 0f, y = size.height)
                        lineTo(x = size.width, y = 0f)
                        lineTo(x = 0f, y = 0f)
                        close()
                    }
                    drawPath(bottomVert, backgroundColor)
                })
            // Each full triangle spans its whole cell at the top and narrows to a tip at the
            // bottom center. Neighbors touch only at their top corners, leaving a V notch between
            // them.
            repeat(17) {
                Canvas(
                    modifier = modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    onDraw = {
                        val bottomVert = Path().apply {
                            moveTo(x = size.width/2, y = size.height)
                            lineTo(x = size.width, y = 0f)
                            lineTo(x = 0f, y = 0f)
                            close()
                        }
                        drawPath(bottomVert, backgroundColor)
                    })
            }
            // Mirror of the left piece, with its tip at the bottom-right corner, so the last tooth
            // lands on the right edge.
            Canvas(
                modifier = modifier
                    .weight(0.5f)
                    .fillMaxHeight(),
                onDraw = {
                    val bottomVert = Path().apply {
                        moveTo(x = size.width, y = size.height)
                        lineTo(x = size.width, y = 0f)
                        lineTo(x = 0f, y = 0f)
                        close()
                    }
                    drawPath(bottomVert, backgroundColor)
                })
        }
    }
}

/**
 * Row with an optional clickable share link at the start and the bank receipt label filling the
 * rest.
 */
@Composable
private fun ShareSection(
    modifier: Modifier = Modifier,
    status: ReceiptStatus,
    hideBottom: Boolean,
    hideShare: Boolean,
    onShareClick: () -> Unit
) {
    // Used as the text color and icon tint of the share link.
    val shareButtonBackgroundColor = when (status) {
        ReceiptStatus.SUCCESS -> MaterialTheme.colors.buttonBackgroundSuccess
        else -> MaterialTheme.colors.buttonBackgroundOther
    }
    val shareTextColor = when (status) {
        ReceiptStatus.SUCCESS -> MaterialTheme.colors.shareTextSuccess
        else -> MaterialTheme.colors.shareTextOther
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clickable comes after the clip and before the padding, so the touch area and its ripple
        // include the 8dp vertical padding and stay rectangular.
        if (!hideShare) {
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(0.dp))
                    .clickable { onShareClick() }
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.shareReceipt),
                    color = shareButtonBackgroundColor,
                    style = MaterialTheme.typography.body2
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_share_thin),
                    contentDescription = stringResource(id = R.string.shareReceipt),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(18.dp),
                    tint = shareButtonBackgroundColor
                )
            }
        }
        // The label has weight 1f, so it takes all the width the share link leaves. Hiding it with
        // hideBottom leaves the share link alone at the start.
        if (!hideBottom) {
            Text(
                text = stringResource(id = R.string.bank_receipt),
                modifier = Modifier.weight(1f),
                color = shareTextColor,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}

/**
 * Three layers stacked in a Box and drawn in order: a circular fill, the status icon, and
 * AnimatedCircle on top.
 */
@Composable
private fun StatusIcon(
    visible: Boolean,
    modifier: Modifier = Modifier,
    status: ReceiptStatus,
    painter: Painter?,
) {
    // remember has no key, so visible is read only on the first composition; later changes to the
    // argument do not affect either flag.
    var tickVisibility by remember {
        mutableStateOf<Boolean>(visible)
    }
    var crossVisibility by remember {
        mutableStateOf<Boolean>(visible)
    }

    // A caller painter replaces the default glyph for every status, but the tint below still
    // follows status.
    val statusIconPainter = painter ?: when (status) {
        ReceiptStatus.SUCCESS -> painterResource(id = R.drawable.ic_tick)
        ReceiptStatus.FAILURE -> painterResource(id = R.drawable.ic_cross)
        ReceiptStatus.PENDING -> painterResource(id = R.drawable.ic_info_simple)
    }
    val backgroundColor: Color
    val ringColor: Color
    val progressColor: Color
    val statusIconTint: Color

    // A when statement that assigns four vals; each branch must set all four, or the code does not
    // compile.
    when (status) {
        ReceiptStatus.SUCCESS -> {
            backgroundColor = MaterialTheme.colors.statusBackgroundSuccess
            ringColor = MaterialTheme.colors.statusRingSuccess
            progressColor = MaterialTheme.colors.statusProgressSuccess
            statusIconTint = MaterialTheme.colors.statusIconSuccess
        }
        ReceiptStatus.FAILURE -> {
            backgroundColor = MaterialTheme.colors.statusBackgroundFailure
            ringColor = MaterialTheme.colors.statusRingFailure
            progressColor = MaterialTheme.colors.statusProgressFailure
            statusIconTint = MaterialTheme.colors.statusIconFailure
        }
        ReceiptStatus.PENDING -> {
            backgroundColor = MaterialTheme.colors.statusBackgroundPending
            ringColor = MaterialTheme.colors.statusRingPending
            progressColor = MaterialTheme.colors.statusProgressPending
            statusIconTint = MaterialTheme.colors.statusIconPending
        }
    }

    // Turn hidden parts visible after the first composition so their enter animations run
    LaunchedEffect(key1 = tickVisibility) {
        // If the flag started false, it flips to true once this effect runs after the first
        // composition, which starts the enter transition. A true flag relaunches the effect as a
        // no-op. Nothing here sets either flag back to false, so the exit specs are never reached
        // from this code.
        if (!tickVisibility) {
            tickVisibility = true
        }
    }

    // Same pattern for the fill circle's flag.
    LaunchedEffect(key1 = crossVisibility) {
        if (!crossVisibility) {
            crossVisibility = true
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The fill circle fades in over 5000ms after a 200ms delay, so it is still fading after
        // the icon and ring have finished.
        AnimatedVisibility(
            visible = crossVisibility,
            modifier = modifier,

            enter = fadeIn(
                animationSpec = tween(durationMillis = 5000, delayMillis = 200, easing = LinearOutSlowInEasing),
                initialAlpha = 0f
            ),
            exit = fadeOut(targetAlpha = 0f)
        ) {
            Spacer(
                modifier = Modifier
                    .padding(2.dp)
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(backgroundColor)
            )
        }

        // The icon scales in from 1100ms to 1800ms after becoming visible. AnimatedCircle is given
        // 200ms delay plus 1500ms duration, 1700ms in total.
        AnimatedVisibility(
            visible = tickVisibility,
            modifier = modifier,
            enter = scaleIn(
                animationSpec = tween(durationMillis = 700, delayMillis = 1100, easing = LinearOutSlowInEasing)
            ),
            exit = scaleOut()
        ) {
            // Inside the 70dp box, the 2dp outer padding plus 16dp inner padding on each side
            // leaves 34dp for tick and cross, while the 8dp padding for PENDING leaves 50dp.
            Icon(
                painter = statusIconPainter,
                contentDescription = null,
                modifier = Modifier
                    .padding(2.dp)
                    .fillMaxSize()
                    .padding(if (status == ReceiptStatus.PENDING) 8.dp else 16.dp)
                    .size(32.dp),
                tint = statusIconTint
            )
        }

        // Drawn last, so the ring sits above the fill and the icon; its 200ms delay matches the
        // fill's.
        AnimatedCircle(
            Modifier
                .fillMaxSize(),
            sweepAngle = 90f,
            delayMillis = 200,
            durationMillis = 1500,
            progressColor = progressColor,
            ringColor = ringColor,
            strokeWidth = 4.dp
        )
    }
}

/**
 * Status-colored headline. A null title becomes empty text rather than removing the Text, so its
 * 16dp top padding and one line of height remain.
 */
@Composable
private fun TitleSection(
    modifier: Modifier = Modifier,
    status: ReceiptStatus,
    title: String?
) {

    val titleColor = when (status) {
        ReceiptStatus.SUCCESS -> MaterialTheme.colors.titleSuccess
        ReceiptStatus.FAILURE -> MaterialTheme.colors.titleFailure
        ReceiptStatus.PENDING -> MaterialTheme.colors.titlePending
    }
    Text(
        modifier = modifier,
        text = title ?: "",
        color = titleColor,
        style = MaterialTheme.typography.h3
    )
}

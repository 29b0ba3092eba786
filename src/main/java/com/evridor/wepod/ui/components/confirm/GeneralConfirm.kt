/*
 * Builds a full-screen confirmation screen. A coloured top panel ends in a downward-pointing
 * triangle, and a bottom panel opens with two triangles that leave a matching V-shaped notch.
 * Scaled wave images sit at the top, with a toolbar over them and a single action button at the
 * bottom. GeneralConfirm holds four flags that a one-shot effect flips on the first composition,
 * and these flags drive the animated offsets and scale that slide the panels into place and shrink
 * the waves. The callStatus value decides whether back presses are swallowed and what the button
 * says and allows. TopSection and BottomSection wrap caller content around the triangle canvases,
 * and Preview feeds it mock profile data read from assets.
 */
package com.evridor.wepod.ui.components.confirm

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.components.confirm.templates.ConfirmTemplateImageAndTitle
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.theme.ToolbarIconColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.confirmBackgroundColor
import com.evridor.wepod.ui.theme.confirmBottomColor
import com.evridor.wepod.ui.theme.confirmSurfaceColor
import com.evridor.wepod.ui.theme.confirmTriangleColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.gson.Gson

/**
 * With isCompact set, every animated target equals its final value from the first frame, so the
 * screen appears already settled with no motion.
 */
@Composable
fun GeneralConfirm(
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.confirmBackgroundColor,
    isCompact: Boolean = false,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    callStatus: CallStatus,
    title: String,
    showRetry: Boolean = true,
    autoClose: Boolean = true,
    topContent: @Composable () -> Unit,
    bottomContent: @Composable () -> Unit,
    onConfirm: () -> Unit
) {
    // The effect is keyed on a constant, so the status bar is coloured once on entry, and a later
    // change to backgroundColor does not recolour it.
    val statusBarController = rememberSystemUiController()
    LaunchedEffect(key1 = true, block = {
        statusBarController.setStatusBarColor(backgroundColor)
    })
    // Both panels are sized from half of this screen height in dp, so on an 800dp screen each
    // starts from 400dp.
    val customHeight = LocalConfiguration.current.screenHeightDp.dp
    // All flags start false so the first frame renders the starting positions, and the entry
    // effect below then flips them to start the animations.
    var animationsStarted by remember { mutableStateOf(false) }
    var isFooterShown by remember { mutableStateOf(false) }
    var overlayAnim by remember { mutableStateOf(false) }
    var bottomItemsAnim by remember { mutableStateOf(false) }
    val DURATION = 800
    val DELAY = 50
    // Used as a scale factor for the wave images rather than as opacity: it starts at 2 (double
    // size) and eases to 1 over 800ms after a 50ms delay.
    val alpha: Float by animateFloatAsState(
        targetValue = if (isCompact) 1F else if (isFooterShown) 1f else 2f,
        animationSpec = tween(durationMillis = DURATION, delayMillis = DELAY * 1, easing = FastOutSlowInEasing),
        label = ""
    )
    // Offset for the top panel: it starts 44dp above its place and slides down to 0 with a 100ms
    // delay.
    val offSetBottomItems: Dp by animateDpAsState(
        targetValue = when {
            isCompact -> 0.dp
            !bottomItemsAnim -> (-44).dp
            else -> 0.dp
        },
        animationSpec = tween(durationMillis = DURATION, delayMillis = DELAY * 2, easing = LinearOutSlowInEasing),
        label = ""
    )
    // Offset for the bottom panel: it starts 44dp below its place and settles at -1dp, lifting it
    // by 1dp.
    val offSetTriangle: Dp by animateDpAsState(
        targetValue = when {
            isCompact -> (-1).dp
            bottomItemsAnim -> (-1).dp
            else -> 44.dp
        },
        animationSpec = tween(durationMillis = DURATION, delayMillis = DELAY * 2, easing = LinearOutSlowInEasing),
        label = ""
    )
    // Used only by the placeholder box below, which fades out over 600ms after a 200ms delay.
    val exitTransition = fadeOut(animationSpec = tween(durationMillis = 600, delayMillis = 200))

    var handleBackPress by remember { mutableStateOf(true) }

    // The empty onBack consumes the system back press whenever the flag is true, so nothing
    // happens on back.
    BackHandler(enabled = handleBackPress, onBack = {})

    LaunchedEffect(key1 = callStatus) {
        // For example, LOADING gives true, SUCCESS with autoClose gives true, SUCCESS without
        // autoClose gives false, and FAILURE or NOTHING give false, which lets back reach the next
        // handler.
        handleBackPress = (callStatus == CallStatus.LOADING) ||
                ((autoClose) && (callStatus == CallStatus.SUCCESS))
    }

    // Starts the entry animations once
    LaunchedEffect(key1 = animationsStarted) {
        // Setting animationsStarted changes the effect key and relaunches this block, and the
        // guard stops the second run from doing anything.
        if (!animationsStarted) {
            animationsStarted = true
            isFooterShown = true
            bottomItemsAnim = true
            overlayAnim = true
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.confirmSurfaceColor)
        ) {
            // Shown only on the first frame in the non-compact case; once overlayAnim flips, it
            // fades out with exitTransition. In compact mode it stays visible.
            AnimatedVisibility(
                visible = isCompact || !overlayAnim,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(45.dp)
                    .alpha(0.1f),
                enter = fadeIn(),
                exit = exitTransition
            ) {
                Box(modifier = Modifier.size(45.dp).alpha(0.1f))
            }

            // Pinned to the top at half the screen height, including its 70dp triangle strip, and
            // shifted by the top-panel slide offset.
            TopSection(
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .height(customHeight / 2)
                    .offset(y = offSetBottomItems),
                height = 70.dp,
                content = topContent,
            )
            // Taller than half the screen by the 70dp triangle strip plus 1dp, so it overlaps the
            // top panel. On an 800dp screen it spans 329 to 800dp, or 328 to 799dp once settled at
            // -1dp. Its triangles, drawn later and so on top, then fill the corners beside the top
            // triangle.
            BottomSection(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(customHeight / 2 + 70.dp + 1.dp)
                    .offset(y = offSetTriangle),
                height = 70.dp,
                content = bottomContent,
            )
        }
        // Both wave images are stacked at the top, raised by 20dp, and scaled by the same animated
        // factor, so they shrink together from 2x to 1x.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .offset(y = (-20).dp)
        ) {
            Image(
                painter = painterResource(id = if (isDarkTheme) R.drawable.ic_authentication_wave_2_dark else R.drawable.ic_authentication_wave_2),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer(scaleX = alpha, scaleY = alpha)
            )
            Image(
                painter = painterResource(id = if (isDarkTheme) R.drawable.ic_authentication_wave_1_dark else R.drawable.ic_authentication_wave_1),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer(scaleX = alpha, scaleY = alpha)
            )
        }
        // ToolBar
        Toolbar(
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.Transparent,
            contentColor = MaterialTheme.colors.confirmTriangleColor,
            iconColor = ToolbarIconColor,
            title = title
        )
        // Taps are allowed only when retry is permitted and no call is running or finished
        // successfully, meaning the status is FAILURE or NOTHING.
        val isButtonEnabled =
            showRetry && (callStatus == CallStatus.FAILURE || callStatus == CallStatus.NOTHING)
        // The small spacing value is used as the button's horizontal padding.
        val bottomBoxHeight = MaterialTheme.spacing.small
        // Any status other than SUCCESS or LOADING shows the confirm label; those two show the
        // please-wait label.
        val buttonText = if (callStatus != CallStatus.SUCCESS && callStatus != CallStatus.LOADING) {
            stringResource(id = R.string.confirm)
        } else stringResource(id = R.string.please_wait)
        ButtonSimple(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(56.dp),
            text = buttonText,
            textStyle = MaterialTheme.typography.h3,
            horizontalPadding = bottomBoxHeight,
            enabled = isButtonEnabled,
            onClick = { onConfirm() }
        )
    }
}

@Composable
private fun TopSection(
    modifier: Modifier = Modifier,
    height: Dp,
    content: @Composable () -> Unit
) {
    // The outer column stacks the weighted content area over the fixed-height triangle, so the
    // content takes whatever height the triangle leaves.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fills the panel's remaining height with the triangle colour, centres the caller content,
        // and keeps 70dp clear at its top.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .weight(1f)
                .background(MaterialTheme.colors.confirmTriangleColor)
                .padding(top = 70.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
        TopTriangle(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(Color.Transparent),
            color = MaterialTheme.colors.confirmTriangleColor
        )
    }
}

@Composable
private fun TopTriangle(
    modifier: Modifier = Modifier,
    color: Color
) {
    // The path runs from the bottom centre to the top-right and top-left corners, giving a
    // triangle whose tip points down to the middle of the strip.
    Canvas(modifier = modifier, onDraw = {
        val trianglePath = Path().apply {
            moveTo(size.width / 2, size.height)
            lineTo(size.width, y = 0f)
            lineTo(x = 0f, y = 0f)
            close()
        }
        drawPath(path = trianglePath, color)
    })
}

@Composable
private fun BottomSection(
    modifier: Modifier = Modifier,
    height: Dp,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The triangle strip comes first so the bottom panel's top edge shows the notch, and the
        // content column then fills the rest.
        BottomTriangles(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(Color.Transparent),
            color = MaterialTheme.colors.confirmBottomColor
        )
        // The 56dp bottom padding equals the height of the button aligned to the bottom in
        // GeneralConfirm, so centred content stays above it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.confirmBottomColor)
                .padding(bottom = 56.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}

@Composable
private fun BottomTriangles(modifier: Modifier = Modifier, color: Color) {
    // The two canvases split the row: the first takes half the width, and the second, with a
    // fraction of 1, takes all the width that remains, which is the other half.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .fillMaxHeight(),
            onDraw = {
                val trianglePath = Path().apply {
                    // Covers the lower-left half of the left cell, with its diagonal running from
                    // the top-left corner down to the bottom centre of the row.
                    moveTo(0f, 0f)
                    lineTo(x = size.width, size.height)
                    lineTo(0f, y = size.height)
                    close()
                }
                drawPath(path = trianglePath, color)
            }
        )

        Canvas(modifier = Modifier
            .fillMaxWidth(1f)
            .fillMaxHeight(),
            onDraw = {
                val trianglePath = Path().apply {
                    // Covers the lower-right half of the right cell, with its diagonal rising from
                    // the bottom centre to the top-right corner. Together with the left shape it
                    // leaves a V-shaped gap whose point sits at the bottom centre.
                    moveTo(0f, y = size.height)
                    lineTo(x = size.width, y = size.height)
                    lineTo(x = size.width, 0f)
                    close()
                }
                drawPath(path = trianglePath, color)
            })
    }
}

@Composable
private fun Preview() {
    // LocalInspectionMode is true when rendered in the IDE preview, and here it is passed as
    // isCompact, so the preview shows the settled layout.
    val isDarkMode = LocalInspectionMode.current
    val context = LocalContext.current
    val gson = Gson()
    // Reads the mock profile JSON from assets; when the context has no assets the result is null.
    val file = context.assets?.let { AssetReader.read(it, "mock/get_profile_mock.json") }
    val userProfileModel = gson.fromJson(file, UserProfileModel::class.java)
    val isDarkTheme = true
    WepodTheme(darkTheme = true) {
        // Uses the NOTHING status, so with the default showRetry the button is enabled and shows
        // the confirm label.
        GeneralConfirm(
            modifier = Modifier.fillMaxSize(),
            isCompact = isDarkMode,
            isDarkTheme = isDarkTheme,
            callStatus = CallStatus.NOTHING,
            title = stringResource(id = R.string.confirm),
            topContent = {
                ConfirmTemplateImageAndTitle(
                    positions = GeneralConfirmPositions.TOP,
                    title = "${userProfileModel.firstName} ${userProfileModel.lastName}",
                    subtitle = userProfileModel.profileImage,
                    painter = painterResource(
                        id = if (isDarkTheme) R.drawable.default_contact_dark else R.drawable.default_contact
                    ),
                    isImageVisible = true,
                    content = { DigitalAccountSource() }
                )
            },
            bottomContent = { WepodIcon() },
            onConfirm = {}
        )
    }
}

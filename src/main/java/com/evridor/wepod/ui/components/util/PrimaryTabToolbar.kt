/*
 * Draws a fixed-height top toolbar row and sets the system status bar colour when the toolbar
 * first enters composition. Items are laid out left to right: an optional profile avatar, an
 * optional back arrow, up to three optional icon buttons, a weighted spacer, and then the title.
 * The avatar posts a ShowLinkEvent on the default EventBus when tapped. The back arrow goes back
 * through the host activity's back dispatcher. The other buttons call the callbacks the caller
 * supplies, using the private ToolbarImageIcon helper.
 */
package com.evridor.wepod.ui.components.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R
import com.evridor.wepod.model.UserProfileModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.image.CircleImage
import com.evridor.wepod.ui.theme.ToolbarTitleColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.notificationDot
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.toolbarBackground
import com.evridor.wepod.ui.theme.toolbarIcon
import com.evridor.wepod.ui.util.ActivityUtils
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus

import events.ShowLinkEvent

@Composable
fun PrimaryTabToolbar(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    userProfileModel: UserProfileModel? = null,
    showDot: Boolean = false,
    notificationPointColor: Color = MaterialTheme.colors.notificationDot,
    background: Color = MaterialTheme.colors.toolbarBackground,
    statusBarColor: Color = MaterialTheme.colors.toolbarBackground,
    iconColor: Color = MaterialTheme.colors.toolbarIcon,
    leftIconDotColor: Color = MaterialTheme.colors.notificationDot,
    centerIconDotColor: Color = MaterialTheme.colors.notificationDot,
    rightIconDotColor: Color = MaterialTheme.colors.notificationDot,
    title: String? = null,
    hideBackButton: Boolean = false,
    leftIcon: Painter? = null,
    onLeftIconClick: () -> Unit = {},
    leftIconShowDot: Boolean = false,
    centerIconShowDot: Boolean = false,
    centerIcon: Painter? = null,
    onCenterIconClick: () -> Unit = {},
    rightIconShowDot: Boolean = false,
    rightIcon: Painter? = null,
    onRightIconClick: () -> Unit = {},
) {
    val context = LocalContext.current
    // Remembering the font family builds it once per composition instead of on every
    // recomposition.
    val YekanBakhExBlack = remember { FontFamily(listOf(Font(R.font.yekan_bakh_ex_black, FontWeight.Bold))) }
    val systemUiController = rememberSystemUiController()
    // With a constant key, this effect runs only once, when the toolbar enters composition. If
    // statusBarColor changes later, the new value is not applied until the toolbar leaves
    // composition and enters it again.
    LaunchedEffect(key1 = true) {
        systemUiController.setStatusBarColor(statusBarColor)
    }
    // The 8dp top padding comes before the 56dp height, so it is taken out of the 56dp rather than
    // added to it. That leaves a 48dp content band, which fits the 48dp icon boxes exactly.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(background)
            .padding(top = 8.dp)
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar block appears only when a profile model is given; with null, the row starts
        // directly with the back arrow or the first icon.
        userProfileModel?.let {
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .size(38.dp)
            ) {
                // The painter is a dark or light default contact drawable, chosen by isDark. It is
                // passed alongside the profile image URL.
                CircleImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                        .clickable {
                            // Tapping the avatar does not navigate directly. It posts an event on
                            // the default EventBus, and the screen only reacts if some subscriber
                            // handles ShowLinkEvent.
                            EventBus
                                .getDefault()
                                .post(
                                    ShowLinkEvent("https://web.app.example/setting", false)
                                )
                        },
                    url = it.profileImage,
                    painter = painterResource(id = if (isDark) R.drawable.default_contact_dark else R.drawable.default_contact),
                    crossfade = true,
                    strokeWidth = 1.dp,
                    stroke = iconColor,
                    padding = PaddingValues(0.dp)
                )
                // The 10dp spacer is clipped with a 16dp corner radius, which Compose limits to
                // half the size, so it draws as a full circle. It is placed 1dp in from the avatar
                // box's top-end corner.
                if (showDot) {
                    Spacer(
                        modifier = Modifier
                            .padding(top = 1.dp, end = 1.dp)
                            .align(Alignment.TopEnd)
                            .size(10.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(notificationPointColor)
                    )
                }
            }
        }

        if (!hideBackButton) {
            // The back arrow always passes showDot = false, so leftIconDotColor has no visible
            // effect here.
            ToolbarImageIcon(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                showDot = false,
                dotColor = leftIconDotColor,
                iconColor = iconColor,
                onClick = {
                    try {
                        // Back is dispatched through whatever activity findActivity returns for
                        // this context. If there is none, the safe calls make this a no-op, and
                        // any exception is caught so that a tap never crashes the toolbar.
                        val activity = ActivityUtils.findActivity(context)
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    } catch (e: Exception) {}
                }
            )
        }

        // The left, center and right icons are each independent and nullable. Each one is drawn
        // only if its painter is given, in this fixed order, and each forwards taps to its own
        // callback.
        leftIcon?.let {
            ToolbarImageIcon(
                painter = it,
                showDot = leftIconShowDot,
                dotColor = leftIconDotColor,
                iconColor = iconColor,
                onClick = { onLeftIconClick() }
            )
        }

        centerIcon?.let {
            ToolbarImageIcon(
                painter = it,
                showDot = centerIconShowDot,
                dotColor = centerIconDotColor,
                iconColor = iconColor,
                onClick = { onCenterIconClick() }
            )
        }

        rightIcon?.let {
            ToolbarImageIcon(
                painter = it,
                showDot = rightIconShowDot,
                dotColor = rightIconDotColor,
                iconColor = iconColor,
                onClick = { onRightIconClick() }
            )
        }

        // Weight 1f takes all the leftover width, which pushes the title to the far end of the
        // row, after every icon.
        Spacer(modifier = Modifier.weight(1f))

        // A null title becomes an empty string, so the title's 16dp horizontal padding still takes
        // up space. The layoutId tag has no effect inside a Row; it only matters to a parent that
        // reads layout IDs.
        Text(
            modifier = Modifier
                .layoutId("screen_title")
                .padding(horizontal = 16.dp),
            text = title ?: "",
            color = ToolbarTitleColor,
            style = MaterialTheme.typography.h1.copy(fontSize = 26.sp),
            fontWeight = FontWeight.Normal,
            fontFamily = YekanBakhExBlack
        )

    }
}

/**
 * Draws one 48dp clickable box, with a rounded clip whose radius comes from the theme's small
 * spacing, and a 24dp tinted icon centred in it. When showDot is set, a 10dp circular dot is
 * placed 8dp from the top-end corner. The icon spans 12dp to 36dp in each direction, while the dot
 * spans 30dp to 40dp horizontally and 8dp to 18dp vertically, so it overlaps the icon's top-right
 * corner.
 */
@Composable
private fun ToolbarImageIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    showDot: Boolean,
    dotColor: Color,
    iconColor: Color,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(RoundedCornerShape(MaterialTheme.spacing.small))
            .clickable { onClick() }
    ) {
        // The content description is null, so screen readers get no label for these buttons.
        Icon(
            painter = painter, contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp),
            tint = iconColor
        )

        if (showDot) {
            Spacer(
                modifier = Modifier
                    .padding(top = 8.dp, end = 8.dp)
                    .align(Alignment.TopEnd)
                    .size(10.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(dotColor)
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The preview builds a UserProfileModel by reading a mock JSON file from the app's assets and
    // parsing it with Gson.
    val userProfile = Gson().fromJson(
        context.assets?.let { AssetReader.readFile(it, "mock/get_profile_mock.json") },
        UserProfileModel::class.java
    )

    WepodTheme(true) {
        WepodTheme {
            // Every optional element is switched on here (avatar with dot, a dotted left icon,
            // center and right icons, and a title), so one preview shows the full layout.
            PrimaryTabToolbar(
                userProfileModel = userProfile,
                showDot = true,
                title = "عنوان",
                leftIcon = painterResource(id = R.drawable.ic_chat_rocket),
                leftIconShowDot = true,
                centerIcon = painterResource(id = R.drawable.ic_mic),
                rightIcon = painterResource(id = R.drawable.ic_attachment)
            )
        }
    }
}

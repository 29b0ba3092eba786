/*
 * Builds a single-row top bar for the primary tabs. From start to end it holds an optional profile
 * avatar with a notification dot, a back button, up to four optional action icons, a flexible
 * spacer, an optional story widget and a title in a custom font. The caller's parameters decide
 * which slots appear: each action icon is shown only when its painter is non-null, and its badge
 * only when its flag is set. All action icons and the back button go through the private
 * ToolbarImageIcon helper, so they share one size, touch area and badge style.
 */
package com.evridor.core.presentation.components.util

import com.evridor.wepod.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.data.model.StoriesScreenState
import com.evridor.core.data.model.UserProfileModel
import com.evridor.core.presentation.components.image.CircleImageLoaderWithStroke
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.secondaryText

import app.fetch.AppResources
import org.greenrobot.eventbus.EventBus

/**
 * Colour defaults read MaterialTheme.colorScheme at the call site, so they follow whatever theme
 * wraps the caller. onProfileAction is the only required argument, but it can fire only when
 * userProfile is non-null, because otherwise the avatar is not composed.
 */
@Composable
@JvmName("PrimaryTabToolbar_NHKAGTY")
fun PrimaryTabToolbar(
    modifier: Modifier = Modifier,
    isDark: Boolean = isAppDarkTheme(),
    userProfile: UserProfileModel? = null,
    hasNewNotification: Boolean = false,
    storyModel: StoriesScreenState? = null,
    onStoryClick: (() -> Unit)? = null,
    dotColor: Color = MaterialTheme.colorScheme.generalRed,
    backgroundColor: Color = MaterialTheme.colorScheme.backgroundDefault,
    containerColor: Color = MaterialTheme.colorScheme.backgroundDefault,
    contentColor: Color = MaterialTheme.colorScheme.secondaryText,
    thirdActionTint: Color = MaterialTheme.colorScheme.secondaryText,
    actionBadgeColor: Color = MaterialTheme.colorScheme.generalRed,
    secondActionBadgeColor: Color = MaterialTheme.colorScheme.generalRed,
    thirdActionBadgeColor: Color = MaterialTheme.colorScheme.generalRed,
    endActionBadgeColor: Color = MaterialTheme.colorScheme.generalRed,
    titleText: String? = null,
    hideBackIcon: Boolean = false,
    actionPainter: Painter? = null,
    onAction: () -> Unit = {},
    isShowActionBadge: Boolean = false,
    isShowSecondActionBadge: Boolean = false,
    secondActionPainter: Painter? = null,
    onSecondAction: () -> Unit = {},
    isShowThirdActionBadge: Boolean = false,
    thirdActionPainter: Painter? = null,
    onThirdAction: () -> Unit = {},
    isShowEndActionBadge: Boolean = false,
    endActionPainter: Painter? = null,
    onEndAction: () -> Unit = {},
    onProfileAction: () -> Unit
) {
    // remember has no key, so the FontFamily is built once and reused across recompositions. The
    // family holds only this one font, so the title draws with it even though the Text below asks
    // for FontWeight.Normal.
    val titleFontFamily = remember {
        FontFamily(
            listOf(
                Font(
                    R.font.yekan_bakh_ex_black,
                    FontWeight.Bold
                )
            )
        )
    }
    // Background comes before the padding and inset modifiers, so the colour also fills the status
    // bar area. The height of 56dp applies inside the padding and inset. For example, with a 24dp
    // status bar the row is 8 + 24 + 56 + 8 = 96dp tall.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(top = 8.dp, bottom = 8.dp)
            .windowInsetsPadding(WindowInsets.statusBars)
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Profile image with an optional notification dot
        if (userProfile != null) {
            // Padding comes before size and clickable, so the tappable area is only the 38dp
            // square. The 12dp on each side adds spacing but does not respond to taps, giving the
            // slot a width of 62dp.
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .size(38.dp)
                    .contentDesc("toolbar_profile", true)
                    .clickable { onProfileAction() }
            ) {
                // The placeholder drawable is chosen from the isDark parameter rather than being
                // read again here. The stroke uses contentColor, so it matches the icon tint.
                CircleImageLoaderWithStroke(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape),
                    url = userProfile.profileImage,
                    defaultResPlaceHolder = painterResource(
                        if (isDark) R.drawable.default_contact_dark else R.drawable.default_contact
                    ),
                    borderWidth = 1.dp,
                    borderColor = contentColor,
                    outerPadding = PaddingValues(0.dp)
                )
                // The dot is declared after the image, so it draws on top of it. A 16dp corner
                // radius on a 10dp square is scaled down to fit, which makes the dot a full
                // circle.
                if (hasNewNotification) {
                    Spacer(
                        modifier = Modifier
                            .padding(top = 1.dp, end = 1.dp)
                            .align(Alignment.TopEnd)
                            .size(10.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(dotColor)
                    )
                }
            }
        }

        // Back Icon
        if (!hideBackIcon) {
            // The back button has no callback parameter. It posts AppEvent.OnBackEvent to the
            // default EventBus, and navigation is left to whatever subscribes to that event.
            // actionBadgeColor is passed only to fill the parameter, since the badge is turned
            // off.
            ToolbarImageIcon(
                painter = painterResource(R.drawable.ic_arrow_back),
                isShowBadge = false,
                badgeColor = actionBadgeColor,
                tint = contentColor,
                iconContentDescription = "toolbar_back",
                onAction = {
                    // Failures while posting the back event are ignored
                    try {
                        EventBus.getDefault().post(AppEvent.OnBackEvent)
                    } catch (e: Exception) {
                    }
                }
            )
        }
        // The action slots always appear in the order primary, second, third, end. The onX lambdas
        // default to no-ops, so passing a painter without a handler gives a tappable icon that
        // does nothing.
        if (actionPainter != null) {
            ToolbarImageIcon(
                painter = actionPainter,
                isShowBadge = isShowActionBadge,
                badgeColor = actionBadgeColor,
                tint = contentColor,
                iconContentDescription = "toolbar_action",
                onAction = { onAction() }
            )
        }
        if (secondActionPainter != null) {
            ToolbarImageIcon(
                painter = secondActionPainter,
                isShowBadge = isShowSecondActionBadge,
                badgeColor = secondActionBadgeColor,
                tint = contentColor,
                iconContentDescription = "toolbar_action_second",
                onAction = { onSecondAction() }
            )
        }
        // This is the only slot tinted with thirdActionTint instead of contentColor.
        if (thirdActionPainter != null) {
            ToolbarImageIcon(
                painter = thirdActionPainter,
                isShowBadge = isShowThirdActionBadge,
                badgeColor = thirdActionBadgeColor,
                tint = thirdActionTint,
                iconContentDescription = "toolbar_action_third",
                onAction = { onThirdAction() }
            )
        }
        if (endActionPainter != null) {
            ToolbarImageIcon(
                painter = endActionPainter,
                isShowBadge = isShowEndActionBadge,
                badgeColor = endActionBadgeColor,
                tint = contentColor,
                iconContentDescription = "toolbar_end",
                onAction = { onEndAction() }
            )
        }

        // Flexible spacer pushes the story widget and title to the end
        Spacer(
            modifier = Modifier.weight(1f)
        )

        // The story widget is shown only when both the model and the click handler are non-null;
        // if either is missing, the slot is left out. The title after it is always composed, and a
        // null titleText becomes an empty string.
        if (storyModel != null && onStoryClick != null) {
            StoryWidgetComponent(
                Modifier
                    .padding(end = 16.dp)
                    .size(44.dp),
                storyModel,
                onStoryClick
            )
        }

        // Title
        Text(
            modifier = Modifier
                .layoutId("screen_title")
                .padding(end = 16.dp),
            text = titleText.orEmpty(),
            style = MaterialTheme.typography.headlineLarge.copy(
                fontSize = 26.sp
            ),
            fontWeight = FontWeight.Normal,
            fontFamily = titleFontFamily,
            color = Green000
        )
    }
}

/**
 * This is a shared icon button used for the back button and every action slot. The
 * iconContentDescription string goes to contentDesc on the box, and the Icon itself gets a null
 * contentDescription.
 */
@Composable
private fun ToolbarImageIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    isShowBadge: Boolean,
    badgeColor: Color,
    tint: Color,
    iconContentDescription: String = "toolbar_action",
    onAction: () -> Unit
) {

    // A 48dp box is clipped before clickable, so the click indication stays inside the rounded
    // shape. The 32dp radius is larger than half of 48dp, so the shape becomes a circle.
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(RoundedCornerShape(32.dp))
            .contentDesc(iconContentDescription, true)
            .clickable {
                // The handler is called on every tap, with no debouncing, so repeated taps call it
                // repeatedly.
                onAction.invoke()
            }
    ) {
        // The 24dp icon centred in the 48dp box leaves a 12dp margin on every side.
        Icon(
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp),
            painter = painter, contentDescription = null,
            tint = tint
        )
        // The badge is inset 8dp from the top-end corner, so the 10dp dot sits near the icon's
        // corner instead of at the edge of the touch area. Because it is declared after the Icon,
        // it draws over it.
        if (isShowBadge) {
            Spacer(
                modifier = Modifier
                    .padding(top = 8.dp, end = 8.dp)
                    .align(Alignment.TopEnd)
                    .size(10.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(badgeColor)
            )
        }
    }
}

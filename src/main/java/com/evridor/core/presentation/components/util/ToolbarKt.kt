/*
 * Draws a one-row app bar of fixed content height: an optional back icon, up to two more leading
 * action icons, a title and subtitle column that takes the leftover width, an optional trailing
 * icon or contact avatar, and an optional info icon. Toolbar chooses which slots to emit from null
 * checks and flags, and each icon slot goes through the private ToolbarImageIcon, which draws a
 * rounded 48dp tap target holding either a contact image or a painter, plus an optional badge dot.
 * When no callback is passed, back and info taps post AppEvent values on the default EventBus.
 */
@file:JvmName("ToolbarKt")

package com.evridor.core.presentation.components.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.evridor.core.common.util.AppEvent
import com.evridor.core.presentation.components.image.ContactImage
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText

import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.R

/**
 * Colour and painter defaults are read from MaterialTheme and resources during composition, so
 * they follow the current theme. Passing null for a tint parameter draws that painter in its own
 * colours, with no filter.
 */
@Composable
@JvmName("Toolbar_RaNxkow")
fun Toolbar(
    modifier: Modifier = Modifier,
    headerColor: Color = MaterialTheme.colorScheme.backgroundLight,
    backgroundColor: Color = MaterialTheme.colorScheme.primaryText,
    endIconTint: Color? = MaterialTheme.colorScheme.primaryText,
    titleColor: Color = MaterialTheme.colorScheme.primaryText,
    subtitleColor: Color = MaterialTheme.colorScheme.secondaryText,
    iconTint: Color = MaterialTheme.colorScheme.generalRed,
    title: String? = null,
    subtitle: String? = null,
    onNavigationClick: () -> Unit = {},
    navigationIcon: Painter? = painterResource(id = R.drawable.ic_arrow_back),
    onNavigationIconClick: (() -> Unit)? = null,
    hideNavigationIcon: Boolean = false,
    showSecondIconBadge: Boolean = false,
    actionIcon: Painter? = null,
    actionIconTint: Color? = MaterialTheme.colorScheme.primaryText,
    onActionClick: () -> Unit = {},
    showThirdIconBadge: Boolean = false,
    thirdIcon: Painter? = null,
    thirdIconTint: Color? = MaterialTheme.colorScheme.primaryText,
    onThirdIconClick: () -> Unit = {},
    showEndIconBadge: Boolean = false,
    endIcon: Painter? = null,
    endContentDescription: String? = null,
    showInfoIcon: Boolean = true,
    helpTarget: String? = null,
    infoIcon: Painter? = painterResource(id = R.drawable.ic_info),
    isEndContact: Boolean = false,
    onEndIconClick: () -> Unit = {},
    onInfoClick: (() -> Unit)? = null,
    infoTint: Color? = MaterialTheme.colorScheme.primaryText,
    useStatusBarInset: Boolean = true,
) {
    // background comes before the inset padding, so the header colour also fills the status-bar
    // area. height(56.dp) comes after that padding, so the row is 56dp plus the status-bar inset
    // tall; with useStatusBarInset false it is exactly 56dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(headerColor)
            .then(if (useStatusBarInset) Modifier.windowInsetsPadding(WindowInsets.statusBars) else Modifier)
            .height(56.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,

    ) {

        // The back slot is emitted by default and is removed only by hideNavigationIcon. A null
        // navigationIcon still leaves an empty 48dp tap target.
        if (!hideNavigationIcon) {
            ToolbarImageIcon(
                modifier = Modifier.layoutId("start_first_icon"),
                painter = navigationIcon,
                color = titleColor,
                showBadge = false,
                badgeColor = iconTint,
                contentDescription = title,
                tag = "toolbar_back",
                onClick = {
                    if (onNavigationIconClick != null) {
                        // A caller-supplied handler fully replaces the EventBus back event.
                        onNavigationIconClick()
                    } else {
                        try {
                            // Any exception thrown while posting is caught and ignored, so a back
                            // tap cannot crash the screen.
                            EventBus.getDefault().post(AppEvent.OnBackEvent)
                        } catch (_: Exception) {
                        }
                    }
                }
            )
        }
        // This slot is emitted only when a painter is given; its badge dot follows
        // showSecondIconBadge.
        if (actionIcon != null) {
            ToolbarImageIcon(
                modifier = Modifier.layoutId("start_second_icon"),
                painter = actionIcon,
                color = actionIconTint,
                showBadge = showSecondIconBadge,
                badgeColor = iconTint,
                contentDescription = title,
                tag = "toolbar_action_second",
                onClick = onActionClick
            )
        }

        // Emitted only for a non-null thirdIcon, after the second icon, so the leading icons
        // always keep back, second, third order.
        if (thirdIcon != null) {
            ToolbarImageIcon(
                modifier = Modifier.layoutId("start_third_icon"),
                painter = thirdIcon,
                color = thirdIconTint,
                showBadge = showThirdIconBadge,
                badgeColor = iconTint,
                contentDescription = title,
                tag = "toolbar_action_third",
                onClick = onThirdIconClick
            )
        }


        // weight(1f) gives the column all the width the fixed 48dp icons leave over.
        // horizontalAlignment End then pushes the title and subtitle towards the trailing icons.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 8.dp
                )
                .fillMaxHeight()
                .layoutId("screen_title")
                .padding(
                    // Leaves room for the end and info icons that follow the title
                    end = when {
                        // Example: with the info icon shown and an endIcon present, the title gets
                        // 16dp of end space.
                        showInfoIcon && (endIcon != null || isEndContact || endContentDescription.isNullOrEmpty().not()) -> 16.dp
                        // Example: info hidden and a contact avatar at the end gives 8dp, which
                        // adds to the 8dp end padding the avatar slot already carries.
                        isEndContact || endContentDescription.isNullOrEmpty().not() -> 8.dp
                        // Example: info hidden and nothing at the end gives 16dp; info shown with
                        // nothing at the end falls through to 0dp.
                        showInfoIcon.not() -> 16.dp
                        else -> 0.dp
                    },
                    top = 0.dp,
                ),
            horizontalAlignment = Alignment.End,
        ) {

            // Null and empty titles are both skipped, so no empty clickable text is laid out.
            if (title.isNullOrEmpty().not()) {
                // The interaction source is remembered so it survives recomposition; together with
                // indication = null, a title tap shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                // Tapping the title calls onNavigationClick, which is separate from the back
                // icon's handler. The title may wrap to two lines only when there is no subtitle.
                Text(
                    title.orEmpty(),
                    modifier = Modifier
                        .contentDesc("toolbar_title", true)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                        ) { onNavigationClick() },
                    color = titleColor,
                    lineHeight = 21.sp,
                    maxLines = if (subtitle.isNullOrEmpty()) 2 else 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.headlineSmall
                )

            }
            // The subtitle has no line limit or click handling, unlike the title.
            if (subtitle.isNullOrEmpty().not()) {
                Text(
                    text = subtitle.orEmpty(),
                    color = subtitleColor,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

        // The end slot appears for a painter, a non-empty name or the contact flag; any one of the
        // three is enough.
        if (endIcon != null || endContentDescription.isNullOrEmpty().not() || isEndContact) {
            ToolbarImageIcon(
                modifier = Modifier
                    .layoutId("end_icon")
                    .padding(
                        end = if (isEndContact || endContentDescription.isNullOrEmpty().not()) {
                            // Contact avatars get 8dp of trailing space.
                            8.dp
                        } else {
                            // Plain end icons sit flush against the next slot.
                            0.dp
                        },
                        top = 0.dp,
                    ),
                painter = endIcon,
                isContact = isEndContact,
                contactName = endContentDescription,
                color = endIconTint,
                showBadge = showEndIconBadge,
                badgeColor = iconTint,
                contentDescription = title,
                tag = "toolbar_end",
                onClick = onEndIconClick
            )
        }
        // showInfoIcon defaults to true, so the info slot appears unless a caller turns it off.
        if (showInfoIcon) {
            ToolbarImageIcon(
                modifier = Modifier.layoutId("info_icon"),
                painter = infoIcon,
                color = infoTint,
                showBadge = false,
                badgeColor = iconTint,
                contentDescription = null,
                tag = "toolbar_info",
                onClick = {
                    if (onInfoClick == null) {
                        // helpTarget is forwarded as given, including null.
                        EventBus.getDefault().post(
                            AppEvent.OnToolbarHelpClicked(helpTarget)
                        )
                    } else {
                        onInfoClick()
                    }
                }
            )
        }

    }
}

/**
 * Chooses the content by precedence: the contact image first, then the painter, and otherwise an
 * empty tap target. The badge is drawn over whichever of these was chosen.
 */
@Composable
private fun ToolbarImageIcon(
    modifier: Modifier = Modifier,
    isContact: Boolean = false,
    painter: Painter? = null,
    contactName: String? = null,
    showBadge: Boolean,
    badgeColor: Color,
    color: Color?,
    contentDescription: String?,
    tag: String = "toolbar_action",
    onClick: () -> Unit
) {
    // clip comes before clickable, so the press ripple is limited to the rounded shape. A 32dp
    // corner on a 48dp box is capped at half the side length, which makes the shape a circle.
    Box(
        modifier = modifier
            .size(size = 48.dp)
            .clip(shape = RoundedCornerShape(32.dp))
            .contentDesc(tag, true)
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        when {
            // This branch wins whenever a name is present or isContact is set, even if a painter
            // was also passed. The contentDescription argument is forwarded here as imageUrl.
            contactName.isNullOrEmpty().not() || isContact -> {
                ContactImage(
                    name = contactName,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(40.dp),
                    placeholder = painterResource(id = R.drawable.ic_wepod_default_placeholder),
                    imageUrl = contentDescription,
                    onClick = { onClick() },
                )
            }

            // Painters are drawn at 24dp, centred in the 48dp target.
            painter != null -> {
                // A null tint keeps the painter's own colours.
                if (color == null){
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp),
                    )
                }else{
                    // A non-null tint recolours every opaque pixel of the painter with that
                    // colour.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp),
                        colorFilter = ColorFilter.tint(color)
                    )
                }

            }
        }
        // Declared after the image, so the dot draws on top of it. It is a 10dp circle inset 12dp
        // from the top and end of the 48dp box, in badgeColor.
        if (showBadge) {
            Spacer(
                modifier = Modifier
                    .padding(top = 12.dp, end = 12.dp)
                    .align(Alignment.TopEnd)
                    .size(10.dp)
                    .clip(shape = RoundedCornerShape(16.dp))
                    .background(badgeColor)
            )
        }
    }
}

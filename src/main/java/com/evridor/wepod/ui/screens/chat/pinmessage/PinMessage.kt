/*
 * Draws a pinned chat message as a bar that shows one line when collapsed and grows into a taller
 * card when expanded, with the full scrollable text and action icons. PinMessage holds the only
 * expanded flag and passes it down to the private title, text, pin icon, tool icon and close
 * button composables, and each of them changes its size, style or visibility from that flag.
 * Tapping the collapsed bar expands it. The close button and the go-to action collapse it. Every
 * value the flag takes, including the starting one, is reported through onExpandChanged. Copy and
 * share pass the message text to ClipboardHelper and ShareContentUtils, together with resource
 * strings that were resolved during composition.
 */
package com.evridor.wepod.ui.screens.chat.pinmessage

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.system.util.ClipboardHelper
import com.evridor.wepod.system.util.ShareContentUtils
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.primaryColor
import com.evridor.wepod.ui.theme.secondaryColor
import com.evridor.wepod.ui.theme.selectedBackgroundColor
import com.evridor.wepod.ui.theme.selectedBorderColor
import com.evridor.wepod.ui.theme.spacing
import com.fennolin.podchat.mainmodel.PinMessageVO

/**
 * Shows a cross button that scales in when expanded turns true and scales out when it turns false,
 * so onClick can only be reached while the card is open. The shadow and the clip use the same
 * bottom-end rounded shape, so the shadow follows the cut corner. The uneven padding comes after
 * clickable: 6 dp on the start and top, 14 dp on the end and bottom. It pulls the glyph toward the
 * top-start corner while the whole 36 dp square stays tappable.
 */
@Composable
private fun CloseButton(
    onClick: () -> Unit,
    expanded: Boolean,
    modifier: Modifier = Modifier
) {
    AnimatedVisibility(
        visible = expanded,
        enter = scaleIn(),
        exit = scaleOut(),
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .shadow(6.dp, RoundedCornerShape(bottomEnd = MaterialTheme.spacing.medium))
                .clip(RoundedCornerShape(bottomEnd = MaterialTheme.spacing.medium))
                .background(AppColors.closeButtonBackground)
                .clickable(onClick = onClick)
                .padding(
                    start = 6.dp,
                    top = 6.dp,
                    end = 14.dp,
                    bottom = 14.dp
                ),
            tint = Color.White
        )
    }
}

/**
 * Shows the message body. Collapsed, it is a single ellipsized line. Expanded, it is a justified,
 * bordered box of up to 200 lines that can scroll vertically. The top padding sits before
 * verticalScroll, so it stays outside the scrolling area. The bottom padding, border, background
 * and inner padding come after verticalScroll, so they scroll together with the text.
 */
@Composable
private fun MessageSection(
    vo: PinMessageVO,
    expanded: Boolean,
    modifier: Modifier = Modifier
) {
    // The scroll state is kept while this composable stays in composition, and scrolling is only
    // turned off when collapsed. Reopening the card therefore shows the last scroll position.
    val scrollState = rememberScrollState()

    Text(
        text = if (vo.text.isNullOrEmpty()) {
            stringResource(id = R.string.no_text_message)
        } else {
            vo.text.trim()
        },
        modifier = modifier
            .padding(top = if (expanded) MaterialTheme.spacing.xLarge else MaterialTheme.spacing.small)
            .verticalScroll(scrollState, enabled = expanded)
            .padding(bottom = if (expanded) MaterialTheme.spacing.large else MaterialTheme.spacing.xLarge)
            .border(
                width = if (expanded) 1.dp else 0.dp,
                color = if (expanded) MaterialTheme.colors.selectedBorderColor else Color.Transparent,
                shape = RoundedCornerShape(MaterialTheme.spacing.small)
            )
            .clip(
                shape = RoundedCornerShape(if (expanded) MaterialTheme.spacing.small else MaterialTheme.spacing.xSmall)
            )
            .background(if (expanded) MaterialTheme.colors.selectedBackgroundColor else MaterialTheme.colors.backgroundColor)
            .padding(if (expanded) MaterialTheme.spacing.xLarge else MaterialTheme.spacing.xSmall)
            .animateContentSize(),
        color = if (expanded) MaterialTheme.colors.primaryColor else MaterialTheme.colors.secondaryColor,
        textAlign = if (expanded) TextAlign.Justify else TextAlign.Start,
        overflow = if (expanded) TextOverflow.Visible else TextOverflow.Ellipsis,
        maxLines = if (expanded) 200 else 1,
        style = if (expanded) MaterialTheme.typography.body2 else MaterialTheme.typography.subtitle2
    )
}

/**
 * Shows the fixed pinned-message label in the accent colour on a single line. Only the typography
 * depends on the flag: h4 when expanded, subtitle2 when collapsed.
 */
@Composable
private fun MessageTitle(
    expanded: Boolean,
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(id = R.string.pinned_message),
        modifier = modifier,
        color = AppColors.accentColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = if (expanded) MaterialTheme.typography.h4 else MaterialTheme.typography.subtitle2
    )
}


/**
 * Draws a round pin badge. A 50 dp corner radius is more than half of either size, so the clip is
 * a full circle. The inner padding leaves a glyph of 32 − 2×8 = 16 dp when expanded and 24 − 2×6 =
 * 12 dp when collapsed.
 */
@Composable
private fun PinIcon(
    expanded: Boolean,
    modifier: Modifier = Modifier
) {
    Icon(
        painter = painterResource(id = R.drawable.pin),
        contentDescription = null,
        modifier = modifier
            .size(if (expanded) 32.dp else 24.dp)
            .clip(RoundedCornerShape(50.dp))
            .background(AppColors.accentColor)
            .padding(if (expanded) 8.dp else 6.dp)
            .animateContentSize(),
        tint = Color.White
    )
}


/**
 * Public entry point. When vo is null it draws nothing. onMessageNavigationClicked receives the
 * pinned message's messageId.
 */
@Composable
fun PinMessage(
    modifier: Modifier = Modifier,
    vo: PinMessageVO?,
    initialExpanded: Boolean = false,
    onExpandChanged: (Boolean) -> Unit,
    onMessageNavigationClicked: (messageId: Long) -> Unit
) {

    // The strings are resolved here because stringResource can only be called during composition,
    // not inside the click lambdas that use them.
    val context = LocalContext.current
    val copied = stringResource(id = R.string.copied)
    val shareContent = stringResource(id = R.string.share_content)

    // The state is remembered without a key, so initialExpanded is only read on the first
    // composition. A later change to that argument does not reset the flag.
    var expanded by remember {
        mutableStateOf(initialExpanded)
    }

    // The effect is keyed on the flag, so it also runs on the first composition and reports
    // initialExpanded once. After that it fires only when the value actually changes. Setting
    // false while already false does not relaunch it.
    LaunchedEffect(expanded) {
        onExpandChanged(expanded)
    }

    // The state and the effect above still run when vo is null. Only the layout is skipped.
    vo?.let {
        // The outer box has a fixed height of 290 dp expanded or 46 dp collapsed, and the card
        // inside is laid out within that space.
        Box(
            modifier = modifier
                .height(if (expanded) 290.dp else 46.dp)
                .padding(horizontal = if (expanded) MaterialTheme.spacing.large else MaterialTheme.spacing.xSmall)
                .padding(top = if (expanded) MaterialTheme.spacing.large else MaterialTheme.spacing.xSmall)
                .padding(bottom = if (expanded) MaterialTheme.spacing.large else MaterialTheme.spacing.xSmall),
            contentAlignment = Alignment.TopStart
        ) {
            // This is the card itself. Its click handler is enabled only while collapsed and shows
            // no ripple. Once the card is expanded, tapping it does nothing, and only the close
            // button or the go-to action can collapse it.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.End,
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = (-1).dp)
                    .shadow(
                        if (expanded) 6.dp else 1.dp,
                        RoundedCornerShape(
                            topEnd = if (expanded) MaterialTheme.spacing.medium else MaterialTheme.spacing.xSmall,
                            bottomEnd = if (expanded) MaterialTheme.spacing.medium else MaterialTheme.spacing.xLarge,
                            bottomStart = if (expanded) MaterialTheme.spacing.medium else MaterialTheme.spacing.xLarge
                        )
                    )
                    .background(MaterialTheme.colors.backgroundColor)
                    .clip(
                        RoundedCornerShape(
                            bottomEnd = if (expanded) MaterialTheme.spacing.large else MaterialTheme.spacing.xLarge,
                            bottomStart = if (expanded) MaterialTheme.spacing.large else MaterialTheme.spacing.xLarge
                        )
                    )
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        enabled = !expanded
                    ) { expanded = true }
                    .animateContentSize()
            ) {
                // weight(1f) gives the text column whatever width the icon column does not use, so
                // the icons keep their size beside long text.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = MaterialTheme.spacing.large,
                            end = MaterialTheme.spacing.xLarge
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    MessageTitle(
                        expanded = expanded,
                        modifier = Modifier
                            .padding(top = if (expanded) MaterialTheme.spacing.large else MaterialTheme.spacing.small)
                    )

                    MessageSection(
                        expanded = expanded,
                        vo = it
                    )
                }

                // pin, goto, copy share

                Column(
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            end = 12.dp,
                            top = 12.dp,
                            bottom = 0.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The pin badge shows in both states. The three ToolIcons below render nothing
                    // while collapsed.
                    PinIcon(expanded = expanded)

                    // The callback gets the message id first and the card collapses afterwards.
                    // The collapse also triggers onExpandChanged(false) through the effect above.
                    ToolIcon(
                        expanded = expanded,
                        onClick = {
                            onMessageNavigationClicked(vo.messageId)
                            expanded = false
                       },
                        painter = painterResource(id = R.drawable.ic_go_to_pinn_message),
                        modifier = Modifier
                            .padding(top = MaterialTheme.spacing.xLarge)
                    )

                    // Copies the raw text, not trimmed and without the placeholder, so a null text
                    // copies "" even though the placeholder is what is displayed. The copied
                    // string resolved above is passed as the last argument.
                    ToolIcon(
                        expanded = expanded,
                        onClick = {
                            ClipboardHelper.copyToClipboard(
                                it.text.orEmpty(),
                                "",
                                context,
                                copied
                            )
                        },
                        painter = painterResource(id = R.drawable.ic_copy_disabled)
                    )

                    // Shares the same raw, untrimmed text as copy, with the share_content string
                    // resolved above.
                    ToolIcon(
                        expanded = expanded,
                        onClick = {
                            ShareContentUtils.share(
                                context,
                                vo.text.orEmpty(),
                                shareContent
                            )
                        },
                        painter = painterResource(id = R.drawable.ic_share_white),
                        modifier = Modifier
                            .padding(
                                bottom = MaterialTheme.spacing.xLarge
                            )
                    )

                }
            }

            // It is declared after the Row inside the Box, so it draws on top of the card's
            // top-start corner. It uses the same −1 dp offset as the Row, so the two stay aligned.
            CloseButton(
                onClick = {
                    expanded = false
                },
                expanded = expanded,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(y = (-1).dp)
            )
        }
    }
}

/**
 * Takes no layout space while collapsed. When expanded it adds its own xLarge top padding after
 * the caller's modifier, so the go-to icon, whose modifier already carries xLarge top padding,
 * gets both gaps. The inner 6 dp padding leaves an 18 dp glyph inside the 30 dp tap target.
 */
@Composable
private fun ToolIcon(
    expanded: Boolean,
    onClick: () -> Unit,
    painter: Painter,
    modifier: Modifier = Modifier
) {
    if (expanded) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = modifier
                .padding(top = MaterialTheme.spacing.xLarge)
                .size(30.dp)
                .clip(RoundedCornerShape(20.dp))
                .clickable(onClick = onClick)
                .padding(6.dp),
            tint = MaterialTheme.colors.secondaryColor
        )
    }
}


/**
 * Renders the card in the dark theme, starting expanded so the full layout with the tool icons is
 * visible. It uses a sample message id and text, and the callbacks do nothing.
 */
@Preview
@Composable
private fun Preview() {
    val pinMessageVo = PinMessageVO().apply {
        this.messageId = 1204
        this.text = "\u0627\u06cc\u0646 \u062c\u0647\u062a \u062a\u0633\u062a \u067e\u06cc\u0646 \u0627\u0633\u062a. \u0627\u06cc\u0646 \u06cc\u06a9 \u067e\u06cc\u0627\u0645 \u0645\u0648\u0642\u062a\u06cc \u0627\u0633\u062a \u062a\u0627 \u0648\u06cc\u0648 \u062a\u0633\u062a \u0634\u0648\u062f."
    }
    WepodTheme(darkTheme = true) {
        PinMessage(
            vo = pinMessageVo,
            onExpandChanged = {},
            onMessageNavigationClicked = {},
            modifier = Modifier.fillMaxWidth(),
            initialExpanded = true
        )
    }
}

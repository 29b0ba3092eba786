/*
 * Draws a rounded, shadowed card with caller-supplied content on top and a row of three
 * icon-and-label options below. getOptions builds the three OptionItem entries from string and
 * drawable resources, choosing the dark or light icon set from isDark. OptionButtonComponent gives
 * each entry an equal share of the row, and Item draws it as an icon above a label. A tap is
 * routed by the entry's position in the list, not by the callback stored in the item, so the order
 * in getOptions and the when branches must stay in step.
 */
package com.evridor.wepod.ui.screens.home.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.textColor

/**
 * Shows the card in the light theme with no-op callbacks and empty extra content.
 */
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        OptionButtonComponent(
            onClickFirstOne = {},
            onClickFirstTwo = {},
            onClickFirstThree = {},
            extraContent = {}
        )
    }
}

/**
 * isDark defaults to the system setting and only picks which icon drawables are used; the card
 * background and label colour come from MaterialTheme through backgroundColor and textColor.
 */
@Composable
fun OptionButtonComponent(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    onClickFirstOne: () -> Unit,
    onClickFirstTwo: () -> Unit,
    onClickFirstThree: () -> Unit,
    extraContent: @Composable () -> Unit
) {

    val context = LocalContext.current

    val shape = RoundedCornerShape(12.dp)

    // The list is rebuilt on every recomposition, and its labels are read through the context's
    // resources, so they follow the current locale and configuration.
    val options = getOptions(context, isDark, onClickFirstOne, onClickFirstTwo, onClickFirstThree)

    // The same 12dp shape is passed to shadow, clip and background so that the shadow outline, the
    // clipped content and the fill share identical rounded corners.
    Column(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = shape
            )
            .clip(shape)
            .background(backgroundColor(colors = MaterialTheme.colors)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.padding(2.dp),
            contentAlignment = Alignment.TopStart
        ) { extraContent() }
        Row(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // remember inside the loop is keyed by its position in the composition, so each of the
            // three entries keeps its own interaction source across recompositions.
            options.forEachIndexed { index, item ->

                val interactionSource = remember { MutableInteractionSource() }

                // weight(1f) on every entry splits the row width evenly, one third each, and the
                // unbounded ripple may spread past an entry's own bounds.
                Item(
                    modifier = Modifier
                        .zIndex(1f)
                        .weight(1f)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = rememberRipple(bounded = false),
                            onClick = remember(index, onClickFirstOne, onClickFirstTwo, onClickFirstThree) {
                                {
                                    // Items are listed in the order: charge, report, transfer
                                    when (index) {
                                        // Index 0 is the wallet-charge entry, which getOptions
                                        // also pairs with onClickFirstThree; an index above 2
                                        // matches no branch, so such a tap would do nothing.
                                        0 -> onClickFirstThree()
                                        1 -> onClickFirstTwo()
                                        2 -> onClickFirstOne()
                                    }
                                }
                            }
                        ),
                    item = item
                )
            }
        }
    }
}

/**
 * The label text also serves as the icon's content description, so the image and its text are
 * announced identically.
 */
@Composable
private fun Item(modifier: Modifier = Modifier, item: OptionItem) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = item.icon),
            contentDescription = item.text,
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = item.text,
            modifier = Modifier.padding(top = 4.dp),
            color = textColor(colors = MaterialTheme.colors),
            style = MaterialTheme.typography.h6
        )
    }
}

/**
 * Entries come in a fixed order (charge, report, transfer), and the callbacks are attached in
 * reverse parameter order (Three, Two, One). Reordering entries here changes which callback a tap
 * on each position runs, because the click routing is done by index.
 */
private fun getOptions(
    context: Context,
    isDark: Boolean,
    onClickFirstOne: () -> Unit,
    onClickFirstTwo: () -> Unit,
    onClickFirstThree: () -> Unit
): ArrayList<OptionItem> = arrayListOf(
    OptionItem(
        context.resources.getString(StringRes.wallet_charge),
        if (isDark) DrawableRes.icon_home_deposit_dark else DrawableRes.icon_home_deposit,
        onClickFirstThree
    ),
    OptionItem(
        context.resources.getString(StringRes.transaction_report),
        if (isDark) DrawableRes.icon_home_transaction_report_dark else DrawableRes.icon_home_transaction_report,
        onClickFirstTwo
    ),
    OptionItem(
        context.resources.getString(StringRes.moneyTransfer),
        if (isDark) DrawableRes.icon_home_money_transfer_dark else DrawableRes.icon_home_money_transfer,
        onClickFirstOne
    )
)

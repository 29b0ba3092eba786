/*
 * Shows a bottom sheet that asks the user to pick one of two transaction report types and opens
 * the matching report sheet. The public composable builds two callbacks and passes them to
 * ContentSection, which lays out a title, a subtitle and two tappable ButtonItem tiles in a row.
 * Each tap runs its callback in a fixed order: it clears one store in RequestIdStore, navigates
 * through NavigationHelper to the same transactionBottomSheet destination with option-specific
 * arguments, and then calls onDismiss. Dark mode only changes which icon each tile shows; colors
 * come from MaterialTheme.
 */
package com.evridor.wepod.ui.screens.transactionsreport

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.bottomSheetBackgroundColor
import com.evridor.wepod.ui.theme.buttonItemBackgroundColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.titleTextColor
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.transactionsreport.TransactionsReportBottomSheetArgs
import store.RequestIdStore

@Composable
fun TransactionsReportTypeBottomSheetScreen(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    onDismiss: () -> Unit
) {
    // The context is read here during composition because the click lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // Each option clears only its own store: the first option calls clearRequestStore and the
    // second calls clearGoldRequestStore. Both clear before navigating, and onDismiss is called
    // last, after navigate has already been called with the captured context.
    ContentSection(
        isDarkTheme = isDarkTheme,
        onFirstOption = {
            RequestIdStore.clearRequestStore()
            showFirstTransactionBottomSheet(context)
            onDismiss()
        },
        onSecondOption = {
            RequestIdStore.clearGoldRequestStore()
            showSecondTransactionBottomSheet(context)
            onDismiss()
        }
    )
}


/**
 * isDarkTheme is used only to choose tile icons. Text and background colors are resolved from
 * MaterialTheme.colors through the theme helper functions.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    onFirstOption: () -> Unit,
    onSecondOption: () -> Unit
) {
    BottomSheetSimple(
        color = bottomSheetBackgroundColor(colors = MaterialTheme.colors),
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                Text(
                    modifier = Modifier.padding(bottom = 16.dp),
                    text = stringResource(id = R.string.transaction_report),
                    style = MaterialTheme.typography.body1,
                    color = titleTextColor(colors = MaterialTheme.colors)
                )

                Text(
                    text = stringResource(id = R.string.select_transaction_type),
                    style = MaterialTheme.typography.body2,
                    color = secondaryTextColor(colors = MaterialTheme.colors),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp),
                    textAlign = TextAlign.Center
                )

                // Each tile gets 8dp of horizontal padding, so the two tiles end up 16dp apart,
                // with 8dp on each outer edge.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ButtonItem(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        text = stringResource(id = R.string.card_to_card_title),
                        icon = if (isDarkTheme)
                                R.drawable.ic_card_to_card_dark
                            else
                                R.drawable.ic_card_to_card,
                        onClick = onFirstOption
                    )

                    ButtonItem(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        text = stringResource(id = R.string.digital_account),
                        icon =  if (isDarkTheme)
                                    R.drawable.ic_pasargad_account_dark
                                else
                                    R.drawable.ic_pasargad_account,
                        onClick = onSecondOption
                    )
                }
            }
        }
    )
}

/**
 * Modifier order decides the layout. Shadow and clip come before background and clickable, so the
 * fill and the click ripple stay inside the 12dp rounded shape. Clickable comes before the inner
 * padding, so the whole padded tile responds to taps. Because width is applied after the 16dp
 * padding, the content is 100dp wide, the tile is 132dp wide, and the caller's 8dp padding makes
 * 148dp per tile.
 */
@Composable
private fun ButtonItem(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(color = buttonItemBackgroundColor(colors = MaterialTheme.colors))
            .clickable(onClick = onClick)
            .padding(16.dp)
            .width(100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description is null because the text below the icon labels the tile.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(36.dp)
        )
        Text(
            text = text,
            style = MaterialTheme.typography.body2,
            color = secondaryTextColor(colors = MaterialTheme.colors),
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}

@Composable
private fun Preview() {
    WepodTheme(darkTheme = true) {
    }
}

/**
 * This and the function below both navigate to transactionBottomSheet. They differ only in passing
 * TransactionsReportBottomSheetArgs.first() or second().
 */
private fun showFirstTransactionBottomSheet(context: Context) {
    NavigationHelper.navigate(
        context = context,
        navId = R.id.transactionBottomSheet,
        args = TransactionsReportBottomSheetArgs.first()
    )
}

/**
 * Used by the second option, after clearGoldRequestStore has been called.
 */
private fun showSecondTransactionBottomSheet(context: Context) {
    NavigationHelper.navigate(
        context = context,
        navId = R.id.transactionBottomSheet,
        args = TransactionsReportBottomSheetArgs.second()
    )
}

/*
 * Shows a home-screen card with the total credit and total debit side by side, and a tap on either
 * half opens the debts-and-credits screen on the matching tab. The public composable formats both
 * amounts and sets the status bar colour once. It then lays out a title and a rounded, shadowed
 * row, and gives each half to the private item composable. The item composable prints the two
 * strings of the formatted pair in two text styles. A preview renders the card inside the app
 * theme with sample values.
 */
package com.evridor.wepod.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.system.util.PendingTabHolder
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.creditText
import com.evridor.wepod.ui.theme.debitText
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.itemTitleText
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.statusBarBackground
import com.evridor.wepod.ui.theme.widgetBackground
import com.evridor.wepod.ui.theme.widgetTitleText
import com.evridor.wepod.ui.util.AmountFormatter
import com.evridor.wepod.ui.util.FragmentNavigation
import com.evridor.wepod.view.fragments.home.HomeFragmentDirections
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import res.IdRes
import res.StringRes

@Composable
fun DebtsAndCreditsWidget(debit: Double?, credit: Double?) {
    // The context is read here, during composition, because the click lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // The nullable amount goes straight to AmountFormatter, which returns a pair of strings that
    // DebtsCreditItem shows second-then-first.
    val formattedDebit = AmountFormatter.format(debit)
    val formattedCredit = AmountFormatter.format(credit)

    val systemUiController = rememberSystemUiController()
    // The colour is read outside the effect because MaterialTheme.colors is only readable in
    // composable scope, and the coroutine body is not composable.
    val backgroundColor = MaterialTheme.colors.statusBarBackground
    // The constant key makes the effect run once when the widget enters composition, not on every
    // recomposition, so a later change to the theme colour does not rerun it.
    LaunchedEffect(true) {
        systemUiController.setStatusBarColor(backgroundColor)
    }

    // Padding is applied after the background, so the widget colour also fills the padded margins.
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.widgetBackground)
            .padding(horizontal = MaterialTheme.spacing.contentPadding)
            .padding(bottom = MaterialTheme.spacing.contentPadding),
        contentAlignment = Alignment.TopStart
    ) {
        Column {

            // General Title Above the Debits and Credits
            Text(
                text = stringResource(StringRes.debt_and_credit),
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.colors.widgetTitleText,
                style = MaterialTheme.typography.body1
            )

            // Intrinsic minimum height gives the row a definite height, so the divider's
            // fillMaxHeight stretches to the taller item instead of an unbounded size. The shadow
            // comes before the clip so it draws outside the rounded shape, and the later clip
            // keeps the card background inside the corners.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth()
                    .shadow(
                        elevation = 1.dp,
                        shape = RoundedCornerShape(MaterialTheme.spacing.cornerRadius),
                        clip = true
                    )
                    .clip(RoundedCornerShape(MaterialTheme.spacing.cornerRadius))
                    .background(MaterialTheme.colors.cardBackground)
            ) {
                // Total Credit Section
                DebtsCreditItem(
                    modifier = Modifier.weight(1f),
                    title = stringResource(StringRes.total_credit),
                    amounts = formattedCredit,
                    color = MaterialTheme.colors.creditText,
                    onClick = {
                        FragmentNavigation.navigate(
                            context,
                            IdRes.homeFragment,
                            HomeFragmentDirections.toDebtsAndCredits(PendingTabHolder.CREDIT)
                        )
                    }
                )
                // A 1dp vertical line between the two weighted halves, which each take half of the
                // remaining width.
                Divider(
                    modifier = Modifier.width(1.dp).fillMaxHeight(),
                    color = MaterialTheme.colors.dividerColor
                )
                // Total Debit Section
                DebtsCreditItem(
                    modifier = Modifier.weight(1f),
                    title = stringResource(StringRes.total_debit),
                    amounts = formattedDebit,
                    color = MaterialTheme.colors.debitText,
                    onClick = {
                        FragmentNavigation.navigate(
                            context,
                            IdRes.homeFragment,
                            HomeFragmentDirections.toDebtsAndCredits(PendingTabHolder.DEBIT)
                        )
                    }
                )
            }
        }
    }
}

/**
 * Used for both halves of the card; the caller supplies the weight, colour and navigation target
 * through the parameters.
 */
@Composable
private fun DebtsCreditItem(
    modifier: Modifier = Modifier,
    title: String,
    amounts: Pair<String, String>,
    color: Color,
    onClick: () -> Unit
) {
    // clickable is placed before padding, so the touch area includes the 20dp vertical padding.
    Column(
        modifier = modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .padding(vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title Text
        Text(
            text = title,
            color = MaterialTheme.colors.itemTitleText,
            style = MaterialTheme.typography.caption
        )
        // Spacer of 4dp between the caption and the amount row.
        Spacer(modifier = Modifier.size(4.dp))
        // The Row only wraps its content, so SpaceEvenly has no extra space to share out; the 4dp
        // spacer alone separates the two texts.
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The second string of the pair comes first, in the smaller h6 style.
            Text(
                text = amounts.second,
                color = color,
                style = MaterialTheme.typography.h6
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The first string of the pair follows in the larger h5 style.
            Text(
                text = amounts.first,
                color = color,
                style = MaterialTheme.typography.h5
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Sample values of 1000000.0 debit and 2500000.0 credit run through the same formatter as the
    // real widget.
    WepodTheme(true) {
        DebtsAndCreditsWidget(
            debit = 1000000.0,
            credit = 2500000.0
        )
    }
}

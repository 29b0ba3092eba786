/*
 * Draws a three-tab bottom navigation bar that slides in and out, with its shown visibility
 * lagging the caller's flag by 200 ms. The public composable keeps its own visibility state and
 * updates it from an effect keyed on isNavigationBarVisible. It lays out three equal-width Item
 * cells, and each cell compares its fixed index with selectedItem to choose its icon and label
 * color. Which tab is selected stays with the caller: a tap only reports the cell's index through
 * onItemClicked, and the caller must pass back a new selectedItem.
 */
package com.evridor.wepod.presentation.components.util

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R

import kotlinx.coroutines.delay

import com.evridor.wepod.presentation.theme.SelectedLabelColor
import com.evridor.wepod.presentation.theme.UnselectedLabelColor
import com.evridor.wepod.presentation.theme.navigationBarBackground

@Composable
fun BottomNavigationComponent(
    isDarkMode: Boolean = isSystemInDarkTheme(),
    isNavigationBarVisible: Boolean,
    selectedItem: Int,
    onItemClicked: (Int) -> Unit
) {
    // The state starts from the first value of the flag, so the bar's first frame appears without
    // delay. remember has no key, so later changes reach this state only through the effect below.
    var isVisible by remember {
        mutableStateOf(isNavigationBarVisible)
    }
    // Apply visibility changes after a short delay
    LaunchedEffect(key1 = isNavigationBarVisible) {
        // A change to the key cancels and restarts the effect. If the flag flips true, false, true
        // within 200 ms, only the last value is applied and the bar does not move.
        delay(200)
        isVisible = isNavigationBarVisible
    }

    // The bar enters from half its height below its resting spot and exits by its full height, so
    // it leaves the 66 dp area completely.
    AnimatedVisibility(
        modifier = Modifier
            .fillMaxWidth()
            .height(66.dp),
        visible = isVisible,
        enter = slideInVertically(
            initialOffsetY = { it / 2 }
        ),
        exit = slideOutVertically(
            targetOffsetY = { it }
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The 2 dp top padding keeps the 12 dp shadow inside the box, so it shows as an edge
            // above the cells.
            Row(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .shadow(
                        elevation = 12.dp
                    )
                    .fillMaxSize(),
                verticalAlignment = Alignment.Top
            ) {
                // The cells are declared in the order 2, 1, 0, so in a left-to-right layout index
                // 0 (the wallet tab) is at the far right. Each cell has weight 1f, which gives
                // each a third of the width.
                Item(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(MaterialTheme.colorScheme.navigationBarBackground),
                    index = 2,
                    selectedIndex = selectedItem,
                    label = stringResource(id = R.string.customer_club),
                    selectedIcon = R.drawable.ic_selected_customer_club,
                    unselectedIcon = R.drawable.ic_unselected_customer_club,
                    onClick = onItemClicked
                )
                Item(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(MaterialTheme.colorScheme.navigationBarBackground),
                    index = 1,
                    selectedIndex = selectedItem,
                    label = stringResource(id = R.string.services),
                    selectedIcon = R.drawable.ic_selected_service,
                    unselectedIcon = R.drawable.ic_unselected_service,
                    onClick = onItemClicked
                )
                // Only this tab swaps its selected icon for dark mode; its unselected icon and the
                // other tabs' icons are the same in both themes.
                Item(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(MaterialTheme.colorScheme.navigationBarBackground),
                    index = 0,
                    selectedIndex = selectedItem,
                    label = stringResource(id = R.string.wepodWallet),
                    selectedIcon = if (isDarkMode) R.drawable.ic_home_tab_digital_account_selected_dark else R.drawable.ic_home_tab_digital_account_selected,
                    unselectedIcon = R.drawable.ic_home_tab_digital_account,
                    onClick = onItemClicked
                )
            }
        }
    }
}

@Composable
private fun Item(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    index: Int,
    label: String,
    @DrawableRes selectedIcon: Int,
    @DrawableRes unselectedIcon: Int,
    onClick: (Int) -> Unit
) {
    // clickable is added after the caller's modifier, so the tap area covers the whole weighted,
    // full-height cell and its background.
    Column(
        modifier = modifier.clickable { onClick(index) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The label is also the image's content description, so screen readers read the tab name
        // even though the icon has no text of its own.
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(
                id = if (selectedIndex == index)
                    selectedIcon
                else
                    unselectedIcon
            ),
            contentDescription = label
        )
        // The label color uses the same selectedIndex == index test as the icon, so the two always
        // change together. For example, with selectedIndex 1 only the services cell is
        // highlighted.
        Text(
            modifier = Modifier
                .padding(top = 6.dp),
            text = label,
            style = MaterialTheme.typography.titleSmall
                .copy(
                    fontSize = 11.sp
                ),
            color = if (selectedIndex == index) SelectedLabelColor else UnselectedLabelColor
        )
    }
}

/*
 * Draws a three-tab bottom bar that slides in and out of view and reports taps back to its caller.
 * The caller owns both the visibility flag and the selected tab index. The bar never changes the
 * selection itself; it only passes each tapped tab's fixed index to onItemClicked. Visibility goes
 * through a local state that trails the requested value, and AnimatedVisibility animates whenever
 * that local state flips. Each tab compares its own index with selectedIndex to choose its icon
 * and text colour.
 */
package com.evridor.wepod.ui.components.util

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.tabBackground
import kotlinx.coroutines.delay

/**
 * darkTheme changes only the selected icon of the index-0 tab; the other icons and all text
 * colours are the same in both themes.
 */
@Composable
fun BottomNavigationComponent(
    darkTheme: Boolean = isSystemInDarkTheme(),
    visible: Boolean,
    selectedIndex: Int,
    onItemClicked: (Int) -> Unit
) {

    // The shown state follows the requested visibility after a short delay
    val localVisible = remember { mutableStateOf(visible) }
    // Keyed on visible, so a new value cancels any pending delay and restarts it. Toggling twice
    // within 200 ms therefore applies only the last value. On first composition the state already
    // equals visible, so the bar appears without waiting.
    LaunchedEffect(visible) {
        delay(200)
        localVisible.value = visible
    }

    // With the 66dp height, entry starts 33dp below its place (half the height). Exit moves the
    // full 66dp down, so the bar leaves completely out of its slot.
    AnimatedVisibility(
        visible = localVisible.value,
        modifier = Modifier
            .fillMaxWidth()
            .height(66.dp),
        enter = slideInVertically(initialOffsetY = { it / 2 }),
        exit = slideOutVertically(targetOffsetY = { it })
    ) {
        Box(
            Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The 2dp top padding leaves a strip above the row inside the box. The shadow is drawn
            // around the row's own bounds.
            Row(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .shadow(elevation = 12.dp)
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // Tabs are placed from start to end in index order 2, 1, 0, so the index-0 wallet
                // tab sits at the end. Equal weights give each tab a third of the width.
                Item(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(color = MaterialTheme.colors.tabBackground),
                    selectedIndex = selectedIndex,
                    index = 2,
                    title = stringResource(id = R.string.customer_club),
                    selectedIcon = R.drawable.ic_selected_customer_club,
                    unselectedIcon = R.drawable.ic_unselected_customer_club,
                    onItemClicked = onItemClicked
                )

                Item(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(color = MaterialTheme.colors.tabBackground),
                    selectedIndex = selectedIndex,
                    index = 1,
                    title = stringResource(id = R.string.services),
                    selectedIcon = R.drawable.ic_selected_service,
                    unselectedIcon = R.drawable.ic_unselected_service,
                    onItemClicked = onItemClicked
                )

                Item(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(color = MaterialTheme.colors.tabBackground),
                    selectedIndex = selectedIndex,
                    index = 0,
                    title = stringResource(id = R.string.wepodWallet),
                    selectedIcon = if (darkTheme) R.drawable.ic_home_tab_digital_account_selected_dark else R.drawable.ic_home_tab_digital_account_selected,
                    unselectedIcon = R.drawable.ic_home_tab_digital_account,
                    onItemClicked = onItemClicked
                )
            }
        }
    }
}

/**
 * Keeps no state; selection and click handling both come from the parent.
 */
@Composable
private fun Item(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    index: Int,
    title: String,
    selectedIcon: Int,
    unselectedIcon: Int,
    onItemClicked: (Int) -> Unit
) {
    // If selectedIndex matches no tab, for example 3, every tab draws in its unselected look.
    val isSelected = selectedIndex == index
    // A tap always reports this tab's index, even when it is already selected. Skipping repeat
    // taps is up to the caller.
    Column(
        modifier = modifier.clickable { onItemClicked(index) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title doubles as the image's content description, so the icon is announced with the
        // same text that is shown.
        Image(
            painter = painterResource(id = if (isSelected) selectedIcon else unselectedIcon),
            contentDescription = title,
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = title,
            modifier = Modifier.padding(top = 6.dp),
            color = if (isSelected) AppColors.tabSelected else AppColors.tabUnselected,
            style = MaterialTheme.typography.h6.copy(fontSize = 11.sp)
        )
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(
        darkTheme = false
    ) {
        // Renders the bar visible with the wallet tab selected in the light theme. The empty
        // trailing lambda is the click handler.
        BottomNavigationComponent(
            visible = true,
            selectedIndex = 0
        ) {

        }
    }
}

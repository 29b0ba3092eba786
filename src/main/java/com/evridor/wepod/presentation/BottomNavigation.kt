/*
 * Draws the app's bottom tab bar and drives tab switching through a shared NavHostController. The
 * current back-stack destination sets which tab counts as selected, and the selection flags
 * control the icons, label colours and whether the bar is on screen. The client configuration
 * state from ClientConfigurationViewModel decides whether the assistant tab appears and what its
 * label says. Clicks on the WeClub, assistant and services tabs pop back to the Home route and
 * save that tab's stack. A click on Home pops to the graph's start destination instead.
 */
package com.evridor.wepod.presentation

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

import com.evridor.core.presentation.theme.BackgroundLight
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.SecondaryText
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.assistant.common.AssistantHome
import com.evridor.feature.assistant.common.GraphAssistant
import com.evridor.feature.home.common.GraphHome
import com.evridor.feature.home.common.Home
import com.evridor.feature.servicestore.GraphServices
import com.evridor.feature.servicestore.Services
import com.evridor.feature.weclub.common.GraphWeClub
import com.evridor.feature.weclub.common.WeClubHome
import com.evridor.wepod.R

/**
 * Recomposes when the back stack or the configuration state changes, because both are read as
 * Compose state.
 */
@Composable
fun BottomNavigation(
	navController: NavHostController,
	model: ClientConfigurationViewModel
) {
	val currentBackStackEntry by navController.currentBackStackEntryAsState()
	val currentDestination = currentBackStackEntry?.destination
	val configurationState by model.state.collectAsState()
	val configuration = configurationState.configuration
	// Both conditions must hold, so a null configuration or a missing smartAssistantConfig hides
	// the assistant tab.
	val isSmartAssistantEnabled =
		configuration?.smartAssistantConfig?.isEnabled == true && configurationState.isUserWhiteListedForSmartAssistant
	val smartAssistantName = configuration?.smartAssistantConfig?.navigationName
	// Each flag is rebuilt whenever currentDestination changes, since it is the remember key. A
	// flag is true only when the route string exactly equals the destination class's qualified
	// name. If qualifiedName were null, toString() would compare against the text "null".
	val isHomeSelected = remember(key1 = currentDestination) {
		mutableStateOf(currentDestination?.route == Home::class.qualifiedName.toString())
	}
	val isServicesSelected = remember(key1 = currentDestination) {
		mutableStateOf(currentDestination?.route == Services::class.qualifiedName.toString())
	}
	val isWeClubSelected = remember(key1 = currentDestination) {
		mutableStateOf(currentDestination?.route == WeClubHome::class.qualifiedName.toString())
	}
	val isAssistantSelected = remember(key1 = currentDestination) {
		mutableStateOf(currentDestination?.route == AssistantHome::class.qualifiedName.toString())
	}

	// This is the full visible height: 64dp plus the system navigation-bar inset. For example, a
	// 24dp inset gives 88dp. The same value sets the bar height and the hide offset, so the offset
	// always matches the bar size.
	val navigationBarHeight = 64.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

	// Slides the bar out of view when no tab destination is current.
	val bottomNavOffset by animateDpAsState(
		targetValue = if (!isHomeSelected.value && !isServicesSelected.value && !isAssistantSelected.value && !isWeClubSelected.value) {
			// Shifting down by exactly the bar's own height puts it fully below its slot. The
			// tween animates the change over 600 ms in both directions.
			navigationBarHeight
		} else {
			0.dp
		},
		animationSpec = tween(600),
		label = "BottomNavOffset"
	)
	// Tabs are laid out in declaration order: WeClub, the optional assistant, services, then Home.
	NavigationBar(
		modifier = Modifier
			.offset(y = bottomNavOffset)
			.shadow(4.dp, ambientColor = Color.Black, spotColor = Color.Black)
			.height(navigationBarHeight),
		containerColor = MaterialTheme.colorScheme.BackgroundLight,
	) {
		// The transparent indicator means selection shows only through the swapped icon and the
		// Green000 label colour.
		NavigationBarItem(
			selected = isWeClubSelected.value,
			onClick = {
				if (isWeClubSelected.value.not()) {
					// The pop goes up to the Home route with saveState, so the entries above Home
					// are saved. launchSingleTop stops a second copy of the graph from being
					// pushed. restoreState brings back any stack saved earlier for this graph.
					navController.navigate(GraphWeClub.INSTANCE) {
						Home::class.qualifiedName.toString().let {
							this.popUpTo(it) {
								saveState = true
							}
						}
						launchSingleTop = true
						restoreState = true
					}
				}
			},
			icon = {
				if (isWeClubSelected.value) {
					// The selected and unselected drawables are separate resources, picked from
					// the same flag that sets the label colour.
					Image(
						painter = painterResource(id = R.drawable.ic_selected_customer_club),
						contentDescription = null,
						contentScale = ContentScale.Fit
					)
				} else {
					Image(
						painter = painterResource(id = R.drawable.ic_unselected_customer_club),
						contentDescription = null,
						contentScale = ContentScale.Fit
					)
				}
			},
			label = {
				Text(
					text = stringResource(id = R.string.customer_club),
					color = if (isWeClubSelected.value) Green000 else MaterialTheme.colorScheme.SecondaryText,
					style = MaterialTheme.typography.titleSmall,
				)
			},
			colors = NavigationBarItemDefaults.colors(
				indicatorColor = Color.Transparent,
			),
		)
		// When the assistant is disabled, this item is not composed at all, so the bar shows three
		// items instead of four.
		if (isSmartAssistantEnabled) {
			// The label falls back to a hard-coded string literal when the configuration has no
			// navigationName.
			NavigationBarItem(
				selected = isAssistantSelected.value,
				onClick = {
					if (isAssistantSelected.value.not()) {
						// Follows the same pop, save and restore pattern as the WeClub tab,
						// targeting the assistant graph.
						navController.navigate(GraphAssistant.INSTANCE) {
							Home::class.qualifiedName.toString().let {
								this.popUpTo(it) {
									saveState = true
								}
							}
							launchSingleTop = true
							restoreState = true
						}
					}
				},
				icon = {
					if (isAssistantSelected.value) {
						// The icon switches on isAssistantSelected, which is true only while the
						// route matches AssistantHome.
						Image(
							painter = painterResource(id = R.drawable.ic_selected_assistant),
							contentDescription = null,
							contentScale = ContentScale.Fit
						)
					} else {
						Image(
							painter = painterResource(id = R.drawable.ic_unselected_assistant),
							contentDescription = null,
							contentScale = ContentScale.Fit
						)
					}
				},
				label = {
					Text(
						text = smartAssistantName ?: "دستیار",
						color = if (isAssistantSelected.value) Green000 else MaterialTheme.colorScheme.SecondaryText,
						style = MaterialTheme.typography.titleSmall,
					)
				},
				colors = NavigationBarItemDefaults.colors(
					indicatorColor = Color.Transparent,
				),
			)
		}
		// The services tab mirrors the WeClub behaviour but navigates to GraphServices.
		NavigationBarItem(
			selected = isServicesSelected.value,
			onClick = {
				if (isServicesSelected.value.not()) {
					// Popping to the Home route with saveState keeps the services stack so that
					// restoreState can bring it back later.
					navController.navigate(GraphServices.INSTANCE) {
						Home::class.qualifiedName.toString().let {
							this.popUpTo(it) {
								saveState = true
							}
						}
						launchSingleTop = true
						restoreState = true
					}
				}
			},
			icon = {
				if (isServicesSelected.value) {
					Image(
						painter = painterResource(id = R.drawable.ic_selected_service),
						contentDescription = null,
						contentScale = ContentScale.Fit
					)
				} else {
					Image(
						painter = painterResource(id = R.drawable.ic_unselected_service),
						contentDescription = null,
						contentScale = ContentScale.Fit
					)
				}
			},
			label = {
				Text(
					text = stringResource(id = R.string.services),
					color = if (isServicesSelected.value) Green000 else MaterialTheme.colorScheme.SecondaryText,
					style = MaterialTheme.typography.titleSmall,
				)
			},
			colors = NavigationBarItemDefaults.colors(
				indicatorColor = Color.Transparent,
			),
		)
		// The Home tab is always shown and sits last in the row.
		NavigationBarItem(
			selected = isHomeSelected.value,
			onClick = {
				if (isHomeSelected.value.not()) {
					// Unlike the other tabs, this pops to the graph's start destination by id and
					// sets neither saveState nor restoreState. Entries popped here are therefore
					// not saved for this navigation, and Home opens without a restored stack.
					navController.navigate(GraphHome.INSTANCE) {
						popUpTo(navController.graph.findStartDestination().id)
						launchSingleTop = true
					}
				}
			},

			icon = {
				if (isHomeSelected.value) {
					// The selected and unselected icons use different drawables, while the label
					// text stays the same in both states.
					Image(
						painter = painterResource(id = R.drawable.ic_home_tab_digital_account_selected),
						contentDescription = null,
						contentScale = ContentScale.Fit
					)
				} else {
					Image(
						painter = painterResource(id = R.drawable.ic_home_tab_digital_account),
						contentDescription = null,
						contentScale = ContentScale.Fit
					)
				}
			},
			label = {
				Text(
					text = stringResource(id = R.string.digital_account),
					color = if (isHomeSelected.value) Green000 else MaterialTheme.colorScheme.SecondaryText,
					style = MaterialTheme.typography.titleSmall,
				)
			},
			colors = NavigationBarItemDefaults.colors(
				indicatorColor = Color.Transparent,
			),
		)

	}
}

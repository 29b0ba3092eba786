/*
 * Registers the in-app rating navigation graph, whose only start destination is a bottom sheet
 * that a deep link can open. The sheet's screen sends events, and the code routes each one to the
 * shared view model or to the NavController. A confirmed rating closes the sheet and then shows a
 * success message dialog.
 */
package com.evridor.feature.inapprating.core.presentation.navigation

import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalResources
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import com.evridor.core.common.util.showMessageDialog
import com.evridor.feature.inapprating.common.GraphInAppRating
import com.evridor.feature.inapprating.common.InAppRatingStarter
import com.evridor.feature.inapprating.common.presentation.InAppRateViewModel
import com.evridor.feature.inapprating.core.presentation.screens.InAppRatingDialogScreen
import com.evridor.feature.inapprating.core.presentation.screens.InAppRatingDialogScreenEvents
import app.fetch.InAppRatingResourceIds

fun NavGraphBuilder.graphInAppRating(navController: NavController, model: InAppRateViewModel) {
    navigation<GraphInAppRating>(startDestination = InAppRatingStarter.INSTANCE) {

        bottomSheet<InAppRatingStarter>(
            deepLinks = listOf(navDeepLink {
                // Opening this URI navigates straight to the rating bottom sheet.
                uriPattern = "https://web.banking.example/in-app-rating"
            })
        ) {
            // Read during composition so that the remembered handler can build the message string
            // later, outside composition.
            val resources = LocalResources.current

            InAppRatingDialogScreen(
                onEvent = remember(model, navController, resources) {
                    {
                        when (it) {
                            is InAppRatingDialogScreenEvents.OnDisableInAppRating -> model.disableInAppRating()

                            is InAppRatingDialogScreenEvents.OnDismiss -> navController.popBackStack()

                            is InAppRatingDialogScreenEvents.OnConfirmRate -> {
                                // The sheet is popped before the success dialog is requested.
                                navController.popBackStack()

                                showMessageDialog(
                                    message = resources.getString(InAppRatingResourceIds.InAppRatingStringIds.submit_rate_successful_message),
                                    messageImage = InAppRatingResourceIds.InAppRatingDrawableIds.ic_success_solid,
                                )
                            }
                        }
                    }
                }
            )
        }
    }
}

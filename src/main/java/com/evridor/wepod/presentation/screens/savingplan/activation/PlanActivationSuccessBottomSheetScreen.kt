/*
 * Shows a modal success sheet after a saving plan is activated, with an animation, a localized
 * message from ResourceManager and a confirm button. When the sheet is created, it passes false to
 * onCancelableChange through the onCreate helper. The sheet's own dismiss request and the button
 * both call one remembered lambda, so closing the sheet depends on the caller's onDismiss and the
 * caller-owned sheetState.
 */
package com.evridor.wepod.presentation.screens.savingplan.activation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.SavingPlanResource
import com.evridor.wepod.presentation.components.animation.SuccessAnimation
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.theme.surfaceColor
import com.evridor.wepod.presentation.theme.textColor
import com.evridor.wepod.presentation.components.util.ActionButton

/**
 * Bottom sheet shown after a saving plan has been activated.
 * Displays the success message and a confirm button; uses [onDismiss] to close the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlanActivationSuccessBottomSheetScreen(
    onCancelableChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    sheetState: SheetState,
) {
    // The message is looked up on every recomposition. The lookup can return null, and then the
    // Text below shows an empty string.
    val planRegisteredText =
        ResourceManager.getResourceString(
            category = ResourceCategories.SAVING_PLAN.get(),
            resourceName = SavingPlanResource.PLAN_REGISTERED_TEXT.get(),
        )

    // Passes false to the caller's onCancelableChange inside the onCreate helper; the caller
    // decides what that flag changes.
    onCreate {
        onCancelableChange(false)
    }

    // Keyed on onDismiss, so the same lambda instance survives recompositions until the caller
    // passes a different callback. The scrim, swipe and back dismissals and the confirm button all
    // share it.
    val onDismissLambda = remember(onDismiss) {
        {
            onDismiss()
        }
    }

    ModalBottomSheet(
        onDismissRequest = onDismissLambda,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surfaceColor(),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            SuccessAnimation(modifier = Modifier.padding(bottom = 16.dp))

            // The chained paddings add up to 16dp on top and 16dp + 8dp = 24dp on the bottom.
            Text(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .padding(bottom = 8.dp),
                text = planRegisteredText ?: "",
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.textColor(),
                textAlign = TextAlign.Center,
            )

            // The button does nothing except call the shared dismiss lambda, so its effect is
            // whatever the caller's onDismiss does.
            ActionButton(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                titleText = stringResource(R.string.confirm_and_continue),
                titleStyle = MaterialTheme.typography.titleLarge,
                onActionButtonClick = onDismissLambda,
            )
        }
    }
}

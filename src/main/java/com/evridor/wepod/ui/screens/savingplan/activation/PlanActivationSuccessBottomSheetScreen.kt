/*
 * Shows a confirmation in a bottom sheet after a saving plan is activated: a success icon, a
 * centered message from a resource string with the plan title inserted, and a full-width confirm
 * button. On first composition the screen tells its host that the sheet can no longer be
 * dismissed, so the button is the way out. The button sends a back press to the hosting activity.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.system.resource.ResourceCategories
import com.evridor.wepod.system.resource.categories.SavingPlanResource
import com.evridor.wepod.system.resource.getResourceString
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.button.ButtonSimple
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.util.getActivity

@Composable
fun PlanActivationSuccessBottomSheetScreen(
    onCancelableChange: (Boolean) -> Unit,
    title: String
) {
    val context = LocalContext.current
    // Starts true and only the effect below sets it false, so the host callback fires once per
    // entry into composition; remember keeps the flag across recompositions.
    var isOpen by remember { mutableStateOf(true) }

    // Read on every recomposition; each "{planTitle}" in the text becomes the title, so
    // "{planTitle} saved" with title "Car" gives "Car saved". A null lookup leaves description
    // null and the Text shows an empty string.
    val description =
        getResourceString(ResourceCategories.SAVING_PLAN.get(), SavingPlanResource.PLAN_REGISTERED_TEXT.get())
            ?.replace("{planTitle}", title)

    // Once shown, the sheet is made non-cancelable
    LaunchedEffect(isOpen) {
        // Setting isOpen to false restarts this effect with the new key, and this check stops a
        // second call.
        if (isOpen) {
            onCancelableChange(false)
            isOpen = false
        }
    }

    BottomSheetSimple {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description makes accessibility services skip the icon.
            Image(
                painter = painterResource(id = R.drawable.ic_success_solid_stroke),
                contentDescription = null,
                modifier = Modifier.size(56.dp)
            )

            Text(
                text = description ?: "",
                modifier = Modifier.padding(vertical = MaterialTheme.getSpacing().medium),
                color = MaterialTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5,
            )

            // If the context does not resolve to an activity, the click does nothing.
            ButtonSimple(
                text = stringResource(id = R.string.giftCard_warn_ok),
                modifier = Modifier
                    .padding(bottom = MaterialTheme.getSpacing().medium)
                    .fillMaxWidth()
                    .height(48.dp),
                onClick = {
                    context.getActivity()?.onBackPressedDispatcher?.onBackPressed()
                }
            )
        }
    }
}

@Composable
private fun Preview() {
    WepodTheme(false) {
        // No-op callback and empty title, so the preview needs no host sheet.
        PlanActivationSuccessBottomSheetScreen(onCancelableChange = {}, title = "")
    }
}

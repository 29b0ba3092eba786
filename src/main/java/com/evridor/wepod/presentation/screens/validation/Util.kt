/*
 * Shows a warning dialog whose title comes from the validation-not-available string, with the
 * caller's message and one positive button. Pressing that button calls NavigationHelper.navigate
 * with destinationId, true and the validation graph id.
 */
package com.evridor.wepod.presentation.screens.validation

import android.content.Context
import com.evridor.wepod.R
import com.evridor.wepod.presentation.util.NavigationHelper
import com.evridor.wepod.presentation.util.showDialog

fun showValidationNotAvailableDialog(context: Context, destinationId: Int, message: String) {
    showDialog(
        false,
        title = context.getString(R.string.validation_not_available),
        message = message,
        icon = R.drawable.ic_circle_warning,
        positiveText = context.getString(R.string.undrestood),
        onPositiveClick = {
            NavigationHelper.navigate(
                context,
                destinationId,
                true,
                R.id.graph_validation
            )
        }
    )
}

/*
 * Screen helpers: one shows a warning dialog that cannot be cancelled, whose close action runs the
 * caller's callback, and the other opens a saved file's content URI in an app the user picks from
 * a chooser.
 */
package com.evridor.feature.validation.core.presentation.screens

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import app.fetch.ValidationResourceIds
import com.evridor.core.common.util.showMessageDialog

/**
 * A null message is shown as an empty string. The trailing lambda is what forwards the dialog's
 * close action to onClose.
 */
fun showValidationNotAvailableDialog(resources: Resources, message: String?, onClose: () -> Unit) {
  showMessageDialog(
    isCancelable = false,
    title = resources.getString(ValidationResourceIds.ValidationStringIds.validation_not_available),
    message = message.orEmpty(),
    messageImage = ValidationResourceIds.ValidationDrawableIds.ic_circle_warning,
  ) { onClose() }
}

fun openSavedFile(context: Context, uri: Uri?, mimeType: String) {
  // A null uri does nothing, with no dialog and no error.
  uri?.let {
    val intent =
      Intent(android.content.Intent.ACTION_VIEW).apply {
        setDataAndType(it, mimeType)
        // Lets the chosen app read the file behind the content URI.
        addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION)
      }
    try {
      // The chooser lists the apps able to view this MIME type. If none can,
      // ActivityNotFoundException is caught and ignored, so nothing is shown.
      context.startActivity(android.content.Intent.createChooser(intent, "Open with"))
    } catch (_: ActivityNotFoundException) {}
  }
}

/*
 * Module-internal closed set of the retry and cancel actions a download dialog reports.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment

internal sealed class AttachmentDownloadDialogEvents {

    data object OnRetryClicked : AttachmentDownloadDialogEvents()
    data object OnCancelClicked : AttachmentDownloadDialogEvents()
}

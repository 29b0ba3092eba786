/*
 * Bundles the scan screen's inputs into one (Composer, Int) function: the navigate-up,
 * camera-permission and picker callbacks, the transfer-confirm callback, the attachment and scan
 * view models, the camera permission flag and two changed ints. Each invocation hands these to
 * qrCodeScanScreenLambda16 in declaration order, followed by the Composer and int it receives.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import androidx.compose.runtime.Composer
import com.evridor.wepod.data.model.InquiryTransferQRCode
import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.ScanQRCodeViewModel
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel

class ScanScreenComposable(val onNavigateUp: () -> Unit, val onCameraPermission: () -> Unit, val onTransferConfirm: (InquiryTransferQRCode) -> Unit, val onOpenPicker: () -> Unit, val attachmentModel: ChatAttachmentViewModel, val scanModel: ScanQRCodeViewModel, val cameraPermitted: Boolean, val changed: Int, val changed1: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        return qrCodeScanScreenLambda16(
            onNavigateUp,
            onCameraPermission,
            onTransferConfirm,
            onOpenPicker,
            attachmentModel,
            scanModel,
            cameraPermitted,
            changed,
            changed1,
            p1,
            p2,
        )
    }
}

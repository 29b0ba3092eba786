/*
 * Renders the given content through BitmapCreator, which after a 300 ms delay passes back a bitmap
 * of it. That bitmap is shared as a quality-100 JPEG from a coroutine in the activity's lifecycle
 * scope. onSuccess or onError reports the outcome, and every failure shows an alert toast before
 * onError.
 */
package com.evridor.feature.qrcode.core.presentation.screens.utils

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import app.fetch.QrCodeResourceIds
import com.evridor.core.common.util.BitmapCreator
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ShareContentUtils
import com.evridor.core.common.util.ToastType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner

private fun handleShareReceiptBitmap(
    activity: Activity?,
    bitmap: Bitmap,
    onSuccess:() -> Unit,
    onError: () -> Unit
) {
    // The outer catch covers failures before the coroutine starts, such as the cast. Errors thrown
    // inside the launched coroutine reach only the inner catch.
    try {
        // A null activity fails the cast and ends up in the error branch below
        (activity as LifecycleOwner).lifecycleScope.launch {
            try {
                ShareContentUtils.shareBitmap(
                    bitmap,
                    activity,
                    quality = 100,
                    imageType = ShareContentUtils.ImageType.JPEG,
                    shareTitle = activity.getString(QrCodeResourceIds.QrCodeStringIds.share_qrcode)
                )
                onSuccess()
            } catch (e: CancellationException) {
                // Rethrowing keeps coroutine cancellation, for example when the lifecycle scope
                // ends, from showing the error toast and calling onError.
                throw e
            } catch (e: Exception) {
                NotificationUtil.customMessageToast(
                    message = activity.getString(QrCodeResourceIds.QrCodeStringIds.error_share_qrcode),
                    toastType = ToastType.ALERT
                )
                onError()
            }
        }
    } catch (e: Exception) {
        NotificationUtil.customMessageToast(
            message = activity?.getString(QrCodeResourceIds.QrCodeStringIds.error_share_qrcode),
            toastType = ToastType.ALERT
        )
        onError()
    }
}

@Composable
fun ShareQRCodeComposable(
    activity: Activity?,
    onError: () -> Unit,
    onSuccess:() -> Unit,
    content: @Composable () -> Unit
) {
    // Keying remember on activity and both callbacks reuses the same lambda across recompositions
    // until one of them changes.
    BitmapCreator(
        delayMillis = 300L,
        onBitmapReceived = remember(activity,onSuccess,onError) {
            { bitmap ->
                handleShareReceiptBitmap(activity, bitmap, onSuccess,onError)
            }
        }, content = { content() }
    )
}

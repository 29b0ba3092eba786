/*
 * Loads the cheque stamp image through Coil and stores the outcome in the view model's state: the
 * bitmap goes in chequeStamp, or a fresh marker goes in chequeStampError when any non-cancellation
 * exception occurs.
 */
package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import coil.ImageLoader
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.presentation.components.image.getPodSpaceRequest
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun downloadStampImage(
    context: Context,
    chequeStampHash: String?,
    chequeAssignmentModel: ChequeAssignmentViewModel
) {
    try {
        val imageLoader = ImageLoader.Builder(context)
            .allowHardware(false).build()

        val request = getPodSpaceRequest(
            context = context,
            isDarkTheme = false,
            identifier = chequeStampHash.orEmpty(),
            size = PodSpaceUtil.PodSpaceImageSize.ACTUAL.get(),
            isCrop = false
        )

        val result = imageLoader.execute(request).drawable
        // A null or non-bitmap drawable makes this cast throw, and the generic catch below handles
        // it.
        val bitmap = result as BitmapDrawable

        chequeAssignmentModel.state.update { it.copy(chequeStamp = bitmap.bitmap) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any() never equals an earlier marker, so each failure produces a new state value.
        chequeAssignmentModel.state.update { it.copy(chequeStampError = Any()) }
    }
}

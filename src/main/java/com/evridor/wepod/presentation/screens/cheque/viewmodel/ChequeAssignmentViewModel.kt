/*
 * Holds the state of the cheque assignment screen in one StateFlow of an immutable-style
 * ScreenState. Setters and clear functions each replace the state with a modified copy.
 * downloadStampImage fetches the branch stamp on an IO coroutine and records either the bitmap or
 * an error marker. Each cheque side has a uri, a bitmap and a hash, and the clear functions reset
 * all three together.
 */
package com.evridor.wepod.presentation.screens.cheque.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import coil.request.SuccessResult
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.ChequeResource
import com.evridor.wepod.common.util.PodSpaceUtil
import com.evridor.wepod.data.model.response.ChequeTransferPreviewResponse
import com.evridor.wepod.model.response.DepositResponse
import com.evridor.wepod.data.model.response.SmartTransferReasonResponse
import com.evridor.wepod.presentation.components.image.ContractImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChequeAssignmentViewModel : ViewModel() {

    /**
     * Each method here writes through update, which retries its copy until no concurrent write
     * intervenes. This keeps the IO coroutine's stamp result from overwriting fields set at the
     * same time.
     */
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * Resets every field, including the stamp bitmap and its error.
     */
    fun clearState() {
        state.value = ScreenState()
    }

    /**
     * The setters change only one field of a side, so this is the way to drop the uri, bitmap and
     * hash of the front at once.
     */
    fun clearFrontImage() {
        state.update { it.copy(
            chequeFrontImage = null,
            frontImageBitmap = null,
            chequeFrontImageHashCode = null
        ) }
    }

    fun clearRearImage() {
        state.update { it.copy(
            chequeRearImage = null,
            rearImageBitmap = null,
            chequeRearImageHashCode = null
        ) }
    }

    data class ScreenState(
        var chequeFrontImage: Uri? = null,
        var chequeRearImage: Uri? = null,
        var frontImageBitmap: Bitmap? = null,
        var rearImageBitmap: Bitmap? = null,
        val preview: ChequeTransferPreviewResponse? = null,
        val nationalCode: String? = null,
        val deposit: DepositResponse? = null,
        val chequeFrontImageHashCode: String? = null,
        val chequeRearImageHashCode: String? = null,
        var chequeStamp: Bitmap? = null,
        var chequeStampError: Any? = null,
        val chequeStampHash: String? = null,
        val selectedReason: SmartTransferReasonResponse? = null
    )

    /**
     * Returns at once. The outcome appears later as either chequeStamp or chequeStampError in
     * state.
     */
    fun downloadStampImage(context: Context) {
        val stampUrl = ResourceManager.getResourceValue(
            ResourceCategories.CHEQUE.get(),
            ChequeResource.BRANCH_CLEAR_STAMP_IMAGE.get()
        )

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A new loader is built on every call, with crossfade turned off.
                val imageLoader = ImageLoader.Builder(context).crossfade(false).build()
                val imageRequest = ContractImage.createImageRequest(
                    context,
                    false,
                    stampUrl ?: "",
                    PodSpaceUtil.PodSpaceImageSize.ACTUAL.get(),
                    false,
                    false
                )

                // If the result is not a SuccessResult, or its drawable is not a BitmapDrawable,
                // the cast throws. The catch block below then handles it as a failure.
                val result = imageLoader.execute(imageRequest) as SuccessResult
                val bitmap = (result.drawable as BitmapDrawable).bitmap
                // Clearing the error here lets a retry that succeeds replace an earlier failure.
                state.update { it.copy(
                    chequeStamp = bitmap,
                    chequeStampError = null
                ) }
            } catch (e: Exception) {
                // A fresh Any() never equals the previous marker, so each repeated failure still
                // emits a new state. Any stamp bitmap from an earlier call is kept.
                state.update { it.copy(chequeStampError = Any()) }
            }
        }
    }
    //region setters
    fun setDeposit(deposit: DepositResponse) {
        // Each setter replaces only its own field and leaves all others as they were.
        state.update { it.copy(deposit = deposit) }
    }

    fun setChequeFrontImage(uri: Uri?) {
        // Only the uri changes here. The matching hash comes separately through
        // setChequeFrontImageHash.
        state.update { it.copy(chequeFrontImage = uri) }
    }

    fun setChequeFrontImageHash(hash: String?) {
        state.update { it.copy(chequeFrontImageHashCode = hash) }
    }

    fun setNationalCode(nationalCode: String?) {
        state.update { it.copy(nationalCode = nationalCode) }
    }

    fun setPreview(preview: ChequeTransferPreviewResponse) {
        state.update { it.copy(preview = preview) }
    }

    fun setChequeRearImage(uri: Uri?) {
        // Like the front setter, this leaves rearImageBitmap and chequeRearImageHashCode
        // untouched.
        state.update { it.copy(chequeRearImage = uri) }
    }

    fun setChequeRearImageHash(hash: String?) {
        state.update { it.copy(chequeRearImageHashCode = hash) }
    }

    fun setSelectedReason(reason: SmartTransferReasonResponse) {
        state.update { it.copy(selectedReason = reason) }
    }

    //endregion
}

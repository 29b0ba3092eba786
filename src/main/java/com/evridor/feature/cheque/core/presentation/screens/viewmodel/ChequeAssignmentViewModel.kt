package com.evridor.feature.cheque.core.presentation.screens.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.data.model.SmartTransferReasonResponse
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.ChequeResource
import com.evridor.wepod.data.model.ChequeTransferPreviewResponse
import com.evridor.wepod.data.model.DepositResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * What the cheque collection flow gathers across its screens (scoped to the collection graph's
 * entry): the chosen deposit, the Sayad preview, the legal info, both cheque images with their
 * uploaded hashes, and the branch stamp laid over the images.
 */
class ChequeAssignmentViewModel : ViewModel() {

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * The decoded bitmaps are held in Compose state shared by every copy of one ScreenState, so the
     * image screen can set them in place and still recompose.
     */
    data class ScreenState(
        val chequeFrontImage: Uri? = null,
        val chequeRearImage: Uri? = null,
        val preview: ChequeTransferPreviewResponse? = null,
        val nationalCode: String? = null,
        val deposit: DepositResponse? = null,
        val chequeFrontImageHashCode: String? = null,
        val chequeRearImageHashCode: String? = null,
        val chequeStamp: Bitmap? = null,
        val chequeStampError: Any? = null,
        val selectedReason: SmartTransferReasonResponse? = null,
        private val frontBitmap: MutableState<Bitmap?> = mutableStateOf(null),
        private val rearBitmap: MutableState<Bitmap?> = mutableStateOf(null)
    ) {
        val frontImageBitmap: Bitmap? get() = frontBitmap.value
        val rearImageBitmap: Bitmap? get() = rearBitmap.value

        fun setFrontImageBitmap(bitmap: Bitmap?) {
            frontBitmap.value = bitmap
        }

        fun setRearImageBitmap(bitmap: Bitmap?) {
            rearBitmap.value = bitmap
        }
    }

    fun clearState() {
        state.value = ScreenState()
    }

    fun clearFrontImage() {
        state.value.setFrontImageBitmap(null)
        state.update { it.copy(chequeFrontImage = null, chequeFrontImageHashCode = null) }
    }

    fun clearRearImage() {
        state.value.setRearImageBitmap(null)
        state.update { it.copy(chequeRearImage = null, chequeRearImageHashCode = null) }
    }

    /** Loads the branch stamp named by the cheque resources; the result lands in chequeStamp or chequeStampError. */
    fun downloadStampImage(context: Context) {
        val stampHash = ResourceManager.getResourceValue(
            ResourceCategories.CHEQUE.get(),
            ChequeResource.BRANCH_CLEAR_STAMP_IMAGE.get()
        )
        viewModelScope.launch(Dispatchers.IO) { downloadStampImage(context, stampHash, this@ChequeAssignmentViewModel) }
    }

    fun setDeposit(deposit: DepositResponse?) {
        state.update { it.copy(deposit = deposit) }
    }

    fun setPreview(preview: ChequeTransferPreviewResponse?) {
        state.update { it.copy(preview = preview) }
    }

    fun setNationCode(nationalCode: String?) {
        state.update { it.copy(nationalCode = nationalCode) }
    }

    /** The reason comes back from the reason picker as an app event's payload. */
    fun setReason(reason: Any?) {
        state.update { it.copy(selectedReason = reason as? SmartTransferReasonResponse) }
    }

    fun setFrontImage(uri: Uri?) {
        state.update { it.copy(chequeFrontImage = uri) }
    }

    fun setRearImage(uri: Uri?) {
        state.update { it.copy(chequeRearImage = uri) }
    }

    fun setFrontImageHashCode(hash: String?) {
        state.update { it.copy(chequeFrontImageHashCode = hash) }
    }

    fun setRearImageHashCode(hash: String?) {
        state.update { it.copy(chequeRearImageHashCode = hash) }
    }
}

/*
 * Backs a gift-creation flow: it loads the list of gift categories and the details of one chosen
 * category through two use cases, and holds the user's choices. Each fetch collects a flow of
 * Loading, Success and Failed responses in viewModelScope and writes each one into the single
 * ScreenState held in a MutableStateFlow. The choices (category id, design, amount, text,
 * receiver) are Compose snapshot state written by the setters, and clearData resets both them and
 * the screen state.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.evridor.feature.digitalgift.common.data.model.GiftCardImagesModel
import com.evridor.feature.digitalgift.common.data.model.GiftCategoryModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.GetGiftCategoriesUseCase
import app.fetch.GetGiftCategoryByIdUseCase

@HiltViewModel
class CreateDigitalGiftViewModel @Inject constructor(
    private val getGiftCategoryByIdUseCase: GetGiftCategoryByIdUseCase,
    private val getGiftCategoriesUseCase: GetGiftCategoriesUseCase
) : ViewModel() {

    /**
     * Holds two independent groups of fields, one for the category list and one for the selected
     * category, each with its own data, loading flag and error flag.
     */
    data class ScreenState(
        val categoriesResult: ArrayList<GiftCategoryModel>? = null,
        val isCategoriesLoading: Boolean = false,
        val isCategoriesError: Boolean = false,
        var selectedCategoryResult: GiftCardCategoryModel? = null,
        var isSelectedCategoryLoading: Boolean = false,
        var isSelectedCategoryError: Boolean = false
    ) {
        /**
         * After a Failed response the error flag hides content even though the earlier
         * categoriesResult is kept, because Failed does not clear the data.
         */
        val showContent: Boolean
            get() = !isCategoriesLoading && !isCategoriesError && categoriesResult != null
        val showCategoryDetails: Boolean
            get() = !isSelectedCategoryLoading && !isSelectedCategoryError && selectedCategoryResult != null
    }

    /**
     * Every update below replaces the value with a copy, so collectors receive a new ScreenState.
     */
    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set
    /**
     * Kept so that a request for another category can cancel the collection still running.
     */
    private var selectedCategoryJob: Job? = null
    /**
     * Records the id that is being fetched, because during loading selectedCategoryResult may
     * still hold the previous category.
     */
    private var requestedCategoryId: Long? = null

    /**
     * A value of -1 means no category is chosen, and clearData restores it.
     */
    var selectedCategoryId: Long by mutableLongStateOf(-1L)
    var selectedDesign: GiftCardImagesModel? by mutableStateOf(null)
    var selectedAmount: Long by mutableLongStateOf(0L)
    /**
     * The first value is the text and the second is the withDefault flag given to setCardText.
     */
    var selectedText: Pair<String?, Boolean>? by mutableStateOf(null)
    var selectedContact: ContactCache? by mutableStateOf(null)

    fun getGiftCategoryById(
        id: Long,
        forceLoad: Boolean = false,
        expire: Long,
        forceUpdate: Boolean = false
    ) {
        // Skip while this id is loading, or when the same category is already loaded and no update
        // is forced. A call for another id while loading cancels that load and fetches the new id.
        if (!state.value.isSelectedCategoryError &&
            (if (state.value.isSelectedCategoryLoading) requestedCategoryId == id else (state.value.selectedCategoryResult != null && !forceUpdate && state.value.selectedCategoryResult?.id == id))
        ) {
            return
        }

        // Cancelling before launching stops an older flow from overwriting state after the newer
        // request starts.
        selectedCategoryJob?.cancel()
        // Set before the flow emits Loading so that the guard above compares a repeat call against
        // this id.
        requestedCategoryId = id
        selectedCategoryJob = getGiftCategoryByIdUseCase(id = id, forceLoad = forceLoad, expireTime = expire)
            .onEach { result ->
                when (result) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            selectedCategoryResult = result.data,
                            isSelectedCategoryLoading = false,
                            isSelectedCategoryError = false
                        )
                    }
                    is Response.Failed -> {
                        // The previous selectedCategoryResult stays in place, and
                        // showCategoryDetails turns false because of the error flag.
                        state.value = state.value.copy(
                            isSelectedCategoryLoading = false,
                            isSelectedCategoryError = true
                        )
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isSelectedCategoryLoading = true,
                            isSelectedCategoryError = false
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun getGiftCategories(expire: Int, forceUpdate: Boolean) {
        // Once an error is recorded, the guard is bypassed and any call fetches again. Otherwise a
        // list that is loaded with forceUpdate false returns early, while forceUpdate true fetches
        // again.
        if (!state.value.isCategoriesError &&
            (state.value.isCategoriesLoading || (state.value.categoriesResult != null && !forceUpdate))
        ) {
            return
        }

        // Unlike the category fetch, this collection is not stored in a Job, so nothing cancels
        // it.
        getGiftCategoriesUseCase(expireTime = expire)
            .onEach { result ->
                when (result) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            categoriesResult = result.data,
                            isCategoriesLoading = false,
                            isCategoriesError = false
                        )
                    }
                    is Response.Failed -> {
                        state.value = state.value.copy(
                            isCategoriesLoading = false,
                            isCategoriesError = true
                        )
                    }
                    is Response.Loading -> {
                        state.value = state.value.copy(
                            isCategoriesLoading = true,
                            isCategoriesError = false
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun setCategoryId(id: Long) {
        selectedCategoryId = id
    }

    fun setCardDesign(design: GiftCardImagesModel?) {
        selectedDesign = design
    }

    fun setAmount(amount: Long) {
        selectedAmount = amount
    }

    fun setCardText(text: String?, withDefault: Boolean) {
        selectedText = Pair(text, withDefault)
    }

    fun setReceiver(contact: ContactCache?) {
        selectedContact = contact
    }

    fun clearData() {
        selectedCategoryId = -1L
        selectedDesign = null
        selectedAmount = 0
        selectedText = null
        selectedContact = null

        // A fresh ScreenState has null categoriesResult, so the next getGiftCategories call
        // fetches again even without forceUpdate.
        state.value = ScreenState()
    }
}

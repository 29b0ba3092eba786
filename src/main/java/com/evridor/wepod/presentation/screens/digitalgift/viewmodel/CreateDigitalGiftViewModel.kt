/*
 * Holds the choices made while building a digital gift, and loads the gift categories and one
 * chosen category through two use cases. Each load collects its use-case flow in viewModelScope
 * and writes Resource2 emissions into its own loading, error and result fields of one ScreenState
 * flow. Each load's Job is kept so it can be cancelled. The chosen contact, contact id, category
 * id, image and recipient info live in Compose state, each with a setter and a matching select or
 * get method. resetState cancels both loads and returns the ScreenState and these selections to
 * their start values.
 */
package com.evridor.wepod.presentation.screens.digitalgift.viewmodel

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.local.database.model.ContactCache
import com.evridor.feature.digitalgift.common.data.model.GiftCardCategoryModel
import com.evridor.wepod.data.model.GiftCardImagesModel
import com.evridor.wepod.domain.usecase.digitalgift.GetGiftCategoriesUseCase
import com.evridor.wepod.domain.usecase.digitalgift.GetGiftCategoryByIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CreateDigitalGiftViewModel @Inject constructor(
    private val getGiftCategoryByIdUseCase: GetGiftCategoryByIdUseCase,
    private val getGiftCategoriesUseCase: GetGiftCategoriesUseCase
) : ViewModel() {
    /**
     * Single flow shared by both loads; each load updates only its own fields through copy, so the
     * other load's fields survive.
     */
    private var state = MutableStateFlow(ScreenState())
    private var categoriesJob: Job? = null
    private var selectedCategoryJob: Job? = null
    /**
     * Id of the category whose load was last started; getGiftCategoryById compares it with a new
     * id while a load is running.
     */
    private var requestedCategoryId: Long? = null
    /**
     * -1L is both the start value and the value resetState writes back.
     */
    private val selectedCategoryId = mutableLongStateOf(-1L)
    private val selectedImage = mutableStateOf<GiftCardImagesModel?>(null)
    private val selectedContactId = mutableLongStateOf(0L)
    /**
     * Recipient name paired with the error flag passed to updateRecipient; null until set and
     * after reset.
     */
    private val recipientInfo = mutableStateOf<Pair<String?, Boolean>?>(null)
    private val selectedContact = mutableStateOf<ContactCache?>(null)

    fun setSelectedContact(contactCache: ContactCache?) {
        selectedContact.value = contactCache
    }

    fun setSelectedImage(selectedImage: GiftCardImagesModel?) {
        this.selectedImage.value = selectedImage
    }

    fun setRecipientInfo(recipientInfo: Pair<String?, Boolean>?) {
        this.recipientInfo.value = recipientInfo
    }

    /**
     * The jobs are cancelled before the state is cleared, so a late emission from an old load
     * cannot write into the fresh ScreenState.
     */
    fun resetState() {
        categoriesJob?.cancel()
        selectedCategoryJob?.cancel()
        setSelectedCategoryId(-1L)
        setSelectedImage(null)
        setSelectedContactId(0L)
        setRecipientInfo(null)
        setSelectedContact(null)
        state.value = ScreenState()
    }

    fun getGiftCategories(page: Int, forceRefresh: Boolean) {
        // Loads after a categories error, or when idle with no list yet or with forceRefresh set.
        // For example, with a list held and no error, page 2 without forceRefresh is not fetched.
        if (state.value.isCategoriesError || !state.value.isCategoriesLoading && (state.value.categoriesResult == null || forceRefresh))
            categoriesJob = getGiftCategoriesUseCase.getGiftCategories(page = page).onEach {
                when (it) {
                    is Resource2.Success -> {
                        // The list from this page replaces categoriesResult rather than being
                        // added to it.
                        state.value = state.value.copy(
                            categoriesResult = it.data,
                            isCategoriesLoading = false,
                            isCategoriesError = false
                        )
                    }

                    is Resource2.Error -> {
                        state.value = state.value.copy(
                            isCategoriesLoading = false,
                            isCategoriesError = true
                        )
                    }

                    is Resource2.Loading -> {
                        // Loading keeps any previous categoriesResult, so the old list stays
                        // readable during a refresh.
                        state.value = state.value.copy(
                            isCategoriesLoading = true,
                            isCategoriesError = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun getGiftCategoryById(
        categoryId: Long,
        needConvert: Boolean = false,
        wepodId: Long,
        forceRefresh: Boolean = false
    ) {
        // On top of the usual guard, a fetch also starts when the held category's id differs from
        // categoryId. For example, if category 5 is held and 7 is requested, 7 is fetched. While a
        // load is running, a call for another id cancels it and fetches the new id.
        if (state.value.isSelectedCategoryError || !state.value.isSelectedCategoryLoading && (state.value.selectedCategoryResult == null || forceRefresh || state.value.selectedCategoryResult?.id != categoryId) || state.value.isSelectedCategoryLoading && requestedCategoryId != categoryId) {
            // Any earlier load is stopped so its emissions cannot overwrite the result for the
            // newly requested id.
            selectedCategoryJob?.cancel()
            requestedCategoryId = categoryId
            selectedCategoryJob = getGiftCategoryByIdUseCase.getGiftCategory(
                categoryId = categoryId,
                needConvert = needConvert,
                id = wepodId
            ).onEach {
                when (it) {
                    is Resource2.Success -> {
                        state.value = state.value.copy(
                            selectedCategoryResult = it.data,
                            isSelectedCategoryLoading = false,
                            isSelectedCategoryError = false
                        )
                    }

                    is Resource2.Error -> {
                        // The previously held category stays in selectedCategoryResult; only the
                        // flags change.
                        state.value = state.value.copy(
                            isSelectedCategoryLoading = false,
                            isSelectedCategoryError = true
                        )
                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(
                            isSelectedCategoryLoading = true,
                            isSelectedCategoryError = false
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Returns 0L until a contact id is set, and again after resetState.
     */
    fun getSelectedContactId(): Long {
        return selectedContactId.longValue
    }

    fun getSelectedCategoryId(): Long {
        return selectedCategoryId.longValue
    }

    fun getSelectedContact(): ContactCache? {
        return selectedContact.value
    }

    fun getSelectedImage(): GiftCardImagesModel? {
        return selectedImage.value
    }

    fun getRecipientInfo(): Pair<String?, Boolean>? {
        return recipientInfo.value
    }

    fun getState(): MutableStateFlow<ScreenState> {
        return state
    }

    /**
     * The select methods only forward to the matching setters, so either name writes the same
     * state.
     */
    fun selectContactId(contactId: Long) {
        setSelectedContactId(contactId)
    }

    fun selectImage(image: GiftCardImagesModel?) {
        setSelectedImage(image)
    }

    fun updateRecipient(name: String?, isError: Boolean) {
        setRecipientInfo(Pair(name, isError))
    }

    fun selectCategoryId(id: Long) {
        setSelectedCategoryId(id)
    }

    fun selectContact(contact: ContactCache?) {
        setSelectedContact(contact)
    }

    fun setSelectedContactId(id: Long) {
        selectedContactId.longValue = id
    }

    fun setSelectedCategoryId(id: Long) {
        selectedCategoryId.longValue = id
    }

    /**
     * Two independent request slots: categories and the selected category each carry their own
     * result, loading and error values.
     */
    data class ScreenState(
        val categoriesResult: ArrayList<GiftCardCategoryModel>? = null,
        val isCategoriesLoading: Boolean = false,
        val isCategoriesError: Boolean = false,
        var selectedCategoryResult: GiftCardCategoryModel? = null,
        var isSelectedCategoryLoading: Boolean = false,
        var isSelectedCategoryError: Boolean = false
    ) {
        val isCategoriesSuccess: Boolean
            get() = !isCategoriesLoading && !isCategoriesError && categoriesResult != null

        /**
         * True only when the selected-category load is idle, error-free and has a result.
         */
        val isSelectedCategorySuccess: Boolean
            get() = !isSelectedCategoryLoading && !isSelectedCategoryError && selectedCategoryResult != null
    }
}

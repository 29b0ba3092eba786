/*
 * Holds three separately loaded pieces of user data (a digital card, a profile and an auto card
 * request status) in one UserState flow. Each getter first checks a guard: it returns while that
 * section is loading, or when data is stored and force is false, but it always retries after an
 * error. Otherwise the getter collects the use-case flow in viewModelScope, and each Resource
 * emission changes only that section's fields through copy. On success the card's cvv2 is
 * decrypted with the session key from UserProfileHolder. clearCvv2, updateProfile and clearState
 * overwrite single sections directly, without a fetch.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.DigitalCardModel
import com.evridor.wepod.data.model.UserProfileModel
import com.evridor.wepod.data.model.response.UserAutoCardRequestStatusResponse
import com.evridor.wepod.domain.usecase.digitalaccount.GetDigitalCardUseCase
import com.evridor.wepod.domain.usecase.digitalaccount.GetUserAutoCardRequestStatusUseCase
import com.evridor.wepod.domain.usecase.profile.GetProfileUseCase
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import crypto.CvvCipher

class UserViewModel(
    private val digitalCardUseCase: GetDigitalCardUseCase,
    private val profileUseCase: GetProfileUseCase,
    private val autoCardRequestStatusUseCase: GetUserAutoCardRequestStatusUseCase
) : ViewModel() {

    /**
     * All sections share this single value; each update reads the current value and copies it,
     * changing only its own section's fields.
     */
    val state: MutableStateFlow<UserState> = MutableStateFlow(UserState())

    /**
     * cvv2 holds the decrypted value; it is empty until a card loads and again after clearCvv2.
     */
    data class UserState(
        val digitalCard: DigitalCardModel? = null,
        val isDigitalCardLoading: Boolean = false,
        val isDigitalCardError: Boolean = false,
        val profile: UserProfileModel? = null,
        val isProfileLoading: Boolean = false,
        val isProfileError: Boolean = false,
        val autoRequestCardState: UserAutoCardRequestStatusResponse? = null,
        val isAutoRequestLoading: Boolean = false,
        val isAutoRequestError: Boolean = false,
        val cvv2: String = ""
    ) {
        override fun toString(): String {
            return "ScreenState(" +
                    "digitalCardResult=$digitalCard, isDigitalCardLoading=$isDigitalCardLoading, isDigitalCardError=$isDigitalCardError, " +
                    "profileResult=$profile, isProfileLoading=$isProfileLoading, isProfileError=$isProfileError, " +
                    "autoRequestCardStateResult=$autoRequestCardState, isAutoRequestCardStateLoading=$isAutoRequestLoading, " +
                    "isAutoRequestCardStateError=$isAutoRequestError, cvv2=$cvv2)"
        }

        val hasDigitalCard: Boolean
            get() = !isDigitalCardLoading && !isDigitalCardError && digitalCard != null
        val hasProfile: Boolean
            get() = !isProfileLoading && !isProfileError && profile != null
        // True once the profile load has ended, either with a profile or with an error; false
        // while loading or before any attempt.
        val isProfileUnavailable: Boolean
            get() = hasProfile || isProfileError
        val hasAutoRequestResult: Boolean
            get() = !isAutoRequestLoading && !isAutoRequestError && autoRequestCardState != null
    }

    /**
     * Uses the first 16 characters of the session key, since the range 0..15 is inclusive. A key
     * of 15 or fewer characters returns the fixed mask "***" without calling the cipher. A null
     * cvv2 is passed to CvvCipher unchanged.
     */
    private fun decryptCvv2(cvv2: String?): String {
        val key = UserProfileHolder.getSession().getKey()
        return if (key.length >= 16) {
            CvvCipher.decrypt(cvv2, key.substring(0..15))
        } else {
            "***"
        }
    }

    /**
     * Also drops the card and its flags, so the next getDigitalCard call fetches even without
     * force.
     */
    fun clearCvv2() {
        state.value = state.value.copy(
            digitalCard = null,
            isDigitalCardLoading = false,
            isDigitalCardError = false,
            cvv2 = "",
        )
    }

    fun getDigitalCard(force: Boolean = false, id: Long = 0) {
        // An error always lets the call through. Otherwise it returns while a load is running, or
        // when a card is stored and force is false; for example, a stored card with force=true
        // fetches again.
        if ((!state.value.isDigitalCardError) && (state.value.isDigitalCardLoading || (state.value.digitalCard != null && !force)))
            return

        // id defaults to 0 and is passed unchanged to the use case.
        digitalCardUseCase.fetchDigitalCard(id).onEach {
            when (it) {
                is Resource.Success -> {
                    // The cvv2 is decrypted in the same copy that stores the card, so the two
                    // change together; null data still goes through decryptCvv2.
                    state.value = state.value.copy(
                        digitalCard = it.data,
                        isDigitalCardLoading = false,
                        isDigitalCardError = false,
                        cvv2 = decryptCvv2(it.data?.cvv2)
                    )
                }

                is Resource.Error -> {
                    state.value = state.value.copy(
                        isDigitalCardLoading = false,
                        isDigitalCardError = true,
                    )
                }

                is Resource.Loading -> {
                    state.value = state.value.copy(
                        isDigitalCardLoading = true,
                        isDigitalCardError = false,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun getProfile(force: Boolean = false, id: Long = 0) {
        // Same guard as getDigitalCard, applied to the profile fields.
        if ((!state.value.isProfileError) && (state.value.isProfileLoading || (state.value.profile != null && !force)))
            return

        profileUseCase.fetchProfile(id).onEach {
            when (it) {
                is Resource.Success -> {
                    state.value = state.value.copy(
                        profile = it.data,
                        isProfileLoading = false,
                        isProfileError = false
                    )
                }

                is Resource.Error -> {
                    state.value = state.value.copy(
                        isProfileLoading = false,
                        isProfileError = true,
                    )
                }

                is Resource.Loading -> {
                    state.value = state.value.copy(
                        isProfileLoading = true,
                        isProfileError = false,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Unlike the other getters, force has no default and the use case takes no id.
     */
    fun getUserAutoCardRequestStatus(force: Boolean) {

        // if state has got error we have to allow for try again, so load again
        if ((!state.value.isAutoRequestError) && (state.value.isAutoRequestLoading || (state.value.autoRequestCardState != null && !force)))
            return

        autoCardRequestStatusUseCase().onEach {
            when (it) {
                is Resource.Success -> {
                    state.value = state.value.copy(
                        autoRequestCardState = it.data,
                        isAutoRequestLoading = false,
                        isAutoRequestError = false
                    )
                }

                is Resource.Error -> {
                    state.value = state.value.copy(
                        isAutoRequestLoading = false,
                        isAutoRequestError = true,
                    )
                }

                is Resource.Loading -> {
                    state.value = state.value.copy(
                        isAutoRequestLoading = true,
                        isAutoRequestError = false,
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sets the profile without a fetch and clears its flags. Passing null empties it, so the next
     * getProfile call fetches again.
     */
    fun updateProfile(profile: UserProfileModel?) {
        state.value = state.value.copy(
            profile = profile,
            isProfileLoading = false,
            isProfileError = false
        )
    }

    /**
     * Resets only the auto card request section and leaves the card and profile as they are; the
     * next getUserAutoCardRequestStatus call will fetch.
     */
    fun clearState() {
        state.value = state.value.copy(
            autoRequestCardState = null,
            isAutoRequestLoading = false,
            isAutoRequestError = false
        )
    }
}

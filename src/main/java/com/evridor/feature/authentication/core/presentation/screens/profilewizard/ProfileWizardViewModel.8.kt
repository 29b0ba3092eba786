package com.evridor.feature.authentication.core.presentation.screens.profilewizard

import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.data.model.UserProfileModel
import com.evridor.wepod.data.model.UserFinancialStatusModel
import app.fetch.BaseViewModel

class ProfileWizardViewModel : BaseViewModel() {

    // Holds the wizard's screen values, builds copies of them and compares them.
    class ScreenState(
        val showReferralBottomSheet: Boolean = false,
        val videoHash: String? = null,
        val profileResult: UserProfileModel? = null,
        val profileStatus: CallStatus = CallStatus.LOADING,
        val financialStatusStatus: CallStatus = CallStatus.LOADING,
        val financialStatus: UserFinancialStatusModel? = null,
        val updateProfileStatus: CallStatus = CallStatus.LOADING,
        val updateProfileEvent: Event<Any>? = null,
        val verifyUserImageStatus: CallStatus = CallStatus.LOADING,
        val verifyUserImageEvent: Event<Boolean>? = null,
        val clientConfigurationStatus: CallStatus = CallStatus.LOADING,
        val serviceStoreStatus: CallStatus = CallStatus.LOADING,
        val responseComponentsStatus: CallStatus = CallStatus.LOADING,
        val currentStep: Int = 0,
        val nationalCardSerial: String? = null,
        val pendingNationalCode: String? = null,
    ) {

        /**
         * Only these three calls count. profileStatus and the configuration, store and component
         * statuses are ignored. All three start at LOADING, so a fresh state reports loading until
         * each has moved off it.
         */
        fun isLoading(): Boolean {
            return updateProfileStatus == CallStatus.LOADING ||
                    financialStatusStatus == CallStatus.LOADING ||
                    verifyUserImageStatus == CallStatus.LOADING
        }

        /**
         * Each parameter defaults to the current value, so a caller names only what changes. A new
         * field must also be added here, to the constructor, to equals and to hashCode, or copy
         * quietly resets it to its default.
         */
        fun copy(
            showReferralBottomSheet: Boolean = this.showReferralBottomSheet,
            videoHash: String? = this.videoHash,
            profileResult: UserProfileModel? = this.profileResult,
            profileStatus: CallStatus = this.profileStatus,
            financialStatusStatus: CallStatus = this.financialStatusStatus,
            financialStatus: UserFinancialStatusModel? = this.financialStatus,
            updateProfileStatus: CallStatus = this.updateProfileStatus,
            updateProfileEvent: Event<Any>? = this.updateProfileEvent,
            verifyUserImageStatus: CallStatus = this.verifyUserImageStatus,
            verifyUserImageEvent: Event<Boolean>? = this.verifyUserImageEvent,
            clientConfigurationStatus: CallStatus = this.clientConfigurationStatus,
            serviceStoreStatus: CallStatus = this.serviceStoreStatus,
            responseComponentsStatus: CallStatus = this.responseComponentsStatus,
            currentStep: Int = this.currentStep,
            nationalCardSerial: String? = this.nationalCardSerial,
            pendingNationalCode: String? = this.pendingNationalCode,
        ): ScreenState {
            return ScreenState(
                showReferralBottomSheet = showReferralBottomSheet,
                videoHash = videoHash,
                profileResult = profileResult,
                profileStatus = profileStatus,
                financialStatusStatus = financialStatusStatus,
                financialStatus = financialStatus,
                updateProfileStatus = updateProfileStatus,
                updateProfileEvent = updateProfileEvent,
                verifyUserImageStatus = verifyUserImageStatus,
                verifyUserImageEvent = verifyUserImageEvent,
                clientConfigurationStatus = clientConfigurationStatus,
                serviceStoreStatus = serviceStoreStatus,
                responseComponentsStatus = responseComponentsStatus,
                currentStep = currentStep,
                nationalCardSerial = nationalCardSerial,
                pendingNationalCode = pendingNationalCode,
            )
        }

        /**
         * Compares field by field, so a copy made with no arguments equals its source.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // This also rejects null, so equals never throws.
            if (other !is ScreenState) return false
            if (showReferralBottomSheet != other.showReferralBottomSheet) return false
            if (videoHash != other.videoHash) return false
            if (profileResult != other.profileResult) return false
            if (profileStatus != other.profileStatus) return false
            if (financialStatusStatus != other.financialStatusStatus) return false
            if (financialStatus != other.financialStatus) return false
            if (updateProfileStatus != other.updateProfileStatus) return false
            // Event fields are compared with Event's own equals.
            if (updateProfileEvent != other.updateProfileEvent) return false
            if (verifyUserImageStatus != other.verifyUserImageStatus) return false
            if (verifyUserImageEvent != other.verifyUserImageEvent) return false
            if (clientConfigurationStatus != other.clientConfigurationStatus) return false
            if (serviceStoreStatus != other.serviceStoreStatus) return false
            if (responseComponentsStatus != other.responseComponentsStatus) return false
            if (currentStep != other.currentStep) return false
            if (nationalCardSerial != other.nationalCardSerial) return false
            if (pendingNationalCode != other.pendingNationalCode) return false

            return true
        }

        /**
         * Must hash exactly the fields that equals compares, so two equal states always share a
         * hash. A field added to one but not the other breaks map and set lookups.
         */
        override fun hashCode(): Int {
            // A Boolean hashes to 1231 for true and 1237 for false, so the seed is one of those
            // two.
            var result = showReferralBottomSheet.hashCode()
            // Multiplying by 31 before each add makes the hash depend on field order. Int overflow
            // wraps, which is fine for a hash. A null field adds 0.
            result = 31 * result + (videoHash?.hashCode() ?: 0)
            result = 31 * result + (profileResult?.hashCode() ?: 0)
            result = 31 * result + profileStatus.hashCode()
            result = 31 * result + financialStatusStatus.hashCode()
            result = 31 * result + (financialStatus?.hashCode() ?: 0)
            result = 31 * result + updateProfileStatus.hashCode()
            result = 31 * result + (updateProfileEvent?.hashCode() ?: 0)
            result = 31 * result + verifyUserImageStatus.hashCode()
            result = 31 * result + (verifyUserImageEvent?.hashCode() ?: 0)
            result = 31 * result + clientConfigurationStatus.hashCode()
            result = 31 * result + serviceStoreStatus.hashCode()
            result = 31 * result + responseComponentsStatus.hashCode()
            // An Int hashes to itself, so step 2 adds 2 after the multiply.
            result = 31 * result + currentStep.hashCode()
            result = 31 * result + (nationalCardSerial?.hashCode() ?: 0)
            result = 31 * result + (pendingNationalCode?.hashCode() ?: 0)
            return result
        }
    }

}

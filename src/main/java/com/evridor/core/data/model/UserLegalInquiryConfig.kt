/*
 * Mutable settings: three upload or recording flags, an auto-switch flag and a retry count,
 * defaulting to false and zero.
 */
package com.evridor.core.data.model

data class UserLegalInquiryConfig(
    var useInAppCameraRecorder: Boolean = false,
    var allowTypeSdkUpload: Boolean = false,
    var allowTypeDirectUpload: Boolean = false,
    var enableAutoSwitchBetweenAllowedTypesOnFailed: Boolean = false,
    var retryCountBeforeAutoSwitch: Int = 0
)

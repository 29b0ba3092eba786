/*
 * Holds three upload switches, an auto-switch flag and a retry count, all required.
 */
package com.evridor.wepod.model.response

data class UserLegalInquiryConfig(
    val useInAppCameraRecorder: Boolean,
    val allowTypeSdkUpload: Boolean,
    val allowTypeDirectUpload: Boolean,
    val enableAutoSwitchBetweenAllowedTypesOnFailed: Boolean,
    val retryCountBeforeAutoSwitch: Int
)

/*
 * Immutable settings for camera recording, allowed upload types, and auto-switching between them
 * after retries.
 */
package com.evridor.wepod.data.model.response

data class UserLegalInquiryConfig(
    val useInAppCameraRecorder: Boolean,
    val allowTypeSdkUpload: Boolean,
    val allowTypeDirectUpload: Boolean,
    val enableAutoSwitchBetweenAllowedTypesOnFailed: Boolean,
    val retryCountBeforeAutoSwitch: Int
)

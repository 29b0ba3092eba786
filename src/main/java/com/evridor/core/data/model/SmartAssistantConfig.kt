/*
 * Mutable settings holder: isEnabled and showHistory default to false and the voice and
 * tool-content flags have nullable defaults. Every other field has no default and must be passed
 * explicitly, even as null.
 */
package com.evridor.core.data.model

data class SmartAssistantConfig(
    var isEnabled: Boolean = false,
    var showHistory: Boolean = false,
    var navigationName: String?,
    var defaultPrompt: String?,
    var mainTypeCode: String?,
    var hashIcon: String?,
    var clientIssuer: String?,
    var defaultStarterServiceId: Long?,
    var loadingTimeoutInSecond: Long?,
    var isVoiceMessageEnabled: Boolean? = false,
    var enableToolContent: Boolean? = true,
    var singleToolContentMode: Boolean? = false,
    var maxMessageLength: Long?,
    var messageButtons: List<String>?,
)

/*
 * Defines the closed set of actions the settings screen reports. Most are singleton objects and
 * two are data classes that carry a value, so a handler can match every case exhaustively with
 * when.
 */
package com.evridor.feature.settings.core.presentation.screens

import com.evridor.core.data.model.ReferralConfig

sealed class SettingScreenEvents {
    object OnQRCodeClick : SettingScreenEvents()
    object OnMyAddressClick : SettingScreenEvents()
    object OnUpdateClick: SettingScreenEvents()
    object OnGoToProfile : SettingScreenEvents()
    object OnShowNotificationPermissionSetting : SettingScreenEvents()
    /**
     * The referral configuration is nullable, so whoever handles this event must cope with it
     * being absent.
     */
    data class OnGoToReferral(val referralConfig: ReferralConfig?) : SettingScreenEvents()
    object OnGoToCurrencySelection : SettingScreenEvents()
    object OnDarkModeChange : SettingScreenEvents()
    object OnGoToChangeMobile : SettingScreenEvents()
    object OnGoToSecurityFactors : SettingScreenEvents()

    object OnGoToSessions : SettingScreenEvents()
    object OnGoToMyCards : SettingScreenEvents()
    object OnGoToSmsSettings : SettingScreenEvents()
    object OnLogout : SettingScreenEvents()
    object OnGoToBlockList : SettingScreenEvents()
    object OnGoToSupport : SettingScreenEvents()
    object OnGoToFaq : SettingScreenEvents()
    object OnGoToAboutUs : SettingScreenEvents()
    /**
     * As a data class, two events with equal titles compare equal.
     */
    data class OnGoToDestinationBook(val title: String) : SettingScreenEvents()

}

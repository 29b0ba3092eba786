package com.evridor.feature.settings.core.presentation.screens

import android.content.res.Resources
import com.evridor.core.data.model.ReferralConfig
import app.fetch.SettingsResources

// Click handlers for the settings content section. Each one forwards a single navigation or
// action event to the caller's event handler.

private fun onGoToProfileClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToProfile)
}

private fun onUpdateClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnUpdateClick)
}

private fun onGoToSecurityFactorsClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToSecurityFactors)
}

private fun onGoToChangeMobileClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToChangeMobile)
}

private fun onGoToSessionsClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToSessions)
}

private fun onGoToBlockListClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToBlockList)
}

private fun onGoToCurrencySelectionClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToCurrencySelection)
}

private fun onDarkModeChange(onEvent: (SettingScreenEvents) -> Unit) {
    // The event carries no target value, so this helper does not decide whether dark mode turns on
    // or off.
    onEvent(SettingScreenEvents.OnDarkModeChange)
}

private fun onGoToSmsSettingsClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToSmsSettings)
}

private fun onShowNotificationPermissionSettingClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnShowNotificationPermissionSetting)
}

private fun onGoToSupportClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToSupport)
}

private fun onGoToMyCardsClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToMyCards)
}

private fun onQrCodeClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnQRCodeClick)
}

// The destination book screen receives its title as a resolved string.
private fun onGoToDestinationBookClick(
    onEvent: (SettingScreenEvents) -> Unit,
    resources: Resources
) {
    // Resolved on every click from the caller's Resources, so the title follows the current locale
    // and the event carries a plain string. The receiver then needs no Resources access.
    val title = resources.getString(SettingsResources.StringIds.DestinationBooklet)
    onEvent(SettingScreenEvents.OnGoToDestinationBook(title))
}

private fun onMyAddressClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnMyAddressClick)
}

private fun onGoToReferralClick(
    onEvent: (SettingScreenEvents) -> Unit,
    config: ReferralConfig
) {
    // The caller's ReferralConfig goes into the event as given. This helper neither checks nor
    // alters it.
    onEvent(SettingScreenEvents.OnGoToReferral(config))
}

private fun onGoToFaqClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToFaq)
}

private fun onGoToAboutUsClick(onEvent: (SettingScreenEvents) -> Unit) {
    onEvent(SettingScreenEvents.OnGoToAboutUs)
}

private fun onLogoutClick(onEvent: (SettingScreenEvents) -> Unit) {
    // No confirmation step happens here. The event is sent at once, so any prompt must come from
    // the event handler.
    onEvent(SettingScreenEvents.OnLogout)
}

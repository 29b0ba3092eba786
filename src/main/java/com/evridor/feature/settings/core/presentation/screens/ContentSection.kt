/*
 * Builds the scrollable body of the settings screen from plain values and one `onAction` callback.
 * `ContentSection` keeps no state of its own. Every row's click turns into one `Action` value,
 * which goes up through `onAction`, and the caller decides what happens next. The profile block
 * comes first, followed by six rounded cards of `ButtonWithDividerVertical` rows, ending with the
 * exit card. Some rows appear only when their flags allow it, and each row's icon is the dark or
 * light drawable chosen by `isDark`. The `JvmName` annotation names the generated JVM class
 * `SettingScreenKt`, not a name taken from this file.
 */
@file:JvmName("SettingScreenKt")

package com.evridor.feature.settings.core.presentation.screens

import android.content.res.Resources
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.AppThemeState
import com.evridor.core.common.util.getCurrencyText
import com.evridor.core.data.model.ReferralConfig
import com.evridor.core.presentation.components.button.ButtonWithDividerVertical
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.feature.settings.core.R

// Part of the settings screen's content: it lays out the profile block and the
// list of setting items, each a button, with their icons, labels and actions.
@Composable
private fun ContentSection(
    name: String,
    phone: String,
    imageUrl: String?,
    isProfileVisible: Boolean,
    isDark: Boolean,
    currencyCode: Int,
    themeId: Int,
    hasNotificationPermission: Boolean,
    enableSettingNotification: Boolean,
    enableQrScanner: Boolean,
    resources: Resources,
    enableDisplayAddresses: Boolean,
    refferalConfig: ReferralConfig,
    enableHelpAndGuide: Boolean,
    onAction: (Action) -> Unit,
) {
    // The outer `Column` fills the screen and scrolls vertically. `rememberScrollState` keeps the
    // scroll position across recompositions. Cards stack in source order, and each later card's
    // top padding of 16dp is the only gap between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.backgroundDefault)
            .verticalScroll(rememberScrollState()),
    ) {
        // The padding comes before `shadow` and `clip`, so the shadow and 12dp rounding wrap only
        // the inset area, not the margins. Both callbacks only forward a fixed action
        // (`EditProfileVisibility` or `EditProfile`), and this function does nothing else with
        // them.
        ProfileSection(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp)
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp)),
            name = name,
            phone = phone,
            imgUrl = imageUrl,
            isProfileVisible = isProfileVisible,
            onVisibilityToggled = {
                onAction(EditProfileVisibility)
            },
            onProfileUpdated = {
                onAction(EditProfile)
            },
        )
        // This modifier chain is repeated for every card. `background` comes after `clip`, so the
        // light fill keeps the rounded corners. Moving it before `clip` would paint square corners
        // outside the curve.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.backgroundLight),
        ) {
            // `isDark` comes from the caller rather than from `MaterialTheme` here, so the icon
            // variant follows the parameter even if it disagrees with the active color scheme.
            ButtonWithDividerVertical(
                testTag = "security_factors_management_list_item_button",
                isLastItem = false,
                text = stringResource(id = R.string.security_factors_management),
                leadingIcon = painterResource(
                    id = if (isDark) com.evridor.feature.settings.core.R.drawable.ic_secure_lock_dark else com.evridor.feature.settings.core.R.drawable.ic_secure_lock,
                ),
                onClick = { onAction(Security) },
            )

            ButtonWithDividerVertical(
                testTag = "change_mobile_number_list_item_button",
                isLastItem = false,
                text = stringResource(id = R.string.change_mobile_number),
                leadingIcon = painterResource(
                    id = if (isDark) com.evridor.feature.settings.core.R.drawable.ic_setting_change_mobile_dark else com.evridor.feature.settings.core.R.drawable.ic_setting_change_mobile,
                ),
                onClick = { onAction(Mobile) },
            )
            // Leaves `isLastItem` and `showDivider` unset, so this row takes
            // `ButtonWithDividerVertical`'s defaults for both.
            ButtonWithDividerVertical(
                testTag = "sessions_list_item_button",
                text = stringResource(id = R.string.sessions),
                leadingIcon = painterResource(
                    id = if (isDark) com.evridor.feature.settings.core.R.drawable.ic_mobile_tick_dark else com.evridor.feature.settings.core.R.drawable.ic_mobile_tick,
                ),
                onClick = { onAction(Sessions) },
            )
            // Block list is the last row of its card, so `showDivider` is false and no line is
            // drawn under the card's final row.
            ButtonWithDividerVertical(
                testTag = "block_list_item_button",
                showDivider = false,
                text = stringResource(id = R.string.blockList),
                leadingIcon = painterResource(
                    id = if (isDark) com.evridor.feature.settings.core.R.drawable.ic_setting_blocked_people_dark else com.evridor.feature.settings.core.R.drawable.ic_setting_blocked_people,
                ),
                onClick = { onAction(BlockList) },
            )
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.backgroundLight),
        ) {
            // The placeholder text is produced from `currencyCode` by `getCurrencyText` on every
            // composition, so a new code from the caller updates the label on the next
            // recomposition.
            ButtonWithDividerVertical(
                testTag = "default_currency_list_item_button",
                isLastItem = false,
                text = stringResource(id = R.string.default_currency),
                leadingIcon = painterResource(
                    id = if (isDark) com.evridor.feature.settings.core.R.drawable.ic_currency_change_dark else com.evridor.feature.settings.core.R.drawable.ic_currency_change,
                ),
                placeHolder = currencyCode.getCurrencyText(),
                onClick = { onAction(Currency) },
            )

            // This row's label shows the current theme choice rather than a fixed title, and
            // `showArrow` is set explicitly.
            ButtonWithDividerVertical(
                testTag = "app_theme_list_item_button",
                showArrow = true,
                text = when (themeId) {
                    // The `when` compares `themeId` against each `AppThemeState`'s `get()` value
                    // in order. If `themeId` equals `NIGHT_THEME.get()`, the label is `dark_mode`.
                    // Any id matching neither branch, whatever its value, falls through to
                    // `light_mode`.
                    AppThemeState.NIGHT_THEME.get() -> stringResource(R.string.dark_mode)
                    AppThemeState.DEVICE_THEME.get() -> stringResource(R.string.device_app_theme)
                    else -> stringResource(R.string.light_mode)
                },
                leadingIcon = painterResource(
                    id = if (isDark) com.evridor.feature.settings.core.R.drawable.ic_dark_setting_dark else com.evridor.feature.settings.core.R.drawable.ic_dark_setting,
                ),
                onClick = { onAction(Theme) },
            )
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.backgroundLight),
        ) {
            // True only on API 33 (`TIRAMISU`) or newer and only when permission is missing. For
            // example, API 33 without permission gives true, while API 32 always gives false
            // whatever `hasNotificationPermission` says.
            val shouldDisplayAppNotificationPermissionAction = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasNotificationPermission
            // The settings row draws its divider only when the permission row will follow it. When
            // it is the card's last visible row, no trailing line appears.
            if (enableSettingNotification) {
                ButtonWithDividerVertical(
                    testTag = "notifications_settings_list_item_button",
                    isLastItem = false,
                    showDivider = shouldDisplayAppNotificationPermissionAction,
                    text = stringResource(id = R.string.notifications_settings),
                    leadingIcon = painterResource(
                        id = if (isDark) com.evridor.feature.settings.core.R.drawable.ic_sms_settings_dark else com.evridor.feature.settings.core.R.drawable.ic_sms_settings,
                    ),
                    onClick = { onAction(SMSServices) },
                )
            }
            // The permission row's visibility uses the same flag as the divider above, so the two
            // decisions cannot drift apart. If both conditions are false, this `Column` composes
            // no rows but keeps its padding, shadow and background.
            if (shouldDisplayAppNotificationPermissionAction) {
                ButtonWithDividerVertical(
                    testTag = "notification_permission_list_item_button",
                    isLastItem = false,
                    text = stringResource(id = R.string.notification_permission),
                    leadingIcon = painterResource(
                        id = if (isDark) com.evridor.feature.settings.core.R.drawable.ic_setting_notification_dark else com.evridor.feature.settings.core.R.drawable.ic_setting_notification,
                    ),
                    onClick = { onAction(AppNotification) },
                )
            }
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.backgroundLight),
        ) {
            // `isLastItem` is false and `showDivider` is left at its default, so a line separates
            // it from the cards row below.
            ButtonWithDividerVertical(
                testTag = "online_support_list_item_button",
                isLastItem = false,
                text = stringResource(id = R.string.online_support),
                leadingIcon = painterResource(
                    id = if (isDark) com.evridor.feature.settings.core.R.drawable.ic_setting_support_dark else com.evridor.feature.settings.core.R.drawable.ic_setting_support,
                ),
                onClick = { onAction(Support) },
            )

            // The cards row is always shown, and the QR, destination and address rows that follow
            // are placed between it and the invite row.
            ButtonWithDividerVertical(
                testTag = "source_cards_list_item_button",
                text = stringResource(id = R.string.source_cards_text),
                leadingIcon = painterResource(
                    id = if (isDark) com.evridor.feature.settings.core.R.drawable.ic_setting_my_cards_dark else com.evridor.feature.settings.core.R.drawable.ic_setting_my_cards,
                ),
                onClick = { onAction(Cards) },
            )
            // The QR row appears only when `enableQrScanner` is true. Its drawable ids use the
            // imported `R`, which is the same class the other rows name in full.
            if (enableQrScanner) {
                ButtonWithDividerVertical(
                    testTag = "my_qr_list_item_button",
                    text = stringResource(id = R.string.settings_my_qr),
                    leadingIcon = painterResource(
                        id = if (isDark) R.drawable.qr_scanner_dark else R.drawable.qr_scanner,
                    ),
                    onClick = { onAction(MyQR) },
                )
            }
            // The `resources` passed in are captured by the click lambda and handed to
            // `DestinationPremium` at click time, so the action gets whatever `Resources` the
            // caller supplied at the last composition.
            ButtonWithDividerVertical(
                testTag = "destination_booklet_list_item_button",
                text = stringResource(id = R.string.DestinationBooklet),
                leadingIcon = painterResource(
                    id = if (isDark) com.evridor.feature.settings.core.R.drawable.ic_setting_destination_book_dark else com.evridor.feature.settings.core.R.drawable.ic_setting_destination_book,
                ),
                onClick = { onAction(DestinationPremium(resources)) },
            )
            // The addresses row appears only when `enableDisplayAddresses` is true. It sends
            // `Action.DisplayMyAddresses`, named through `Action` rather than bare like the other
            // actions.
            if (enableDisplayAddresses) {
                ButtonWithDividerVertical(
                    testTag = "my_addresses_list_item_button",
                    text = stringResource(R.string.my_addresses),
                    leadingIcon = painterResource(
                        id = if (isDark) com.evridor.feature.settings.core.R.drawable.ic_location_dark else com.evridor.feature.settings.core.R.drawable.ic_location,
                    ),
                    onClick = { onAction(Action.DisplayMyAddresses) },
                )
            }
            // Invite is always the last row of this card, so `showDivider` is false.
            // `refferalConfig` is wrapped in `InviteFriend` only when the row is clicked, using
            // the value from the latest composition.
            ButtonWithDividerVertical(
                testTag = "invite_friends_list_item_button",
                showDivider = false,
                text = stringResource(id = R.string.settings_inviteFriends),
                leadingIcon = painterResource(
                    id = if (isDark) com.evridor.feature.settings.core.R.drawable.ic_setting_referal_dark else com.evridor.feature.settings.core.R.drawable.ic_setting_referal,
                ),
                onClick = { onAction(InviteFriend(refferalConfig)) },
            )
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.backgroundLight),
        ) {
            // When shown, this row always has About below it, so `showDivider` is explicitly true.
            // When it is hidden, About becomes the card's only row.
            if (enableHelpAndGuide) {
                ButtonWithDividerVertical(
                    testTag = "more_help_list_item_button",
                    isLastItem = false,
                    showDivider = true,
                    text = stringResource(id = R.string.wepod_more_help),
                    leadingIcon = painterResource(
                        id = if (isDark) com.evridor.feature.settings.core.R.drawable.ic_setting_more_help_dark else com.evridor.feature.settings.core.R.drawable.ic_setting_more_help,
                    ),
                    onClick = { onAction(HelpAndGuide) },
                )
            }

            // About is always the last row of this card and draws no divider, whether or not the
            // help row is present.
            ButtonWithDividerVertical(
                testTag = "about_wepod_list_item_button",
                isLastItem = false,
                showDivider = false,
                text = stringResource(id = R.string.aboutWepod),
                leadingIcon = painterResource(
                    id = if (isDark) com.evridor.feature.settings.core.R.drawable.ic_setting_about_dark else com.evridor.feature.settings.core.R.drawable.ic_setting_about,
                ),
                onClick = { onAction(About) },
            )
        }

        // Unlike the other cards, this one uses vertical padding of 16dp. That adds a bottom
        // margin, so the exit card doesn't touch the end of the scroll area.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(vertical = 16.dp)
                .shadow(1.dp, RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.backgroundLight),
        ) {
            // The exit section gets only a lambda that emits `Exit`, so its look and any
            // confirmation are decided inside `ExitAppSection`, not here.
            ExitAppSection { onAction(Exit) }
        }
    }
}

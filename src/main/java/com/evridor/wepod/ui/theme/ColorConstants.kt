@file:JvmName("ColorConstants")

package com.evridor.wepod.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evridor.core.presentation.theme.ThemeRole

/** Colour constants some screens name; each is its role's light value, or its dark one where the name says so. */
val Accent: Color get() = ThemeRole.Accent.light
val AccentColor: Color get() = ThemeRole.Accent.light
val AccentIconColor: Color get() = ThemeRole.Accent.light
val AccentTextColor: Color get() = ThemeRole.Accent.light
val AttachmentBadgeColor: Color get() = ThemeRole.Field.light
val AttachmentIconTint: Color get() = ThemeRole.Icon.light
val AvatarBadgeBackground: Color get() = ThemeRole.Field.light
val BadgeBackgroundColor: Color get() = ThemeRole.Field.light
val BadgeInactive: Color get() = ThemeRole.Disabled.light
val BalanceColor: Color get() = ThemeRole.Icon.light
val BorderDark: Color get() = ThemeRole.Divider.light
val BorderLight: Color get() = ThemeRole.Divider.light
val ButtonSecondaryBackground: Color get() = ThemeRole.Accent.light
val ButtonSecondaryBorder: Color get() = ThemeRole.Accent.light
val ButtonSecondaryDisabled: Color get() = ThemeRole.Accent.light
val ButtonSecondaryForeground: Color get() = ThemeRole.Accent.light
val CheckboxChecked: Color get() = ThemeRole.Accent.light
val CheckboxCheckmark: Color get() = ThemeRole.Accent.light
val CheckedColor: Color get() = ThemeRole.Accent.light
val CheckmarkColor: Color get() = ThemeRole.Icon.light
val ChipSelectedColor: Color get() = ThemeRole.Accent.light
val ChipsBorder: Color get() = ThemeRole.Divider.light
val ChipsCountColor: Color get() = ThemeRole.Icon.light
val ChipsDisabledBorder: Color get() = ThemeRole.Divider.light
val ChipsDivider: Color get() = ThemeRole.Divider.light
val ClearIconTint: Color get() = ThemeRole.Icon.light
val CloseButtonBackground: Color get() = ThemeRole.ErrorBackground.light
val CloseButtonContent: Color get() = ThemeRole.Error.light
val CloseButtonS2Background: Color get() = ThemeRole.ErrorBackground.light
val CloseButtonS2Content: Color get() = ThemeRole.Error.light
val CoinAmountColor: Color get() = ThemeRole.Warning.light
val CoinHighlight: Color get() = ThemeRole.Warning.light
val ConfirmTextColor: Color get() = ThemeRole.TextPrimary.light
val CursorColor: Color get() = ThemeRole.Accent.light
val DarkModeForeground: Color get() = ThemeRole.Black.light
val DialogConfirmColor: Color get() = ThemeRole.Surface.light
val DialogIconColor: Color get() = ThemeRole.Field.light
val DisabledBorderColor: Color get() = ThemeRole.Divider.light
val FreeLabelColor: Color get() = ThemeRole.TextSecondary.light
val Green: Color get() = ThemeRole.Success.light
@Composable fun GreenColor(): Color = ThemeRole.Success.of(MaterialTheme.colors.isLight)
val HelperColor: Color get() = ThemeRole.Icon.light
val HelperTextColor: Color get() = ThemeRole.TextPrimary.light
val HighlightBorder: Color get() = ThemeRole.Accent.light
val HighlightColor: Color get() = ThemeRole.Accent.light
val HighlightText: Color get() = ThemeRole.Accent.light
val IconTint: Color get() = ThemeRole.Icon.light
val IconTintColor: Color get() = ThemeRole.Icon.light
val IconTintDark: Color get() = ThemeRole.Black.light
val IconTintLight: Color get() = ThemeRole.White.light
val InfoIconTint: Color get() = ThemeRole.Info.light
val LightModeIconTint: Color get() = ThemeRole.White.light
val OverlayBackgroundColor: Color get() = ThemeRole.Overlay.light
val PasswordIconTint: Color get() = ThemeRole.Icon.light
val Primary900: Color get() = ThemeRole.Icon.light
val ProcessingPaymentColor: Color get() = ThemeRole.Icon.light
val ScoreValueColor: Color get() = ThemeRole.Warning.light
val SecondaryButtonBackground: Color get() = ThemeRole.Accent.light
val SecondaryButtonContent: Color get() = ThemeRole.OnAccent.light
val SecondaryButtonDisabled: Color get() = ThemeRole.Accent.light
val SecondaryButtonDisabledBackground: Color get() = ThemeRole.Accent.light
val SecondaryButtonDisabledContent: Color get() = ThemeRole.OnAccent.light
val SecondaryButtonDisabledText: Color get() = ThemeRole.OnAccent.light
val SecondaryButtonText: Color get() = ThemeRole.OnAccent.light
val SelectedBorderColor: Color get() = ThemeRole.Accent.light
val SelectedChipBackground: Color get() = ThemeRole.Accent.light
val Success: Color get() = ThemeRole.Success.light
val SuccessColor: Color get() = ThemeRole.Success.light
val SuccessGreen: Color get() = ThemeRole.Success.light
val SupportAnswerTitleColor: Color get() = ThemeRole.TextPrimary.light
val ToolbarIconColor: Color get() = ThemeRole.Field.light
val ToolbarTitleColor: Color get() = ThemeRole.TextPrimary.light
val TwoFactorIconTint: Color get() = ThemeRole.Icon.light
val UnselectedBorderColor: Color get() = ThemeRole.Divider.light
val WarningColor: Color get() = ThemeRole.Warning.light
val WarningOrange: Color get() = ThemeRole.Warning.light

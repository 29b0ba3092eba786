package com.evridor.core.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * The roles the screens' many colour names stand for, each with one value for light themes and one
 * for dark ones, taken from the palette. The names in the wepod theme packages point at these, so a
 * value that several names share is defined here once.
 */
enum class ThemeRole(val light: Color, val dark: Color) {
    Background(White004, Gray006),
    Surface(White000, Gray007),
    Field(White003, Gray005),
    TextPrimary(Black001, White001),
    TextSecondary(Gray010, Gray000),
    Hint(Gray010, Gray001),
    Icon(Gray017, Gray014),
    Divider(Gray000, Gray008),
    Disabled(Gray014, Gray008),
    Accent(Green000, Green001),
    OnAccent(White000, White000),
    Error(Red002, Red001),
    ErrorBackground(RedTransparent001, RedTransparent000),
    Success(Green003, Green001),
    SuccessBackground(GreenTransparent001, GreenTransparent009),
    Warning(Orange002, Orange001),
    WarningBackground(OrangeTransparent001, OrangeTransparent000),
    Info(Blue002, Blue005),
    InfoBackground(BlueTransparent000, BlueTransparent000),
    Link(Blue011, Blue010),
    Shimmer(GrayTransparent005, Gray035),
    Overlay(BlackTransparent005, BlackTransparent005),
    White(White000, White000),
    Black(Black000, Black000),
    Transparent(ColorTransparent, ColorTransparent);

    /** The light value on a light theme, the dark value otherwise. */
    fun of(isLight: Boolean): Color = if (isLight) light else dark
}

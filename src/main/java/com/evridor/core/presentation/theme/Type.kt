/*
 * Builds one Material 3 typography set in which every style uses the same bundled font family,
 * right-to-left text direction and no extra font padding. Headline and title styles are bold and
 * body and label styles are normal weight, with sizes stepping down from 22sp to 11sp. Screens
 * read these through the theme, so changing a value here changes every place that uses that style.
 */
package com.evridor.core.presentation.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp
import com.evridor.core.R

/**
 * Only a Normal and a Bold face are registered, and every style below asks for one of those two
 * weights, so each style maps to a real face in this family.
 */
val iranYekan = FontFamily(
    Font(R.font.iran_yekan_web_regular, FontWeight.Normal),
    Font(R.font.iran_yekan_web_bold, FontWeight.Bold),
)

/**
 * Styles not passed here, such as the display styles, keep the Material defaults and so do not get
 * this font family or right-to-left direction. Each line height is larger than its size to give
 * room for the script, for example 22sp text on a 33sp line (1.5 times). Turning
 * includeFontPadding off on every style means the line height alone sets vertical spacing.
 * bodySmall and bodyMedium hold the same values, both 13sp on 23sp.
 */
val Typography = Typography(
    headlineLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        lineHeight = 33.sp,
        textDirection = TextDirection.Rtl,
        fontFamily = iranYekan,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    headlineMedium = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        lineHeight = 29.sp,
        textDirection = TextDirection.Rtl,
        fontFamily = iranYekan,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    headlineSmall = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 27.sp,
        textDirection = TextDirection.Rtl,
        fontFamily = iranYekan,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    titleLarge = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        lineHeight = 25.sp,
        textDirection = TextDirection.Rtl,
        fontFamily = iranYekan,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    titleMedium = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 13.sp,
        lineHeight = 23.sp,
        textDirection = TextDirection.Rtl,
        fontFamily = iranYekan,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    titleSmall = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        lineHeight = 20.sp,
        textDirection = TextDirection.Rtl,
        fontFamily = iranYekan,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    bodyLarge = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 25.sp,
        textDirection = TextDirection.Rtl,
        fontFamily = iranYekan,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    bodySmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp,
        lineHeight = 23.sp,
        textDirection = TextDirection.Rtl,
        fontFamily = iranYekan,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    bodyMedium = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp,
        lineHeight = 23.sp,
        textDirection = TextDirection.Rtl,
        fontFamily = iranYekan,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),

    labelLarge = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 23.sp,
        textDirection = TextDirection.Rtl,
        fontFamily = iranYekan,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    labelMedium = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 20.sp,
        textDirection = TextDirection.Rtl,
        fontFamily = iranYekan,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
    labelSmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 11.sp,
        lineHeight = 18.sp,
        textDirection = TextDirection.Rtl,
        fontFamily = iranYekan,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    ),
)

package com.evridor.wepod.presentation.theme

import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import com.evridor.core.presentation.theme.ThemeRole
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.evridor.wepod.ui.theme.screenBackground as v1ScreenBackground

/** The screens' colour names pick their role's light or dark value by the theme they read it off. */
@RunWith(RobolectricTestRunner::class)
class ThemeNamesTest {
    @Test
    fun namesFollowTheTheme() {
        // V1 (Material 2) by the colours' isLight flag, V2 (Material 3) by the scheme's background
        assertEquals(ThemeRole.Background.light, lightColors().v1ScreenBackground)
        assertEquals(ThemeRole.Background.dark, darkColors().v1ScreenBackground)
        assertEquals(ThemeRole.Background.light, lightColorScheme().screenBackground)
        assertEquals(ThemeRole.Background.dark, darkColorScheme().screenBackground)
        assertEquals(ThemeRole.Accent.light, ThemeColors.lightPrimary())
    }
}

package com.evridor.core.presentation.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every screen's text colour comes from ThemedColorKt, which picks by the scheme's background alone. */
@RunWith(RobolectricTestRunner::class)
class ThemedColorTest {
    private fun primaryText(background: Long) =
        Color(ThemedColorKt.getPrimaryText(lightColorScheme(background = Color(background)), null, 0).toULong())

    @Test
    fun primaryTextFollowsBackgroundLuminance() {
        assertEquals(Black001, primaryText(0xFFFFFFFF))
        assertEquals(White001, primaryText(0xFF121212))
        // the line is relative luminance 0.5: 0xBBBBBB (0.497) is dark, 0xBCBCBC (0.503) light
        assertEquals(White001, primaryText(0xFFBBBBBB))
        assertEquals(Black001, primaryText(0xFFBCBCBC))
        assertEquals(Gray000, Color(ThemedColorKt.getSecondaryText(darkColorScheme(), null, 0).toULong()))
    }
}

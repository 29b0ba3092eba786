/*
 * Holds every content section argument, including the changed and defaults integers, in one object
 * of the Composer function type, and passes them to restartContentSection.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.runtime.Composer

// Re-invokes the content section with its captured arguments when it is recomposed.
internal class ContentSectionRestartLambda(
    @JvmField val firstText: String,
    @JvmField val secondText: String,
    @JvmField val thirdText: String,
    @JvmField val fourthText: String,
    @JvmField val fifthText: String,
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val action: () -> Unit,
    @JvmField val onValueChange: (String) -> Unit,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Only the composer and flags come from the caller; every other value stays fixed from
        // construction.
        return restartContentSection(
            firstText, secondText, thirdText, fourthText, fifthText, firstFlag, secondFlag,
            action, onValueChange, changed, defaults, composer, flags
        )
    }
}

package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

import androidx.compose.runtime.Composer

// Composable content of the content section bound to its captured values.
internal class ContentSectionInputLambda(
    @JvmField val firstText: String,
    @JvmField val secondText: String,
    @JvmField val flag: Boolean,
    @JvmField val onValueChange: (String) -> Unit,
) : (Composer, Int) -> Unit {

    /**
     * Only flags comes from the caller; new text, flag or callback needs a new instance.
     */
    override fun invoke(composer: Composer, flags: Int) {
        return contentSectionInput(firstText, secondText, flag, onValueChange, composer, flags)
    }
}

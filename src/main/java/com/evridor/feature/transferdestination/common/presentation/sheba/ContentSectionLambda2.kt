/*
 * Reruns ContentSection with only the stored enabled flag. The flags argument is the constant 1 or
 * 1, which is just 1.
 */
package com.evridor.feature.transferdestination.common.presentation.sheba

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer as eck

class ContentSectionLambda2(
    private val isEnabled: Boolean
) : Function2<eck, Int, Unit> {
    override fun invoke(
        composer: eck,
        composerChanged: Int
    ) {
        ContentSection(
            isEnabled,
            composer,
            updateChangedFlags(1 or 1)
        )
    }
}

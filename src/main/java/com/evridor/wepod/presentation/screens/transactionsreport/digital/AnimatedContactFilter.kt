/*
 * Hosts one piece of animated content for the digital transaction filter screen: when invoked
 * inside an AnimatedVisibility scope, it renders ContactFilter with the visibility flag, selected
 * contact and two callbacks captured at construction. The scope argument is never read; the class
 * only forwards its fields and the composer, wrapped in optional composition tracing.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evridor.wepod.data.model.GetContactsModel
import com.evridor.wepod.presentation.screens.transactionsreport.digital.components.filter.ContactFilter

internal class AnimatedContactFilter(
    private val visible: Boolean,
    private val contact: GetContactsModel?,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // The trace event is opened only while a trace is recording, and is closed by the matching
        // check after ContactFilter returns.
        if (isTraceInProgress()) {
            traceEventStart(
                -1804451942,
                changed,
                -1,
                "com.evridor.wepod.presentation.screens.transactionsreport.digital.ContentSection.<anonymous>.<anonymous>.<anonymous> (DigitalTransactionFilterScreen.kt:677)"
            )
        }
        // All four constructor fields go to ContactFilter unchanged, so a null contact reaches it
        // as null.
        ContactFilter(
            visible,
            contact,
            onFirstAction,
            onSecondAction,
            composer,
            0,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

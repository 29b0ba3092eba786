/*
 * Shows the suggested-contracts response's message as a single Text, meant for an animated
 * visibility scope. The text uses the theme's labelMedium style and the color returned by the
 * color scheme's labelTextColor. The modifier chain is built from SizeKt and PaddingKt calls with
 * 16 dp and 8 dp values. invoke casts its three arguments and forwards them to content, so an
 * instance can be passed where a three-argument composable lambda is expected.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import colors.labelTextColor
import com.evridor.wepod.data.model.SuggestedContractsResponse

/**
 * The message is read from the stored response each time content runs, not when the object is
 * built.
 */
internal class MessageTextContent(
    private val response: SuggestedContractsResponse,
) : (Any?, Any?, Any?) -> Any {
    fun content(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, `$changed`: Int) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -266460151,
                `$changed`,
                -1,
                "com.evridor.wepod.presentation.screens.contracts.flows.singleoffer.creditcard.ContentSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CreditCardSingleOfferSuggestedContractsScreen.kt:218)",
            )
        }
        val theme = MaterialTheme
        val stable = MaterialTheme.`$stable`
        // orEmpty turns a null message into an empty string. The Text is therefore emitted in
        // every case, and its modifier still applies.
        TextKt.Text__4IGK_g(
            response.message.orEmpty(),
            PaddingKt
                .k(
                    PaddingKt
                        .k(
                            SizeKt.h(Modifier.Companion, 0.0f, 1, null),
                            Dp.constructor_impl(16f),
                            0.0f,
                            2,
                            null,
                        ),
                    0.0f,
                    Dp.constructor_impl(8f),
                    1,
                    null,
                ),
            theme.getColorScheme(composer, stable).labelTextColor(composer, 0),
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            theme.getTypography(composer, stable).labelMedium,
            composer,
            48,
            0,
            65528,
        )
        // The trace is ended only while tracing is in progress, which matches the start at the
        // top, so start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

    /**
     * Casts fail if the arguments are not a scope, a Composer and a Number; the return value is
     * always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        content(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }
}

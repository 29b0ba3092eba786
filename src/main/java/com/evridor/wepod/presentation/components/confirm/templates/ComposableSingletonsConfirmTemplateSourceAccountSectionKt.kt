/*
 * Holds two shared composable lambdas that draw ConfirmTemplateSourceAccountSection with the same
 * account title, number string and drawable. Their colors come from the current MaterialTheme
 * color scheme through ThemeColors2.colorsFor. The two differ only in onClick: the first passes an
 * empty handler and the second passes null, so the section is shown both with and without a click
 * handler. Each lambda skips its body when its inputs are unchanged and the composer is skipping,
 * and otherwise brackets the call with trace events while tracing is on.
 */
package com.evridor.wepod.presentation.components.confirm.templates

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.theme.ThemeColors2

internal object ComposableSingletonsConfirmTemplateSourceAccountSectionKt {
    /**
     * Built once on first access to the object and then shared. It is reassignable because the
     * field is a var.
     */
    var lambda1: (Composer, Int) -> Any? =
        composableLambdaInstance(-1283329602, false) { composer: Composer, changed: Int ->
            if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1283329602,
                        changed,
                        -1,
                        "com.evridor.wepod.presentation.components.confirm.templates.ComposableSingletons${'$'}ConfirmTemplateSourceAccountSectionKt.lambda-1.<anonymous> (ConfirmTemplateSourceAccountSection.kt:39)"
                    )
                }
                // Colors are resolved from the color scheme of the enclosing MaterialTheme on
                // every run, so the section follows whatever theme wraps the caller.
                ConfirmTemplateSourceAccountSection(
                    modifier = Modifier,
                    cardTitle = "حساب دیجیتال",
                    bankName = "3232.42412.31231",
                    painter = painterResource(DrawableRes.ic_wepod, composer, 0),
                    colors = ThemeColors2.colorsFor(MaterialTheme.INSTANCE.colorScheme(composer, MaterialTheme.`$stable`), composer, 0),
                    onClick = {},
                    composer = composer,
                    changed = 1577398,
                    defaultsChanged = 16
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

    var lambda2: (Composer, Int) -> Any? =
        composableLambdaInstance(-1923291460, false) { composer: Composer, changed: Int ->
            if ((changed and 0xB) == 2 && composer.skipping) {
                // Uses the same skip rule as lambda1: changed masked with 0xB must equal 2 and the
                // composer must be skipping.
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1923291460,
                        changed,
                        -1,
                        "com.evridor.wepod.presentation.components.confirm.templates.ComposableSingletons${'$'}ConfirmTemplateSourceAccountSectionKt.lambda-2.<anonymous> (ConfirmTemplateSourceAccountSection.kt:54)"
                    )
                }
                // Identical to lambda1 except that onClick is null rather than an empty lambda.
                ConfirmTemplateSourceAccountSection(
                    modifier = Modifier,
                    cardTitle = "حساب دیجیتال",
                    bankName = "3232.42412.31231",
                    painter = painterResource(DrawableRes.ic_wepod, composer, 0),
                    colors = ThemeColors2.colorsFor(MaterialTheme.INSTANCE.colorScheme(composer, MaterialTheme.`$stable`), composer, 0),
                    onClick = null,
                    composer = composer,
                    changed = 1577398,
                    defaultsChanged = 16
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
}

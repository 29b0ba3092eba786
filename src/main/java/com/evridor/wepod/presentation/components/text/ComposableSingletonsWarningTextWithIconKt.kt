/*
 * Holds two mutable composable lambdas. Each renders one WarningTextWithIcon with the same long
 * literal text, the same orange warning drawable and the same colors. In both, the text color and
 * the background color come from the theme's highlight color, and the icon tint is
 * Color.Unspecified. The only difference between the two call sites is a trailing comma after the
 * last argument, which changes nothing at runtime. Both lambdas are vars on an internal object, so
 * code in the module can reassign either one independently.
 */
package com.evridor.wepod.presentation.components.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.highlightColor

/**
 * The object itself has no state beyond these two lambda properties.
 */
internal object `ComposableSingletons$WarningTextWithIconKt` {
    /**
     * Text color and background both use highlightColor(), so any contrast between them depends on
     * how WarningTextWithIcon treats backgroundColor.
     */
    var `lambda-1`: @Composable () -> Unit = {
        WarningTextWithIcon(
            text = "\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc\u060c \u0631\u0645\u0632 \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627\u06cc \u0628\u0627\u0646\u06a9\u06cc \u0628\u0647 \u062f\u0644\u0627\u06cc\u0644 \u0627\u0645\u0646\u06cc\u062a\u06cc \u0627\u0632 \u0637\u0631\u06cc\u0642 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u0647\u0632\u06cc\u0646\u0647 \u0622\u0646 \u062f\u0631 \u067e\u0627\u06cc\u0627\u0646 \u0647\u0631 \u0641\u0635\u0644 \u0628\u0631\u0627\u0633\u0627\u0633 \u062a\u0639\u062f\u0627\u062f \u067e\u06cc\u0627\u0645\u06a9\u200c\u0647\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0645\u062d\u0627\u0633\u0628\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f. ",
            iconId = R.drawable.ic_warning_orange,
            textColor = MaterialTheme.colorScheme.highlightColor(),
            iconTint = Color.Unspecified,
            backgroundColor = MaterialTheme.colorScheme.highlightColor()
        )
    }

    /**
     * Renders exactly the same arguments as lambda-1. Editing one sample does not update the
     * other.
     */
    var `lambda-2`: @Composable () -> Unit = {
        WarningTextWithIcon(
            text = "\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc\u060c \u0631\u0645\u0632 \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627\u06cc \u0628\u0627\u0646\u06a9\u06cc \u0628\u0647 \u062f\u0644\u0627\u06cc\u0644 \u0627\u0645\u0646\u06cc\u062a\u06cc \u0627\u0632 \u0637\u0631\u06cc\u0642 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u0647\u0632\u06cc\u0646\u0647 \u0622\u0646 \u062f\u0631 \u067e\u0627\u06cc\u0627\u0646 \u0647\u0631 \u0641\u0635\u0644 \u0628\u0631\u0627\u0633\u0627\u0633 \u062a\u0639\u062f\u0627\u062f \u067e\u06cc\u0627\u0645\u06a9\u200c\u0647\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0645\u062d\u0627\u0633\u0628\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f. ",
            iconId = R.drawable.ic_warning_orange,
            textColor = MaterialTheme.colorScheme.highlightColor(),
            iconTint = Color.Unspecified,
            backgroundColor = MaterialTheme.colorScheme.highlightColor(),
        )
    }
}

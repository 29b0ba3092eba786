/*
 * Shows a text field's value with GeneralTransactionUtils.addIRToSheba applied, while the stored
 * value stays exactly as typed. It keeps no state, so one instance can serve any field. filter
 * builds the display text and passes a DestinationOffsetMapping as the offset mapping. That
 * mapping is given the original text and a function that makes the same addIRToSheba call.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.common;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.evridor.core.common.util.GeneralTransactionUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ShebaPrefixVisualTransformation implements VisualTransformation {
    public ShebaPrefixVisualTransformation() {}

    /**
     * Runs for each value the field displays and throws on null input. The display text and the
     * mapping's function come from one call, so both sides see the same prefixed form.
     */
    @Override
    public final TransformedText filter(AnnotatedString AnnotatedString) {
        Intrinsics.checkNotNullParameter(AnnotatedString, "");
        String originalText = AnnotatedString.getText();
        String prefixedText = GeneralTransactionUtils.INSTANCE.addIRToSheba(originalText);
        // Only the prefixed text is passed to the new AnnotatedString, so any span styles of the
        // input are dropped from the display.
        return new TransformedText(new AnnotatedString(prefixedText, null, 2, null), new DestinationOffsetMapping(originalText, new Function1<String, String>() {
            @Override
            public final String invoke(String value) {
                Intrinsics.checkNotNullParameter(value, "");
                return GeneralTransactionUtils.INSTANCE.addIRToSheba(value);
            }
        }));
    }
}

package com.evridor.feature.smarttransfer.common.presentation.transfer.common;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.evridor.core.common.util.GeneralTransactionUtils;

import app.fetch.uvm;
import app.fetch.uwz;

/**
 * Shows a Sheba number with the addIRToSheba prefix while the stored text stays unprefixed.
 */
final class ShebaPrefixVisualTransformation implements VisualTransformation {
    public ShebaPrefixVisualTransformation() {}

    @Override
    public final TransformedText filter(AnnotatedString AnnotatedString) {
        uwz.o(AnnotatedString, "");
        String originalText = AnnotatedString.getText();
        String prefixedText = GeneralTransactionUtils.INSTANCE.addIRToSheba(originalText);
        // The offset mapping gets the original text and the same prefixing function, so cursor
        // positions are computed against the exact text that is displayed.
        return new TransformedText(new AnnotatedString(prefixedText, null, 2, null), new DestinationOffsetMapping(originalText, new uvm<String, String>() {
            @Override
            public final String invoke(String value) {
                uwz.o(value, "");
                return GeneralTransactionUtils.INSTANCE.addIRToSheba(value);
            }
        }));
    }
}

/*
 * Shows a card number split by "-" through CardUtil.panSplitter, while the stored text stays
 * unsplit. Cursor offsets are mapped by running the same splitter again on prefixes, so the
 * display and the offsets agree only while both calls use the same separator.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.common;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.evridor.core.common.util.CardUtil;

import kotlin.jvm.internal.Intrinsics;

final class CardPanVisualTransformation implements VisualTransformation {
    public CardPanVisualTransformation() {
    }

    @Override
    public TransformedText filter(AnnotatedString text) {
        Intrinsics.checkNotNullParameter(text, "");
        String value = text.getText();
        String formatted = CardUtil.panSplitter(value, "-");
        Intrinsics.checkNotNull(formatted);
        // The mapping receives the raw value rather than the formatted one, because it formats
        // prefixes of that value itself whenever an offset is converted.
        return new TransformedText(new AnnotatedString(formatted, java.util.Collections.emptyList()), new DestinationOffsetMapping(value, str -> {
            Intrinsics.checkNotNullParameter(str, "");
            String split = CardUtil.panSplitter(str, "-");
            Intrinsics.checkNotNullExpressionValue(split, "");
            return split;
        }));
    }
}

/*
 * Captures every setting of a multi-line captioned text field and, on each invoke, passes them
 * with the Composer and Int to textFieldMultiLineWithCaptionContent.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Many neighbouring fields share a type: color1 to color4 and captionColor are Long, the three
 * paddings, minLines and maxLines are Int, minHeight and maxHeight are Float, and textStyle and
 * labelStyle are TextStyle.
 */
class TextFieldMultiLineWithCaptionLambda5(
    val modifier: Modifier,
    val label: String,
    val value: String,
    val caption: String,
    val enabled: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val alignment: Alignment,
    val labelPadding: Int,
    val captionPadding: Int,
    val iconPadding: Int,
    val textStyle: TextStyle,
    val color1: Long,
    val color2: Long,
    val color3: Long,
    val color4: Long,
    val labelStyle: TextStyle,
    val captionColor: Long,
    val minHeight: Float,
    val maxHeight: Float,
    val isError: Boolean,
    val supportingText: String,
    val onValueChange: (String) -> Unit,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val changed3: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Same-typed arguments can be swapped without a compile error, so this order must track
        // the target's parameter list, including the four changed Ints before p1 and p2.
        textFieldMultiLineWithCaptionContent(
            modifier,
            label,
            value,
            caption,
            enabled,
            minLines,
            maxLines,
            alignment,
            labelPadding,
            captionPadding,
            iconPadding,
            textStyle,
            color1,
            color2,
            color3,
            color4,
            labelStyle,
            captionColor,
            minHeight,
            maxHeight,
            isError,
            supportingText,
            onValueChange,
            changed,
            changed1,
            changed2,
            changed3,
            p1,
            p2,
        )
    }
}

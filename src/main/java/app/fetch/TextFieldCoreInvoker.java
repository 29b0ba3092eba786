/*
 * Captures every input of a core text field in one two-argument callback: the change handler,
 * modifier, styling, colors and brushes, line limits, password char and selection range. Each
 * invoke passes all seventeen stored values to TextFieldFactory.createTextFieldCore, in
 * constructor order. Its first argument goes last, cast to Composer, and the second argument is
 * dropped.
 */
package app.fetch;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TextFieldCoreInvoker implements Function2 {
    public final ValueChangeHandler onValueChange;
    public final Modifier modifier;
    /**
     * enabled and readOnly are both booleans passed by position, so their order in the call below
     * matters.
     */
    public final boolean enabled;
    public final boolean readOnly;
    public final FieldState keyboardOptions;
    public final TextStyle textStyle;
    public final InteractionSourceProvider visualTransformation;
    public final CursorBrushProvider interactionSource;
    public final Function2 decorator;
    public final InteractionHolder colors;
    public final Brush brush;
    public final TextLayoutHandler cursorBrush;
    /**
     * maxLines, minLines, selectionStart and selectionEnd are all ints passed by position, so
     * swapping two still compiles but sends the wrong value.
     */
    public final int maxLines;
    public final char passwordChar;
    public final int minLines;
    public final int selectionStart;
    public final int selectionEnd;

    /**
     * Each parameter goes unchecked into the field of the same name, so null or out-of-range
     * values reach createTextFieldCore unchanged.
     */
    public TextFieldCoreInvoker(
            ValueChangeHandler onValueChange,
            Modifier modifier,
            boolean enabled,
            boolean readOnly,
            FieldState keyboardOptions,
            TextStyle textStyle,
            InteractionSourceProvider visualTransformation,
            CursorBrushProvider interactionSource,
            Function2 decorator,
            InteractionHolder colors,
            Brush brush,
            TextLayoutHandler cursorBrush,
            int maxLines,
            char passwordChar,
            int minLines,
            int selectionStart,
            int selectionEnd) {

        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.keyboardOptions = keyboardOptions;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.decorator = decorator;
        this.colors = colors;
        this.brush = brush;
        this.cursorBrush = cursorBrush;
        this.maxLines = maxLines;
        this.passwordChar = passwordChar;
        this.minLines = minLines;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The argument order must match createTextFieldCore exactly, with the Composer last after
        // selectionEnd.
        return TextFieldFactory.createTextFieldCore(
                this.onValueChange,
                this.modifier,
                this.enabled,
                this.readOnly,
                this.keyboardOptions,
                this.textStyle,
                this.visualTransformation,
                this.interactionSource,
                this.decorator,
                this.colors,
                this.brush,
                this.cursorBrush,
                this.maxLines,
                this.passwordChar,
                this.minLines,
                this.selectionStart,
                this.selectionEnd,
                (Composer) o1
        );
    }
}

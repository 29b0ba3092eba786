/*
 * Holds the full set of inputs for a text field in a two-argument callback and rebuilds the field
 * through TextFieldFactory.createTextField on each invoke. Both arguments are used. The first is
 * cast to Composer and the second to Integer, and both follow the sixteen stored values at the end
 * of the call.
 */
package app.fetch;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import dagger.internal.Provider;

public final class TextFieldInvoker implements Function2 {
    public final boolean enabled;
    public final FieldState textStyleProvider;
    /**
     * The dagger Provider is stored and passed on as is; this class never calls get on it.
     */
    public final Provider valueProvider;
    public final ValueChangeHandler onValueChange;
    public final Modifier modifier;
    public final boolean readOnly;
    public final boolean singleLine;
    public final TextStyle textStyle;
    public final InteractionSourceProvider interactionSource;
    public final CursorBrushProvider cursorBrush;
    public final Function2 decorator;
    public final InteractionHolder colors;
    public final Brush brush;
    /**
     * Holds an OffsetPolicy such as TextFieldWidthPolicy, which is forwarded as is.
     */
    public final OffsetPolicy visualTransformation;
    public final TextLayoutHandler onTextLayout;
    public final ScrollHolder scrollState;

    /**
     * Parameters flag and flag2 go into enabled and readOnly. With singleLine these are three
     * booleans passed by position, so swapping two compiles yet changes behaviour.
     */
    public TextFieldInvoker(
            boolean flag,
            FieldState textStyleProvider,
            Provider valueProvider,
            ValueChangeHandler onValueChange,
            Modifier modifier,
            boolean flag2,
            boolean singleLine,
            TextStyle textStyle,
            InteractionSourceProvider interactionSource,
            CursorBrushProvider cursorBrush,
            Function2 decorator,
            InteractionHolder colors,
            Brush brush,
            OffsetPolicy visualTransformation,
            TextLayoutHandler onTextLayout,
            ScrollHolder scrollState) {

        this.enabled = flag;
        this.textStyleProvider = textStyleProvider;
        this.valueProvider = valueProvider;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.readOnly = flag2;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorator = decorator;
        this.colors = colors;
        this.brush = brush;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // A second argument that is not an Integer makes the cast throw ClassCastException before
        // createTextField runs.
        return TextFieldFactory.createTextField(
                this.enabled,
                this.textStyleProvider,
                this.valueProvider,
                this.onValueChange,
                this.modifier,
                this.readOnly,
                this.singleLine,
                this.textStyle,
                this.interactionSource,
                this.cursorBrush,
                this.decorator,
                this.colors,
                this.brush,
                this.visualTransformation,
                this.onTextLayout,
                this.scrollState,
                (Composer) o1,
                (Integer) o2
        );
    }
}

/*
 * Reruns WebViewHelper.WebViewComposableEntry with the modifier, title, list, four callbacks and
 * two flag words captured at construction, passing only the composer it is given. Unlike
 * BarcodeScannerLambda it forwards the stored flags unchanged, and it returns whatever the entry
 * returns.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class ContentLambda implements Function2 {
    private Modifier modifier;
    private String title;
    private List items;
    private Function1 onItemSelected;
    private Function1 onDismiss;
    private Function1 onConfirm;
    private Function1 onExtra;
    /**
     * invoke ignores its second argument and passes these stored values instead.
     */
    private int changed;
    private int changed1;

    public ContentLambda(Modifier modifier, String title, List items, Function1 onItemSelected, Function1 onDismiss, Function1 onConfirm, Function1 onExtra, int changed, int changed1) {
        this.modifier = modifier;
        this.title = title;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onExtra = onExtra;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return WebViewHelper.WebViewComposableEntry(this.modifier, this.title, this.items, this.onItemSelected, this.onDismiss, this.onConfirm, this.onExtra, this.changed, this.changed1, (Composer) composer);
    }
}

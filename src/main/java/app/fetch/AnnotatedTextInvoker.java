/*
 * Bundles an annotated text, a span list and an int of flags into a two-argument callback. Each
 * invoke passes them, with its Composer, to AnnotatedTextFactory.buildAnnotatedText.
 */
package app.fetch;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class AnnotatedTextInvoker implements Function2 {
    public final AnnotatedString text;
    public final List spans;
    public final int flags;

    public AnnotatedTextInvoker(
            AnnotatedString text,
            List spans,
            int flags) {

        // The list reference is stored, not copied, so each invoke passes the same list object.
        this.text = text;
        this.spans = spans;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Only the first argument is forwarded, cast to Composer; the second is dropped.
        return AnnotatedTextFactory.buildAnnotatedText(
                this.text,
                this.spans,
                this.flags,
                (Composer) o1
        );
    }
}

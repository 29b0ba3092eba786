/*
 * Callback that writes each incoming String into the captured MutableState, so composables reading
 * that state recompose with the new title. A null value fails the check, and a non-String value
 * fails the cast before the state is touched.
 */
package app.fetch;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectTitleSetter implements Function1 {
    private MutableState $titleState;

    public SubjectTitleSetter(MutableState titleState) {
        this.$titleState = titleState;
    }

    @Override
    public final Object invoke(Object value) {
        MutableState titleState = this.$titleState;
        String title = (String) value;
        Intrinsics.checkNotNullParameter(title, "");
        titleState.setValue(title);
        return Unit.INSTANCE;
    }
}

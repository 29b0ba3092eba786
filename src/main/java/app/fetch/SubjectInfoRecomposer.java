/*
 * Restart callback that SubjectInfoContent registers through updateScope; it calls
 * SubjectInfoContent again with the captured title, state and onEvent, and with the original
 * changed flags remapped the same way BottomSheetRecomposer does.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.SubjectInfoViewModel;

public final class SubjectInfoRecomposer implements Function2 {
    private String $title;
    private SubjectInfoViewModel.SubjectInfoScreenState $subjectInfo;
    private Function1 $onEvent;
    private int $$changed;

    public SubjectInfoRecomposer(String title, SubjectInfoViewModel.SubjectInfoScreenState subjectInfoScreenState, Function1 onEvent, int changed) {
        this.$title = title;
        this.$subjectInfo = subjectInfoScreenState;
        this.$onEvent = onEvent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Carries the changed flags over to the restarted call
        int flags = this.$$changed | 1;
        // Worked case: changed = 0 gives flags 1 with both masks empty, so the restarted call
        // receives 1; changed = 2 gives flags 3, lowBits 2 and highBits 0, so it receives 3.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        SubjectInfoScreenKt.SubjectInfoContent(this.$title, this.$subjectInfo, this.$onEvent, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}

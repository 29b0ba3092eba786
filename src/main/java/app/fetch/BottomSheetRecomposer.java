/*
 * Restart callback that ShowSubjectBottomSheet registers through updateScope. When Compose
 * restarts that group, it calls ShowSubjectBottomSheet again with the five arguments captured at
 * the earlier call and with the caller's original changed flags after a bit remap.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.SubjectInfoViewModel;

public final class BottomSheetRecomposer implements Function2 {
    private long $resultId;
    private String $title;
    private Function0 $onDismiss;
    private SubjectInfoViewModel.SubjectInfoScreenState $subjectInfo;
    private Function2 $onResult;
    private int $$changed;

    public BottomSheetRecomposer(long resultId, String title, Function0 onDismiss, SubjectInfoViewModel.SubjectInfoScreenState subjectInfoScreenState, Function2 onResult, int changed) {
        this.$resultId = resultId;
        this.$title = title;
        this.$onDismiss = onDismiss;
        this.$subjectInfo = subjectInfoScreenState;
        this.$onResult = onResult;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Carries the changed flags over to the restarted call
        int flags = this.$$changed | 1;
        // Worked case: changed = 4 gives flags 5, lowBits 0 and highBits 4. The argument becomes
        // (5 & 0xc9249249) = 1, or'd with highBits >> 1 = 2, giving 3. So a bit set in a highBits
        // position moves down one place, and bit 0 stays forced on.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        SubjectInfoScreenKt.ShowSubjectBottomSheet(this.$resultId, this.$title, this.$onDismiss, this.$subjectInfo, this.$onResult, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}

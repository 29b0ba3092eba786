/*
 * Acts as the restart callback for renderSubjectList: it keeps the last arguments and flags and
 * calls renderSubjectList with them again when that scope recomposes.
 */
package app.fetch;

import androidx.compose.runtime.Composer;

import com.evridor.wepod.data.model.TicketsSubjectModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubjectListRecomposer implements Function2 {
    private ArrayList<TicketsSubjectModel> $subjects;
    private String $title;
    private Function1<? super SubjectInfoEvent, Unit> $onEvent;
    private int $$changed;

    public SubjectListRecomposer(ArrayList<TicketsSubjectModel> subjects, String title, Function1<? super SubjectInfoEvent, Unit> onEvent, int changed) {
        this.$subjects = subjects;
        this.$title = title;
        this.$onEvent = onEvent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Recomputes the changed flags for the forced recomposition
        int flags = this.$$changed | 1;
        // Each 3-bit argument slot keeps its static bit and turns "different" into "same". For
        // changed = 32 (title different): flags = 33, highBits = 32, lowBits = 0, so the result is
        // 1 | 16 = 17. The title is now marked same and the force bit is set.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        TicketSubjectPickerKt.renderSubjectList(this.$subjects, this.$title, this.$onEvent, (Composer) composerArg, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return Unit.INSTANCE;
    }
}

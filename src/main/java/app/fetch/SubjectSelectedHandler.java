/*
 * Turns a subject list event into the caller's callbacks. An item click hands the clicked subject
 * to onSubjectSelected and then calls onDismiss, so the choice is delivered before the picker
 * closes.
 */
package app.fetch;

import com.evridor.wepod.data.model.TicketsSubjectModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectSelectedHandler implements Function1 {
    private Function0<Unit> $onDismiss;
    private Function1<? super TicketsSubjectModel, Unit> $onSubjectSelected;

    public SubjectSelectedHandler(Function1<? super TicketsSubjectModel, Unit> onSubjectSelected, Function0 onDismiss) {
        this.$onSubjectSelected = onSubjectSelected;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o) {
        SubjectInfoEvent subjectInfoEvent = (SubjectInfoEvent) o;
        // A null event fails here. Any event that is not OnItemClicked falls through to the throw
        // below.
        Intrinsics.checkNotNullParameter(subjectInfoEvent, "");
        if (subjectInfoEvent instanceof SubjectInfoEvent.OnItemClicked) {
            this.$onSubjectSelected.invoke(((SubjectInfoEvent.OnItemClicked) subjectInfoEvent).item);
            this.$onDismiss.invoke();
            return Unit.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}

/*
 * Zero-argument click callback that wraps one captured subject model in a new
 * SubjectListEvent.OnItemClicked on every call and passes it to the captured onEvent.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.evridor.wepod.data.model.TicketsSubjectModel;

public final class ItemClickAction implements Function0 {
    private Function1 $onEvent;
    private TicketsSubjectModel $subjectInfoModel;

    public ItemClickAction(Function1 onEvent, TicketsSubjectModel ticketsSubjectModel) {
        this.$onEvent = onEvent;
        this.$subjectInfoModel = ticketsSubjectModel;
    }

    @Override
    public final Object invoke() {
        Function1 onEvent = this.$onEvent;
        TicketsSubjectModel ticketsSubjectModel = this.$subjectInfoModel;
        // OnItemClicked rejects a null model, so a null captured model fails here when clicked,
        // not when this action is built.
        onEvent.invoke(new SubjectListEvent.OnItemClicked(ticketsSubjectModel));
        return Unit.INSTANCE;
    }
}

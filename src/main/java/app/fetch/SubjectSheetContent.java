/*
 * Builds the bottom sheet body for showSubjectPicker and picks the list and title by mode. In
 * service-type mode it lists the child subjects of the selected service group under
 * service_type_title. Otherwise it lists the subjects from the subjects screen state under
 * service_group_title. It then remembers a SubjectSelectedHandler built from the selection and
 * dismiss callbacks and passes the list, title and handler to renderSubjectList.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketSubjectsViewModel;
import com.evridor.wepod.data.model.TicketsSubjectModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectSheetContent implements Function3 {
    private boolean $isServiceType;
    private Function0<Unit> $onDismiss;
    private Function1<? super TicketsSubjectModel, Unit> $onSubjectSelected;
    private TicketSubjectsViewModel.ScreenState $subjectsState;
    private AddSupportTicketViewModel.ScreenState $ticketState;

    public SubjectSheetContent(boolean isServiceType, TicketSubjectsViewModel.ScreenState subjectsState, AddSupportTicketViewModel.ScreenState ticketState, Function1<? super TicketsSubjectModel, Unit> onSubjectSelected, Function0 onDismiss) {
        this.$isServiceType = isServiceType;
        this.$subjectsState = subjectsState;
        this.$ticketState = ticketState;
        this.$onSubjectSelected = onSubjectSelected;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object sheetActionArg, Object composerArg, Object changedArg) {
        ArrayList<TicketsSubjectModel> subjects;
        String title;
        Function0<? extends Unit> sheetAction = (Function0) sheetActionArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(sheetAction, "");
        // The body runs unless the flags report no change without the force bit (changed & 17
        // equal to 16) and the composer is able to skip.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            boolean isServiceType = this.$isServiceType;
            if (!isServiceType) {
                subjects = this.$subjectsState.subjects;
            } else {
                TicketsSubjectModel ticketsSubjectModel = this.$ticketState.selectedServiceGroup;
                // If no group is selected this gives null, which renderSubjectList draws with its
                // title and search field but no rows.
                subjects = ticketsSubjectModel != null ? ticketsSubjectModel.getChildSubjects() : null;
            }
            if (isServiceType) {
                // Each branch has its own group key, so the two string lookups keep separate slots
                // when the mode flips.
                composer.startReplaceGroup(92250103);
                title = StringResources_androidKt.stringResource(TicketResourceIds.StringIds.service_type_title, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(92316598);
                title = StringResources_androidKt.stringResource(TicketResourceIds.StringIds.service_group_title, composer, 0);
                composer.endReplaceGroup();
            }
            boolean selectedChanged = composer.changed(this.$onSubjectSelected);
            boolean dismissChanged = composer.changed((Object) this.$onDismiss);
            Object handler = composer.rememberedValue();
            // The handler is rebuilt on first composition or when either callback changed, so a
            // click never reaches an outdated callback.
            if (selectedChanged | dismissChanged || handler == Composer.Companion.getEmpty()) {
                handler = new SubjectSelectedHandler(this.$onSubjectSelected, this.$onDismiss);
                composer.updateRememberedValue(handler);
            }
            // Flags of 0 leave every argument slot undetermined, so renderSubjectList compares
            // each argument itself.
            TicketSubjectPickerKt.renderSubjectList(subjects, title, (Function1) handler, composer, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

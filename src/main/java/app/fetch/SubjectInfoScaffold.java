/*
 * Content lambda of the modal bottom sheet, wrapped by rememberComposableLambda in
 * ShowSubjectBottomSheet. It receives the sheet's dismiss callback, a Composer and changed flags.
 * It renders SubjectInfoContent with a remembered SheetResultHandler so that content events reach
 * the sheet's onDismiss and onResult. The incoming dismiss callback is only null-checked and is
 * not passed on.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.SubjectInfoViewModel;

public final class SubjectInfoScaffold implements Function3 {
    private String $title;
    private SubjectInfoViewModel.SubjectInfoScreenState $subjectInfo;
    private Function0 $onDismiss;
    private Function2 $onResult;
    private long $resultId;

    public SubjectInfoScaffold(String title, SubjectInfoViewModel.SubjectInfoScreenState subjectInfoScreenState, Function0 onDismiss, Function2 onResult, long resultId) {
        this.$title = title;
        this.$subjectInfo = subjectInfoScreenState;
        this.$onDismiss = onDismiss;
        this.$onResult = onResult;
        this.$resultId = resultId;
    }

    @Override
    public final Object invoke(Object sheetAction, Object composerArg, Object changedArg) {
        String title = this.$title;
        SubjectInfoViewModel.SubjectInfoScreenState subjectInfo = this.$subjectInfo;
        Function0 onDismiss = this.$onDismiss;
        Function2 onResult = this.$onResult;
        long resultId = this.$resultId;
        Function0 dismissRequest = (Function0) sheetAction;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(dismissRequest, "");
        // shouldExecute gets false only when bit 4 is set and bit 0 is clear. For example, changed
        // 16 skips to the group end, while 17 or 0 runs the body.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            boolean onDismissChanged = composer.changed(onDismiss);
            boolean onResultChanged = composer.changed(onResult);
            boolean resultIdChanged = composer.changed(resultId);
            Object handler = composer.rememberedValue();
            // A new handler is built on first composition (the Empty sentinel) or when any of the
            // three captured inputs changed. Otherwise the same instance is reused, so
            // SubjectInfoContent's changedInstance check on onEvent sees no change.
            if (onDismissChanged | onResultChanged | resultIdChanged || handler == Composer.Companion.getEmpty()) {
                handler = new SheetResultHandler(onDismiss, onResult, resultId);
                composer.updateRememberedValue(handler);
            }
            // Passing 0 leaves every slot empty, so SubjectInfoContent compares all three
            // arguments itself.
            SubjectInfoScreenKt.SubjectInfoContent(title, subjectInfo, (Function1) handler, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

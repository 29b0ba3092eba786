/*
 * Renders the recorder dialog content from a view model that may be null, using its state when
 * present and a default ScreenState otherwise. Recorder events go to a VoiceRecorderEventHandler
 * built from the model and the two callbacks, remembered until any of the three changes. The
 * captured int is passed to VoiceRecorderDialogContent as its first argument.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;

public final class VoiceRecorderStateLambda implements Function3 {
    private int changed;
    private VoiceRecorderViewModel model;
    private Function0 onAction;
    private Function0 onDismiss;

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        int changed = this.changed;
        VoiceRecorderViewModel model = this.model;
        Function0 onAction = this.onAction;
        Function0 onDismiss = this.onDismiss;
        Function0 content = (Function0) contentArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(content, "");
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            VoiceRecorderViewModel.ScreenState state;
            // A null model and a null state fall back to the same default, so the dialog always
            // gets a non-null state.
            if (model == null || (state = model.getState()) == null) {
                state = new VoiceRecorderViewModel.ScreenState(false, false, 0, false, 0, null, 57, null);
            }
            // The three checks are joined with the non-short-circuit | so each one runs and
            // records its slot on every composition; with ||, later checks could be skipped and
            // the slot positions would shift.
            boolean modelChanged = composer.changedInstance(model);
            boolean onActionChanged = composer.changed((Object) onAction);
            boolean onDismissChanged = composer.changed((Object) onDismiss);
            Object handler = composer.rememberedValue();
            if (modelChanged | onActionChanged | onDismissChanged || handler == Composer.Companion.getEmpty()) {
                handler = new VoiceRecorderEventHandler(model, onAction, onDismiss);
                composer.updateRememberedValue(handler);
            }
            // The changed value passed down marks only the state parameter's stability, shifted
            // into its 3-bit slot.
            VoiceRecorderScreens.VoiceRecorderDialogContent(changed, state, (Function1) handler, composer, VoiceRecorderViewModel.ScreenState.$stable << 3, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public VoiceRecorderStateLambda(int changed, VoiceRecorderViewModel model, Function0 onAction, Function0 onDismiss) {
        this.changed = changed;
        this.model = model;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }
}

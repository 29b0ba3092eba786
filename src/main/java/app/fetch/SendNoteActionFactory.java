/*
 * Holds every argument of an AddNoteScreen.AddNoteLayout call so that the layout can be run again
 * later as a Function2 given only a Composer and an unused integer. The stored changed flags are
 * rewritten before each call, and the defaults mask is passed through unchanged.
 */
package app.fetch;

import androidx.compose.runtime.Composer;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ContactViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddNoteViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The stored state objects are fixed per instance, so a new factory is needed to show new state.
 */
public final class SendNoteActionFactory implements Function2 {
    private final AppViewModel appViewModel;
    private final int attachmentLimit;
    private final ContactViewModel contactViewModel;
    private final String label;
    private final Function1 onAction;
    private final VoiceRecorderViewModel.ScreenState voiceState;
    private final VoiceRecorderViewModel voiceRecorderViewModel;
    private final AddNoteViewModel.AddNoteScreenState viewModelState;
    private final UploadSingleFileViewModel.ScreenState uploadState;
    private final UploadSingleFileViewModel uploadViewModel;
    /**
     * The caller's changed bitmask; invoke rewrites it before passing it on.
     */
    private final int changed;
    /**
     * Passed unchanged as the defaults bitmask of AddNoteLayout.
     */
    private final int defaults;

    public SendNoteActionFactory(AddNoteViewModel.AddNoteScreenState addNoteScreenState, AppViewModel appViewModel, VoiceRecorderViewModel voiceRecorderViewModel, UploadSingleFileViewModel uploadSingleFileViewModel, ContactViewModel contactViewModel, int attachmentLimit, String label, VoiceRecorderViewModel.ScreenState screenState, UploadSingleFileViewModel.ScreenState screenState2, Function1 function1, int changed, int defaults) {
        this.viewModelState = addNoteScreenState;
        this.appViewModel = appViewModel;
        this.voiceRecorderViewModel = voiceRecorderViewModel;
        this.uploadViewModel = uploadSingleFileViewModel;
        this.contactViewModel = contactViewModel;
        this.attachmentLimit = attachmentLimit;
        this.label = label;
        this.voiceState = screenState;
        this.uploadState = screenState2;
        this.onAction = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The integer argument is cast but never read.
        Integer integer = (Integer) o2;
        // spreads the caller's changed flags with the force bit set, as Compose does on recomposition
        int flags = this.changed | 1;
        // The masks pick the first bit, the second bit, and bit 0 with the third bit, of each
        // three-bit argument slot that starts at bit 1.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // In each slot a second-bit-only pattern 10 becomes 01, while 11, 01 and 00 stay as they
        // are, and bit 0 and the third bits are copied; for example flags 0b101 become 0b011.
        AddNoteScreen.AddNoteLayout(this.viewModelState, this.appViewModel, this.voiceRecorderViewModel, this.uploadViewModel, this.contactViewModel, this.attachmentLimit, this.label, this.voiceState, this.uploadState, this.onAction, composer, lowBits << 1 & highBits | (flags & 0xc9249249 | (highBits >> 1 | lowBits)), this.defaults);
        return Unit.INSTANCE;
    }
}

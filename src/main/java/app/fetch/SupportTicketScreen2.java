/*
 * Restart lambda that calls AddNoteScreen.AddNoteContent again with the ticketId, six view models,
 * onBack and onEvent it captured. invoke copies every field into locals, rewrites the changed
 * mask, forwards defaults unchanged and returns Unit. No field is written after construction, so
 * every call reuses the same captured values.
 */
package app.fetch;

import androidx.compose.runtime.Composer;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.ContactViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddNoteViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SupportTicketScreen2 implements Function2 {
    private long ticketId;
    private AppViewModel appViewModel;
    private AddNoteViewModel addNoteViewModel;
    private ClientConfigurationViewModel clientConfigViewModel;
    private VoiceRecorderViewModel voiceRecorderViewModel;
    private UploadSingleFileViewModel uploadViewModel;
    private ContactViewModel contactViewModel;
    private Function0 onBack;
    private Function1 onEvent;
    /**
     * Change flags saved from the earlier call: bit 0, then one 3-bit group per parameter starting
     * at bit 1.
     */
    private int changed;
    /**
     * Handed to AddNoteContent without change.
     */
    private int defaults;

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        long ticketId = this.ticketId;
        AppViewModel appViewModel = this.appViewModel;
        AddNoteViewModel addNoteViewModel = this.addNoteViewModel;
        ClientConfigurationViewModel clientConfigViewModel = this.clientConfigViewModel;
        VoiceRecorderViewModel voiceRecorderViewModel = this.voiceRecorderViewModel;
        UploadSingleFileViewModel uploadViewModel = this.uploadViewModel;
        ContactViewModel contactViewModel = this.contactViewModel;
        Function0 onBack = this.onBack;
        Function1 onEvent = this.onEvent;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer1 = (Composer) composer;
        Integer integer = (Integer) changedValue;
        // OR with 1 sets bit 0 in every result.
        int changedBits = changed | 1;
        // evenMask keeps the lowest bit of each group (bits 1, 4, 7 and so on), and oddMask on the
        // next line keeps the middle bit (bits 2, 5, 8 and so on).
        int evenMask = 0x12492492 & changedBits;
        int oddMask = 0x24924924 & changedBits;
        // Each group's low bit becomes low OR mid and its middle bit low AND mid, so 10 turns into
        // 01 while 00, 01 and 11 stay. The top bits pass through 0xc9249249. Example: changed 36,
        // with groups 0 and 1 both 10, gives changedBits 37, evenMask 0, oddMask 36, and result 1
        // | 18 | 0 = 19, with both groups now 01. The order of the OR terms does not change the
        // value.
        AddNoteScreen.AddNoteContent(ticketId, appViewModel, addNoteViewModel, clientConfigViewModel, voiceRecorderViewModel, uploadViewModel, contactViewModel, onBack, onEvent, composer1, evenMask << 1 & oddMask | (changedBits & 0xc9249249 | (oddMask >> 1 | evenMask)), defaults);
        return Unit.INSTANCE;
    }

    public SupportTicketScreen2(long ticketId, AppViewModel appViewModel, AddNoteViewModel addNoteViewModel, ClientConfigurationViewModel clientConfigViewModel, VoiceRecorderViewModel voiceRecorderViewModel, UploadSingleFileViewModel uploadViewModel, ContactViewModel contactViewModel, Function0 onBack, Function1 onEvent, int changed, int defaults) {
        this.ticketId = ticketId;
        this.appViewModel = appViewModel;
        this.addNoteViewModel = addNoteViewModel;
        this.clientConfigViewModel = clientConfigViewModel;
        this.voiceRecorderViewModel = voiceRecorderViewModel;
        this.uploadViewModel = uploadViewModel;
        this.contactViewModel = contactViewModel;
        this.onBack = onBack;
        this.onEvent = onEvent;
        this.changed = changed;
        this.defaults = defaults;
    }
}

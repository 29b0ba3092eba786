/*
 * Holds every argument of one SupportTicketScaffold call plus its three changed-flag words, so the
 * same call can be repeated later given only a Composer. On invoke it normalizes the first two
 * flag words with the bit shuffle below and passes the third unchanged.
 */
package app.fetch;

import androidx.compose.runtime.Composer;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ContactViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.CreateTicketViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketSubjectsViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function: p1 is the Composer, and p2 is not read.
 */
public final class TicketCreateScreen2 implements Function2 {
    private final AppViewModel appViewModel;
    /**
     * These three words carry per-parameter change bits for the scaffold's arguments, in the order
     * the scaffold expects them.
     */
    private final int changed;
    private final int changed1;
    private final int changed2;
    private final TicketSubjectsViewModel.ScreenState subjectsState;
    private final AddSupportTicketViewModel.ScreenState addTicketState;
    private final CreateTicketViewModel.CreateTicketScreenState createTicketState;
    private final VoiceRecorderViewModel.ScreenState voiceState;
    private final UploadSingleFileViewModel.ScreenState uploadState;
    private final String ticketText;
    private final int screenMode;
    private final VoiceRecorderViewModel voiceRecorderViewModel;
    private final UploadSingleFileViewModel uploadViewModel;
    private final ContactViewModel contactViewModel;
    private final Function1 onAction;

    public TicketCreateScreen2(AppViewModel appViewModel,
                              VoiceRecorderViewModel voiceRecorderViewModel,
                              UploadSingleFileViewModel uploadViewModel,
                              ContactViewModel contactViewModel,
                              AddSupportTicketViewModel.ScreenState addTicketState,
                              TicketSubjectsViewModel.ScreenState subjectsState,
                              int screenMode,
                              CreateTicketViewModel.CreateTicketScreenState createTicketState,
                              String ticketText,
                              VoiceRecorderViewModel.ScreenState voiceState,
                              UploadSingleFileViewModel.ScreenState uploadState,
                              Function1 onAction,
                              int changed,
                              int changed1,
                              int changed2) {
        this.appViewModel = appViewModel;
        this.voiceRecorderViewModel = voiceRecorderViewModel;
        this.uploadViewModel = uploadViewModel;
        this.contactViewModel = contactViewModel;
        this.addTicketState = addTicketState;
        this.subjectsState = subjectsState;
        this.screenMode = screenMode;
        this.createTicketState = createTicketState;
        this.ticketText = ticketText;
        this.voiceState = voiceState;
        this.uploadState = uploadState;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Same bit shuffling as the Compose runtime's updateChangedFlags.
        int flags = this.changed | 1;
        // Within each 3-bit slot, lowBits takes the slot's lowest bit (positions 1, 4, 7 and so
        // on) and highBits its middle bit (positions 2, 5, 8 and so on).
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        int lowBits1 = this.changed1 & 0x12492492;
        int highBits1 = this.changed1 & 0x24924924;
        // For each slot the new low bit is set if either old bit was set, and the middle bit stays
        // only if both were. So middle-only becomes low-only, low-only stays, and both-set stays
        // both-set. Bits outside the two masks pass through, and changed2 is forwarded untouched.
        SupportTicketScreenKt.SupportTicketScaffold(
            this.appViewModel,
            this.voiceRecorderViewModel,
            this.uploadViewModel,
            this.contactViewModel,
            this.addTicketState,
            this.subjectsState,
            this.screenMode,
            this.createTicketState,
            this.ticketText,
            this.voiceState,
            this.uploadState,
            this.onAction,
            $composer,
            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
            this.changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1,
            this.changed2
        );
        // The scaffold call's output is its composition, so this wrapper only returns Unit.
        return Unit.INSTANCE;
    }
}

/*
 * Holds every argument of one SupportTicketScreen call and replays that call when invoked with a
 * composer. The view models, the login flag and both callbacks are passed through unchanged. Only
 * the two flag words are rewritten, defaults is forwarded as captured, and the incoming changedArg
 * is never read.
 */
package app.fetch;

import androidx.compose.runtime.Composer;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.ContactViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddSupportTicketViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.CreateTicketViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.SubjectInfoViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketSubjectsViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SupportTicketContent implements Function2 {
    private boolean isUserLogin;
    /**
     * These view models are held only to be passed on; this class calls none of their methods.
     */
    private AddSupportTicketViewModel addTicketViewModel;
    private ContactViewModel contactViewModel;
    private TicketSubjectsViewModel ticketSubjectsViewModel;
    private CreateTicketViewModel createTicketViewModel;
    private ClientConfigurationViewModel configViewModel;
    private VoiceRecorderViewModel recorderViewModel;
    private UploadSingleFileViewModel uploadViewModel;
    private SubjectInfoViewModel subjectInfoViewModel;
    private Function0 onBackClicked;
    private AppViewModel appViewModel;
    private Function1 onFormEvent;
    /**
     * changed and changed1 are the two flag words captured with the call. defaults is forwarded
     * untouched.
     */
    private int changed;
    private int changed1;
    private int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean isUserLogin = this.isUserLogin;
        AddSupportTicketViewModel addTicketViewModel = this.addTicketViewModel;
        ContactViewModel contactViewModel = this.contactViewModel;
        TicketSubjectsViewModel ticketSubjectsViewModel = this.ticketSubjectsViewModel;
        CreateTicketViewModel createTicketViewModel = this.createTicketViewModel;
        ClientConfigurationViewModel configViewModel = this.configViewModel;
        VoiceRecorderViewModel recorderViewModel = this.recorderViewModel;
        UploadSingleFileViewModel uploadViewModel = this.uploadViewModel;
        SubjectInfoViewModel subjectInfoViewModel = this.subjectInfoViewModel;
        Function0 onBackClicked = this.onBackClicked;
        AppViewModel appViewModel = this.appViewModel;
        Function1 onFormEvent = this.onFormEvent;
        int changed = this.changed;
        int changed1 = this.changed1;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        // Forces the first changed bit and remaps the parameter flags for the restarted call
        int forced = changed | 1;
        // The masks split bits into pairs at positions 1 and 2, 4 and 5, 7 and 8, and so on. Bits
        // 0, 3, 6 through 27, 30 and 31 lie outside the pairs and are kept as they are.
        int forcedLow = forced & 0x12492492;
        int forcedHigh = forced & 0x24924924;
        int changed1Low = changed1 & 0x12492492;
        int changed1High = changed1 & 0x24924924;
        // In each pair, a lone high bit moves down to the low bit, while a lone low bit or a set
        // pair stays as it is. For example, changed 0 becomes 1; changed 4 becomes forced 5 and
        // then 3; changed 6 becomes 7 and stays 7. changed1 gets the same remap without bit 0
        // being forced.
        SupportTicketScreenKt.SupportTicketScreen(isUserLogin, addTicketViewModel, contactViewModel,
                ticketSubjectsViewModel, createTicketViewModel, configViewModel, recorderViewModel, uploadViewModel,
                subjectInfoViewModel, onBackClicked, appViewModel, onFormEvent, composer,
                forced & 0xc9249249 | (forcedHigh >> 1 | forcedLow) | forcedLow << 1 & forcedHigh,
                changed1 & 0xc9249249 | (changed1High >> 1 | changed1Low) | changed1Low << 1 & changed1High,
                defaults);
        return Unit.INSTANCE;
    }

    public SupportTicketContent(boolean isUserLogin, AddSupportTicketViewModel addTicketViewModel,
            ContactViewModel contactViewModel, TicketSubjectsViewModel ticketSubjectsViewModel,
            CreateTicketViewModel createTicketViewModel, ClientConfigurationViewModel configViewModel,
            VoiceRecorderViewModel recorderViewModel, UploadSingleFileViewModel uploadViewModel,
            SubjectInfoViewModel subjectInfoViewModel, Function0 onBackClicked, AppViewModel appViewModel,
            Function1 onFormEvent, int changed, int changed1, int defaults) {
        this.isUserLogin = isUserLogin;
        this.addTicketViewModel = addTicketViewModel;
        this.contactViewModel = contactViewModel;
        this.ticketSubjectsViewModel = ticketSubjectsViewModel;
        this.createTicketViewModel = createTicketViewModel;
        this.configViewModel = configViewModel;
        this.recorderViewModel = recorderViewModel;
        this.uploadViewModel = uploadViewModel;
        this.subjectInfoViewModel = subjectInfoViewModel;
        this.onBackClicked = onBackClicked;
        this.appViewModel = appViewModel;
        this.onFormEvent = onFormEvent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}

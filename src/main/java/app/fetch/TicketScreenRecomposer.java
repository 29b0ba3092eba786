/*
 * Restart lambda for VoiceRecorderUploadScreen. It stores every argument of one call, and when
 * Compose invokes it with a composer, it calls the screen again with those same arguments. Before
 * that call, it rewrites the two stored changed masks so each parameter slot reads as settled.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ContactViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;
import androidx.compose.runtime.Composer;

public final class TicketScreenRecomposer implements Function2 {
    private VoiceRecorderViewModel voiceRecorderViewModel;
    private UploadSingleFileViewModel uploadSingleFileViewModel;
    private ContactViewModel contactViewModel;
    private Function2 content;
    private int count;
    private String firstText;
    private AppViewModel appViewModel;
    private boolean firstFlag;
    private Function1 firstCallback;
    private Function1 secondCallback;
    private Function1 thirdCallback;
    private String secondText;
    private Function1 fourthCallback;
    private boolean secondFlag;
    private Function1 fifthCallback;
    /**
     * changed and changed1 are the two change masks of the original call, and defaults is its
     * default-argument mask, which is passed back unchanged.
     */
    private int changed;
    private int changed1;
    private int defaults;

    public TicketScreenRecomposer(VoiceRecorderViewModel voiceRecorderViewModel, UploadSingleFileViewModel uploadSingleFileViewModel, ContactViewModel contactViewModel, Function2 content, int count, String firstText, AppViewModel appViewModel, boolean firstFlag, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, String secondText, Function1 fourthCallback, boolean secondFlag, Function1 fifthCallback, int changed, int changed1, int defaults) {
        this.voiceRecorderViewModel = voiceRecorderViewModel;
        this.uploadSingleFileViewModel = uploadSingleFileViewModel;
        this.contactViewModel = contactViewModel;
        this.content = content;
        this.count = count;
        this.firstText = firstText;
        this.appViewModel = appViewModel;
        this.firstFlag = firstFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.secondText = secondText;
        this.fourthCallback = fourthCallback;
        this.secondFlag = secondFlag;
        this.fifthCallback = fifthCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        VoiceRecorderViewModel voiceRecorderViewModel = this.voiceRecorderViewModel;
        UploadSingleFileViewModel uploadSingleFileViewModel = this.uploadSingleFileViewModel;
        ContactViewModel contactViewModel = this.contactViewModel;
        Function2 content = this.content;
        int count = this.count;
        String firstText = this.firstText;
        AppViewModel appViewModel = this.appViewModel;
        boolean firstFlag = this.firstFlag;
        Function1 firstCallback = this.firstCallback;
        Function1 secondCallback = this.secondCallback;
        Function1 thirdCallback = this.thirdCallback;
        String secondText = this.secondText;
        Function1 fourthCallback = this.fourthCallback;
        boolean secondFlag = this.secondFlag;
        Function1 fifthCallback = this.fifthCallback;
        int changed = this.changed;
        int changed1 = this.changed1;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        // The Integer Compose passes in is not used; the masks come from the stored fields.
        Integer ignored = (Integer) changedArg;
        // remap the stored changed flags for the restarted call
        int flags = changed | 1;
        // Within each 3-bit slot these masks pick the lower and upper state bits, and 0xc9249249
        // keeps bit 0 and the remaining bit of each slot.
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        int lowBits1 = changed1 & 0x12492492;
        int highBits1 = changed1 & 0x24924924;
        // Worked per slot: 0b100 becomes 0b010 because highBits >> 1 moves the bit down; 0b010
        // stays 0b010; 0b110 stays 0b110 because lowBits << 1 & highBits restores the upper bit.
        VoiceRecorderUploadScreenKt.VoiceRecorderUploadScreen(voiceRecorderViewModel, uploadSingleFileViewModel, contactViewModel, content, count, firstText, appViewModel, firstFlag, firstCallback, secondCallback, thirdCallback, secondText, fourthCallback, secondFlag, fifthCallback, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, defaults);
        return Unit.INSTANCE;
    }
}

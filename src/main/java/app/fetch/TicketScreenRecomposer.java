package app.fetch;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ContactViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;

public final class TicketScreenRecomposer implements uwb {
    private VoiceRecorderViewModel voiceRecorderViewModel;
    private UploadSingleFileViewModel uploadSingleFileViewModel;
    private ContactViewModel contactViewModel;
    private uwb content;
    private int count;
    private String firstText;
    private AppViewModel appViewModel;
    private boolean firstFlag;
    private uvm firstCallback;
    private uvm secondCallback;
    private uvm thirdCallback;
    private String secondText;
    private uvm fourthCallback;
    private boolean secondFlag;
    private uvm fifthCallback;
    private int changed;
    private int changed1;
    private int defaults;

    public TicketScreenRecomposer(VoiceRecorderViewModel voiceRecorderViewModel, UploadSingleFileViewModel uploadSingleFileViewModel, ContactViewModel contactViewModel, uwb content, int count, String firstText, AppViewModel appViewModel, boolean firstFlag, uvm firstCallback, uvm secondCallback, uvm thirdCallback, String secondText, uvm fourthCallback, boolean secondFlag, uvm fifthCallback, int changed, int changed1, int defaults) {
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
        uwb content = this.content;
        int count = this.count;
        String firstText = this.firstText;
        AppViewModel appViewModel = this.appViewModel;
        boolean firstFlag = this.firstFlag;
        uvm firstCallback = this.firstCallback;
        uvm secondCallback = this.secondCallback;
        uvm thirdCallback = this.thirdCallback;
        String secondText = this.secondText;
        uvm fourthCallback = this.fourthCallback;
        boolean secondFlag = this.secondFlag;
        uvm fifthCallback = this.fifthCallback;
        int changed = this.changed;
        int changed1 = this.changed1;
        int defaults = this.defaults;
        eck composer = (eck) composerArg;
        Integer ignored = (Integer) changedArg;
        // remap the stored changed flags for the restarted call
        int flags = changed | 1;
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        int lowBits1 = changed1 & 0x12492492;
        int highBits1 = changed1 & 0x24924924;
        VoiceRecorderUploadScreenKt.VoiceRecorderUploadScreen(voiceRecorderViewModel, uploadSingleFileViewModel, contactViewModel, content, count, firstText, appViewModel, firstFlag, firstCallback, secondCallback, thirdCallback, secondText, fourthCallback, secondFlag, fifthCallback, composer,
                flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, changed1 & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, defaults);
        return uql.INSTANCE;
    }
}

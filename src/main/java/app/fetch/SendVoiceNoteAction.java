/*
 * Uploads the recorded voice file as a ticket attachment by turning the file from the recorder's
 * current state into a Uri and passing it to the single-file upload view model together with the
 * context.
 */
package app.fetch;

import android.content.Context;
import android.net.Uri;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendVoiceNoteAction implements Function0 {
    private final Context context;
    private final UploadSingleFileViewModel uploadViewModel;
    private final VoiceRecorderViewModel voiceRecorderViewModel;

    public SendVoiceNoteAction(UploadSingleFileViewModel uploadSingleFileViewModel, Context context, VoiceRecorderViewModel voiceRecorderViewModel) {
        this.uploadViewModel = uploadSingleFileViewModel;
        this.context = context;
        this.voiceRecorderViewModel = voiceRecorderViewModel;
    }

    @Override
    public final Object invoke() {
        // The file is read from the recorder state when invoke runs, so the upload uses whatever
        // file the recorder holds at that moment.
        this.uploadViewModel.call(this.context, Uri.fromFile(this.voiceRecorderViewModel.getState().getFile()), UploadType.TICKET.get());
        return Unit.INSTANCE;
    }
}

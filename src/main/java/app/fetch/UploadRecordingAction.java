/*
 * Starts uploading the voice recorder's current file. It turns the file into a file Uri and hands
 * it, with the context and the TICKET upload mode value, to the upload view model's call. The file
 * is read when the action is invoked, not when it is built.
 */
package app.fetch;

import android.content.Context;
import android.net.Uri;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UploadRecordingAction implements Function0 {
    private UploadSingleFileViewModel uploadViewModel;
    private Context context;
    private VoiceRecorderViewModel voiceRecorderViewModel;

    @Override
    public final Object invoke() {
        uploadViewModel.call(context, Uri.fromFile(voiceRecorderViewModel.getState().getFile()), UploadMode.TICKET.get());
        return Unit.INSTANCE;
    }

    public UploadRecordingAction(UploadSingleFileViewModel uploadViewModel, Context context,
            VoiceRecorderViewModel voiceRecorderViewModel) {
        this.uploadViewModel = uploadViewModel;
        this.context = context;
        this.voiceRecorderViewModel = voiceRecorderViewModel;
    }
}

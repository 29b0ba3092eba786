/*
 * Builds a note from the screen state and sends it through the view model's repository when the
 * view model is not already sending or has no result yet, or when the last attempt failed. The
 * note text is the description with its digits converted, plus device info when the send-more-info
 * option is on. A finished voice recording adds the uploaded file's URL. The send itself runs as a
 * flow launched in the view model's coroutine scope, and AddNoteResultCollector runs on each
 * emitted value.
 */
package app.fetch;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.evridor.core.common.util.PersianUtil;
import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddNoteViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.AddNoteViewModel.AddNoteResultCollector;
import com.evridor.feature.upload.common.presentation.screens.upload.viewmodel.UploadSingleFileViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Run as a Function0 with no arguments, so all of its inputs come from its fields.
 */
public final class SendNoteHandler implements Function0 {
    private final MutableState attachmentsState;
    private final boolean includeDeviceInfo;
    private final long noteId;
    private final Resources resources;
    /**
     * Snapshot used for the description and the send-more-info flag; the guard below reads the
     * view model's live state instead.
     */
    private final AddNoteViewModel.AddNoteScreenState screenStateRef;
    private final AddNoteViewModel viewModel;
    private final UploadSingleFileViewModel.ScreenState uploadState;
    private final VoiceRecorderViewModel voiceRecorderViewModel;

    /**
     * The constructor only stores its arguments; nothing is sent until invoke runs.
     */
    public SendNoteHandler(AddNoteViewModel.AddNoteScreenState addNoteScreenState, VoiceRecorderViewModel voiceRecorderViewModel, UploadSingleFileViewModel.ScreenState screenState, AddNoteViewModel addNoteViewModel, long noteId, Resources resources, boolean includeDeviceInfo, MutableState mutableState) {
        this.screenStateRef = addNoteScreenState;
        this.voiceRecorderViewModel = voiceRecorderViewModel;
        this.uploadState = screenState;
        this.viewModel = addNoteViewModel;
        this.noteId = noteId;
        this.resources = resources;
        this.includeDeviceInfo = includeDeviceInfo;
        this.attachmentsState = mutableState;
    }

    @Override
    public final Object invoke() {
        String voiceUrl;
        AddNoteViewModel.AddNoteScreenState addNoteScreenState = this.screenStateRef;
        VoiceRecorderViewModel voiceRecorderViewModel = this.voiceRecorderViewModel;
        UploadSingleFileViewModel.ScreenState screenState = this.uploadState;
        AddNoteViewModel addNoteViewModel = this.viewModel;
        long noteId = this.noteId;
        Resources resources = this.resources;
        boolean includeDeviceInfo = this.includeDeviceInfo;
        MutableState mutableState = this.attachmentsState;
        String description = addNoteScreenState.description;
        // A null description becomes an empty string before PersianUtil.convertToEnglishNumber
        // runs on it.
        String text = PersianUtil.convertToEnglishNumber(description == null ? "" : description);
        if (voiceRecorderViewModel.getState().isRecordingFinished()) {
            Pair item = screenState.getItem();
            // With a finished recording the URL is the second value of the upload item pair, or
            // null when there is no item yet.
            voiceUrl = item != null ? (String) item.second : null;
        } else {
            // Without a finished recording an empty URL is sent instead of null.
            voiceUrl = "";
        }
        if (addNoteScreenState.sendMoreInfo) {
            // Device info is separated by a blank line; for example "hi" becomes "hi\n\n" followed
            // by the info text.
            text = text + "\n\n" + ReportSupportHelper.buildDeviceInfo(resources, includeDeviceInfo);
        }
        Intrinsics.checkNotNull(text);
        // The attachment list is read from the shared state at send time, so it reflects the
        // latest attachments event.
        List attachments = (List) ((State) mutableState).getValue();
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(attachments, "");
        // sends only when nothing is in flight and the note was not sent yet, or the last attempt failed
        if (addNoteViewModel.screenState.current().isFailure || !addNoteViewModel.screenState.current().isLoading && addNoteViewModel.screenState.current().result == null) {
            AddNoteRepository repository = addNoteViewModel.repository;
            Intrinsics.checkNotNullParameter(text, "");
            Intrinsics.checkNotNullParameter(attachments, "");
            // The repository block gets the note id, the text, the voice URL and the attachments,
            // and is wrapped as a DataFlow.
            DataFlow requestFlow = DataFlows.create((Function2) new AddNoteRepository.SendNoteBlock(repository, noteId, text, voiceUrl, attachments, null));
            Function2 resultCollector = (Function2) new AddNoteResultCollector(addNoteViewModel, null);
            // Each value the request flow emits goes through the result collector, which has
            // access to the view model.
            DataFlow resultFlow = (DataFlow) new FlowOperators.OnEach(requestFlow, resultCollector);
            // The flow starts only when this coroutine is launched in the view model's scope, so
            // its lifetime follows that scope.
            BuildersKt.launch(ViewModelScopes.scopeOf((BaseViewModel) addNoteViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new FlowLaunch.CollectBlock(resultFlow, null));
        }
        return Unit.INSTANCE;
    }
}

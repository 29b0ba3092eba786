/*
 * Routes each ViewEvent from the ticket detail screen to its effect: running a callback, copying
 * to the clipboard, writing caller-owned Compose MutableState holders, driving the voice player,
 * or asking the TicketDetailViewModel to page or refresh. Dispatch is a chain of instanceof tests,
 * so each event takes exactly one branch, and a type with no branch throws. Every dependency is
 * captured once at construction and never replaced, so a change to any of them needs a new
 * instance.
 */
package app.fetch;

import com.evridor.wepod.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import android.content.Context;

import com.evridor.core.common.util.ClipBoardUtils;
import com.evridor.core.presentation.components.voiceplayer.VoicePlayerViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel$RefreshAction;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.MutableState;
import kotlin.Triple;
import androidx.lifecycle.ViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TicketDetailEventHandler implements Function1 {
    private Function0 onCopyDone;
    private Context context;
    private TicketDetailViewModel viewModel;
    private long ticketId;
    private VoicePlayerViewModel voicePlayerViewModelRef;
    /**
     * Holds either the gallery task id from OnOpenAttachmentGalleryClicked or null after
     * OnDismissAttachmentDialog; both events write this same holder.
     */
    private MutableState messageState;
    /**
     * Receives a Triple of hash, size and MIME type whenever a download dialog is requested; it is
     * always written together with visibleState.
     */
    private MutableState attachmentState;
    private MutableState visibleState;

    @Override
    public final Object invoke(Object p0) {
        Function0 onCopyDone1 = onCopyDone;
        Context context1 = context;
        TicketDetailViewModel viewModel1 = viewModel;
        long ticketId1 = ticketId;
        VoicePlayerViewModel voicePlayerViewModelRef1 = voicePlayerViewModelRef;
        MutableState messageState1 = messageState;
        MutableState attachmentState1 = attachmentState;
        MutableState visibleState1 = visibleState;
        ViewEvent event = (ViewEvent) p0;
        Intrinsics.checkNotNullParameter(event, "");
        if (event instanceof ViewEvent.OnAddNoteClicked) {
            // OnAddNoteClicked only runs the onCopyDone callback; none of the event's data is
            // read.
            onCopyDone1.invoke();
        } else if (event instanceof ViewEvent.OnCopyTextToClipboard) {
            // Copies the event's text under a fixed clip label, passing the context and the
            // R.string.copied resource id to the clipboard helper.
            ClipBoardUtils.INSTANCE.copyStringToClipBoard(((ViewEvent.OnCopyTextToClipboard) event).text, "Sampleapp ticket message", context1, Integer.valueOf(R.string.copied));
        } else if (event instanceof ViewEvent.OnDismissAttachmentDialog) {
            // Resets messageState to null, the same holder that OnOpenAttachmentGalleryClicked
            // fills with a task id.
            messageState1.setValue(null);
        } else if (event instanceof ViewEvent.OnLoadNextItems) {
            // Paging goes through the view model's static loadNextItems with the ticket id
            // captured at construction, not one taken from the event.
            TicketDetailViewModel.loadNextItems(viewModel1, ticketId1);
        } else if (event instanceof ViewEvent.OnOpenAttachmentGalleryClicked) {
            messageState1.setValue(((ViewEvent.OnOpenAttachmentGalleryClicked) event).taskId);
        } else if (event instanceof ViewEvent.OnOpenDownloadDialog) {
            ViewEvent.OnOpenDownloadDialog event2 = (ViewEvent.OnOpenDownloadDialog) event;
            // The triple is stored before visibleState becomes true, so the attachment data is
            // already in place when visibility flips.
            attachmentState1.setValue(new Triple<>(event2.hash, event2.size, event2.mimeType));
            visibleState1.setValue(Boolean.TRUE);
        } else if (event instanceof ViewEvent.OnPauseMediaClicked) {
            voicePlayerViewModelRef1.pauseMedia();
        } else if (event instanceof ViewEvent.OnPlayMediaClicked) {
            // Play is keyed by the attachment hash from the event. Pause takes no argument, and
            // seek takes the event's millis.
            voicePlayerViewModelRef1.playVoice(((ViewEvent.OnPlayMediaClicked) event).hash);
        } else if (event instanceof ViewEvent.OnSeekToMedia) {
            voicePlayerViewModelRef1.seekMediaTo(((ViewEvent.OnSeekToMedia) event).millis);
        } else if (event instanceof ViewEvent.OnRetryClicked) {
            // Retry launches a RefreshAction coroutine in the view model's own scope, with default
            // start and an empty extra context. It hands over true and the captured ticket id, and
            // returns without waiting for the coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope((ViewModel) viewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new TicketDetailViewModel$RefreshAction(true, viewModel1, ticketId1, null));
        } else {
            // Any ViewEvent subtype without a branch above ends here, so each new event type needs
            // its own branch.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    public TicketDetailEventHandler(Function0 onCopyDone, Context context, TicketDetailViewModel viewModel, long ticketId, VoicePlayerViewModel voicePlayerViewModelRef, MutableState messageState, MutableState attachmentState, MutableState visibleState) {
        this.onCopyDone = onCopyDone;
        this.context = context;
        this.viewModel = viewModel;
        this.ticketId = ticketId;
        this.voicePlayerViewModelRef = voicePlayerViewModelRef;
        this.messageState = messageState;
        this.attachmentState = attachmentState;
        this.visibleState = visibleState;
    }
}

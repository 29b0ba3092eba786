/*
 * Restart callback for TicketDetailScreenKt.TicketDetailScaffold: invoke re-calls it with the six
 * values captured at construction and the Composer it is given, ignoring its second argument. The
 * captured changed bits are rewritten first, and dirtyFlags is passed through untouched.
 */
package app.fetch;

import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.presentation.components.voiceplayer.VoicePlayerViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class VoicePlayerScreenRenderer implements Function2 {
    private boolean expanded;

    private UserProfileModel profile;

    private Long playbackId;

    private VoicePlayerViewModel.ScreenState screenState;

    private TicketDetailViewModel.ScreenState detailState;

    private Function1 onAction;

    private int changedFlags;

    private int dirtyFlags;

    public VoicePlayerScreenRenderer(boolean expanded, UserProfileModel profile, Long playbackId, VoicePlayerViewModel.ScreenState screenState, TicketDetailViewModel.ScreenState detailState, Function1 onAction, int changedFlags, int dirtyFlags) {
        this.expanded = expanded;
        this.profile = profile;
        this.playbackId = playbackId;
        this.screenState = screenState;
        this.detailState = detailState;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.dirtyFlags = dirtyFlags;
    }

    @Override

    public final Object invoke(Object composer, Object changed) {
        // Rewrites the caller's changed bits for the restarted call.
        int flags = this.changedFlags | 1;
        // Bit 0 is forced on. Within each three-bit field from bit 1 up, a set middle bit moves to
        // the low bit, the middle bit survives only if both were set, and the top bit is kept.
        // Example: changedFlags 4 gives flags 5, lowBits 0 and highBits 4, so 1 | 2 | 0 = 3 is
        // passed on. changedFlags 2 also ends up as 3.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        TicketDetailScreenKt.TicketDetailScaffold(this.expanded, this.profile, this.playbackId, this.screenState, this.detailState, this.onAction, (Composer) composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.dirtyFlags);
        return Unit.INSTANCE;
    }
}

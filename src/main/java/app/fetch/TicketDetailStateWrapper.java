/*
 * Re-invokes TicketDetailScreen with the loading flag, ticket id, view model, voice player and
 * back callback captured at construction, taking the Composer from its first parameter. Only the
 * first change mask is remapped, after bit 0 is forced on. The second mask is passed as stored,
 * and the Integer parameter is not read.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.evridor.core.presentation.components.voiceplayer.VoicePlayerViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel;

public final class TicketDetailStateWrapper implements Function2 {
    private boolean showLoading;
    private long ticketIdValue;
    private TicketDetailViewModel viewModelRef;
    private VoicePlayerViewModel voicePlayer;
    private Function0 onBack;
    private int changed;
    private int changed1;

    @Override
    public final Object invoke(Object p0, Object p1) {
        boolean showLoading1 = showLoading;
        long ticketIdValue1 = ticketIdValue;
        TicketDetailViewModel viewModelRef1 = viewModelRef;
        VoicePlayerViewModel voicePlayer1 = voicePlayer;
        Function0 onBack1 = onBack;
        int changed$ = changed;
        int changed$1 = changed1;
        Composer composer = (Composer) p0;
        Integer changedArg = (Integer) p1;
        // Worked example: a stored mask of 0 gives forced 1, both partial masks 0, and a final
        // value of 1.
        int forced = changed$ | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        TicketDetailScreenKt.TicketDetailScreen(showLoading1, ticketIdValue1, viewModelRef1, voicePlayer1, onBack1, composer,
                forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, changed$1);
        return Unit.INSTANCE;
    }

    public TicketDetailStateWrapper(boolean showLoading, long ticketIdValue, TicketDetailViewModel viewModelRef, VoicePlayerViewModel voicePlayer, Function0 onBack, int changed, int changed1) {
        this.showLoading = showLoading;
        this.ticketIdValue = ticketIdValue;
        this.viewModelRef = viewModelRef;
        this.voicePlayer = voicePlayer;
        this.onBack = onBack;
        this.changed = changed;
        this.changed1 = changed1;
    }
}

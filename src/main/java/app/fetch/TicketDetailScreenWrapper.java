/*
 * Re-invokes TicketDetailContent with every argument captured at construction, taking the Composer
 * from its first parameter. Both stored change masks are remapped bitwise before the call, and bit
 * 0 of the first is forced on beforehand. The Integer second parameter is not read, and aux is
 * passed through unchanged.
 */
package app.fetch;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.evridor.core.data.model.UserProfileModel;
import com.evridor.core.presentation.components.voiceplayer.VoicePlayerViewModel;
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel;

public final class TicketDetailScreenWrapper implements Function2 {
    private Modifier modifier;
    private boolean showContent;
    private UserProfileModel userProfile;
    private TicketDetailViewModel.ScreenState state;
    private Function0 onRetry;
    private VoicePlayerViewModel.ScreenState voiceScreenState;
    private Function1 onAction;
    private Function0 onDismiss;
    private Function1 onSeek;
    private Function1 onAttachmentTap;
    private Function1 onCopy;
    private int changed;
    private int changed1;
    private int aux;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Modifier modifier1 = modifier;
        boolean showContent1 = showContent;
        UserProfileModel userProfile1 = userProfile;
        TicketDetailViewModel.ScreenState screenState = state;
        Function0 onRetry1 = onRetry;
        VoicePlayerViewModel.ScreenState voiceScreenState1 = voiceScreenState;
        Function1 onAction1 = onAction;
        Function0 onDismiss1 = onDismiss;
        Function1 onSeek1 = onSeek;
        Function1 onAttachmentTap1 = onAttachmentTap;
        Function1 onCopy1 = onCopy;
        int changed$ = changed;
        int changed1$ = changed1;
        int aux$ = aux;
        Composer composer = (Composer) p0;
        Integer changedArg = (Integer) p1;
        // Only the first mask has bit 0 forced on; the second is remapped exactly as stored.
        int forced = changed$ | 1;
        // Each mask is split by two alternating bit patterns. The result keeps the bits under
        // 0xc9249249, ORs in highBits shifted right by one and lowBits, and adds lowBits shifted
        // left where highBits is also set. Example: forced 7 gives lowBits 2 and highBits 4, so
        // the result is 1|2|4 = 7. Forced 5 gives lowBits 0 and highBits 4, so the result is 1|2 =
        // 3.
        int lowBits = forced & 0x12492492;
        int highBits = forced & 0x24924924;
        int lowBits1 = changed1$ & 0x12492492;
        int highBits1 = changed1$ & 0x24924924;
        TicketDetailScreenKt.TicketDetailContent(modifier1, showContent1, userProfile1, screenState, onRetry1, voiceScreenState1,
                onAction1, onDismiss1, onSeek1, onAttachmentTap1, onCopy1, composer,
                forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                changed1$ & 0xc9249249 | (highBits1 >> 1 | lowBits1) | lowBits1 << 1 & highBits1, aux$);
        return Unit.INSTANCE;
    }

    public TicketDetailScreenWrapper(Modifier modifier, boolean showContent, UserProfileModel userProfile,
            TicketDetailViewModel.ScreenState state, Function0 onRetry, VoicePlayerViewModel.ScreenState voiceScreenState,
            Function1 onAction, Function0 onDismiss, Function1 onSeek, Function1 onAttachmentTap, Function1 onCopy,
            int changed, int changed1, int aux) {
        this.modifier = modifier;
        this.showContent = showContent;
        this.userProfile = userProfile;
        this.state = state;
        this.onRetry = onRetry;
        this.voiceScreenState = voiceScreenState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSeek = onSeek;
        this.onAttachmentTap = onAttachmentTap;
        this.onCopy = onCopy;
        this.changed = changed;
        this.changed1 = changed1;
        this.aux = aux;
    }
}

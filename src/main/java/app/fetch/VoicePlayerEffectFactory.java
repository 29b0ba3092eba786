/*
 * Factory for a Compose DisposableEffect. Given the effect scope, it returns a
 * TicketDetailScreenKt$VoicePlayerDisposer bound to the captured VoicePlayerViewModel, which
 * Compose holds as the effect's disposal result.
 */
package app.fetch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.core.presentation.components.voiceplayer.VoicePlayerViewModel;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

public final class VoicePlayerEffectFactory implements Function1 {
    private VoicePlayerViewModel voicePlayerViewModel;

    @Override
    public final Object invoke(Object p0) {
        VoicePlayerViewModel voicePlayerViewModel1 = voicePlayerViewModel;
        // The scope must be non-null but is otherwise unused.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) p0, "");
        return (DisposableEffectResult) new TicketDetailScreenKt$VoicePlayerDisposer(voicePlayerViewModel1);
    }

    public VoicePlayerEffectFactory(VoicePlayerViewModel voicePlayerViewModel) {
        this.voicePlayerViewModel = voicePlayerViewModel;
    }
}

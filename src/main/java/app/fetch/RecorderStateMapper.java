/*
 * Disposable-effect callback. Given a DisposableEffectScope, it returns a VoiceRecorderDisposable
 * bound to the held VoiceRecorderViewModel, which handles the effect's disposal.
 */
package app.fetch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.evridor.core.presentation.components.voicerecorder.VoiceRecorderViewModel;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

public final class RecorderStateMapper implements Function1 {
    private VoiceRecorderViewModel viewModel;
    public RecorderStateMapper(VoiceRecorderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        VoiceRecorderViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter((DisposableEffectScope) o, "");
        return (DisposableEffectResult) new VoiceRecorderDisposable(viewModel);
    }
}

/*
 * DisposableEffectResult holding a voice player view model: when Compose disposes the effect,
 * because its keys changed or it left composition, dispose calls pauseMedia on that model.
 */
package app.fetch;

import com.evridor.core.presentation.components.voiceplayer.VoicePlayerViewModel;

import androidx.compose.runtime.DisposableEffectResult;

public final class VoicePlayerDisposer implements DisposableEffectResult {
    public VoicePlayerDisposer(VoicePlayerViewModel voicePlayerViewModel) {
        this.viewModel = voicePlayerViewModel;
    }

    private VoicePlayerViewModel viewModel;

    @Override
    public final void dispose() {
        try {
            this.viewModel.pauseMedia();
        } catch (Throwable th) {
            throw th;
        }
    }
}

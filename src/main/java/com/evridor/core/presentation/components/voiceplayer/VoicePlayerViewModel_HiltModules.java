/*
 * Holds a nested KeyModule whose static provide method always returns true.
 */
package com.evridor.core.presentation.components.voiceplayer;

public final class VoicePlayerViewModel_HiltModules {

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}

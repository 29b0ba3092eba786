/*
 * Wraps a KeyModule whose provide method always returns true.
 */
package com.evridor.feature.authentication.core.presentation.screens.videorecorder;

public final class VideoRecorderViewModel_HiltModules {

    public static final class KeyModule {

        public static boolean provide() {
            return true;
        }
    }
}

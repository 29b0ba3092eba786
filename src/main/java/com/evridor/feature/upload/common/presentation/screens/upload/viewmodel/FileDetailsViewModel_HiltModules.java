/*
 * Holds a nested KeyModule whose provide method always returns true.
 */
package com.evridor.feature.upload.common.presentation.screens.upload.viewmodel;

public final class FileDetailsViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}

/*
 * Holds a nested KeyModule whose provide method always returns true.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel;

public final class DownloadFileViewModel_HiltModules {
    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}

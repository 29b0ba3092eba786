/*
 * Holds a public static int field and a nested KeyModule whose provide method always returns true.
 */
package com.evridor.feature.upload.common.presentation.screens.upload.viewmodel;

public final class UploadSingleFileViewModel_HiltModules {
    public static int initialValue = 1555764711;

    public static final class KeyModule {
        public static boolean provide() {
            return true;
        }
    }
}

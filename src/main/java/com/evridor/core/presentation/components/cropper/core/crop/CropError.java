/*
 * The two ways a crop can fail, loading or saving; because the enum implements CropResult, either
 * one can be passed wherever a crop result is expected.
 */
package com.evridor.core.presentation.components.cropper.core.crop;

public enum CropError implements CropResult {
    LoadingError, SavingError;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}

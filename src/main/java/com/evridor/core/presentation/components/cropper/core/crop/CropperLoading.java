/*
 * The two busy phases of the cropper, preparing the image and saving the result, with a cached
 * list of entries.
 */
package com.evridor.core.presentation.components.cropper.core.crop;

public enum CropperLoading {
    PreparingImage, SavingResult;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}

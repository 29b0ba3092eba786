/*
 * Captures what the category selector needs (modifier, loading state, category list, selected id,
 * change callback) plus an Int, and on invoke forwards them with the composer and flags to
 * selectCategoryTypeSectionLambda1.
 */
package com.evridor.feature.digitalgift.core.presentation.screens.create

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.digitalgift.common.data.model.GiftCategoryModel
import java.util.ArrayList

/**
 * The list is stored by reference, so changes made to it later are visible on the next invoke.
 */
class CreateDigitalGiftScreenLambda3(
    private val modifier: Modifier,
    private val isLoading: Boolean,
    private val items: ArrayList<GiftCategoryModel>,
    private val selectedItem: Long,
    private val onCategoryChange: (Long) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        selectCategoryTypeSectionLambda1(
            modifier,
            isLoading,
            items,
            selectedItem,
            onCategoryChange,
            changed,
            composer,
            flags
        )
    }
}

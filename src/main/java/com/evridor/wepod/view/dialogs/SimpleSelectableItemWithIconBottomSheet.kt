/*
 * Shows selectable items with icons in a Material bottom sheet whose body is drawn with Compose.
 * newInstance turns the items into JSON with Gson and puts it, with a view type, under "items_key"
 * and "view_type_key" in a Bundle passed to F1. The listener is kept in a field instead. z0 reads
 * the same keys from the Bundle y1() returns, rebuilds the list and passes it to
 * BottomSheetSelectableItemWithIcon inside WepodTheme, while U0 opens the sheet expanded.
 */
package com.evridor.wepod.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import kotlin.jvm.functions.Function1

import com.evridor.wepod.LayoutIds
import com.evridor.wepod.StyleIds
import com.evridor.wepod.presentation.components.bottomsheet.BottomSheetSelectableItemWithIcon
import com.evridor.wepod.presentation.theme.WepodTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import bindings.FragmentEmptyComposeBinding

import resources.MaterialIds

class SimpleSelectableItemWithIconBottomSheet : BottomSheetDialogFragment() {

    /**
     * Receives the argument of an item action after S1() runs; newInstance assigns it, and it is
     * never put in the bundle.
     */
    var onConfirmListener: Function1? = null

    override fun U0(view: View, bundle: Bundle?) {
        super.U0(view, bundle)
        // Finds the Material sheet container by design_bottom_sheet in what V1() returns, so its
        // behavior can be reached.
        val bottomSheet =
            V1()?.findViewById<View>(MaterialIds.design_bottom_sheet) as FrameLayout

        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        // The expanded state opens the sheet at full height rather than at its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun v0(bundle: Bundle?) {
        super.v0(bundle)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(
            0,
            StyleIds.BottomSheetDialogThemeTopRounded
        )
    }

    override fun z0(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        super.z0(inflater, group, bundle)
        // The TypeToken keeps the element type, so Gson builds SelectableItem objects rather than
        // untyped maps; it matches the type newInstance serializes with.
        val type = object : TypeToken<ArrayList<SelectableItem?>?>() {}.getType()
        val items: ArrayList<SelectableItem> =
            Gson().fromJson(y1().getString("items_key", ""), type)
        // Bundle.getInt yields 0 when the key is absent.
        val viewType = y1().getInt("view_type_key")
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragment_empty_compose,
                group,
                false
            )
        val composeView = binding.composeView
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        composeView.setContent {
            WepodTheme {
                // S1() runs first, then the argument is forwarded; a null listener is skipped.
                val onAction: Function1 = {
                    S1()
                    onConfirmListener?.invoke(it)
                }

                BottomSheetSelectableItemWithIcon(
                    viewType,
                    onAction,
                    items
                )
            }
        }

        return binding.getRoot()
    }

    companion object {

        fun newInstance(
            viewType: Int,
            items: List<SelectableItem>,
            onConfirmListener: Function1
        ): SimpleSelectableItemWithIconBottomSheet {
            val g = Gson()
            val type = object :
                TypeToken<ArrayList<SelectableItem?>?>() {}.getType()
            val itemJson = g.toJson(items, type)
            val itemBottomSheet = SimpleSelectableItemWithIconBottomSheet()
            itemBottomSheet.onConfirmListener = onConfirmListener
            itemBottomSheet.F1(
                bundleOf(
                    "items_key" to itemJson,
                    "view_type_key" to viewType
                )
            )
            return itemBottomSheet
        }
    }

    /**
     * Plain holder that Gson serializes field by field; tint may be null.
     */
    class SelectableItem(
        val title: String,
        val iconRes: Int,
        val tint: Color? = null,
        val sortOrder: Int,
        val selected: Boolean = true,
        val enabled: Boolean = true
    )
}

/*
 * Shows a titled list of choices in a Compose dialog and passes the chosen item to a callback.
 * newInstance serializes the items to JSON with Gson and stores them with the title in the
 * arguments bundle, so both survive fragment recreation. onCreateView decodes them using the same
 * TypeToken and renders DialogSelectItems. The callback is kept in a plain field rather than in
 * the bundle, so a recreated instance has it null and a selection then only closes the dialog.
 */
package com.evridor.wepod.view.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import kotlin.jvm.functions.Function1
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.dialogs.DialogSelectItems
import com.evridor.wepod.presentation.theme.AppTheme
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import databinding.FragmentEmptyComposeBinding

class SelectItemDialog : DialogFragment() {

    // region Fields

    var onItemSelected: Function1<SelectItem, Unit>? = null

    // endregion

    companion object {

        fun newInstance(
            title: String?,
            items: ArrayList<SelectItem>,
            onItemSelected: Function1<SelectItem, Unit>?
        ): SelectItemDialog {
            val dialog = SelectItemDialog()
            // The callback is held only by this instance and is not written to the arguments.
            dialog.onItemSelected = onItemSelected

            // The TypeToken carries the generic list type so that Gson can encode each element as
            // a SelectItem.
            val itemType = object : TypeToken<ArrayList<SelectItem?>?>() {}.type
            val itemsJson = Gson().toJson(items, itemType)

            val args = Bundle()
            args.putString("TITLE", title)
            args.putString("ITEMS", itemsJson)
            dialog.arguments = args

            return dialog
        }
    }

    private fun configureWindow() {
        // Both the dialog and its window are asserted non-null. This works because onCreateView
        // runs after the dialog exists and before its content is set, which requestFeature needs.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val itemType = object : TypeToken<ArrayList<SelectItem?>?>() {}.type
        // Decodes with the same type used in newInstance, so the list keeps the order of the items
        // passed in.
        val items = Gson().fromJson<ArrayList<SelectItem>>(
            requireArguments().getString("ITEMS", ""),
            itemType
        )
        val title = requireArguments().getString("TITLE", "")

        configureWindow()

        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                com.evridor.wepod.LayoutIds.fragment_empty_compose,
                container,
                false
            )

        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    DialogSelectItems(
                        title = title,
                        items = items,
                    ) {
                        // Closes the dialog before invoking the callback, so the callback runs
                        // while the dialog is already dismissing.
                        dismiss()
                        onItemSelected?.invoke(it)
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Gson writes these four properties into the ITEMS JSON. Under Gson's default settings, null
     * iconRes and subtitle values are left out and read back as null.
     */
    class SelectItem(
        val title: String,
        val code: Int,
        val iconRes: Int? = null,
        val subtitle: String? = null
    )
}

/*
 * Shows a bottom sheet with three transfer options. Each option navigates the activity's main nav
 * host to its own destination and then closes the sheet. The dialog style is set in onCreate, the
 * layout is inflated through data binding in onCreateView, and onViewCreated expands the sheet and
 * wires the click listeners, so binding exists before any listener is attached.
 */
package com.evridor.wepod.view.fragments.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import bottomsheet.BaseBottomSheetFragment
import bottomsheet.TransferNavDirections
import com.evridor.wepod.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.TransferMoneyBottomSheetBinding

class MoneyTransferBottomSheet() : BaseBottomSheetFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TransferMoneyBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the dialog style has to be chosen before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.transfer_money_bottom_sheet,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Open the sheet fully expanded
        try {
            // If dialog is null, or the view is missing or is not a FrameLayout, the cast throws
            // and the empty catch leaves the sheet in its default state instead of crashing.
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet as FrameLayout).state =
                BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
        }

        binding.firstOption.setOnClickListener {
            onFirstOptionClick(it)
        }

        binding.secondOption.setOnClickListener {
            onSecondOptionClick(it)
        }

        binding.thirdOption.setOnClickListener {
            onThirdOptionClick(it)
        }
    }

    private fun onFirstOptionClick(view: View?) {
        // The controller comes from the activity's nav host, not from this dialog, and the sheet
        // is dismissed only after navigate returns. The other two handlers follow the same
        // pattern.
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(TransferNavDirections.actionFirstOption())
        dismiss()
    }

    private fun onSecondOptionClick(view: View?) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(TransferNavDirections.actionSecondOption())
        dismiss()
    }

    private fun onThirdOptionClick(view: View?) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        navController.navigate(TransferNavDirections.actionThirdOption())
        dismiss()
    }
}

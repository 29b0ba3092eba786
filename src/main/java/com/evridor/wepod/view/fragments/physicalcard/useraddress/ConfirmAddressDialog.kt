/*
 * Dialog that asks the user to confirm an address and then navigates either to edit it or to
 * confirm it, passing on the city id it was opened with. onCreate applies the dialog style and
 * reads the arguments. onCreateView sets up the window before inflating the layout, then attaches
 * the button listeners. Both buttons navigate with the activity's nav_host_fragment controller.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import databinding.DialogConfirmAddressBinding
import res.R

class ConfirmAddressDialog : DialogFragment() {

    private lateinit var binding: DialogConfirmAddressBinding
    private lateinit var args: ConfirmAddressDialogArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // and not later.
        setStyle(STYLE_NORMAL, R.style.DialogFragmentNormal)
        args = ConfirmAddressDialogArgs.fromBundle(requireArguments())
    }

    private fun setupDialogWindow() {
        isCancelable = true
        // requestFeature only works before the window gets its content, so setupDialogWindow runs
        // first in onCreateView.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background lets only the inflated layout's own background show.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupDialogWindow()
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_confirm_address,
                container,
                false
            )
        setupClickListeners()
        return binding.root
    }

    private fun setupClickListeners() {
        binding.apply {
            editAddressButton.setOnClickListener {
                // Looked up by id on the activity, so navigation runs on the activity's host
                // graph.
                val navController =
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                navController.navigate(
                    ConfirmAddressDialogDirections.actionEditAddress(args.cityId)
                )
            }
            confirmButton.setOnClickListener {
                val navController =
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                // Passes true as the first argument and carries the same city id forward.
                navController.navigate(
                    ConfirmAddressDialogDirections.actionConfirm(true, args.cityId)
                )
            }
        }
    }
}

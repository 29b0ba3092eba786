/*
 * Asks for a mobile number and stores it on the contact held by the activity-scoped
 * CyberGiftCardViewModel. It then navigates to the next destination through the nav host, and
 * cancel just dismisses. onCreateView sets up the window before inflating, then fetches the view
 * model and wires the buttons. Clicks therefore rely on viewmodel already being set.
 */
package com.evridor.wepod.view.fragments.cybergiftcard.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.system.util.KeyboardUtils
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.TextUtil
import com.evridor.wepod.view.fragments.cybergiftcard.viewmodel.CyberGiftCardViewModel
import p4.ColorRes
import p4.IdRes
import p4.LayoutRes
import p4.StringRes
import r4.DialogGetMobileNumberBinding

class GetMobileNumberDialog : BaseDialogFragment() {

    private lateinit var binding: DialogGetMobileNumberBinding
    private lateinit var viewmodel: CyberGiftCardViewModel

    private fun bindView(){
        binding.nextButton.setOnClickListener { onNextClicked(it) }

        binding.cancelButton.setOnClickListener { onCancelClicked(it) }
    }

    private fun onNextClicked(view: View){
        // Navigation happens only when validation passes. An empty number leaves the dialog open
        // with a snackbar.
        if(validateAndSubmitNumber()) {
            KeyboardUtils.hideKeyboard(requireActivity())
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                .navigate(GetMobileNumberDialogDirections.next())
        }
    }

    private fun onCancelClicked(view: View){
        dismiss()
    }

    private fun validateAndSubmitNumber(): Boolean{
        val mobileNumber = binding.mobileNumberInput.text.toString()

        return if(TextUtil.isEmpty(mobileNumber)){
            SnackbarUtil.showSnackbar(requireContext().getString(StringRes.errorEmptyMobileNumber), ColorRes.circle_orange)
            false
        } else {
            // This requires the contact to already have a value, or !! throws. The number is
            // written onto the existing object; no new contact value is assigned.
            viewmodel.getContact().value!!.mobileNumber = mobileNumber
            true
        }
    }

    private fun setupWindow() {
        isCancelable = true
        // This runs from onCreateView, before the dialog's content view is set, which
        // requestFeature requires. It assumes the dialog and its window already exist.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow()

        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_get_mobile_number, container, false)

        viewmodel = ViewModelProvider(requireActivity()).get(CyberGiftCardViewModel::class.java)

        bindView()

        return binding.root
    }
}

/*
 * Sets up a self-declaration screen by placing a wizard fragment and a component-list fragment
 * into two containers of its layout. onCreate reads the fragment arguments and an activity-scoped
 * ValidationInquiryStatusViewModel. onCreateView then inflates the binding and calls
 * setupChildFragments, which reads those arguments, so onCreate must run first. When the status is
 * PAYED_COMMISSION, setupChildFragments also shows a dialog once per fragment instance.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.evridor.wepod.R
import com.evridor.wepod.system.enums.SelfDeclarationValidationState
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.userinquiry.home.viewmodel.ValidationInquiryStatusViewModel

import databinding.FragmentSelfDeclarationBinding

import javax.inject.Inject

class SelfDeclarationFragment : BaseFragment() {

    private lateinit var viewModel: ValidationInquiryStatusViewModel
    private lateinit var binding: FragmentSelfDeclarationBinding
    private lateinit var args: FragmentArgs
    /**
     * True means the dialog has not been shown yet. It is cleared before showing so that a later
     * onCreateView on the same instance does not show the dialog again.
     */
    private var paymentDialogShown = true

    @Inject
    lateinit var appUtil: DialogHelper

    // Skips the transaction when the container already holds a fragment of the same class
    private fun replaceFragment(fragment: Fragment, id: Int) {
        // Compares class names as strings. An empty container yields "null", which never matches,
        // so the fragment is always placed there.
        val temp = childFragmentManager.findFragmentById(id)
        if (temp?.javaClass.toString() != fragment.javaClass.toString()) {
            childFragmentManager.beginTransaction().apply {
                s(id, fragment, fragment.tag)
                i()
            }
        }
    }

    private fun setupChildFragments() {
        replaceFragment(
            SelfDeclarationTopWizardFragment.newInstance(),
            R.id.wizard_container
        )

        // The list fragment receives the form id, read-only flag and title straight from the
        // arguments.
        replaceFragment(
            FormCreatorComponentListFragment.newInstance(
                args.id,
                args.readOnly,
                args.title
            ),
            R.id.component_list_container
        )

        if (args.status == SelfDeclarationValidationState.PAYED_COMMISSION.get() && paymentDialogShown) {
            paymentDialogShown = false

            appUtil.showDialog(
                requireActivity(), PostalCodeFragmentDirections.newInstance()
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity.
        viewModel = ViewModelProvider(requireActivity()).get(ValidationInquiryStatusViewModel::class.java)
        args = FragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_self_declaration, container, false
            )
        // Runs on every view creation, and replaceFragment skips containers that already hold a
        // fragment of the same class.
        setupChildFragments()
        return binding.root
    }
}

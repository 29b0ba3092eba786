/*
 * Shows a bottom sheet that lists the validation errors of a self-declaration form and can send
 * the user to the first wizard step that has an error. It shares FormCreatorComponentListViewModel
 * with its host activity and asks it to fetch components when created and on retry. The load state
 * switches the binding's loading and failed flags. Each new component list is filtered to its
 * erroring components, whose error descriptions become a bullet list. The validationTypes array
 * given to create is passed on when navigating to the wizard step.
 */
package com.evridor.wepod.view.fragments.userinquiry.selfdeclaration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import binding.InvalidSelfDeclarationBottomSheetBinding

import com.evridor.wepod.model.response.ComponentCreatorResponse
import com.evridor.wepod.model.response.ComponentCreatorWizardItemResponse
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.userinquiry.selfdeclaration.viewmodel.FormCreatorComponentListViewModel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import androidx.navigation.Navigation

import res.R
import res.SelfDeclarationFragmentDirections

class InvalidSelfDeclarationBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: InvalidSelfDeclarationBottomSheetBinding
    private lateinit var viewModel: FormCreatorComponentListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
        // The view model is scoped to the activity, so other screens of that activity share this
        // instance and its loaded components. It must be set here, before updateBottomSheet and
        // the observers in onCreateView use it.
        viewModel =
            requireActivity().let {
                ViewModelProvider(it)[FormCreatorComponentListViewModel::class.java]
            }

        // The fetch starts before any view exists; its results reach the UI only through the
        // observers that onCreateView registers later.
        updateBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_invalid_self_declaration_bottom_sheet,
            container,
            false
        )
        bindObservers()
        return binding.root
    }

    private fun bindObservers() {

        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        binding.retryButton.setOnClickListener { onRetryClicked(it) }
        binding.continueButton.setOnClickListener { onContinueClicked(it) }

        viewModel.getLoadState().observe(
            viewLifecycleOwner
        ) {
            // Both flags are cleared first so that each status shows at most one state;
            // CALL_SUCCESS leaves both off.
            binding.setLoading(false)
            binding.setFailed(false)

            when (it) {
                RequestStatus.CALL_SUCCESS.get() -> {

                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.setFailed(true)
                }
                RequestStatus.LOADING.get() -> {
                    binding.setLoading(true)
                }
            }
        }

        viewModel.getComponents().observe(
            viewLifecycleOwner
        ) {
            // The text is rebuilt on every emission, so a retry replaces the earlier list instead
            // of adding to it.
            val errorComponentList = filterErrorComponents(it)

            val errorDescriptions = collectErrorDescriptions(errorComponentList)
            val fullErrorDescription = buildBulletList(errorDescriptions)

            binding.errorDescriptionText.text = fullErrorDescription
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onRetryClicked(view: View) {
        updateBottomSheet()
    }

    // Opens the first wizard step that has an error.
    private fun onContinueClicked(view: View) {
        // This reads the current value directly. If components have not loaded (null) or no item
        // has an error, the index is null and the sheet stays open without navigating.
        val errorIndex =
            indexOfFirstError(viewModel.getComponents().value)

        errorIndex?.apply {
            // This is the array stored by create; it is null if the fragment was built without
            // that argument.
            val validationTypes = arguments?.getIntArray("validationTypes")

            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
                SelfDeclarationFragmentDirections.actionToWizardStep(
                    this, false, validationTypes
                )
            )
            dismiss()
        }
    }

    private fun updateBottomSheet() {
        viewModel.fetchComponents(true)
    }

    private fun filterErrorComponents(wizardItems: ArrayList<ComponentCreatorWizardItemResponse>?):
            ArrayList<ComponentCreatorResponse> {
        val errorComponents = arrayListOf<ComponentCreatorResponse>()

        // A component is kept only if its wizard item has hasError set and its own
        // selectedData.hasError is true. Missing metaData or selectedData counts as no error.
        wizardItems?.also {

            wizardItems.forEach {
                if (it.hasError) {

                    it.components.forEach {
                        val hasError = it.metaData?.selectedData?.hasError ?: false

                        if (hasError) {
                            errorComponents.add(it)
                        }
                    }
                }
            }
        }

        return errorComponents
    }

    private fun indexOfFirstError(wizardItems: ArrayList<ComponentCreatorWizardItemResponse>?):
            Int? {
        // The index is the item's position in the list; for items whose hasError is [false, false,
        // true], the result is 2.
        var index = 0

        wizardItems?.forEach {
            if (it.hasError) return index

            index++
        }

        return null
    }

    private fun collectErrorDescriptions(errorComponents: ArrayList<ComponentCreatorResponse>?):
            ArrayList<String> {

        val descriptions = arrayListOf<String>()

        errorComponents?.also {

            it.forEach { component ->
                val hasError = component.metaData?.selectedData?.hasError ?: false

                if (hasError) {
                    val description = component.metaData?.selectedData?.errorDesc

                    // Components with a null or empty errorDesc add no bullet, so the list can be
                    // shorter than the number of erroring components.
                    if (description.isNullOrEmpty().not()) {
                        descriptions.add(description!!)
                    }
                }
            }
        }

        return descriptions
    }

    private fun buildBulletList(descriptions: ArrayList<String>): String {
        var fullErrorDescription = ""
        var index = 0

        // Only the first entry has no leading newline: ["A", "B"] gives "• A\n• B", and an empty
        // list gives "".
        descriptions.forEach { description ->
            fullErrorDescription = if (index == 0)
                fullErrorDescription.plus("• ").plus("$description")
            else
                fullErrorDescription.plus("\n").plus("• ").plus("$description")

            index++
        }

        return fullErrorDescription
    }

    companion object {

        /**
         * The array is stored under the key that onContinueClicked reads; a null array is stored
         * as null.
         */
        fun create(validationTypes: IntArray?): InvalidSelfDeclarationBottomSheetFragment {
            val fragment = InvalidSelfDeclarationBottomSheetFragment()

            fragment.arguments =
                Bundle().apply {
                    putIntArray("validationTypes", validationTypes)
                }

            return fragment
        }

    }

}

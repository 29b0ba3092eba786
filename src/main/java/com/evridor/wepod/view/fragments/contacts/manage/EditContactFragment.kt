/*
 * Shows EditContactScreen inside a fragment. onCreate reads the edit arguments and gets
 * ContactViewModel from the activity's ViewModelProvider, so it shares one instance with
 * ContactsFragment when both run in the same activity. onCreateView inflates the empty-compose
 * layout and sets its ComposeView content to a scaffold around the screen. The screen receives the
 * contact id, name, mobile number, the edit flag and the view model. The fields are lateinit and
 * read during composition, so onCreate must come before onCreateView.
 */
package com.evridor.wepod.view.fragments.contacts.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contacts.manage.EditContactScreen
import com.evridor.wepod.view.fragments.contacts.viewmodel.ContactViewModel
import databinding.FragmentEmptyComposeBinding
import ui.ChequeScaffold

class EditContactFragment : BaseEditContactFragment() {

    private lateinit var contactViewModel: ContactViewModel
    private lateinit var args: EditContactArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments bundle.
        args = EditContactArgs.fromBundle(requireArguments())
        contactViewModel = ViewModelProvider(requireActivity()).get(ContactViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val contactsBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        ) as FragmentEmptyComposeBinding
        contactsBinding.composeView.apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // is rebuilt each time the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    EditContactScreen(
                        args.contactId,
                        args.contactName,
                        args.contactMobile,
                        args.isEditContact,
                        contactViewModel
                    )
                }
            }
        }

        return contactsBinding.root
    }
}

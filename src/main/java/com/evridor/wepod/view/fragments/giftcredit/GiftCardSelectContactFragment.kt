/*
 * Reuses the ContactsFragment list to choose a gift-card recipient. When a contact is picked, it
 * is stored in the activity-scoped GiftCardViewModel and the screen navigates to the gift-card
 * preview, which reads the same view model.
 */
package com.evridor.wepod.view.fragments.giftcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.view.fragments.contacts.ContactsFragment
import com.evridor.wepod.view.fragments.giftcredit.viewmodel.GiftCardViewModel
import res.IdRes
import res.StringRes

/**
 * Gift card contacts list
 */
class GiftCardSelectContactFragment : ContactsFragment() {

    private lateinit var viewModel: GiftCardViewModel

    /**
     * Go to gift card preview
     */
    private fun navigateToGiftCardPreview() {
        // The controller is looked up from the activity's nav host view rather than from this
        // fragment.
        val navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        navController.navigate(GiftCardNavGraph.toGiftCardPreview())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(GiftCardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent creates the view first; the title and the setup calls then run before that
        // view is returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Bind title
        val title = getString(StringRes.giftCard_select_contatc)
        setTitle(title)
        setupViews()
        setupListeners()
        setupContactListener()
        return view
    }

    private fun setupContactListener() {
        setContactSelectionListener(object : ContactsFragment.ContactSelectionListener {
            override fun onContactSelected(contact: ContactCache) {
                with(viewModel) {
                    // The contact is stored before navigating, so the preview's contact observer
                    // finds it already set as soon as it starts observing.
                    setContact(contact)
                    navigateToGiftCardPreview()
                }
            }
        })
    }
}

/*
 * Inflates the request screen with data binding, wires its two buttons and passes contacts that
 * arrive over EventBus into a SelectRequestViewModel held at activity scope. i1 registers the
 * fragment with the default EventBus and Q0 unregisters it, so onEvent receives ContactEvent posts
 * only between those two calls. A non-null contact is posted to the view model's selectedContact.
 */
package com.evridor.wepod.view.fragments.requestmoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.ContactModel
import com.evridor.wepod.system.util.AppLogger
import com.evridor.wepod.view.base.BaseFragment
import databinding.FragmentRequestHomeBinding
import event.ContactEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.SelectRequestViewModel

class RequestHomeFragment : BaseFragment() {
    private lateinit var binding: FragmentRequestHomeBinding

    private lateinit var selectRequestViewModel: SelectRequestViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_request_home,
            container,
            false
        )
        // Scoped to the host activity, so every fragment of that activity that asks for this class
        // gets the same instance; requireActivity throws if the fragment is not attached.
        selectRequestViewModel = ViewModelProvider(requireActivity()).get(SelectRequestViewModel::class.java)
        setupListeners()
        return binding.root
    }

    override fun Q0() {
        EventBus.getDefault().apply {
            // The check makes the call do nothing when the fragment is not registered.
            if (isRegistered(this@RequestHomeFragment)) unregister(this@RequestHomeFragment)
        }
        super.Q0()
    }

    override fun i1() {
        super.i1()
        EventBus.getDefault().apply {
            // EventBus throws when an already registered subscriber registers again, so the check
            // lets i1 run more than once.
            if (!isRegistered(this@RequestHomeFragment)) register(this@RequestHomeFragment)
        }
    }

    private fun setupListeners() {
        binding.requestButton.setOnClickListener {
            onRequestClick(it)
        }
        binding.submitButton.setOnClickListener {
            handleSubmitClick(this, it)
        }
    }

    private fun onRequestClick(view: View) {
    }

    private fun handleSubmitClick(fragment: RequestHomeFragment, it: View) {
        fragment.navigateToRequest()
    }

    private fun navigateToRequest() {
    }

    private fun updateSelectedContact(contactModel: ContactModel?) {
        contactModel?.let {
            try {
                // postValue hands the value to the main thread, and if several posts arrive before
                // it runs, observers see only the last one.
                selectRequestViewModel.selectedContact.postValue(it)
            } catch (ex: Exception) {
                AppLogger.error(
                    RequestHomeFragment::class.java.simpleName + ":replaceRequestContactListFragment",
                    ex.javaClass.name + ": " + ex.message
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContactEvent) {
        // Runs on the main thread, as the annotation requires; events with a null contactModel are
        // dropped.
        event.contactModel?.let { updateSelectedContact(it) }
    }

    companion object
}

/*
 * Shows the borrow home screen and passes contacts from GroupSelectedEvent into a
 * SelectBorrowViewModel shared at activity scope. onCreateView inflates the layout, fetches the
 * view model and wires the buttons. i1 subscribes the fragment to the default EventBus and Q0
 * removes it; between these calls, events are delivered on the main thread.
 */
package com.evridor.wepod.view.fragments.borrow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.ContactModel
import com.evridor.wepod.view.base.BaseFragment
import a6.GroupSelectedEvent
import k4.FragmentBorrowHomeBinding
import k5.SelectBorrowViewModel
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BorrowHomeFragment : BaseFragment() {

    private lateinit var binding: FragmentBorrowHomeBinding
    private lateinit var selectBorrowViewModel: SelectBorrowViewModel

    private fun setClickListeners() {
        binding.leftButton.setOnClickListener { onLeftButtonClick(it) }
        binding.rightButton.setOnClickListener { onRightButtonClick(it) }
    }

    /**
     * Null models are ignored, so a null never reaches the view model.
     */
    private fun selectContact(model: ContactModel?) {

        if (model != null)
            selectBorrowViewModel.selectedContact.m(model)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)

        // binding must be assigned before setClickListeners reads it; in the reverse order,
        // UninitializedPropertyAccessException is thrown.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_borrow_home, container, false)

        // Scoping to requireActivity gives every fragment in the same activity one shared
        // instance; it throws if the fragment is not attached.
        selectBorrowViewModel = ViewModelProvider(requireActivity()).get(SelectBorrowViewModel::class.java)

        setClickListeners()

        return binding.root
    }

    // Unregisters from the event bus
    override fun Q0() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.Q0()
    }

    // Registers on the event bus
    override fun i1() {
        super.i1()
        // EventBus throws when one subscriber registers twice, so this check lets i1 run
        // repeatedly.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupSelectedEvent) {
        if (event.contact != null) {
            selectContact(event.contact)
        }
    }

    private fun onLeftButtonClick(it: View?) {
    }

    private fun onRightButtonClick(it: View?) {

    }
}

/*
 * Shows a payment failure screen. It inflates the layout, fills the message from the
 * "errorMessage" argument and closes the fragment when the close button is tapped.
 */
package com.evridor.wepod.view.fragments.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import com.evridor.wepod.view.base.BaseFragment
import databinding.FragmentFailPaymentBinding

/**
 * Fail fragment
 *
 */
class FailFragment : BaseFragment() {

    private lateinit var binding: FragmentFailPaymentBinding

    private fun onCloseClick(view: View) {
        closeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_fail_payment,
            container,
            false
        )

        // requireArguments throws if the fragment was created without arguments. A missing key
        // gives null, which leaves the message text empty.
        binding.messageText.text = requireArguments().getString("errorMessage")

        binding.closeButton.setOnClickListener { onCloseClick(it) }

        return binding.root
    }
}

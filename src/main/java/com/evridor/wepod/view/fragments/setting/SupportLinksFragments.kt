/*
 * Shows the support links screen with two actions: one opens a support dialog through AppUtil, and
 * the other gets a support number from SupportNumberHandler and opens the phone dialer with it.
 * Hilt injects both helpers before the view is created. onCreateView inflates the binding first
 * and only then attaches the click listeners, because the listeners read the binding.
 */
package com.evridor.wepod.view.fragments.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.evridor.wepod.R
import com.evridor.wepod.system.supportnumber.SupportNumberHandler
import com.evridor.wepod.system.util.AppUtil
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSupportLinksBinding
import dialog.SupportDialogOptions
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class SupportLinksFragments : Hilt_SupportLinksFragments() {

    @Inject lateinit var util: AppUtil

    @Inject lateinit var supportNumberHandler: SupportNumberHandler

    private lateinit var binding: FragmentSupportLinksBinding

    private fun setClickListeners() {
        // Contact with support
        binding.contactSupport.setOnClickListener {
            util.showMessage(
                requireActivity(),
                SupportDialogOptions.newInstance(false)
            )
        }
        // Support phone number call
        binding.callSupport.setOnClickListener {
            dialSupportNumber()
        }
    }

    // Dial support number
    private fun dialSupportNumber() {
        supportNumberHandler.call { number: String ->
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL with a tel: URI only prefills the dialer and places no call, so no call
            // permission is needed.
            intent.data = Uri.parse("tel:${number}")
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_support_links,
            container,
            false
        )

        setClickListeners()
        return binding.root
    }
}

package com.evridor.wepod.view.fragments.housedeposit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.HouseDepositBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PreferenceStore
import com.evridor.wepod.view.fragments.digitalcard.CardCryptoUtil
import com.evridor.wepod.view.fragments.housedeposit.viewmodel.HouseDepositViewModel
import res.LayoutRes

class HouseDepositFragment : BankListAdapter() {

    private lateinit var binding: HouseDepositBinding
    private lateinit var viewModel: HouseDepositViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_house_deposit, container, false
        )
        // Scoped to this fragment, so the ViewModel and its repository LiveData outlive
        // configuration changes but not the fragment.
        viewModel = ViewModelProvider(this).get(HouseDepositViewModel::class.java)
        bindView()
        observeNetworkStatus()
        return binding.root
    }

    private fun bindView() {
        binding.requestButton.setOnClickListener {
            loadOptions()
        }

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed; a
        // null response, or the one already held when the view was created, opens nothing.
        val heldResponse = viewModel.getDepositResponse().value
        viewModel.getDepositResponse().observe(
            viewLifecycleOwner,
            Observer {
                val data = it
                data?.takeIf { it !== heldResponse }?.let {
                    openDepositUrl(data.requestHouseDepositUrlAutoLogin)
                }
            }
        )
    }

    private fun openDepositUrl(url: String?) {
        // Only the first 16 characters of the stored key are used
        val keyId = PreferenceStore.getString("keyId").run {
            // A missing key or one shorter than 16 characters gives a null keyId, so decryption is
            // skipped and nothing is opened.
            if ((this?.length ?: 0) >= 16) {
                this?.substring(0, 16)
            } else {
                null
            }
        }
        // The URL from the response is decrypted with the 16-character key before it is opened.
        val eUrl = keyId?.let {
            CardCryptoUtil.decrypt(url, it)
        } ?: return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(eUrl)
        W1().startActivity(intent)
    }

    private fun loadOptions() {
        viewModel.fetchDepositOptions()
    }


    private fun observeNetworkStatus() {
        viewModel.getStatus().observe(viewLifecycleOwner, Observer { it: Int? ->
            it?.let {
                // Any other status value leaves the loading flag as it was.
                if (it == RequestStatus.LOADING.get()) {
                    binding.setLoading(true)
                } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                    binding.setLoading(false)

                } else if (it == RequestStatus.CALL_FAILURE.get()) {
                    binding.setLoading(false)
                }
            }
        })
    }


    companion object

}

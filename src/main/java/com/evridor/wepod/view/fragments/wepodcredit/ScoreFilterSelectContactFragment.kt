/*
 * A fragment whose view comes entirely from BaseFragment's onCreateView. initViews runs first but
 * has an empty body, so nothing is added.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evridor.wepod.view.base.BaseFragment

class ScoreFilterSelectContactFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViews()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initViews() {

    }

}

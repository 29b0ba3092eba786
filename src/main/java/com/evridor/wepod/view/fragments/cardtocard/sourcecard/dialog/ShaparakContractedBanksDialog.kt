/*
 * Bottom sheet that lists banks from BankInfoHandler in a grid. The list is fetched once in
 * onCreate, before onCreateView reads it. onCreateView either fills the grid through
 * ContractedBanksAdapter or, when the list is empty, shows an error snackbar. In the empty case,
 * the sheet is still shown with an empty grid.
 */
package com.evridor.wepod.view.fragments.cardtocard.sourcecard.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import binding.ShaparakContractedBanksBinding
import com.evridor.wepod.system.resource.bankinfo.BankInfo
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.fragments.cardtocard.sourcecard.ContractedBanksAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import res.AppResourceStyles
import res.ColorRes2
import res.LayoutRes
import res.StringRes
import kotlin.math.roundToInt

class ShaparakContractedBanksDialog : BottomSheetDialogFragment() {

    private lateinit var binding: ShaparakContractedBanksBinding

    private lateinit var banks: List<BankInfo>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)
        banks = BankInfoHandler.getBanks()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.dialog_shaparak_contracted_banks,
            container,
            false
        )
        // An empty list means the bank data could not be loaded. The view is returned either way,
        // so the user sees the sheet alongside the error.
        if (banks.isNotEmpty()) {
            setupRecyclerView()
        } else {
            SnackbarUtil.showError(
                requireActivity().resources.getString(StringRes.shaparak_contracted_banks_sync_failed),
                ColorRes2.circle_orange
            )
        }
        return binding.root
    }

    private fun setupRecyclerView() {
        val adapter = ContractedBanksAdapter()
        val displayMetrics = requireContext().resources.displayMetrics
        // Pixels divided by density gives the width in dp; for example, 1080 px at density 3.0 is
        // 360 dp.
        val dpWidth = displayMetrics.widthPixels / displayMetrics.density
        val columnWidth = 140

        // Worked examples: a 360 dp screen gives 2.57, which rounds to 3 columns. A 900 dp tablet
        // gives 6.43, which is capped at 5. A very narrow screen still gets at least 1 column.
        val numColumns = (dpWidth / columnWidth).roundToInt().coerceIn(1, 5)

        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), numColumns)
        binding.recyclerView.adapter = adapter
        adapter.submitList(banks)
    }
}

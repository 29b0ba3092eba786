/*
 * Runs a static no-argument method resolved by reflection, then asks the view model to load
 * contracts with a spareCounter of zero.
 */
package com.evridor.feature.contracts.core.presentation.screens

import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import app.fetch.ReflectionCache
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractsListViewModel
import java.lang.reflect.Method

suspend fun loadContractsOnStart(viewModel: ContractsListViewModel) {
	// Static no-argument method looked up through the cache, resolved on first use
	try {
		val cached = ReflectionCache.getCached(-562424640)
		((cached ?: ReflectionCache.resolve(
			ExpandableListView.getPackedPositionGroup(0L) + 5,
			TextUtils.getTrimmedLength("") + 5,
			View.MeasureSpec.getMode(0).toChar(),
			1259711733,
			false,
			"D",
			arrayOf<Class<*>?>()
		)) as Method).invoke(null)
	} catch (e: Throwable) {
		// An exception from the reflected call is unwrapped to its cause and rethrown, so
		// getContracts is skipped whenever that call fails.
		throw e.cause ?: e
	}
	viewModel.getContracts(spareCounter = 0L)
}

/*
 * Renders one row of a lazy filter list: the index picks a PhotoFilter from filters, and
 * FilterItem draws it with the shared uri, selectedFilter and onSelect.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import imagefilter.FilterItem

class FilterItemContent(
	private val filters: List<PhotoFilter>,
	private val uri: Uri,
	private val selectedFilter: PhotoFilter,
	private val onSelect: (PhotoFilter) -> Unit
): (LazyItemScope, Int, Composer, Int) -> Unit {
	override fun invoke(
		scope: LazyItemScope,
		index: Int,
		composer: Composer,
		changed: Int
	) {
		// The scope and incoming changed value are not used; an index outside filters throws
		// IndexOutOfBoundsException.
		return FilterItem(
			Modifier,
			this.uri,
			this.filters[index],
			this.selectedFilter,
			this.onSelect,
			composer,
			6
		)
	}
}

package com.evridor.wepod.system.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Paging of the V2 lists: while the list scrolls down (dy > 0) and its last item is laid out, the
 * next page is due.
 */
object PaginationUtils {

    @JvmStatic
    fun shouldLoadMore(layoutManager: RecyclerView.LayoutManager, dy: Int): Boolean {
        if (dy <= 0) return false
        val lastChild = layoutManager.getChildAt(layoutManager.childCount - 1) ?: return false
        return layoutManager.getPosition(lastChild) >= layoutManager.itemCount - 1
    }

    @JvmStatic
    fun isEndReached(layoutManager: RecyclerView.LayoutManager, dy: Int) = shouldLoadMore(layoutManager, dy)

    @JvmStatic
    fun isReachedEnd(layoutManager: RecyclerView.LayoutManager, dy: Int) = shouldLoadMore(layoutManager, dy)

    @JvmStatic
    fun reachedLoadThreshold(layoutManager: RecyclerView.LayoutManager, dy: Int) = shouldLoadMore(layoutManager, dy)

    @JvmStatic
    fun isNeedToLoadMore(layoutManager: RecyclerView.LayoutManager, dy: Int) = shouldLoadMore(layoutManager, dy)

    @JvmStatic
    fun isListEnded(layoutManager: RecyclerView.LayoutManager, dy: Int) = shouldLoadMore(layoutManager, dy)

    @JvmStatic
    fun isLastVisible(layoutManager: RecyclerView.LayoutManager, dy: Int) = shouldLoadMore(layoutManager, dy)

    @JvmStatic
    fun isLastItemVisible(layoutManager: RecyclerView.LayoutManager, dy: Int) = shouldLoadMore(layoutManager, dy)
}

/*
 * Exposes one page of filtered accounts as a flow of Loading followed by Success or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.feature.digitalgift.common.presentation.GiftCardsListFilterViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class FilteredListSource @Inject constructor(
    private val source: AccountService,
) {
    fun fetch(pageNo: Int, sizeOfItem: Int, filters: GiftCardsListFilterViewModel.Filters?)
    = flow<Response<ArrayList<Any?>>>{
        try {
            emit(Response.Loading())
            val result = source.getFilteredAccounts(pageNo, sizeOfItem, filters)
            // The unchecked cast lets any list through, while a result that is not an ArrayList
            // throws here and is reported as Failed.
            emit(Response.Success(result as ArrayList<Any?>))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}

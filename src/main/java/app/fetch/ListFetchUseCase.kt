/*
 * Pages through profits history in a cold flow. All paging and filter arguments go to the
 * repository unchanged, and the flow emits Loading, then Success with the page list, or Failed on
 * any Exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ListFetchUseCase @Inject constructor(private val api: SavingPlanRepository) {

    /**
     * query, sortOrder and filter may be null and are forwarded as they are.
     */
    fun listFetch(
        pageIndex: Int,
        pageSize: Int,
        query: String?,
        sortOrder: String?,
        filter: String?
    ): Flow<Response<Any?>> =

        flow {
            try {
                emit(Response.Loading())
                // Only the ArrayList part of this cast is checked at runtime, not the element
                // type. A result that is not an ArrayList throws ClassCastException, which the
                // catch turns into Failed.
                val list = api.getMyProfitsHistory(pageIndex, pageSize, query, sortOrder, filter) as ArrayList<MyProfitsHistoryItemModel>
                emit(Response.Success(list))
            } catch (throwable: Exception) {
                emit(Response.Failed())
            }
        }
}

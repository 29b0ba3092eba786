/*
 * Builds a cold flow, rerun on each collection, that emits Loading, then one page of the club's
 * chips from the repository as Success, or Error when the call throws.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ClubChipsModel
import kotlinx.coroutines.flow.flow
import repository.WeClubRepository

class GetMyClubChipsUseCase(
    private val repository: WeClubRepository,
) {
    fun getMyClubChips(
        clubId: Long,
        pageIndex: Int,
        pageSize: Int,
        expandNames: String,
    ) = flow<Resource<List<ClubChipsModel>>> {
        try {
            emit(Resource.Loading())
            val data = repository.getMyClubChips(clubId, pageIndex, pageSize, expandNames)
            emit(Resource.Success(data))
        } catch (exception: Exception) {
            // The exception is dropped here, so collectors see only Error.
            emit(Resource.Error())
        }
    }
}

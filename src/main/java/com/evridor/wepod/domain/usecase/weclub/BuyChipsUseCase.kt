/*
 * Buys a given count of chips of one type through the repository, reporting progress in a cold
 * Flow as Loading followed by Success or Error.
 */
package com.evridor.wepod.domain.usecase.weclub

import com.evridor.wepod.common.util.Resource2
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import repository.WeClubRepository

class BuyChipsUseCase @Inject constructor(
    private val repository: WeClubRepository,
) {

    fun buyChips(chipsType: Long, count: Long) = flow {

        try {
            emit(Resource2.Loading())
            // Named arguments keep the two Long parameters from being passed in the wrong order.
            val buyChips = repository.buyChips(
                chipsType = chipsType,
                count = count
            )
            emit(Resource2.Success(buyChips))
        } catch (ex: Exception) {

            emit(Resource2.Error())
        }
    }
}

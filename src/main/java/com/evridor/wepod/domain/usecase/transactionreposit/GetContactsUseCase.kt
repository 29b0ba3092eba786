/*
 * Turns a page of contacts, with an optional search string passed through unchanged, into a cold
 * flow: Loading first, then Success with the list, or an Error without details if the repository
 * throws.
 */
package com.evridor.wepod.domain.usecase.transactionreposit

import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.GetContactsModel
import kotlinx.coroutines.flow.flow
import repository.ContactRepository

class GetContactsUseCase(private val repository: ContactRepository) {

    operator fun invoke(
        page:Int , pageSize:Int,search:String?
    ) = flow<Resource2<ArrayList<GetContactsModel>>> {

        emit(Resource2.Loading())
        try {
            val data = repository.getContacts(page,pageSize,search)
            emit(Resource2.Success(data))
        }catch (e:Exception){
            emit(Resource2.Error())
        }



    }
}

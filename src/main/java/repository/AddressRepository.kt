package repository

import com.evridor.core.data.model.Address
import com.evridor.wepod.data.model.CityStateModel

/**
 * The calls the use cases in wepod/domain/usecase make on the AddressRepository.
 */
interface AddressRepository {
    suspend fun deleteAddress(addressId: Long): Any?
    suspend fun getAddressByPostalCode(postalCode: String): Address
    suspend fun getStateList(): ArrayList<CityStateModel>?
    suspend fun addAddress(name: String?, cityId: Long?, street: String?, postalCode: String?, regionId: Long?, phone: String?, mobile: String?, detail: String?): Any?
    suspend fun updateAddress(id: Long?, title: String?, stateId: Long?, cityName: String?, address: String?, cityId: Long?, postalCode: String?, phoneNumber: String?, description: String?): Any?
    suspend fun setDefaultAddress(addressId: Long): Any?
    suspend fun getCityList(stateId: Long): ArrayList<CityStateModel>?
    suspend fun getAddressList(): ArrayList<Address>
}

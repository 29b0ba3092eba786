package app.fetch

import com.evridor.core.data.model.Address
import com.evridor.feature.address.common.data.model.CityStateModel

/**
 * The address calls ApiServiceModule.provideAddress hands out, as AddressRepository implements
 * them (the older AddressRepository.java interface under the same name stays out of the build).
 */
interface AddressService {
    suspend fun addAddress(
        address: String?, city: Long?, num: String?, cui: String?, state: Long?, day: String?, id: String?, mail: String?
    ): Address

    suspend fun getAddressByPostalCode(postalCode: String): Address

    suspend fun getAddressList(): ArrayList<Address>

    suspend fun getCityList(state: Long): ArrayList<CityStateModel>

    suspend fun deleteAddress(id: Long): Any

    suspend fun setDefaultAddress(id: Long): Any

    suspend fun updateAddress(
        id: Long?, address: String?, city: Long?, num: String?, cui: String?, state: Long?, day: String?, mail: String?,
        result: String?
    ): Address

    suspend fun getStateList(): ArrayList<CityStateModel>
}

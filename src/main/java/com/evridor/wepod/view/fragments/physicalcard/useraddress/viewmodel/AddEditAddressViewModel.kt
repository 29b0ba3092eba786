/*
 * Holds the fields of an address form, one LiveData per field, so any observer of a getter sees
 * each change. Each setter writes one field and clearFields resets all nine to null. The getters
 * return the LiveData objects themselves.
 */
package com.evridor.wepod.view.fragments.physicalcard.useraddress.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class AddEditAddressViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * Starts null and returns to null after clearFields; no single object holds the whole form, so
     * readers collect the fields one by one.
     */
    private val addressId = MutableLiveData<Long?>()
    private val state = MutableLiveData<String?>()
    private val address = MutableLiveData<String?>()
    private val cityId = MutableLiveData<Int?>()
    private val city = MutableLiveData<String?>()
    private val stateId = MutableLiveData<Int?>()
    private val postalCode = MutableLiveData<String?>()
    private val unit = MutableLiveData<String?>()
    private val plaque = MutableLiveData<String?>()

    /**
     * Assigning value must happen on the main thread and notifies active observers at once; the
     * postValue after it queues the same value again, so observers can run twice per call.
     */
    fun setPlaque(Plaque: String?) {
        plaque.value = Plaque
        plaque.postValue(plaque.value)
    }


    fun setAddress(Address: String?) {
        address.value = Address
        address.postValue(address.value)
    }


    fun setCityId(CityId: Int?) {
        cityId.value = CityId
        cityId.postValue(cityId.value)
    }

    fun setUnit(Unit: String?) {
        unit.value = Unit
        unit.postValue(unit.value)
    }

    /**
     * Resets every field, the id included, with the same set-then-post steps as the setters, so it
     * too must be called on the main thread.
     */
    fun clearFields() {
        addressId.value = null
        addressId.postValue(addressId.value)
        address.value = null
        address.postValue(address.value)
        cityId.value = null
        cityId.postValue(cityId.value)
        city.value = null
        city.postValue(city.value)
        stateId.value = null
        stateId.postValue(stateId.value)
        state.value = null
        state.postValue(state.value)
        postalCode.value = null
        postalCode.postValue(postalCode.value)
        unit.value = null
        unit.postValue(unit.value)
        plaque.value = null
        plaque.postValue(plaque.value)
    }

    /**
     * The state name and its id are set by separate calls; nothing here keeps setState and
     * setStateId consistent.
     */
    fun setState(State: String?) {
        state.value = State
        state.postValue(state.value)
    }

    fun setCity(City: String?) {
        city.value = City
        city.postValue(city.value)
    }

    fun setStateId(StateId: Int?) {
        stateId.value = StateId
        stateId.postValue(stateId.value)
    }

    fun setAddressId(AddressId: Long?) {
        addressId.value = AddressId
        addressId.postValue(addressId.value)
    }

    fun setPostalCode(PostalCode: String?) {
        postalCode.value = PostalCode
        postalCode.postValue(postalCode.value)
    }

    /**
     * The getters hand out mutable objects, so a caller can write a field directly and skip the
     * setters.
     */
    fun getStateLiveData(): MutableLiveData<String?> {
        return state
    }

    fun getCityLiveData(): MutableLiveData<String?> {
        return city
    }

    fun getStateIdLiveData(): MutableLiveData<Int?> {
        return stateId
    }

    fun getAddressIdLiveData(): MutableLiveData<Long?> {
        return addressId
    }

    fun getPostalCodeLiveData(): MutableLiveData<String?> {
        return postalCode
    }

    fun getPlaqueLiveData(): MutableLiveData<String?> {
        return plaque
    }

    fun getAddressLiveData(): MutableLiveData<String?> {
        return address
    }


    fun getCityIdLiveData(): MutableLiveData<Int?> {
        return cityId
    }

    fun getUnitLiveData(): MutableLiveData<String?> {
        return unit
    }
}

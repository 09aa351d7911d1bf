/*
 * Drives address selection: getRegions loads the full region tree, keeps it and hands it to the
 * repository, and the other methods turn repository lookups into LiveData updates for the UI to
 * observe. The province, city, area and hot-city-position lookups read the tree that getRegions
 * stored, so they need it to have finished first, which mGetRegionSuccess signals.
 */
package com.solnovik.module_personal.view.address.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_personal.bean.CityBean
import com.solnovik.module_personal.bean.ProvinceBean
import com.solnovik.module_personal.view.address.repository.AddressRepository

/**
 * @Description:地址选择ViewModel
 */
class AddressSelectViewModel : BaseViewModel() {

    var mAllRegion: List<ProvinceBean>? = null
    /**
     * Starts false and is only ever set to true, after a region load.
     */
    var mGetRegionSuccess = MutableLiveData(false)
    var mHotCitiesLiveData = MutableLiveData<List<CityBean>>()
    var mProvincesLiveData = MutableLiveData<List<String>>()
    var mCitiesLiveData = MutableLiveData<List<String>>()
    var mAreasLiveData = MutableLiveData<List<String>>()
    var mSelectHotCityLiveData = MutableLiveData<IntArray>()
    val mAddressRepository = AddressRepository()
    fun getRegions() {
        launch(true, {
            val mProvinceResult = mAddressRepository.getRegion()
            mAllRegion = mProvinceResult.data
            // The list is stored in the repository before the flag flips, so lookups triggered by
            // observers of mGetRegionSuccess find it already in place.
            mAddressRepository.setRegion(mAllRegion)
            mGetRegionSuccess.value = true
        })
    }

    fun getHotCities() {
        launch(false, {
            val mCityResult = mAddressRepository.getHotCities()
            // Hot cities come straight from the API and do not depend on the stored region tree.
            mHotCitiesLiveData.value = mCityResult.data
        })
    }

    fun getProvinces() {
        launch(false, {
            val provinces = mAddressRepository.getProvince()
            mProvincesLiveData.value = provinces
        })
    }

    fun getCities(province: String) {
        Log.d("TAG","province=$province")
        launch(false, {
            val cities = mAddressRepository.getCities(province)
            mCitiesLiveData.value = cities

        })
    }

    fun getAreas(province: String, city: String) {
        Log.d("TAG","province12=$province,city=$city")
        launch(false, {
            val areas = mAddressRepository.getAreas(province, city)
            mAreasLiveData.value = areas
        })
    }

    fun getPositionsByCity(city: String) {
        launch(false, {
            val selectHotCity = mAddressRepository.getPositionsByCity(city)
            mSelectHotCityLiveData.value = selectHotCity
        })
    }

}

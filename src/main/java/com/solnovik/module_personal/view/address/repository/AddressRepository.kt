/*
 * Serves the address screens by forwarding address and region requests to ApiService and awaiting
 * each reply, while the region lookup methods read from a private AddressViewModel that setRegion
 * fills. The province, city, area and position lookups therefore depend on a region list having
 * been stored through setRegion on this same repository instance first.
 */
package com.solnovik.module_personal.view.address.repository

import android.util.Log

import com.solnovik.lib_common.mvvm.BaseRepository
import com.solnovik.lib_http.DataResult
import com.solnovik.lib_http.PageResult
import com.solnovik.module_personal.api.ApiService
import com.solnovik.module_personal.bean.AddressBean
import com.solnovik.module_personal.bean.CityBean
import com.solnovik.module_personal.bean.ProvinceBean
import com.solnovik.module_personal.postparam.AddressParam
import com.solnovik.module_personal.view.address.viewmodel.AddressViewModel

/**
 * @Description: 地址管理仓库
 */
class AddressRepository : BaseRepository<ApiService>(ApiService::class.java) {

    /**
     * Each repository creates its own instance, so regions stored through one AddressRepository
     * are not seen by another; setRegion writes here and the lookup methods below read from it.
     */
    private val mAddressViewModel: AddressViewModel = AddressViewModel()

    /** 添加地址 */
    suspend fun add(param: AddressParam): DataResult<Any> {
        return api.addAddress(param).await()
    }

    /** 更新地址 */
    suspend fun update(param: AddressParam): DataResult<Any> {
        return api.updateAddress(param).await()
    }

    /** 获取默认地址 */
    suspend fun receive(): DataResult<Any> {
        return api.receive().await()
    }
    /** 获取所有省份列表和城市列表 */
    suspend fun getRegion(): DataResult<List<ProvinceBean>> {
        return api.getRegion().await()
    }
    /** 获取热门城市列表 */
    suspend fun getHotCities(): DataResult<List<CityBean>> {
        return api.getHotCities().await()
    }
    /** 设置地址 */
    fun setRegion(regions: List<ProvinceBean>?){
        // A null list is stored as given and replaces any earlier one.
        mAddressViewModel.regions = regions
    }
    /** 获取省份 */
    fun getProvince(): List<String>{
        return mAddressViewModel.getProvinces()
    }
    /** 获取城市 */
    fun getCities(province: String):List<String>{
        return mAddressViewModel.getCities(province)
    }
    /** 获取区域 */
    fun getAreas(province: String, city: String): List<String>{
      Log.d("TAG","获取区域===============")
        return mAddressViewModel.getAreas(province,city)
    }
    /** 根据城市获取其所在位置 */
    fun getPositionsByCity(city: String): IntArray{
       // Returns the IntArray that the inner view model gives for the city, without changing it.
       return mAddressViewModel.getPositionsByCity(city)
    }
    /** 获取地址列表 */
    suspend fun getAddressListBean(
        pageNumber: Int,
        pageSize: Int
    ): DataResult<PageResult<AddressBean>> {
        // The page number and size are passed through without checks.
        return api.getAddressList(pageNumber,pageSize).await()
    }

}

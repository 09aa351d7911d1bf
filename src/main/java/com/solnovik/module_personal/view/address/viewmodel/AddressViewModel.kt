/*
 * Backs the address screens with three jobs: cascading province, city and district lookups over
 * the `regions` tree, paged loading of the user's addresses, and validated add, update and receive
 * requests. Each network call runs on `Dispatchers.IO` inside `launch`, and its outcome reaches
 * the view through a LiveData field. The region lookups read only `regions`, so that field must be
 * filled before a picker asks for names. While `regions` is null, the lookups return an empty list
 * or `[0, 0]`.
 */
package com.solnovik.module_personal.view.address.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_common.mvvm.UiStateChange
import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import com.solnovik.module_personal.bean.AddressBean
import com.solnovik.module_personal.bean.ProvinceBean
import com.solnovik.module_personal.postparam.AddressParam
import com.solnovik.module_personal.view.address.repository.AddressRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressViewModel: BaseViewModel() {
    /**
     * Page cursor for `getAddressList`: a refresh resets it to 1, and it grows by one after each
     * fetch returns. A non-refresh call made before any refresh therefore requests page 0.
     */
    var pageNumber = 0
    val mAddressListBean = MutableLiveData<ListDataUiState<AddressBean>>()

    val mAddressRepository by lazy { AddressRepository() }

    //收货人姓名
    var mNameLiveData = MutableLiveData<String>()
    //收货人手机号码
    var mTelLiveData = MutableLiveData<String>()
    //行政区域
    var mAreaLiveData = MutableLiveData<String>()
    //详细地址
    var mFullAddrLiveData = MutableLiveData<String>()

    var mAddSuccessLiveData = MutableLiveData<Boolean>(false)
    var mUpdateSuccessLiveData = MutableLiveData<Boolean>(false)
    var mReceiveSuccessLiveData = MutableLiveData<Boolean>(false)

    /**
     * Province tree that every lookup method walks; it is never set in this class.
     */
    var regions: List<ProvinceBean>? = null

    /**
     * 加载行政区域划分的数据
     */
    fun getProvinces(): List<String> {
        // Names come out in `regions` order, so a picker index here is also an index into
        // `regions`.
        regions?.let {
            val data = ArrayList<String>()
            for (i in it.indices) {
                data.add(it[i].name)
            }
            return data
        }
        return ArrayList<String>()
    }

    /**
     * 根据省份名称加载城市数据
     */
    fun getCities(province: String): List<String> {
        Log.d("TAG", "model.province=" + province)
        regions?.let {
            val data = ArrayList<String>()
            for (i in it.indices) {
                // Only the first province with exactly this name is used, and `break` ends the
                // search there. An unknown province yields an empty list.
                if (province == it[i].name) {
                    val cities = it[i].city
                    for (c in cities.indices) {
                        data.add(cities[c].name)
                    }
                    break
                }
            }
            return data
        }
        return ArrayList<String>()
    }

    /**
     * 根据省级和市级加载区域数据
     */
    fun getAreas(province: String, city: String): List<String> {
        regions?.let {
            val data = ArrayList<String>()
            for (p in it.indices) {
                if (province == it[p].name) {
                    val cities = it[p].city
                    for (c in cities.indices) {
                        if (city == cities[c].name) {
                            // A city with a null `district` adds nothing. The city loop does not
                            // break, so every city with a matching name in that province adds its
                            // districts.
                            cities[c].district?.let { ds ->
                                for (d in ds.indices) {
                                    data.add(ds[d].name)
                                }
                            }
                        }
                    }
                    break
                }
            }
            return data
        }
        return ArrayList<String>()
    }

    /**
     * 根据城市获取索引值
     */
    fun getPositionsByCity(city: String): IntArray {
        regions?.let {
            var pos = intArrayOf(0, 0)
            //判断省
            for (p in it.indices) {
                val cities = it[p].city
                //判断城市
                for (c in cities.indices) {
                    // A substring match, not equality: the first city in province-then-city order
                    // whose name contains `city` wins. For example, "广州" matches "广州市", giving
                    // `[provinceIndex, cityIndex]`.
                    if (it[p].city[c].name.contains(city)) {
                        pos = intArrayOf(p, c)
                        return pos
                    }
                }
            }
            // With no match, the result is `[0, 0]`, which cannot be told apart from a match on
            // the first city of the first province.
            return pos
        }
        return intArrayOf(0, 0)
    }

    /**
     * 获取我的收获地址列表
     * */
    fun getAddressList(isRefresh: Boolean, showLoading: Boolean) {
        // A refresh restarts at page 1; pages hold 10 items each.
        if(isRefresh) {
            pageNumber = 1
        }
        launch(showLoading) {
            val result = withContext(Dispatchers.IO) {
                mAddressRepository.getAddressListBean(pageNumber, 10)
            }
            pageNumber++
            result.data!!.let {
                // `isFirstEmpty` is true only when a refresh response has no items, which lets the
                // view tell "no addresses at all" from "no more pages".
                val listDataUiState = ListDataUiState(
                    loadSuccess = true,
                    isRefresh = it.isRefresh,
                    isEmpty = it.isEmpty,
                    hasMore = it.hasNextPage(),
                    isFirstEmpty = it.isRefresh && it.isEmpty,
                    listData = it.dataList
                )
                // `postValue` hands the state to observers on the main thread.
                mAddressListBean.postValue(listDataUiState)
            }
        }
    }

    /**
     * 添加收获地址
     */
    fun add() {
        Log.d("TAG", "领取资料")
        // Fields are checked in this order; the first empty one shows a toast and no request is
        // sent.
        if (mNameLiveData.value.isNullOrEmpty()) {
            uistateLiveData.value = UiStateChange.toast("请输入收货人")
        } else if (mTelLiveData.value.isNullOrEmpty()) {
            uistateLiveData.value = UiStateChange.toast("请输入电话号码")
        } else if (mAreaLiveData.value.isNullOrEmpty()) {
            uistateLiveData.value = UiStateChange.toast("请选择所在地区")
        } else if (mFullAddrLiveData.value.isNullOrEmpty()) {
            uistateLiveData.value = UiStateChange.toast("请输入详细地址")
        } else {
            launch(true){
                // Every value was checked non-empty above, so `toString()` gets real text. New
                // addresses are sent with `id = 0` and are always marked default.
                val param = AddressParam(
                    mNameLiveData.value.toString(),
                    mTelLiveData.value.toString(),
                    mAreaLiveData.value.toString(),
                    mFullAddrLiveData.value.toString(),
                    isDefault = 1,
                    id = 0)
                withContext(Dispatchers.IO){
                    mAddressRepository.add(param)
                }
                // Only reached if `add` returns without throwing, so observers see success only
                // after the request completes.
                mAddSuccessLiveData.value = true
            }
        }
    }

    /**
     * 更新收货地址
     */
    fun update(id: Int) {
        // Applies the same validation as `add`, but sends the caller's `id` so the existing
        // address is replaced.
        if (mNameLiveData.value.isNullOrEmpty()) {
            uistateLiveData.value = UiStateChange.toast("请输入收货人")
        } else if (mTelLiveData.value.isNullOrEmpty()) {
            uistateLiveData.value = UiStateChange.toast("请输入电话号码")
        } else if (mAreaLiveData.value.isNullOrEmpty()) {
            uistateLiveData.value = UiStateChange.toast("请选择所在地区")
        } else if (mFullAddrLiveData.value.isNullOrEmpty()) {
            uistateLiveData.value = UiStateChange.toast("请输入详细地址")
        } else {
            launch(true){
                val param = AddressParam(
                    mNameLiveData.value.toString(),
                    mTelLiveData.value.toString(),
                    mAreaLiveData.value.toString(),
                    mFullAddrLiveData.value.toString(),
                    isDefault = 1,
                    id = id)
                withContext(Dispatchers.IO){
                    mAddressRepository.update(param)
                }
                mUpdateSuccessLiveData.value = true
            }
        }
    }

    /**
     * 领取
     */
    fun receive(){
        // Sends no form data and skips validation; `mReceiveSuccessLiveData` becomes true once the
        // call returns.
        launch(true){
            withContext(Dispatchers.IO){
                mAddressRepository.receive()
            }
            mReceiveSuccessLiveData.value = true
        }
    }

}

/*
 * Lets the user pick a province, city and area on three linked wheels, from a grid of hot cities,
 * or straight from a location fix, and reports the choice through a listener. Loading runs as a
 * chain through the view model: init requests hot cities and regions, region success requests
 * provinces, each province list fills the first wheel and requests cities, and each city list
 * requests areas. At each level, the last-selected names (or the location names as a fallback)
 * pick the starting wheel item. The current picks live in mProvince, mCity and mArea, which both
 * the wheel listeners and the data observers overwrite.
 */
package com.solnovik.module_personal.view.address

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.solnovik.lib_common.base.BaseVMDialogFragment
import com.solnovik.lib_common.location.BaiDuLocation
import com.solnovik.lib_util.ext.dp2px
import com.solnovik.lib_view.recycleview.GridSpacingItemDecoration
import com.solnovik.lib_view.toast.SuperToast
import com.solnovik.module_personal.R
import com.solnovik.module_personal.bean.CityBean
import com.solnovik.module_personal.databinding.PersonalDialogAddressSelectBinding
import com.solnovik.module_personal.view.address.adapter.HotCityAdapter
import com.solnovik.module_personal.view.address.viewmodel.AddressSelectViewModel

class AddressSelectDialog : BaseVMDialogFragment<AddressSelectViewModel, PersonalDialogAddressSelectBinding>,
    View.OnClickListener {

    private lateinit var mHotCityAdapter: HotCityAdapter

    /**
     * Optional callback. When it is null, confirm and use-location still dismiss the dialog.
     */
    private var mOnAddressSelectListener: OnAddressSelectListener? = null

    /**
     * Names the wheels should start on. They are matched by exact string equality against wheel
     * items. An empty value or a name with no match makes that wheel start at index 0.
     */
    private var mLastSelectedProvince = ""
    private var mLastSelectedCity = ""
    private var mLastSelectedArea = ""

    /**
     * Current picks, reported on confirm. They stay empty until the matching list has loaded, so
     * confirming earlier reports empty strings.
     */
    private var mProvince = ""
    private var mCity = ""
    private var mArea = ""

    // 当前选中的热门城市
    private var mHotCityPosition = -1;

    /**
     * When null, the location text is left as laid out, and the use-location button shows a toast
     * instead of selecting.
     */
    private var mBdLocation: BaiDuLocation? = null

    /**
     * Android recreates fragments through this constructor, so after recreation the last-selected
     * names and location are back at their defaults.
     */
    constructor() : super()

    constructor(province: String, city: String, area: String, bdLocation: BaiDuLocation?) : this() {
        mLastSelectedProvince = province
        mLastSelectedCity = city
        mLastSelectedArea = area
        mBdLocation = bdLocation
        // The location fills the names only when all three are empty. For example, ("", "", "",
        // loc) starts on the location's province, city and area, while ("X", "", "", loc) keeps
        // "X" and ignores the location.
        if (bdLocation != null && province.isEmpty() && mLastSelectedCity.isEmpty() && mLastSelectedArea.isEmpty()) {
            mLastSelectedProvince = bdLocation.mProvice
            mLastSelectedCity = bdLocation.mCity
            mLastSelectedArea = bdLocation.mArea
        }
    }

    override fun getLayoutId(): Int  = R.layout.personal_dialog_address_select

    override fun init(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this dialog, so its LiveData lives as long as the fragment.
        mViewModel = ViewModelProvider(this).get(AddressSelectViewModel::class.java)
        mHotCityAdapter = HotCityAdapter()
        // Hot cities are shown in 4 columns. The decoration below uses the same span count with
        // 10dp gaps and no outer edge spacing.
        requireView().findViewById<RecyclerView>(R.id.personal_rv_hotcity).layoutManager = GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.personal_rv_hotcity).adapter = mHotCityAdapter
        requireView().findViewById<RecyclerView>(R.id.personal_rv_hotcity).addItemDecoration(
            GridSpacingItemDecoration(
                4,
                requireContext().dp2px(10),
                false
            )
        )
        // A tap only asks for the wheel indexes of that city. The wheels move later, when
        // mSelectHotCityLiveData answers.
        mHotCityAdapter.setOnItemClickListener { _, _, position ->
            val cityBean: CityBean = mHotCityAdapter.getItem(position)
            mViewModel.getPositionsByCity(cityBean.name)
        }
        registDataObserver()
        if (mBdLocation != null) {
            // Shows the province/city/area text immediately followed by the town/street/number
            // text, with no separator.
            requireView().findViewById<TextView>(R.id.personal_tv_location).text = String.format("%s%s", mBdLocation!!.getProvinceCityArea(), mBdLocation!!.getTownStreetStreetNum())
        }
        initWheel()
        requireView().findViewById<TextView>(R.id.personal_tv_confirm).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.personal_tv_cancel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.personal_tv_use_location).setOnClickListener(this)
        // Scrolling the province wheel reloads cities. The city observer then resets the city
        // wheel, and that in turn reloads areas.
        requireView().findViewById<WheelView>(R.id.personal_wheel_provice).onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                mProvince = requireView().findViewById<WheelView>(R.id.personal_wheel_provice).adapter.getItem(index).toString()
                mViewModel.getCities(mProvince)
            }
        }
        requireView().findViewById<WheelView>(R.id.personal_wheel_city).onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                // When the city wheel exists, the new city and the current province are sent off
                // to load areas.
                if (requireView().findViewById<WheelView>(R.id.personal_wheel_city) != null) {
                    mCity = requireView().findViewById<WheelView>(R.id.personal_wheel_city).adapter.getItem(index).toString()
                    mViewModel.getAreas(mProvince, mCity)
                }
            }
        }
        // The area wheel is the last level, so a change here only records the name.
        requireView().findViewById<WheelView>(R.id.personal_wheel_area).onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                mArea = requireView().findViewById<WheelView>(R.id.personal_wheel_area).adapter.getItem(index).toString()
            }
        }
        // Provinces are not requested here; they wait for mGetRegionSuccess, which fires after the
        // region data is ready.
        mViewModel.getHotCities()
        mViewModel.getRegions()
    }

    private fun initWheel() {
        // Non-cyclic wheels stop at the first and last item instead of wrapping around.
        requireView().findViewById<WheelView>(R.id.personal_wheel_provice).isCyclic = false
        requireView().findViewById<WheelView>(R.id.personal_wheel_area).isCyclic = false
        requireView().findViewById<WheelView>(R.id.personal_wheel_city).isCyclic = false
    }

    private fun registDataObserver() {
        // 初始化行政区化完成，请求省份列表
        mViewModel.mGetRegionSuccess.observe(this, Observer {
            // Region data ready, so the province list can now be built.
            mViewModel.getProvinces()
        })
        mViewModel.mHotCitiesLiveData.observe(this, Observer<List<CityBean>> {
            mHotCityAdapter.setNewInstance(it.toMutableList())
        })
        // 从热门城市中选择了指定省市
        mViewModel.mSelectHotCityLiveData.observe(this, Observer<IntArray> {
            // The array holds [provinceIndex, cityIndex]. The city index is stashed because the
            // city list only arrives after the province change. Calling onItemSelected() runs the
            // province listener, which requests cities.
            requireView().findViewById<WheelView>(R.id.personal_wheel_provice).currentItem = it[0]
            mHotCityPosition = it[1]
            requireView().findViewById<WheelView>(R.id.personal_wheel_provice).onItemSelected()
        })
        // 获取省份列表完毕，设置数据到 Wheel
        mViewModel.mProvincesLiveData.observe(this, Observer<List<String>> {
            // A fresh adapter replaces the old list, so the start index is looked up again against
            // the new items.
            requireView().findViewById<WheelView>(R.id.personal_wheel_provice).adapter = ArrayWheelAdapter(it)
            requireView().findViewById<WheelView>(R.id.personal_wheel_provice).currentItem = onSelectedProvince()
            // The name is read back from the wheel so that mProvince matches what is displayed,
            // whichever index was chosen.
            mProvince = requireView().findViewById<WheelView>(R.id.personal_wheel_provice).adapter.getItem(requireView().findViewById<WheelView>(R.id.personal_wheel_provice).currentItem).toString()
            mViewModel.getCities(mProvince)
        })
        // 获取城市列表成功，设置数据到 Wheel
        mViewModel.mCitiesLiveData.observe(this, Observer<List<String>> {
            requireView().findViewById<WheelView>(R.id.personal_wheel_city).adapter = ArrayWheelAdapter(it)
            // A pending hot-city index wins once and is then cleared to -1, so later province
            // changes go back to name matching.
            if (mHotCityPosition != -1) {
                requireView().findViewById<WheelView>(R.id.personal_wheel_city).currentItem = mHotCityPosition
                mHotCityPosition = -1
            } else {
                requireView().findViewById<WheelView>(R.id.personal_wheel_city).currentItem = onSelectedCity()
            }
            mCity = requireView().findViewById<WheelView>(R.id.personal_wheel_city).adapter.getItem(requireView().findViewById<WheelView>(R.id.personal_wheel_city).currentItem).toString()
            // Each city change cascades into an area reload for the same province.
            mViewModel.getAreas(mProvince, mCity)
        })
        // 获取区域列表成功，设置数据到 Wheel
        mViewModel.mAreasLiveData.observe(this, Observer<List<String>> {
            requireView().findViewById<WheelView>(R.id.personal_wheel_area).adapter = ArrayWheelAdapter(it)
            requireView().findViewById<WheelView>(R.id.personal_wheel_area).currentItem = onSelectedArea()
            // When the area list loads, the shown area is recorded without waiting for user input.
            mArea = requireView().findViewById<WheelView>(R.id.personal_wheel_area).adapter.getItem(requireView().findViewById<WheelView>(R.id.personal_wheel_area).currentItem).toString()
        })
    }

    /**
     * Linear search over the current adapter. For example, a last name of "B" with items ["A",
     * "B"] returns 1, and no match returns 0.
     */
    private fun onSelectedProvince(): Int {
        if (mLastSelectedProvince.isNotEmpty() && requireView().findViewById<WheelView>(R.id.personal_wheel_provice).adapter.itemsCount > 0) {
            for (i in 0 until requireView().findViewById<WheelView>(R.id.personal_wheel_provice).adapter.itemsCount) {
                if (mLastSelectedProvince == requireView().findViewById<WheelView>(R.id.personal_wheel_provice).adapter.getItem(i)){
                    return i
                }
            }
        }
        return 0
    }

    private fun onSelectedCity(): Int {
        // Needs both the province and city names. A city name missing from the new list, for
        // example after switching province, gives index 0.
        if (mLastSelectedProvince.isNotEmpty() && mLastSelectedCity.isNotEmpty()) {
            for (i in 0 until requireView().findViewById<WheelView>(R.id.personal_wheel_city).adapter.itemsCount) {
                if (mLastSelectedCity == requireView().findViewById<WheelView>(R.id.personal_wheel_city).adapter.getItem(i)) {
                    return i
                }
            }
        }
        return 0
    }

    private fun onSelectedArea(): Int {
        if (mLastSelectedProvince.isNotEmpty() && mLastSelectedCity.isNotEmpty() && mLastSelectedArea.isNotEmpty()) {
            for (i in 0 until requireView().findViewById<WheelView>(R.id.personal_wheel_area).adapter.itemsCount) {
                // Logs the target name once per item checked.
                Log.d("TAG", "mLastSelectedArea=$mLastSelectedArea")
                if (mLastSelectedArea == requireView().findViewById<WheelView>(R.id.personal_wheel_area).adapter.getItem(i)) {
                    return i
                }
            }
        }
        return 0
    }

    fun setOnAddressSelectListener(listener: OnAddressSelectListener) {
        mOnAddressSelectListener = listener
    }

    /**
     * Handles three buttons: confirm sends the wheel picks, cancel just closes, and use-location
     * sends the location fields.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.personal_tv_confirm -> {
                // The wheel path has no street-level detail, so the fourth argument is always
                // empty.
                mOnAddressSelectListener?.onSelect(mProvince, mCity, mArea, "")
                dismiss()
            }
            R.id.personal_tv_cancel -> dismiss()
            R.id.personal_tv_use_location -> {
                if (mBdLocation != null) {
                    if (mOnAddressSelectListener != null) {
                        // The location path fills the fourth argument with town, street and
                        // number. The dialog closes whether or not a listener is set.
                        mOnAddressSelectListener?.onSelect(mBdLocation?.mProvice!!, mBdLocation?.mCity!!, mBdLocation?.mArea!!, mBdLocation!!.getTownStreetStreetNum())
                    }
                    dismiss()
                } else {
                    context?.let {
                        // Runs only while the fragment has a context, so no toast appears after it
                        // is detached.
                        SuperToast.getInstance().showToast(it, "无法获取当前定位")
                    }
                }
            }
        }
    }

    /**
     * The fourth argument carries extra detail only when the location is used; otherwise it is
     * empty.
     */
    interface OnAddressSelectListener {
        fun onSelect(province: String, city: String, area: String, fullAddress: String)
    }
}

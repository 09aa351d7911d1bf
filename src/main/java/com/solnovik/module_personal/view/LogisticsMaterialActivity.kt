/*
 * Offers one receive button that starts the address list for a result, with isGetMaterial set to
 * true and request code Keys.requestGetMaterial, then closes itself.
 */
package com.solnovik.module_personal.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View

import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.button.SuperButton
import com.solnovik.module_personal.R
import com.solnovik.module_personal.databinding.PersonalActivityGetMaterialBinding

@Route(path = "/personal/view/LogisticsMaterialActivity")
class LogisticsMaterialActivity : BaseVMActivity<BaseViewModel, PersonalActivityGetMaterialBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.personal_activity_get_material
    }

    override fun init() {
        findViewById<SuperButton>(R.id.login_sb_receiving).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var bundle=Bundle()
                bundle.putBoolean("isGetMaterial",true)
                RouterUtil.getInstance().pushActivityResult(this@LogisticsMaterialActivity,"/personal/view/AddressListActivity",bundle,Keys.requestGetMaterial)
                // Because finish follows at once, this screen does not stay on the back stack
                // behind the address list.
                finish()
            }
        })
    }
}

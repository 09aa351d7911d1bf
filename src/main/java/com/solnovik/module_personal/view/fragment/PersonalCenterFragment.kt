/*
 * Shows the logged-in user's avatar and name, keeps a red point in sync with a cached count, and
 * routes taps to other screens. `init` binds `ProxyClick` to the layout and registers an observer
 * on `mUserInfoBean`. `onResume` then either requests user info, whose result reaches the views
 * through that observer, or resets the views when logged out. The observer also fills the
 * `username` and `avatar` fields, which `userInfo()` later sends on to the settings screen.
 */
package com.solnovik.module_personal.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.imageloader.ImageLoader
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.dialog.EnsureDialog
import com.solnovik.module_personal.R
import com.solnovik.module_personal.databinding.PersonalFragmentBinding
import com.solnovik.module_personal.view.address.viewmodel.PersonalModel

/**
 * 个人中心
 */

@Route(path = "/personal/view/PersonalCenterFragment")
class PersonalCenterFragment : BaseVmFragment<PersonalModel, PersonalFragmentBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.personal_fragment
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    /**
     * The observer uses this fragment as its lifecycle owner. The avatar is reloaded only when
     * both `data` and `avatar` are non-null, so a response without an avatar leaves the previous
     * image in place.
     */
    override fun init(savedInstanceState: Bundle?) {
        mDataBinding.click = ProxyClick()
        mViewModel.mUserInfoBean.observe(this) {
            it.data?.let { data ->
                data.avatar?.let { avatar ->
                    ImageLoader.getInstance().loadCircleImage(
                        avatar,
                        requireView().findViewById<ImageView>(R.id.iv_avatar)
                    )
                }
            }
            // This runs even when `data` is null, so a response without data clears the shown
            // name.
            requireView().findViewById<TextView>(R.id.tv_name).text = it.data?.name
            // A null name or avatar is cached as an empty string, which userInfo() then passes on.
            this.username = it.data?.name ?: ""
            this.avatar = it.data?.avatar ?: ""
        }
    }

    /**
     * Holds the dialog built in `copy()` so its positive-button listener can dismiss it. Each
     * `copy()` call replaces it.
     */
    var ensureDialog: EnsureDialog? = null

    /**
     * Runs on every resume, so user info is requested again each time the screen comes back into
     * view.
     */
    override fun onResume() {
        super.onResume()
        //更新数据
        if (SpCache.isLogin()) {
            //如果已经登录了,获取用户信息
            mViewModel.requestUserInfo()
        } else {
            // The logged-out branch resets only the views. The `username` and `avatar` fields keep
            // whatever the observer last stored.
            ImageLoader.getInstance().loadCircleImage(
                R.mipmap.iv_default,
                requireView().findViewById<ImageView>(R.id.iv_avatar)
            )
            requireView().findViewById<TextView>(R.id.tv_name).text = ""
            requireView().findViewById<TextView>(R.id.tv_desc).text = ""
        }

        // A read total of 3 shows the red point, and a total of 0 or less hides it.
        if (SpCache.getReadTotal() > 0) {
            mDataBinding.personalVRedPoint.visibility = View.VISIBLE
        } else {
            mDataBinding.personalVRedPoint.visibility = View.GONE
        }
    }

    //跳转
    inner class ProxyClick {
        fun method() {
            // When the fragment is detached, `context` is null and the tap does nothing.
            context?.let {
                RouterUtil.getInstance().pushActivity(it, "/method/view/MyMethodActivity")
            }
        }


        fun modelessay() {
            context?.let {
                RouterUtil.getInstance().pushActivity(it, "/personal/view/MyModelEssayActivity")
            }
        }

        fun collect() {
            id
            context?.let {
                RouterUtil.getInstance().pushActivity(it, "/personal/view/CollectActivity")
            }
        }

        fun setting() {
            id
            context?.let {
                RouterUtil.getInstance().pushActivity(it, "/personal/view/SettingActivity")
            }
        }

        /**
         * The bundle carries the values cached by the observer. Before the first response arrives,
         * both are empty strings from the field initializers.
         */
        fun userInfo() {
            var bundle = Bundle().apply {
                putString("username", username)
                putString("avatar", avatar)
            }
            context?.let {
                RouterUtil.getInstance()
                    .pushActivity(it, "/personal/view/UserInfoSettingActivity", bundle)
            }
        }

        fun moxie() {
            context?.let {
                RouterUtil.getInstance()
                    .pushActivity(requireContext(), "/moxie/ui/MoxieHistoryActivity")
            }
        }

        fun copy() {
            // Nothing touches the clipboard until the positive button is pressed.
            ensureDialog = EnsureDialog(requireActivity())
                .builder()
                .setGravity(Gravity.CENTER)
                .setTitle("　复制成功　\n请到PC端写申论", resources.getColor(R.color.base_black))
                .setSubTitle("")
                .setCancelable(true)
                .setNegativeButton("取消") {
                }
                .setPositiveButton(
                    "确认",
                    resources.getColor(R.color.white),
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            var cm: ClipboardManager =
                                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The text of `tv_copy` is parsed as a URI and stored as a raw-URI
                            // clip.
                            var mClipData: ClipData = ClipData.newRawUri(
                                "Label", Uri.parse(
                                    requireView().findViewById<TextView>(R.id.tv_copy).text.toString()
                                )
                            )
                            cm.setPrimaryClip(mClipData)
                            showToast("复制成功")
                            ensureDialog?.let {
                                it.dismiss()
                            }
                        }
                    })
            // The `!!` cannot fail here, because `ensureDialog` was assigned just above.
            ensureDialog!!.show()
        }
    }

    var username = ""
    var avatar = ""

}

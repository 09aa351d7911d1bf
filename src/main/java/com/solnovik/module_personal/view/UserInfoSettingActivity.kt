/*
 * Shows the user's avatar and nickname, lets the user change both, and opens the address and
 * logistics screens. init binds ProxyClick as the click handler, fills the views from the "avatar"
 * and "username" extras and observes two view model results. The avatar actions open the picture
 * selector. onActivityResult then takes the picked file path, stores it in avatar and uploads it
 * with updateAvatar, and the mUpdateAvatar observer reloads the image from that field. The
 * nickname action starts an editor for a result, and the "name" extra it returns replaces
 * username.
 */
package com.solnovik.module_personal.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.Observer
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.imageloader.ImageLoader
import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.picture.GlideEngine
import com.solnovik.module_personal.R
import com.solnovik.module_personal.bean.MaterialListBean
import com.solnovik.module_personal.databinding.PersonalUserSettingBinding
import com.solnovik.module_personal.view.address.viewmodel.PersonalModel
import com.solnovik.module_personal.widget.VerticalDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import java.io.File

@Route(path = "/personal/view/UserInfoSettingActivity")
class UserInfoSettingActivity:BaseVMActivity<PersonalModel, PersonalUserSettingBinding>() {

    /**
     * Holds the avatar URL from the extras or, after a pick, the local file path; the
     * mUpdateAvatar observer reads it, so it must be set before updateAvatar is called.
     */
    var avatar=""
    var username=""

    override fun getLayoutId(): Int {
        return R.layout.personal_user_setting
    }

    override fun init() {
        mDataBinding.click=ProxyClick()
        // The emitted state is not inspected: any emission reloads the avatar from the field as a
        // rounded image with radius 10, not the circle used at start-up.
        mViewModel.mUpdateAvatar.observe(this,object :Observer<UpdateUiState<Any>>{
            override fun onChanged(t: UpdateUiState<Any>?) {
                ImageLoader.getInstance().loadRoundImage(avatar,findViewById(R.id.iv_avatar),10)
            }

        })
        // Both extras are required: a missing one comes back null and the cast to String throws.
        username = intent.getStringExtra("username") as String
        avatar = intent.getStringExtra("avatar") as String
        // An empty avatar leaves the image view untouched.
        if (!TextUtils.isEmpty(avatar)){
            ImageLoader.getInstance().loadCircleImage(avatar,findViewById(R.id.iv_avatar))
        }
        username = intent.getStringExtra("username") as String
        findViewById<TextView>(R.id.tv_nickname).text=username

        // Fires after logistics() asks the view model for the material list: an empty list sends
        // the user to LogisticsMaterialActivity, a non-empty one to LogisticsActivity.
        mViewModel.mMaterialListBean.observe(this,object : Observer<ListDataUiState<MaterialListBean>> {
            override fun onChanged(t: ListDataUiState<MaterialListBean>) {
                if (t.isEmpty){
                    RouterUtil.getInstance().pushActivity(baseContext,"/personal/view/LogisticsMaterialActivity")
                }else {
                    RouterUtil.getInstance().pushActivity(baseContext,"/personal/view/LogisticsActivity")
                }
            }
        })
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CHOOSE_REQUEST and 910 are the codes given to forResult in ProxyClick, for the gallery
        // and the camera (not REQUEST_CAMERA, which BaseVMActivity takes for its OCR upload).
        if (resultCode== RESULT_OK){
            if (requestCode== PictureConfig.CHOOSE_REQUEST){
                // 图片选择
                var selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList != null && selectList.size>0){
                    //压缩后的图片路径
                    avatar = selectList[0].compressPath
                    Log.e("ssssssqwww2qq",avatar)
                    if (avatar!=null){
                        // The upload result arrives through mUpdateAvatar, whose observer then
                        // displays avatar.
                        mViewModel.updateAvatar(File(avatar))
                    }
                }
            }else if (requestCode== 910){
                //相机
                var selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.size>0){
                    //压缩后的图片路径
                    avatar = selectList[0].compressPath
                    Log.e("ssssssqwww2qq",avatar)
                    if (avatar!=null){
                        mViewModel.updateAvatar(File(avatar))
                    }
                }
            }else if (requestCode== Keys.requestUpdateNickName){
                //更新昵称
                username = data?.getStringExtra("name").toString()
                findViewById<TextView>(R.id.tv_nickname).text=username
            }
        }
    }

    /**
     * Assigned to the binding's click variable in init; each method is one click action and uses
     * the outer activity as context.
     */
    inner class ProxyClick{
        //头像
        fun avatar(){
            var verticalDialog = VerticalDialog(this@UserInfoSettingActivity)
            verticalDialog.setCallback(object :VerticalDialog.OnChooseCallback{
                // Opens the camera with compression at quality 60. Images under 100 KB stay as
                // they are. The result comes back under code 910.
                override fun call1() {
                    PictureSelector.create(this@UserInfoSettingActivity)
                        .openCamera(PictureMimeType.ofImage())
                        .isCompress(true)// 是否压缩
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .compressQuality(60)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(910)
                }

                // Opens the gallery in selection mode 1 with the same compression settings. The
                // result comes back under code CHOOSE_REQUEST.
                override fun call2() {
                    PictureSelector.create(this@UserInfoSettingActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .compressQuality(60)
                        .previewEggs(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }

            })
            // Both option texts come from string resources; the dialog reports the user's choice
            // through call1 or call2 above.
            verticalDialog.show(resources.getString(R.string.catch_photo),resources.getString(R.string.from_album))
        }
        //昵称
        fun nickname(){
            // An empty Bundle is sent; the edited name comes back in onActivityResult under
            // Keys.requestUpdateNickName.
            RouterUtil.getInstance().pushActivityResult(this@UserInfoSettingActivity,"/personal/view/EditInfoActivity",
                Bundle(),Keys.requestUpdateNickName)
        }
        //地址
        fun address(){
            RouterUtil.getInstance().pushActivity(baseContext,"/personal/view/AddressListActivity")
        }
        //物流
        fun logistics(){
            // Navigation happens only once the view model publishes mMaterialListBean, which init
            // observes.
            mViewModel.receiveMaterialListBean()
        }

    }

}

/*
 * Base Activity that ties one ViewModel and one data-binding layout to the screen and routes the
 * ViewModel's UI-state events to showLoading, hideLoading, showError and showToast. In
 * onBeforeInit it reflects on the runtime class's direct generic superclass to find the ViewModel
 * class, gets it from ViewModelProvider and observes its uistateLiveData. bindView then sets the
 * content view from getLayoutId(). setupOcr asks for camera permission and opens the camera, and
 * onActivityResult takes the first compressed photo and passes it to the ViewModel's
 * uploadOcrPicture.
 */
package com.solnovik.lib_common.base

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_common.mvvm.Statue
import com.solnovik.lib_view.picture.GlideEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import java.io.File
import java.lang.reflect.ParameterizedType

/**
 * ViewModel+DataBinding的Activity基类
 */
abstract class BaseVMActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity() {
    //上下文ViewModel
    lateinit var mViewModel: VM

    //DataBinding
    lateinit
    /**
     * Assigned only in bindView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    var mDataBinding: DB

    //用于初始化ViewModel
    override fun onBeforeInit(savedInstanceState: Bundle?) {
        super.onBeforeInit(savedInstanceState)
        // The ViewModel and its observer exist from this hook onward; if initModel returns early,
        // mViewModel stays unset.
        initModel()
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // DataBindingUtil.setContentView inflates the layout, makes it the content view and
        // returns the generated binding in one step.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())//设置contentview
    }

    /**
     * 初始化MVVM模型
     */
    private fun initModel() {
        // genericSuperclass is the direct superclass of the runtime class, so LoginActivity :
        // BaseVMActivity<LoginViewModel, B> yields BaseVMActivity<LoginViewModel, B>, while one
        // more subclass level without type arguments yields a plain Class.
        var type = javaClass.genericSuperclass

        // With no type arguments mViewModel is left uninitialised, and any later use of it,
        // including in onActivityResult, throws.
        if (type == null || type !is ParameterizedType) return

        // Index 0 is VM by declaration order; the cast only works if the argument is a concrete
        // class, not a type variable of a generic subclass.
        val cls = type.actualTypeArguments[0] as Class<VM>
        // Keyed on this Activity, ViewModelProvider returns the same instance across configuration
        // changes.
        mViewModel = ViewModelProvider(this).get(cls)
        registUiChange(mViewModel)
    }

    /**
     * 往布局中填充控件
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 图片识别，点击事件
     */
    fun setupOcr() {
        // The camera opens only after CAMERA is granted. Request code REQUEST_CAMERA must match the
        // check in onActivityResult.
        RxPermissions(this)
            .request(Manifest.permission.CAMERA)
            .subscribe { granted ->
                if (granted) {
                    //打开相机
                    PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .isCompress(true)
                        .compressQuality(40)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.REQUEST_CAMERA)
                } else {
                    showToast("请打开相机权限")
                }
            }
    }

    /**
     * 页面事件监听
     */
    protected fun registUiChange(viewModel: BaseViewModel) {
        viewModel.uistateLiveData.observe(this, Observer { uiStateChange ->
            when (uiStateChange.statue) {
                // A null or empty msg falls back to the default loading text.
                Statue.LOADING -> showLoading(if (uiStateChange.msg != null && uiStateChange.msg!!.isNotEmpty()) uiStateChange.msg!! else "加载中……")
                Statue.HIDE_LOADING -> hideLoading()
                Statue.ERROR -> showError(uiStateChange.code, uiStateChange.msg)
                Statue.TOAST -> showToast(uiStateChange.msg)
                else -> {}
            }
        })
    }


    /**
     * 拍照识别结果回调，上传第一张压缩后的图片
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are handled only by the super call.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA) {
            // 图片选择结果回调
            val selectList: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // An empty list uploads nothing; when several items come back only the first is used.
            if (selectList.size > 0) {
                val media = selectList[0]
                // Without a compressed path nothing is uploaded; the uncompressed original is not
                // used instead.
                if (media.compressPath!=null){
                    var file=File(media.compressPath)
                    Log.d("TAG","file.size="+file.length())
                    mViewModel.uploadOcrPicture(file)
                }
            }
        }
    }

}

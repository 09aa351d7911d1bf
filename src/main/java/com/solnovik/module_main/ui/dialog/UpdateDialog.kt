/*
 * Shows an update prompt with the version and a scrollable description. The update button asks for
 * storage read and write permissions through RxPermissions. Once both are granted it starts
 * UpdateService with the download address and shows a toast. When isUpdate is "1", the close icon
 * is shown and the dialog closes after the download starts. Otherwise the icon is hidden, the
 * dialog cannot be cancelled, and only the update button is turned off. The listener receives this
 * dialog just before each dismiss.
 */
package com.solnovik.module_main.ui.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.solnovik.lib_common.bean.UpdateInfoBean
import com.solnovik.lib_view.button.SuperButton
import com.solnovik.lib_view.dialog.BaseDialog
import com.solnovik.lib_view.toast.SuperToast
import com.solnovik.module_main.R
import com.solnovik.module_main.service.updateApk.UpdateService
import com.tbruyelle.rxpermissions3.RxPermissions

class UpdateDialog(
    context: Context,
    val activity: FragmentActivity,
    val updateInfoBean: UpdateInfoBean,
    val listener: (Dialog) -> Unit ) : BaseDialog(context) {

    init {
        setCancelable(false)
        setRootResID(R.color.transparent)
    }

    override fun getLayoutID(): Int = R.layout.main_dialog_update

    override fun initEvent() {
        findViewById<TextView>(R.id.main_version_content).movementMethod = ScrollingMovementMethod.getInstance()
        findViewById<TextView>(R.id.main_tv_version).text = String.format("版本号：%s", updateInfoBean.version)
        findViewById<TextView>(R.id.main_version_content).text = updateInfoBean.desc
        // Only the exact value "1" shows the close icon; any other value hides it.
        when(updateInfoBean.isUpdate){
            "1" -> findViewById<ImageView>(R.id.main_iv_close).visibility = View.VISIBLE
            else -> findViewById<ImageView>(R.id.main_iv_close).visibility = View.GONE
        }
        // The callback runs before dismiss, so the caller still sees the dialog showing.
        findViewById<ImageView>(R.id.main_iv_close).setOnClickListener {
            listener.invoke(this)
            dismiss()
        }
        findViewById<SuperButton>(R.id.main_sb_update).setOnClickListener {
            requestPermission()
        }

    }

    /**
     * RxPermissions emits true only when every requested permission is granted, so one denial
     * takes the false branch.
     */
    private fun requestPermission() {
            RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe {
                    when (it) {
                        true -> {
                            // The service reads the address under the key "downloadUrl".
                            val intent = Intent(context, UpdateService::class.java)
                            intent.putExtra("downloadUrl", updateInfoBean.url)
                            context.startService(intent)
                            SuperToast.getInstance().showToast(context, "开始下载，请耐心等待")
                            when(updateInfoBean.isUpdate){
                                "1" -> {
                                    listener.invoke(this)
                                    dismiss()
                                }
                                else -> findViewById<SuperButton>(R.id.main_sb_update).turnOff()
                            }
                        }
                        // On denial the dialog stays open and the button stays active, so the user
                        // can tap it and be asked again.
                        false -> SuperToast.getInstance().showToast(context, "请打开读写权限，以便更新app")
                    }
                }

    }


}

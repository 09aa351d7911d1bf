/*
 * Dialog for choosing between two modes. Tapping either option passes TYPE_OFFLINE or TYPE_APP to
 * the registered listener without dismissing, while the close icon only dismisses. The listener is
 * read at click time, so it can be set before or after showing.
 */
package com.solnovik.module_moxie.ui.dialog

import android.content.Context
import android.view.View
import com.solnovik.lib_view.dialog.BaseDialog
import com.solnovik.module_moxie.R
import kotlinx.android.synthetic.main.moxie_dialog_select_mode.*

class MoxieSelectModeDialog(context: Context) : BaseDialog(context),View.OnClickListener {

    companion object{
        val TYPE_OFFLINE = 0x01
        val TYPE_APP = 0x02
    }
    init {
        setRootResID(R.color.transparent)
    }

    // Null until setOnSelectModeListener is called. While null, option taps are ignored.
    private var selectModeListener :((Int)->Unit)? = null

    override fun getLayoutID(): Int = R.layout.moxie_dialog_select_mode

    override fun initEvent() {
        moxie_iv_close.setOnClickListener(this)
        moxie_rl_mode_offline.setOnClickListener(this)
        moxie_rl_mode_app.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Views without one of these ids fall through with no effect.
        when(v?.id){
            R.id.moxie_rl_mode_offline->{
                selectModeListener?.invoke(TYPE_OFFLINE)
            }
            R.id.moxie_rl_mode_app->{
                selectModeListener?.invoke(TYPE_APP)
            }
            R.id.moxie_iv_close->{
                dismiss()
            }
        }
    }

    // Replaces any earlier listener. Passing null disables both options.
    fun setOnSelectModeListener(listener:((Int)->Unit)?){
        this.selectModeListener = listener
    }
}

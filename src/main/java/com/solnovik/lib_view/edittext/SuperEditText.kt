/*
 * Wraps an inflated EditText and an optional SuperButton in a RelativeLayout and configures them
 * from XML attributes. The three-argument constructor fills the attribute fields first, then
 * initView applies them: it picks the keyboard type, sets up the code button when showCode is
 * true, and registers this view as the EditText's TextWatcher. Text changes go through
 * onTextChanged, which calls the completion and input listeners, and through afterTextChanged,
 * which strips characters in password mode. A code button click goes through the optional
 * OnGetCodeClickListener to start, which turns the button off and runs a shared TimerUtil. The
 * timer's callbacks rewrite the button label until onFinish turns the button back on.
 */
package com.solnovik.lib_view.edittext

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.solnovik.lib_util.ext.dp2px
import com.solnovik.lib_util.ext.px2sp
import com.solnovik.lib_util.util.TimerUtil
import com.solnovik.lib_view.R
import com.solnovik.lib_view.button.SuperButton
import com.solnovik.lib_view.edittext.listener.OnGetCodeClickListener
import com.solnovik.lib_view.edittext.listener.OnInputCompleteListener
import com.solnovik.lib_view.edittext.listener.OnInputTextListener
import android.graphics.drawable.Drawable

/**
 * 输入框
 *
 *
 * 共有4种输入框样式
 * 1. 一般输入框
 * 2. 手机输入框
 * 3. 密码输入框
 * 4. 验证码输入框（带获取验证码按钮）
 *
 */
class SuperEditText : RelativeLayout, TextWatcher {

    /**
     * Mode values compared with inputType. initView treats 0, and any value other than 1, 2 or 3,
     * as plain text.
     */
    private var TEXT = 0

    private val PHONE = 1

    private val PASSWORD = 2

    private val CODE = 3

    /**
     * Fallback countdown label. Its %s receives each progress string from TimerUtil through
     * String.format.
     */
    private val downTimeText = "重新获取(%ss)"


    //验证逻辑完成后开始启动重新获取
    private var mTimerUtil: TimerUtil? = null

    /**
     * Resolved on first use, which happens only after initView has inflated the layout into this
     * view. A lookup before that would find no child, and lazy would keep the null.
     */
    private val etContent by lazy{findViewById<EditText>(R.id.et_content)}

    //获取验证码按钮
    private val sbCode by lazy{findViewById<SuperButton>(R.id.sb_code)}


    //标记EditText是否可以编辑（默认true）
    private var isCanEdit = true


    /**
     * 自定义属性
     */
    private var hintText: String? = null//默认hint
    private var hintTextColor: Int = 0//hint文字颜色
    private var textColor: Int = 0//内容输入框内容颜色
    private var textSize: Int = 0//内容输入框内容字体大小
    private var leftIcon: Drawable? = null//输入框左侧图标
    private var drawablePadding = 0//drawable距离text的padding
    private var clearIcon: Drawable? = null//清除图标
    private var inputType: Int = 0//软键盘类型：文本、手机号、密码、验证码
    private var passwordShowIcon: Drawable? = null//密码显示图标
    private var passwordHideIcon: Drawable? = null//密码隐藏图标
    private var codeTextColorNormal: Int = 0//验证码文本颜色正常
    private var codeTextColorEnabled: Int = 0//验证码文本颜色未正常
    private var codeTextNormal: String? = null//验证码按钮文本(正常)
    private var codeTextEnabled: String? = null //验证码按钮文本(倒计时中，需包含%s)
    /**
     * 0 means no length filter, because setMaxLength only applies positive values.
     */
    private var maxLength: Int = 0//最大输入长度
    private var iemOptions: Int = 0//IME选项
    private var showCode: Boolean = false//是否显示验证码

    /**
     * Used only when no non-empty normal label was given in XML.
     */
    private val getCodeText = "获取验证码"//获取验证码-默认文本

    /**
     * Shown after the countdown ends instead of codeTextNormal.
     */
    private val resetCodeText = "重新获取"//倒计时结束后的文本


    /**
     * 手机号输入完成监听器接口
     */
    private var mListener: OnInputCompleteListener? = null


    /**
     * Its click() result decides whether a click starts the countdown. With no listener set, every
     * click starts it.
     */
    private var onGetCodeClickListener: OnGetCodeClickListener? = null

    //输入监听
    private var mInputTextListener: OnInputTextListener? = null


    /**
     * Both shorter constructors delegate down, so all attribute reading happens in the
     * three-argument constructor.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        // With null attrs, as for a view built in code, every field keeps its Kotlin default.
        // inputType is then 0 and the text branch is used, unlike the PHONE default applied when
        // attributes exist.
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SuperEditText)
            try {
                hintText = typedArray.getString(R.styleable.SuperEditText_p_hint)
                hintTextColor = typedArray.getColor(R.styleable.SuperEditText_p_hint_color, -0x666667)
                textColor = typedArray.getColor(R.styleable.SuperEditText_p_text_color, -0xdad3cb)
                // Read as pixels with a default of dp2px(17). setPTextSize converts this back to
                // sp.
                textSize = typedArray.getDimensionPixelSize(R.styleable.SuperEditText_p_text_size, context.dp2px(17))
                leftIcon = typedArray.getDrawable(R.styleable.SuperEditText_p_left_icon)
                drawablePadding = typedArray.getDimensionPixelOffset(R.styleable.SuperEditText_p_drawablePadding, 0)
                clearIcon = typedArray.getDrawable(R.styleable.SuperEditText_p_clear_icon)
                inputType = typedArray.getInt(R.styleable.SuperEditText_p_input_type, PHONE)
                passwordShowIcon = typedArray.getDrawable(R.styleable.SuperEditText_p_password_show_icon)
                passwordHideIcon = typedArray.getDrawable(R.styleable.SuperEditText_p_password_hide_icon)
                codeTextColorNormal = typedArray.getColor(R.styleable.SuperEditText_p_code_textcolor_normal, -0xff8701)
                codeTextColorEnabled = typedArray.getColor(R.styleable.SuperEditText_p_code_textcolor_enabled, -0x666667)
                codeTextNormal = typedArray.getString(R.styleable.SuperEditText_p_code_text_normal)
                codeTextEnabled = typedArray.getString(R.styleable.SuperEditText_p_code_text_enabled)
                maxLength = typedArray.getInt(R.styleable.SuperEditText_p_max_length, 0)
                iemOptions = typedArray.getInt(R.styleable.SuperEditText_android_imeOptions, 0)
                showCode = typedArray.getBoolean(R.styleable.SuperEditText_p_show_getcode, false)
            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws.
                typedArray.recycle()
            }
        }
        // Runs last so that every field above is set before it is applied.
        initView()
    }

    private fun initView() {
        // Inflates with this as root, so etContent and sbCode become children that the lazy
        // lookups can find.
        LayoutInflater.from(context).inflate(R.layout.view_super_edittext, this)

        if (inputType == PASSWORD) {
            // Password mode keeps the text class and masks input through the transformation method
            // instead.
            etContent!!.inputType = InputType.TYPE_CLASS_TEXT
            etContent!!.transformationMethod = PasswordTransformationMethod.getInstance()
        } else if (inputType == CODE) {
            etContent!!.inputType = InputType.TYPE_CLASS_NUMBER

        } else if (inputType == PHONE) {
            etContent!!.inputType = InputType.TYPE_CLASS_PHONE
        } else {
            etContent!!.inputType = InputType.TYPE_CLASS_TEXT
        }

        // Without showCode the button keeps whatever visibility the layout gives it.
        if(showCode){
            initCodeView()
        }
        setHintColor(hintTextColor)
        setPTextColor(textColor)
        setPTextSize(textSize)
        setLeftIcon(leftIcon)
        if (!TextUtils.isEmpty(hintText)) {
            etContent!!.hint = hintText
        }
        etContent!!.addTextChangedListener(this)
        // Replaces the filter array when maxLength is positive.
        setMaxLength(maxLength)
        etContent!!.imeOptions = iemOptions
    }

    private fun setMaxLength(maxLength: Int) {
        if (maxLength > 0) {
            // Installs a single length filter in place of any existing filters. With maxLength 11,
            // a twelfth character is rejected.
            etContent!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
    }

    private fun initCodeView() {
        //倒计时文本需包含%s，否则使用默认文本
        if(!TextUtils.isEmpty(codeTextEnabled)){
            // A custom label without %s would never change per tick, so it is replaced by
            // downTimeText. A null or empty label is replaced as well.
            if(!codeTextEnabled!!.contains("%s")){
                codeTextEnabled = downTimeText
            }
        }else{
            codeTextEnabled = downTimeText
        }
        if (TextUtils.isEmpty(codeTextNormal))
            codeTextNormal = getCodeText

        sbCode!!.visibility = VISIBLE
        sbCode!!.text = codeTextNormal
        sbCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(onGetCodeClickListener!=null){
                    // Only a true return starts the countdown. A false return leaves the button
                    // enabled for the listener to handle.
                    if( onGetCodeClickListener!!.click()){
                        start()
                    }
                }else{
                    start()
                }

            }

        })
    }

    /**
     * 设置内容
     *
     * @param value
     */
    fun setValue(value: String?) {
        if (value != null) {
            // A null value leaves the current text untouched. Setting text fires this view's
            // TextWatcher callbacks, so listeners run as if the user had typed.
            etContent!!.text = Editable.Factory.getInstance().newEditable(value)
        }
    }

    /**
     * 设置EditText是否可以编辑，默认为`true`
     *
     * @param bool `true`为可以编辑，`false`为不可编辑
     */
    fun setCanEdit(bool: Boolean) {
        isCanEdit = bool
        // Editing is toggled only through focusability. Disabling clears both focus flags so touch
        // cannot focus the field. Enabling restores them and requests focus right away.
        if (bool) {
            etContent!!.isFocusableInTouchMode = true
            etContent!!.isFocusable = true
            etContent!!.requestFocus()

        } else {
            etContent!!.isFocusable = false
            etContent!!.isFocusableInTouchMode = false
        }
    }

    /**
     * 获取内容（去除空格）
     */
    fun getValue(): String {
        if (etContent == null) {
            return ""
        }
        if (etContent!!.getText() == null) {
            return ""
        }
        // Removes every space, so "a b c" is returned as "abc".
        return etContent!!.getText().toString().replace(" ", "")
    }




    /**
     * 启动计时器
     */
    private fun startCountDown() {
        Log.d("TAG","倒计时启动")
        Log.d("TAG","codeTextEnabled="+codeTextEnabled)
        // Created once and reused, so each later start restarts the same TimerUtil with the same
        // callbacks.
        if (mTimerUtil == null) {
            mTimerUtil = TimerUtil(object : TimerUtil.IsendProgress {
                override fun sentProigress(progress: String) {
                    Log.d("TAG","倒计时"+progress)
                    // When showCode is true, initCodeView has already ensured the label is
                    // non-null and contains %s. A progress of "59" therefore fills the label's %s
                    // with 59.
                    sbCode.setText(if(codeTextEnabled!=null)String.format(codeTextEnabled!!,progress)else null)
                }

                override fun onFinish() {
                    sbCode.setText( resetCodeText)
                    // Re-enables the button that start turned off.
                    sbCode.turnOn()
                }
            })
        }
        mTimerUtil!!.start()
    }

    /**
     * 验证码监听接口
     */
    fun setOnGetCodeClickListener(onGetCodeClickListener: OnGetCodeClickListener?) {
        this.onGetCodeClickListener = onGetCodeClickListener
    }

    /**
     * 监听器参数为手机号，手机号输入完成（11位）后回调
     *
     * @param listener
     */
    fun setOnInputCompleteListener(listener: OnInputCompleteListener?) {
        this.mListener = listener
    }


    /**
     * 设置输入监听
     */
    fun setOnInputTextListener(listener: OnInputTextListener?) {
        mInputTextListener = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Runs for every change, including programmatic ones from setValue.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (inputType == PHONE) {
            // Checks the raw length, spaces included, while the listener receives getValue's
            // space-free text. It fires on each change that leaves exactly 11 characters.
            if (etContent!!.getText().length == 11) {
                if (mListener != null) {
                    val phone = getValue()
                    mListener!!.onComplete(phone)
                }
            }
        }
        if (mInputTextListener != null) {
            mInputTextListener!!.input()
        }
    }

    /**
     * 自动移除中文字符输入
     *
     * @param s
     */
    override fun afterTextChanged(s: Editable) {
        // Only password mode filters. Deleting inside afterTextChanged fires the watcher again for
        // the edited text.
        if (inputType == PASSWORD) {
            if (s.isNotEmpty()) {
                var i = 0
                while (i < s.length) {
                    val c = s[i]
                    if ('\u4E00' <= c && '\u9FFF' >= c) {//中文字符范围
                        // i is not advanced after a delete, because the next character shifts into
                        // position i. For "a中b", index 1 is deleted and "b" is then checked at
                        // index 1.
                        s.delete(i, i + 1)
                    } else {
                        i++
                    }
                }
            }
        }
    }

    fun setHintColor(color: Int) {
        etContent!!.setHintTextColor(color)
    }

    fun setPTextColor(color: Int) {
        etContent!!.setTextColor(color)
    }

    fun setPTextSize(size: Int) {
        // Takes pixels and converts them with px2sp, because setTextSize without a unit treats its
        // value as sp.
        etContent!!.setTextSize(context.px2sp(size).toFloat())
    }

    fun setLeftIcon(drawable: Drawable?) {
        if (drawable != null) {
            // Sets only the left drawable and clears the other three. A null drawable leaves the
            // current ones in place.
            etContent!!.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            etContent!!.compoundDrawablePadding = drawablePadding
        }
    }


    /**
     * These getters expose the mode values to callers that need to compare modes.
     */
    fun getTEXT(): Int {
        return TEXT
    }

    fun getPHONE(): Int {
        return PHONE
    }

    fun getPASSWORD(): Int {
        return PASSWORD
    }

    fun getCODE(): Int {
        return CODE
    }

    fun hideShowCodeBtn(bool:Boolean){
        // Has an effect only when the code button was set up through showCode.
        if(showCode && sbCode != null){
            sbCode.visibility = if(bool) View.VISIBLE else View.GONE
        }
    }

    fun start(){
        // turnOff here pairs with the turnOn in the timer's onFinish, bracketing the countdown.
        // Without showCode nothing starts.
        if(showCode){
            sbCode.turnOff()
            startCountDown()
        }

    }

    fun stop(){
        // Does nothing before the first start. Otherwise it calls the TimerUtil's onFinish.
        if(mTimerUtil!=null) mTimerUtil!!.onFinish()
    }

    fun requestEditFocus(){
        // Restores both focus flags before requesting focus, so this works even after
        // setCanEdit(false).
        etContent.isFocusable = true
        etContent.isFocusableInTouchMode = true
        etContent.requestFocus()
    }

    fun clearEditFocus(){
        etContent.clearFocus()
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener?){
        etContent.setOnEditorActionListener(listener)
    }

    fun destory(){
        // Cancels the timer only if one was created, so a view that never counted down is left
        // alone.
        if(mTimerUtil!=null)mTimerUtil!!.cancel()
    }
}

package com.solnovik.lib_view.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solnovik.lib_view.R;

/**
 * 限制字数的多行输入框，下方显示 “已输入/上限” 计数。
 * <p>
 * 输入超过上限时先回调 {@link OnMoreMaxWordsNumListener}（参数为超出时的字数），再删去超出的部分。
 * Java 写法是为了让 Kotlin 调用方既能 {@code editTextHint = ..} 也能 {@code setEditTextHint(..)}。
 */
public class LimitNumEditText extends LinearLayout {

    private static final int DEFAULT_MAX_WORDS_NUM = 500;

    private final EditText mEditText;
    private final TextView mTvNum;
    private int mMaxWordsNum = DEFAULT_MAX_WORDS_NUM;
    private final int mNormalNumColor;
    private final int mWarningNumColor;

    private OnMoreMaxWordsNumListener mOnMoreMaxWordsNumListener;
    private OnTextChangedListener mOnTextChangedListener;

    // 最近一次输入插入的位置和长度，超出上限时优先删去新插入的字
    private int mInsertStart;
    private int mInsertCount;

    public LimitNumEditText(Context context) {
        this(context, null);
    }

    public LimitNumEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.lib_view_limit_num_edittext, this, true);
        mEditText = findViewById(R.id.lib_view_et_limit);
        mTvNum = findViewById(R.id.lib_view_tv_limit_num);
        mNormalNumColor = ContextCompat.getColor(context, R.color.lib_view_limit_num_normal);
        mWarningNumColor = ContextCompat.getColor(context, R.color.lib_view_limit_num_warning);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mOnTextChangedListener != null) {
                    mOnTextChangedListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mInsertStart = start;
                mInsertCount = count;
                if (mOnTextChangedListener != null) {
                    mOnTextChangedListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (mMaxWordsNum > 0 && length > mMaxWordsNum) {
                    if (mOnMoreMaxWordsNumListener != null) {
                        mOnMoreMaxWordsNumListener.onMoreMaxWordsNum(length);
                    }
                    int excess = length - mMaxWordsNum;
                    int insertEnd = mInsertStart + mInsertCount;
                    // 删除会再次触发本回调，删后长度等于上限，不会继续递归
                    if (excess <= mInsertCount && insertEnd <= length) {
                        s.delete(insertEnd - excess, insertEnd);
                    } else {
                        s.delete(mMaxWordsNum, length);
                    }
                    return;
                }
                updateNum();
                if (mOnTextChangedListener != null) {
                    mOnTextChangedListener.afterTextChanged(s);
                }
            }
        });
        updateNum();
    }

    private void updateNum() {
        int length = mEditText.getText() == null ? 0 : mEditText.getText().length();
        mTvNum.setText(length + "/" + mMaxWordsNum);
        // 达到上限且已警示时保持警示色，回到上限以内恢复
        if (length < mMaxWordsNum) {
            mTvNum.setTextColor(mNormalNumColor);
        }
    }

    /**
     * 内部的输入框
     */
    public EditText getEditText() {
        return mEditText;
    }

    public String getEditTextHint() {
        CharSequence hint = mEditText.getHint();
        return hint == null ? "" : hint.toString();
    }

    public void setEditTextHint(String hint) {
        mEditText.setHint(hint);
    }

    public void setEditTextHintColor(int color) {
        mEditText.setHintTextColor(color);
    }

    public int getEditTextMaxWordsNum() {
        return mMaxWordsNum;
    }

    /**
     * 设置字数上限，已有内容超出时立即截断
     */
    public void setEditTextMaxWordsNum(int maxWordsNum) {
        mMaxWordsNum = maxWordsNum;
        Editable text = mEditText.getText();
        if (text != null && maxWordsNum > 0 && text.length() > maxWordsNum) {
            text.delete(maxWordsNum, text.length());
        }
        updateNum();
    }

    /**
     * 计数文字显示为警示色
     */
    public void setTextWarning() {
        mTvNum.setTextColor(mWarningNumColor);
    }

    public void setOnMoreMaxWordsNumListener(OnMoreMaxWordsNumListener listener) {
        mOnMoreMaxWordsNumListener = listener;
    }

    public void setOnTextChangedListener(OnTextChangedListener listener) {
        mOnTextChangedListener = listener;
    }

    /**
     * 输入超过字数上限
     */
    public interface OnMoreMaxWordsNumListener {
        void onMoreMaxWordsNum(int num);
    }

    /**
     * 内部输入框的文字变化
     */
    public interface OnTextChangedListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }
}

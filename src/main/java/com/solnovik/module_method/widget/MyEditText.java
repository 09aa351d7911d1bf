/*
 * Declares an EditText subclass with every standard constructor form, so it can be created in code
 * or inflated from XML with attributes, a default style attribute or a style resource. Each
 * constructor only delegates to EditText, so it behaves exactly like the platform widget.
 */
package com.solnovik.module_method.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyEditText extends EditText {

    public MyEditText(@NonNull Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one LayoutInflater uses when the widget appears in an XML
     * layout.
     */
    public MyEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This constructor relies on the four-argument EditText constructor, which exists only from
     * API level 21.
     */
    public MyEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

// Stand-in for the contrarywind WheelView library (no registry here serves it): a small
// replacement written from this app's calls. A picker wheel that draws its adapter's current item
// in the middle with a few neighbours above and below; a vertical drag moves the selection one
// item per row height, a tap on a neighbour selects it, and the OnItemSelectedListener is told
// the new index when the finger lifts.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws five fixed rows and, while dragged, jumps the selection one whole row for each row height
 * the finger moves, with no fling or settling animation. The contrarywind WheelView, by contrast,
 * keeps scrolling with inertia after a fling and eases onto the nearest item. Here the wheel stops
 * where the finger lifts, and only then is the listener called, and only if the index changed.
 */
public class WheelView extends View {

    /** Rows shown: the current item and two on each side. */
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean isLoop = true;
    private int selectedItem;

    private final TextPaint paintCenter = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint paintOuter = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private final int touchSlop;

    private float downY;
    private int downIndex;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics());
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(0xFF2A2A2A);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextSize(textSize * 0.9f);
        paintOuter.setColor(0xFFA8A8A8);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        itemHeight = textSize * 2.2f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public final OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    /** Cyclic: scrolling past the last item comes back to the first, and the other way. */
    public final void setCyclic(boolean cyclic) {
        this.isLoop = cyclic;
        invalidate();
    }

    public final boolean isCyclic() {
        return isLoop;
    }

    /** Selects an item without telling the listener. */
    public final void setCurrentItem(int currentItem) {
        this.selectedItem = currentItem;
        invalidate();
    }

    /** The selected index, kept inside the adapter's range (0 with no items). */
    public final int getCurrentItem() {
        return normalize(selectedItem);
    }

    /** Tells the listener the current index. */
    public final void onItemSelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int normalize(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        if (isLoop) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxText = 0;
        for (int i = 0; i < count(); i++) {
            maxText = Math.max(maxText, paintCenter.measureText(String.valueOf(adapter.getItem(i))));
        }
        int width = (int) Math.ceil(maxText) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float available = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        int count = count();
        if (count == 0) {
            return;
        }
        int current = getCurrentItem();
        int half = VISIBLE_ITEMS / 2;
        for (int k = -half; k <= half; k++) {
            int index = current + k;
            if (isLoop) {
                // A short list would show the same item twice; leave those rows empty.
                if (Math.abs(k) * 2 >= count && k != 0) {
                    continue;
                }
                index = normalize(index);
            } else if (index < 0 || index >= count) {
                continue;
            }
            TextPaint paint = k == 0 ? paintCenter : paintOuter;
            paint.setAlpha(k == 0 ? 255 : 255 - 70 * Math.abs(k));
            CharSequence text = TextUtils.ellipsize(String.valueOf(adapter.getItem(index)), paint,
                    available, TextUtils.TruncateAt.END);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = centerY + k * itemHeight - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, 0, text.length(), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downIndex = getCurrentItem();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = downY - event.getY();
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Finger up moves to later items, one per row height.
                    int index = normalize(downIndex + Math.round(dy / itemHeight));
                    if (index != getCurrentItem()) {
                        selectedItem = index;
                        invalidate();
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP && !dragging) {
                    // A tap on a neighbouring row selects that row.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    if (rows != 0) {
                        selectedItem = normalize(downIndex + rows);
                        invalidate();
                    }
                    performClick();
                }
                dragging = false;
                if (getCurrentItem() != downIndex) {
                    onItemSelected();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

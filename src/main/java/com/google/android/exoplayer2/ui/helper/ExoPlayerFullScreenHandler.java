/*
 * Moves a player view between its inline FrameLayout and a full-screen dialog, switching the
 * activity between landscape and portrait. initFullscreenDialog must run first, because
 * fullscreenToggle uses mFullScreenDialog without a null check. mExoPlayerFullscreen records which
 * side currently holds the view and decides what a toggle or a back press in the dialog does. The
 * listener is told of each mode change before the view moves.
 */
package com.google.android.exoplayer2.ui.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solnovik.lib_util.util.DeviceUtils;

public class ExoPlayerFullScreenHandler {


    //Fullscreen attributes
    public Dialog mFullScreenDialog;
    /**
     * Set to true only after the view is added to the dialog, and back to false only after it is
     * returned to the FrameLayout.
     */
    public boolean mExoPlayerFullscreen = false;
    private OnFullScreenModeChangedListener onFullScreenModeChangedListener;
    private Activity activity;

    private Context context;

    // 是否隐藏了navkey
    private boolean isHideNavKey;

    public ExoPlayerFullScreenHandler(Context context) {
        this.context = context;
    }

    /**
     * Replaces any earlier dialog after dismissing it. isFullScreenBtnVisible must not be null,
     * because it is unboxed in the back-press test.
     */
    public void initFullscreenDialog(final FrameLayout frameLayout, final View view, final Activity activity,
                                     final Boolean isFullScreenBtnVisible, final OnFullScreenModeChangedListener onFullScreenModeChangedListener) {
        if (mFullScreenDialog != null)
            mFullScreenDialog.dismiss();
        this.activity = activity;
        this.onFullScreenModeChangedListener = onFullScreenModeChangedListener;
        mFullScreenDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                // Back closes full screen only when the view is in the dialog and the button is
                // visible; otherwise it leaves the mode unchanged and reports onFullScreenBack.
                if (mExoPlayerFullscreen && isFullScreenBtnVisible) {
                    if (onFullScreenModeChangedListener != null)
                        onFullScreenModeChangedListener.onFullScreenModeChanged(false);
                    closeFullscreenDialog(frameLayout, view, activity);


                    // The view is put back and the dialog dismissed before the default back
                    // handling runs.
                    super.onBackPressed();
                } else {
                    if (onFullScreenModeChangedListener != null)
                        onFullScreenModeChangedListener.onFullScreenBack();
                }

            }
        };
    }


    /**
     * Flips between the two modes based on mExoPlayerFullscreen, so calls must alternate with the
     * real view placement.
     */
    public void fullscreenToggle(FrameLayout frameLayout, View view, Activity activity) {

        if (mExoPlayerFullscreen) {
            // The navigation bar is shown again only if this handler hid it; the dialog's current
            // system UI flags are passed along.
            if (isHideNavKey) {
                //如果隐藏了navkey,退出全屏时显示导航栏
                DeviceUtils.showNavKey(activity, mFullScreenDialog.getWindow().getDecorView().getSystemUiVisibility());
            }
            isHideNavKey = false;
            if (onFullScreenModeChangedListener != null)
                onFullScreenModeChangedListener.onFullScreenModeChanged(false);
            closeFullscreenDialog(frameLayout, view, activity);
        } else {
            if (onFullScreenModeChangedListener != null)
                onFullScreenModeChangedListener.onFullScreenModeChanged(true);
            // 全屏时让navkey消失
            isHideNavKey = true;
            // The navigation bar is hidden on the dialog before it is shown.
            DeviceUtils.hideNavKey(mFullScreenDialog);
            openFullscreenDialog(view, activity);


        }
    }

    private void openFullscreenDialog(View view, Activity activity) {

        ((ViewGroup) view.getParent()).removeView(view);
        // The view is detached from its current parent first, since a view can have only one
        // parent, then fills the whole dialog.
        mFullScreenDialog.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mExoPlayerFullscreen = true;
        mFullScreenDialog.show();

        // Landscape is requested after the dialog is shown.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Public so the back handler can use it. It expects the view to be inside the dialog, since it
     * detaches the view from its current parent and adds it back to frameLayout.
     */
    public void closeFullscreenDialog(FrameLayout frameLayout, View view, Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) view.getParent()).removeView(view);
        frameLayout.addView(view);
        mExoPlayerFullscreen = false;
        mFullScreenDialog.dismiss();

    }

    /**
     * 隐藏底部导航栏
     */
    public void hideNavKey() {
        // 隐藏navkey
        if (mFullScreenDialog != null) {
            DeviceUtils.hideNavKey(mFullScreenDialog);
        }
    }

    /**
     * Implemented by the caller to follow mode changes and back presses that do not leave full
     * screen.
     */
    public interface OnFullScreenModeChangedListener {
        /**
         * 全屏和非全屏状态通知
         *
         * @param isFullScreen 是否是全屏状态
         */
        void onFullScreenModeChanged(boolean isFullScreen);

        /**
         * 点击返回键但未退出全屏时回调(非全屏状态或全屏按钮不可见)
         */
        void onFullScreenBack();
    }
}

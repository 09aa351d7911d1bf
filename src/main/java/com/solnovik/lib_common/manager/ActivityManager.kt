/*
 * Keeps one ordered list of live activities, with the last entry on top. The kill methods choose
 * entries from that list and pass them to finishAll. finishAll finishes each one and drops it from
 * the list at once, without waiting for removeActivity. All list access is synchronized on the
 * single instance, and finishAll runs only inside the synchronized kill methods.
 */
package com.solnovik.lib_common.manager

import android.app.Activity

/**
 * Activity 栈，由 BaseApplication 的生命周期回调维护（创建时入栈，销毁时出栈）
 * 单例既能用 ActivityManager.instance，也能用 ActivityManager.getInstance() 取得。
 */
class ActivityManager private constructor() {

    companion object {
        /** 主页面的类名，清栈时保留 */
        private const val MAIN_ACTIVITY = "MainActivity"

        private val INSTANCE: ActivityManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityManager() }

        val instance: ActivityManager
            @JvmName("instance") get() = INSTANCE

        @JvmStatic
        fun getInstance(): ActivityManager = INSTANCE
    }

    private val mActivities = mutableListOf<Activity>()

    /**
     * 栈顶（最后创建且未销毁）的 Activity
     */
    val topActivity: Activity?
        @Synchronized get() = mActivities.lastOrNull()

    @Synchronized
    fun addActivity(activity: Activity) {
        // Removing first keeps each activity in the list once and moves a re-added one to the top:
        // [A, B] plus A gives [B, A].
        mActivities.remove(activity)
        mActivities.add(activity)
    }

    @Synchronized
    fun removeActivity(activity: Activity) {
        mActivities.remove(activity)
    }

    /**
     * 关闭名为 activityName 的页面之上的所有页面（它本身和 cls 类的页面保留），
     * 回到该页面；栈里没有该页面时，除主页面和 cls 外全部关闭。
     * @param cls 调用方自己的类，由调用方自己 finish
     * @param activityName 要回到的页面的类名，例如 "MoxieHistoryActivity"
     */
    @Synchronized
    fun killBeforeActivity(cls: Class<*>, activityName: String) {
        val index = mActivities.indexOfLast { it.javaClass.simpleName == activityName }
        if (index < 0) {
            killBeforeActivityWithoutMainActivity(cls)
            return
        }
        // filter copies the subList view, so finishAll can remove from mActivities while it loops.
        // For example, [Main, X, Y, cls] with activityName X keeps Main and X and finishes Y.
        val above = mActivities.subList(index + 1, mActivities.size)
            .filter { it.javaClass != cls }
        finishAll(above)
    }

    /**
     * 除主页面和 cls 类的页面外，关闭所有页面
     */
    @Synchronized
    fun killBeforeActivityWithoutMainActivity(cls: Class<*>) {
        val others = mActivities.filter {
            it.javaClass != cls && it.javaClass.simpleName != MAIN_ACTIVITY
        }
        finishAll(others)
    }

    private fun finishAll(activities: List<Activity>) {
        for (activity in activities) {
            if (!activity.isFinishing) {
                activity.finish()
            }
            mActivities.remove(activity)
        }
    }
}

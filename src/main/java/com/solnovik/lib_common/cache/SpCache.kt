/*
 * Keeps app flags and user data in the preferences file named shenlun: the login token, the uuid,
 * first-visit flags, small-class topic progress, the read count and the keyboard height. Each key
 * constant pairs with its own save and get methods, and every boolean flag written here is only
 * ever set to true. Nothing is stored until init has set mSpUtil. Before that, the boolean and int
 * getters that end in !! throw, while isAllowPrivacy, getUuid and getToken do not.
 */
package com.solnovik.lib_common.cache

import android.content.Context

import com.solnovik.lib_util.util.SharedPreferencesUtils

object SpCache {
    const val key_isTry = "key_isTry"
    const val key_board_height = "key_board_height"

    /**
     * 是否以游客模式浏览首页
     */
    fun isTry(): Boolean {
        // Defaults to false when the key was never written; the !! means init must already have
        // run.
        return mSpUtil?.getBoolean(key_isTry, false)!!
    }

    /**
     * 游客模式成功浏览首页后保存
     */
    fun saveTry() {
        mSpUtil?.put(key_isTry, true)
    }

    const val key_small_total_topic = "key_small_total_topic"
    const val key_small_current_topic_position = "key_small_current_topic_position"
    const val key_small_complate_topic_count = "key_small_complate_topic_count"

    const val key_reviewpage_first = "key_reviewpage_first"
    const val key_template_first = "key_template_first"
    const val key_correct_first = "key_correct_first"
    const val personal_modelessay_first = "personal_modelessay_first"

    const val key_isFirst = "key_isFirst"
    const val key_read_total = "key_read_total"
    const val key_token = "key_token"
    const val key_uuid = "key_uuid"

    /**
     * 小班模式
     * 保存题目json
     */
    fun saveSmallTotalTopic(topics: String) {
        mSpUtil?.put(key_small_total_topic, topics)
    }

    /**
     * 小班模式
     * 获取题目json
     */
    fun getSmallTotalTopic(): String? {
        return mSpUtil?.getString(key_small_total_topic)
    }

    /**
     * 小班模式
     * 保存当前做题位置
     */
    fun saveCurrentTopicPosition(position: Int) {
        mSpUtil?.put(key_small_current_topic_position, position)
    }

    /**
     * 小班模式
     * 获取当前做题位置
     */
    fun getCurrentTopicPosition(): Int {
        // Returns 0 until saveCurrentTopicPosition has stored a value.
        return mSpUtil?.getInt(key_small_current_topic_position, 0)!!
    }

    /**
     * 小班模式
     * 保存已经完成题数
     */
    fun saveCompleteTopic(value: Int) {
        mSpUtil?.put(key_small_complate_topic_count, value)
    }

    /**
     * 小班模式
     * 获取已经完成的题数
     */
    fun getCompleteTopic(): Int {
        return mSpUtil?.getInt(key_small_complate_topic_count, 0)!!
    }

    /**
     * 是否第一次打开回顾页（小班）
     */
    fun isReviewPageFirst(): Boolean {
        return mSpUtil?.getBoolean(key_reviewpage_first, false)!!
    }

    fun setReviewPageFirst() {
        mSpUtil?.put(key_reviewpage_first, true)
    }

    /**
     * 是否第一次打开范文页
     */
    fun isTemplatePageFirst(): Boolean {
        return mSpUtil?.getBoolean(key_template_first, false)!!
    }

    fun setTemplatePageFirst() {
        mSpUtil?.put(key_template_first, true)
    }

    /**
     * 是否第一次打开批改页
     */
    fun isCorrectFirst(): Boolean {
        return mSpUtil?.getBoolean(key_correct_first, false)!!
    }

    fun saveCorrectFirst() {
        mSpUtil?.put(key_correct_first, true)
    }

    /**
     * 是否第一次浏览  个人范文
     */
    fun isPersonalModelEssayFirst(): Boolean {
        return mSpUtil?.getBoolean(personal_modelessay_first, false)!!
    }

    fun setPersonalModelEssayFirst() {
        mSpUtil?.put(personal_modelessay_first, true)
    }

    /**
     * 获取用户 uniqueId
     */
    fun getUuid(): String {
        // Reads the stored string twice. A missing or empty value, or no init yet, yields an empty
        // string, so callers never get null.
        return if (mSpUtil?.getString(key_uuid).isNullOrEmpty()) {
            ""
        } else {
            mSpUtil?.getString(key_uuid)!!
        }
    }

    /**
     * 保存用户 uniqueId
     */
    fun saveUuid(value: String) {
        mSpUtil?.put(key_uuid, value)
    }

    /**
     * 获取用户 Oauth_Token
     */
    fun getToken(): String? {
        return mSpUtil?.getString(key_token)
    }

    /**
     * 保持用户登录的 Oauth_Token
     */
    fun saveToken(token: String) {
        mSpUtil?.put(key_token, token)
    }

    /**
     * 判断是否登录
     */
    fun isLogin(): Boolean {
        // Logged in means a non-empty token, so both the empty string written by logout and a
        // token never saved count as logged out.
        return !getToken().isNullOrEmpty()
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Writes an empty token rather than removing the key, which isLogin treats the same as an
        // absent one.
        mSpUtil?.put(key_token, "")
    }

    fun saveFirst() {
        mSpUtil?.put(key_isFirst, true)
    }

    fun isFirst(): Boolean {
        return mSpUtil?.getBoolean(key_isFirst, false)!!
    }

    /**
     * 保存已阅读数
     */
    fun saveReadTotal(count: Int) {
        mSpUtil?.put(key_read_total, count)
    }

    /**
     * 获取已阅读数
     */
    fun getReadTotal(): Int {
        // Unlike the other int getters this passes no default, so the value for an unset key comes
        // from SharedPreferencesUtils.getInt.
        return mSpUtil?.getInt(key_read_total)!!
    }

    /**
     * 用户自定义的键盘高度
     */
    fun saveKeyBoardHeight(height: Int) {
        mSpUtil?.put(key_board_height, height)
    }

    /**
     * 用户自定义的键盘高度
     */
    fun getKeyBoardHeight(): Int {
        // Falls back to 260 when no height has been saved.
        return mSpUtil?.getInt(key_board_height, 260)!!
    }

    // 是否同意隐私政策
    const val key_allow_privacy = "allowPrivacy"
    fun isAllowPrivacy(): Boolean {
        // Uses ?: instead of !!, so this returns false even before init runs.
        return mSpUtil?.getBoolean(key_allow_privacy, false) ?: false
    }

    fun allowPrivacy() {
        mSpUtil?.put(key_allow_privacy, true)
    }

    /**
     * Stays null until init; every accessor goes through ?., so writes made before init are
     * dropped without error.
     */
    var mSpUtil: SharedPreferencesUtils? = null
    /**
     * Must be called with a Context before the other methods; it binds to the preferences file
     * named shenlun.
     */
    fun init(context: Context) {
        mSpUtil = SharedPreferencesUtils.getInstance(context, "shenlun")
    }
}

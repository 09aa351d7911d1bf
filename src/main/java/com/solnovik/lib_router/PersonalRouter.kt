/*
 * Route path constants under one private prefix, mixing a fragment with many activities. Each
 * value is a compile-time concatenation of the prefix and a screen name, so renaming the prefix
 * moves every route together.
 */
package com.solnovik.lib_router

object PersonalRouter {
    private const val prefix = "/personal/view"
    /**
     * This entry names a fragment rather than an activity, yet it uses the same prefix and path
     * format as the rest.
     */
    const val PersonalCenterFragment = "${prefix}/PersonalCenterFragment"
    const val ReceiveMaterialActivity = "${prefix}/ReceiveMaterialActivity"
    const val LogisticsMaterialActivity = "${prefix}/LogisticsMaterialActivity"
    const val EditInfoActivity = "${prefix}/EditInfoActivity"
    const val SettingActivity = "${prefix}/SettingActivity"
    const val AddressListActivity = "${prefix}/AddressListActivity"
    const val AddAddressActivity = "${prefix}/AddAddressActivity"
    const val MyModelEssayActivity = "${prefix}/MyModelEssayActivity"
    const val UserInfoSettingActivity = "${prefix}/UserInfoSettingActivity"
    const val MyModelEssayDetailActivity = "${prefix}/MyModelEssayDetailActivity"
    const val FeedBackActivity = "${prefix}/FeedBackActivity"
    const val AboutActivity = "${prefix}/AboutActivity"
    const val CollectActivity = "${prefix}/CollectActivity"
    const val LogisticsActivity = "${prefix}/LogisticsActivity"
}

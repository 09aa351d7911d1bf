/*
 * Shared paging parameter names and default size, a path separator, request codes for results
 * passed between screens, and two fixed value sets.
 */
package com.solnovik.lib_common.base

/**
 * 静态常量
 */
object Keys {
    /**
     * Each paging key's value is the same string as its name.
     */
    const val pageNumber="pageNumber"
    const val pageSize="pageSize"
    //每页数据默认10条
    const val PAGESIZE = 10

    //图集切割的图片连接符号
    const val DIVIDER ="/"

    /*通过编写文章进入界面请求网络后刷新界面的请求码*/
    val requestEssayCode=100
    /*通过查看文章进入界面请求网络后刷新界面的请求码*/
    val requestMyAnswerEssayCode=101
    /*其他界面如何返回该界面所调用的请求码*/
    val requestIntroduceCode=102
    /*编辑器返回到本地显示的数据*/
    val requestUpdateModelEssay=103
    /*首页请求码*/
    val requestIndexCode=104
    /*修改昵称*/
    val requestUpdateNickName=105
    /*修改地址*/
    val requestUpdateAddress=106
    /*选择素材回调*/
    val requestGetMaterial=107
    /*刷新我的收藏*/
    val requestRefreshMyCollect=108

    val collect_type= arrayOf("1","2","3")
    /**
     * Returns a fresh two-element array on every call, unlike collect_type, which is created once.
     */
    fun isVerify()=arrayOf("1","2")

}

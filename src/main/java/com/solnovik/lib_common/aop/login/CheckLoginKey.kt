/*
 * Holds eight-digit string keys for screens and actions, grouped under section headers for Moxie,
 * courses, Q&A and the mine page. In the shown keys the first two digits follow the section: 10
 * for Moxie, 11 for courses, 12 for Q&A and 13 for the mine page. Every value is a compile-time
 * constant, so it is inlined where it is used and a changed value needs its callers recompiled.
 */
package com.solnovik.lib_common.aop.login

/**
 * All listed values are distinct, but they are not declared in numeric order: METHOD_VIDEO
 * 11020000 comes after METHOD_TEXT 11030000, so declaration order cannot stand in for value order.
 */
object CheckLoginKey {
    //===================================================== Moxie
    /**
     * 长训课程
     * 10010000
     */
    const val MOXIE_TRAINING = "10010000"

    /**
     * 脱机训练
     * 10010100
     */
    const val MOXIE_OFFLINE = "10010100"

    /**
     * Moxie页Banner
     */
    const val MOXIE_BANNER = "10030000"

    /**
     * Moxie Class
     */
    const val MOXIE_BANNER_SECOND = "10030100"

    //===================================================== 课程

    /**
     * 课程体系页面
     */
    const val METHOD = "11000000"

    /**
     * 我的体系课程
     */
    const val METHOD_MY = "11010000"

    /**
     * 自由学习课程
     */
    const val METHOD_FREE_STUDY = "11020100"

    /**
     * 我的收藏-课程
     */
    const val METHOD_COLLECTION = "11030100"

    /**
     * 图文课程
     */
    const val METHOD_TEXT = "11030000"

    /**
     * 微课课程
     */
    const val METHOD_VIDEO = "11020000"

    //===================================================== 答疑
    /**
     * 答疑页面
     */
    const val ESSAY = "12000000"

    /**
     * 我的答疑
     */
    const val ESSAY_MY_QUESTION = "12020000"

    /**
     * 答疑点赞收藏详情位置 -  答疑收藏
     */
    const val ESSAY_QUESTION_DETAIL_COLLECTION = "12030200"

    /**
     * 答疑点赞收藏详情位置 -  答疑点赞
     */
    const val ESSAY_QUESTION_DETAIL_LIKE = "12030100"

    /**
     * 答疑详情 -  答疑收藏，点赞，提问
     */
    const val ESSAY_DETAIL = "12040000"

    /**
     * 问题Class &&  回答可点击收藏/点赞/提问
     */
    const val ESSAY_DETAIL_QUESTION = "12040100"


    /**
     * 答疑详情   收藏
     */
    const val ESSAY_DETAIL_COLLECTION = "12040200"

    /**
     * 答疑详情   点赞
     */
    const val ESSAY_DETAIL_LIKE = "12040300"

    /**
     * 答疑上传
     */
    const val ESSAY_UPLOAD = "12010000"

    //===================================================== 我的

    /**
     * 我的
     */
    const val MINE = "13000000"
}

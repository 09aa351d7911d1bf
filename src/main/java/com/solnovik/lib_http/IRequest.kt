package com.solnovik.lib_http

import com.solnovik.lib_http.listener.HttpCallBack

import org.json.JSONObject

/**
 * 定义网络请求的方法
 * 该类封装了常见的网络请求get，post请求
 */
interface IRequest {

    /**
     * Get请求
     * @param url           发起请求的url
     * @param param         发起请求需要添加的参数
     * @param callback      请求的回调
     * @param T             接收服务器响应后，数据类型的泛型
     */
     fun <T> get(url: String, param: Map<String, Any?>, callback: HttpCallBack<T>)

    /**
     * Json post的方式进行接口请求
     * @param url           发起请求的url
     * @param param         发起请求需要的参数
     * @param callBack      请求的回调
     * @param T             接收服务器响应后，数据类型的泛型
     */
     fun <T> postByJson(url: String, param: JSONObject?, callBack: HttpCallBack<T>)

    /**
     * 面向javaBean的Post请求
     * 将javaBean作为参数传递给服务器
     * @param url           发起请求的url
     * @param param         发起请求需要的参数
     * @param callBack      请求的回调
     * @param C             请求参数的类型
     * @param T             接收服务器响应后，数据类型的泛型
     */
     fun <C,T> postByClass(url: String, param: C?, callBack: HttpCallBack<T>)

}

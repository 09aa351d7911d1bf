/*
 * Supplies Retrofit with a response converter for exactly one generic type and leaves every other
 * type to the base factory. For that type, the converter logs the raw body, rewrites an
 * empty-string userCommentAnswer into an empty object, checks the envelope code and then parses
 * the rewritten text with Moshi.
 */
package com.solnovik.lib_http.coverter

import android.util.Log

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.solnovik.lib_http.exception.ApiException

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Converter
import retrofit2.Retrofit

import timber.log.Timber

internal class MyConverterFactory private constructor(var moshi: Moshi) : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        // The whole generic type name is compared as a string, so only this exact parameterization
        // matches. DataResult<PageResult<Other>> goes to super, which returns null.
        return if (type.typeName == "com.solnovik.lib_http.DataResult<com.solnovik.lib_http.PageResult<com.solnovik.module_modelessay.bean.EssayUserList>>") {
            val adapter = moshi.adapter<Any>(type)
            CommonResponseBodyConverter(adapter)
        }else {
            super.responseBodyConverter(type, annotations, retrofit)
        }

    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    class CommonResponseBodyConverter<T>(val adapter: JsonAdapter<T>) : Converter<ResponseBody, T> {

        override fun convert(value: ResponseBody): T? {
           var s= value.string()
            Timber.e("ddddddddddxxGGG"+StringBuilder(s))
            try {
                // Turns "userCommentAnswer":"" into "userCommentAnswer":{}, so the field reaches
                // Moshi as an object. Any other value for the key is left unchanged.
                s= s.replace("\"userCommentAnswer\":\"\"", "\"userCommentAnswer\":{}")
            }catch (e:Exception){
                s= s.replace("\"userCommentAnswer\":\"\"", "\"userCommentAnswer\":{}")
            }
            Log.e("wwwwer",s)
            // Like CommonCoverterFactory: any code but "0000" reaches the caller as ApiException.
            val envelope = JSONObject(s)
            // opt returns null for a missing key, and null never equals "0000". A body with no
            // code therefore throws ApiException whose code is the text "null". Text that is not
            // JSON makes the JSONObject constructor throw JSONException before this check.
            if (envelope.opt("code") != "0000") throw ApiException(envelope.opt("code").toString(), envelope.opt("message").toString())
            return adapter.fromJson(s)

        }
    }

    companion object {

        fun create(): MyConverterFactory {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

            return MyConverterFactory(moshi)
        }
    }
}

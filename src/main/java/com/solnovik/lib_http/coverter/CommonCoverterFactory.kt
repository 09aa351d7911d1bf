/*
 * Supplies Retrofit with a response converter that checks a JSON envelope before Moshi
 * deserializes the body. create builds Moshi with KotlinJsonAdapterFactory. responseBodyConverter
 * asks Moshi for an adapter of the declared type. The converter reads the body text once, throws
 * ApiException unless code is "0000", and otherwise parses that same text.
 */
package com.solnovik.lib_http.coverter

import com.solnovik.lib_http.exception.ApiException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Converter
import retrofit2.Retrofit

internal class CommonCoverterFactory private constructor(var moshi: Moshi) : Converter.Factory() {
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {

        try {
            val adapter = moshi.adapter<Any>(type)
            return CommonResponseBodyConverter(adapter)
        } catch (e: Exception) {

            // The base Converter.Factory returns null here, so Retrofit moves on to the next
            // registered factory for a type Moshi cannot adapt.
            return super.responseBodyConverter(type, annotations, retrofit)
        }

    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    private class CommonResponseBodyConverter<T>(val adapter: JsonAdapter<T>) : Converter<ResponseBody, T> {

        override fun convert(value: ResponseBody): T? {
           // A ResponseBody can be read only once, so the text is kept in s for both the envelope
           // check and Moshi.
           val s= value.string()
            try {
                val `object` = JSONObject(s)
                val code =`object`["code"]
                // This compares objects, so only the string "0000" passes. A numeric JSON 0 does
                // not pass, and {"code":"1003","message":"x"} throws ApiException("1003", "x"). If
                // the code key is missing, get throws JSONException instead.
                if(code!="0000"){
                    throw ApiException(`object`["code"].toString(), `object`["message"].toString())
                }
            }finally {
               // The body is closed whether the check passes or throws, before parsing from the
               // saved string.
               value.close()
            }
            return adapter.fromJson(s)

        }
    }

    companion object {

        fun create(): CommonCoverterFactory {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

            return CommonCoverterFactory(moshi)
        }
    }
}

/*
 * Builds the JSON text of a flat object from one to four string key/value pairs. Each function
 * fills a new JSONObject with its pairs and returns toString(), so ("name", "x") gives
 * {"name":"x"}.
 */
package com.solnovik.lib_util.util

import org.json.JSONException
import org.json.JSONObject

class JSONObjectUtil {
    companion object{
        /**
         * A JSONException is printed and swallowed, and the object as it stands is still returned.
         * With one pair that is "{}".
         */
        fun getJSONObject(key : String,value :String): String {
            var jsonObject =  JSONObject()
            try {
                jsonObject.put(key, value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var result = jsonObject.toString()
            return  result
        }

        /**
         * A second key equal to the first replaces its value, so ("a", "1", "a", "2") yields
         * {"a":"2"}.
         */
        fun getJSONObject1(key : String,value :String,key1: String, value1: String): String {
            var jsonObject =  JSONObject()
            try {
                jsonObject.put(key, value)
                jsonObject.put(key1, value1)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var result = jsonObject.toString()
            return  result
        }

        /**
         * Same pattern with three pairs. Among repeated keys only the last value is kept.
         */
        fun getJSONObject2(key : String,value :String,key1: String, value1: String,
                           key2 : String,value2 :String): String {
            var jsonObject =  JSONObject()
            try {
                jsonObject.put(key, value)
                jsonObject.put(key1, value1)
                jsonObject.put(key2, value2)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var result = jsonObject.toString()
            return  result
        }

        /**
         * Same pattern with four pairs. On an exception, the pairs put before the failing one are
         * kept in the returned text.
         */
        fun getJSONObject3(key : String,value :String,key1: String, value1: String
                           ,key2 : String,value2 :String,
                           key3 : String,value3 :String
        ): String {
            var jsonObject =  JSONObject()
            try {
                jsonObject.put(key, value)
                jsonObject.put(key1, value1)
                jsonObject.put(key2, value2)
                jsonObject.put(key3, value3)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            var result = jsonObject.toString()
            return  result
        }
    }
}

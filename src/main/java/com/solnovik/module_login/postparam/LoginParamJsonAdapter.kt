package com.solnovik.module_login.postparam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginParamJsonAdapter(moshi: Moshi) : JsonAdapter<LoginParam>() {
  /**
   * Index order here fixes the selectName results 0, 1 and 2 in fromJson; reordering means
   * changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("account", "authType", "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "account")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LoginParam").append(')') }

  override fun fromJson(reader: JsonReader): LoginParam {
    reader.beginObject()
    var account: String? = null
    var isSetAccount: Boolean = false
    var authType: String? = null
    var isSetAuthType: Boolean = false
    var code: String? = null
    var isSetCode: Boolean = false

      while (reader.hasNext()) {
        // If a key repeats, the last occurrence wins because each branch simply overwrites.
        when (reader.selectName(options)) {
          0 -> {
            account = nullableStringAdapter.fromJson(reader)
            isSetAccount = true
          }
          1 -> {
            authType = nullableStringAdapter.fromJson(reader)
            isSetAuthType = true
          }
          2 -> {
            code = nullableStringAdapter.fromJson(reader)
            isSetCode = true
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Unknown keys are skipped, so extra fields in the JSON never fail parsing.
            reader.skipValue()
          }
        }
      }
    reader.endObject()
      val result = LoginParam()
      // The isSet flags separate an explicit JSON null from an absent key: a present null is
      // stored, while an absent key leaves the constructor default.
      result.account = if (isSetAccount) account else result.account
      result.authType = if (isSetAuthType) authType else result.authType
      result.code = if (isSetCode) code else result.code

    return result
  }

  override fun toJson(writer: JsonWriter, value: LoginParam?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    nullableStringAdapter.toJson(writer, value.account)
    writer.name("authType")
    nullableStringAdapter.toJson(writer, value.authType)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}

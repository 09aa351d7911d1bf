package com.solnovik.module_login.postparam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendSmsCodeParamJsonAdapter(moshi: Moshi) : JsonAdapter<SendSmsCodeParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("account", "captchaType",
      "code")

  /**
   * This adapter is non-null: a JSON null for any of the three keys throws through
   * Util.unexpectedNull instead of being stored.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "account")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SendSmsCodeParam").append(')') }

  override fun fromJson(reader: JsonReader): SendSmsCodeParam {
    reader.beginObject()
    var account: String? = null
    var captchaType: String? = null
    var code: String? = null
        while (reader.hasNext()) {
        // Duplicate keys overwrite earlier values, and unknown keys are skipped instead of raising
        // an error.
        when (reader.selectName(options)) {
          0 -> {
            account = stringAdapter.fromJson(reader)
            if (account == null) {
              throw Util.unexpectedNull("account", "account", reader)
            }
          }
          1 -> {
            captchaType = stringAdapter.fromJson(reader)
            if (captchaType == null) {
              throw Util.unexpectedNull("captchaType", "captchaType", reader)
            }
          }
          2 -> {
            code = stringAdapter.fromJson(reader)
            if (code == null) {
              throw Util.unexpectedNull("code", "code", reader)
            }
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
    reader.endObject()
      val result = SendSmsCodeParam()
      // The elvis operator only falls back to "" for an absent key, since a present null already
      // threw above.
      result.account = account ?: result.account
      result.captchaType = captchaType ?: result.captchaType
      result.code = code ?: result.code

    return result
  }

  override fun toJson(writer: JsonWriter, value: SendSmsCodeParam?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account")
    stringAdapter.toJson(writer, value.account)
    writer.name("captchaType")
    stringAdapter.toJson(writer, value.captchaType)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}

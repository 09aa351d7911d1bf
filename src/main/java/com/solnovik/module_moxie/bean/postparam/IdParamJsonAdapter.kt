/*
 * Maps IdParam to and from a JSON object with a single id string. fromJson loops over all keys,
 * keeps the last id seen and skips the rest. After the object closes, it throws if no id arrived.
 * toJson writes exactly one id entry.
 */
package com.solnovik.module_moxie.bean.postparam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdParam>() {
  /**
   * selectName returns 0 for id and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("IdParam").append(')')
  }

  override fun fromJson(reader: JsonReader): IdParam {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An id that is present but null fails here, before the missing-key check runs.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IdParam(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: IdParam?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}

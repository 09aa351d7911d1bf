/*
 * Maps ConfigIdParam to and from a JSON object whose only known key, contingencyId, holds the
 * Kotlin property id. fromJson skips other keys and throws if the value is null or the key is
 * absent. toJson refuses a null value.
 */
package com.solnovik.module_moxie.bean.postparam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigIdParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigIdParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contingencyId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ConfigIdParam").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfigIdParam {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The error names both the property id and the JSON key contingencyId, so the renamed
          // field can be traced.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "contingencyId",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown structured fields do not
          // derail the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If contingencyId is repeated, the last value read is kept.
    return ConfigIdParam(
        id = id ?: throw Util.missingProperty("id", "contingencyId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfigIdParam?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contingencyId")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}

/*
 * Converts SmallEssayTopicStatusBean to and from a JSON object with the two keys topicId and
 * status, using Moshi's string and int adapters. fromJson accepts the keys in any order, skips
 * unknown keys together with their values, and calls the constructor directly, so both keys must
 * be present and non-null. toJson writes topicId, then status.
 */
package com.solnovik.module_moxie.bean.postparam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmallEssayTopicStatusBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SmallEssayTopicStatusBean>()
    {
  /**
   * A key's position in this list is the selectName result matched in fromJson: 0 is topicId, 1 is
   * status, and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topicId", "status")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "topicId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "status")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SmallEssayTopicStatusBean").append(')') }

  /**
   * A key given as null throws unexpectedNull while reading. A key never seen leaves its local
   * null and throws missingProperty at construction; for example, {"topicId":"a"} fails on status.
   */
  override fun fromJson(reader: JsonReader): SmallEssayTopicStatusBean {
    var topicId: String? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> topicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicId",
            "topicId", reader)
        1 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SmallEssayTopicStatusBean(
        topicId = topicId ?: throw Util.missingProperty("topicId", "topicId", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SmallEssayTopicStatusBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topicId")
    stringAdapter.toJson(writer, value.topicId)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}

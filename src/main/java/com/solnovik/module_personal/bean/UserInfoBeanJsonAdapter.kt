/*
 * Converts UserInfoBean to and from a JSON object through Moshi. fromJson matches each key to a
 * branch by its index in the options table, holds values in nullable locals, and builds the bean
 * only after the whole object is read. toJson writes the five keys in a fixed order. Both
 * directions share the two string adapters fetched once from Moshi at construction.
 */
package com.solnovik.module_personal.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInfoBean>() {
  /**
   * Each name's position is its branch number in fromJson, so reordering this list would route
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "id", "mobile", "name",
      "desc")

  /**
   * Used for avatar, id, mobile and name. A JSON null read through it comes back as null, which
   * fromJson turns into an exception.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatar")

  /**
   * Only desc may be null, so it gets an adapter that accepts null both when reading and when
   * writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "desc")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserInfoBean").append(')') }

  public override fun fromJson(reader: JsonReader): UserInfoBean {
    var avatar: String? = null
    var id: String? = null
    var mobile: String? = null
    var name: String? = null
    var desc: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unlisted keys give -1. For {"avatar":"a","age":3}, avatar is stored and age is skipped
      // along with its value.
      when (reader.selectName(this.options)) {
        0 -> avatar = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
            "avatar", reader)
        1 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        2 -> mobile = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile",
            "mobile", reader)
        3 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        4 -> desc = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key missing from the input fails here, after the object has been consumed. A
    // repeated key keeps its last value.
    return UserInfoBean(
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        desc = desc
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserInfoBean?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    this.stringAdapter.toJson(writer, value.avatar)
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("mobile")
    this.stringAdapter.toJson(writer, value.mobile)
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("desc")
    this.nullableStringAdapter.toJson(writer, value.desc)
    writer.endObject()
  }
}

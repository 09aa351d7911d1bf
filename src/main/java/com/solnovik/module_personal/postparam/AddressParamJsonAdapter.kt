/*
 * Reads and writes AddressParam as a JSON object with Moshi. fromJson maps each key to a branch by
 * its index in the options table and keeps values in nullable locals. It constructs the object
 * only once all six values are present. toJson emits the fields in declaration order. The string
 * fields share one adapter and the two Int fields share another, both fetched once at
 * construction.
 */
package com.solnovik.module_personal.postparam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressParam>() {
  /**
   * Positions 0 to 5 here must match the when branches in fromJson, for example isDefault is index
   * 4 and id is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "tel", "area", "fullAddr",
      "isDefault", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Shared by isDefault and id. A JSON null read through it yields null, which fromJson rejects.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isDefault")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AddressParam").append(')') }

  public override fun fromJson(reader: JsonReader): AddressParam {
    var name: String? = null
    var tel: String? = null
    var area: String? = null
    var fullAddr: String? = null
    // A null left after the loop means the key never appeared, because explicit nulls already
    // throw inside the loop.
    var isDefault: Int? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their values, so extra fields such as
      // "userId" do not fail parsing.
      when (reader.selectName(this.options)) {
        0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> tel = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tel", "tel",
            reader)
        2 -> area = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area",
            reader)
        3 -> fullAddr = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullAddr",
            "fullAddr", reader)
        4 -> isDefault = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
            "isDefault", reader)
        5 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required. {"name":"a","tel":"1","area":"x","fullAddr":"y","isDefault":1} has
    // no id, so it throws missingProperty here.
    return AddressParam(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
        area = area ?: throw Util.missingProperty("area", "area", reader),
        fullAddr = fullAddr ?: throw Util.missingProperty("fullAddr", "fullAddr", reader),
        isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AddressParam?) {
    // Null input is rejected rather than written as JSON null; the message points callers to
    // nullSafe() for that.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("tel")
    this.stringAdapter.toJson(writer, value.tel)
    writer.name("area")
    this.stringAdapter.toJson(writer, value.area)
    writer.name("fullAddr")
    this.stringAdapter.toJson(writer, value.fullAddr)
    writer.name("isDefault")
    this.intAdapter.toJson(writer, value.isDefault)
    writer.name("id")
    this.intAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}

/*
 * Converts CollectionParam to and from a JSON object with Moshi. fromJson reads keys in any order
 * into local nullables and skips unknown ones. It then builds the object through Kotlin's
 * default-argument constructor, found by reflection, and passes a bit mask so that an absent
 * essayId takes its declared default. toJson always writes all four fields as strings.
 */
package com.solnovik.module_moxie.bean.postparam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectionParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollectionParam>() {
  /**
   * The index order here matches the when branches in fromJson, from 0 for examId to 3 for
   * essayId, and any unmatched name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("examId",
      "questionId", "replicationMethod", "essayId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "examId")

  /**
   * Caches the reflective constructor. It is volatile so other threads see it once set, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CollectionParam>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CollectionParam").append(')')
  }

  override fun fromJson(reader: JsonReader): CollectionParam {
    var examId: String? = null
    var questionId: String? = null
    var replicationMethod: String? = null
    var essayId: String? = null
    // With every bit set, every defaulted parameter takes its default. Bit 3 stands for the fourth
    // parameter, essayId.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here, so it never reaches the non-null field.
          examId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examId",
              "examId", reader)
        }
        1 -> {
          questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
              "questionId", reader)
        }
        2 -> {
          replicationMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replicationMethod",
              "replicationMethod", reader)
        }
        3 -> {
          essayId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("essayId",
              "essayId", reader)
          // Clearing bit 3 marks essayId as supplied: -1 and 0xfffffff7 gives -9, so the value
          // read is used instead of "".
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CollectionParam> = this.constructorRef ?:
        CollectionParam::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Any required field absent from the object throws a missing-property error naming its JSON
    // key. essayId has no such check.
    val localExamId = examId ?: throw Util.missingProperty("examId", "examId", reader)
    val localQuestionId = questionId ?: throw Util.missingProperty("questionId",
        "questionId", reader)
    val localReplicationMethod = replicationMethod ?: throw Util.missingProperty("replicationMethod",
        "replicationMethod", reader)
    // The trailing null fills the marker parameter that sets this constructor's signature apart.
    return localConstructor.newInstance(
        localExamId,
        localQuestionId,
        localReplicationMethod,
        essayId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CollectionParam?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("examId")
    stringAdapter.toJson(writer, value.examId)
    writer.name("questionId")
    stringAdapter.toJson(writer, value.questionId)
    writer.name("replicationMethod")
    stringAdapter.toJson(writer, value.replicationMethod)
    writer.name("essayId")
    stringAdapter.toJson(writer, value.essayId)
    writer.endObject()
  }
}

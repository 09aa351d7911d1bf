/*
 * Converts IssueRecordParam to and from a JSON object using Moshi, and maps the JSON key "id" onto
 * the writeId property. fromJson reads keys in any order into local variables and records in a bit
 * mask which optional keys appeared. It then builds the object through Kotlin's default-arguments
 * constructor, so absent keys keep the class defaults. code and examId must be present and
 * non-null, answerType may be absent but not null, and unknown keys are skipped. toJson writes all
 * eight keys in a fixed order.
 */
package com.solnovik.module_moxie.bean.postparam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IssueRecordParamJsonAdapter(moshi: Moshi) : JsonAdapter<IssueRecordParam>() {
  /**
   * Caches the reflective constructor lookup. It is volatile so other threads see it once it is
   * set, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<IssueRecordParam>? = null

  /**
   * The index order here is what fromJson's when branches match, so position 0 is the JSON key
   * "id", which feeds writeId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "answer", "code",
      "essayId", "examId", "issueId", "questionId", "answerType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "writeId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "examId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("IssueRecordParam").append(')') }

  override fun fromJson(reader: JsonReader): IssueRecordParam {
    var writeId: String? = null
    var answer: String? = null
    var code: Int? = null
    var essayId: String? = null
    var examId: String? = null
    var issueId: String? = null
    var questionId: String? = null
    var answerType: String? = null
    // Every bit starts set, meaning "use the default", and each optional parameter that is read
    // clears its own bit by position. For example, answer is parameter 1, so 0xfffffffd clears bit
    // 1. If only code and examId arrive, mask0 stays -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          writeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          answer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // A JSON null for code fails here, while a missing code key fails later at construction.
        2 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        3 -> {
          essayId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> examId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("examId",
            "examId", reader)
        5 -> {
          issueId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          questionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // answerType rejects an explicit null but is still tracked in the mask, so leaving the
          // key out is accepted.
          answerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerType",
              "answerType", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types must match that constructor exactly: the eight properties, then the Int
    // mask, then the marker type. The trailing null passed in newInstance fills the marker slot.
    val localConstructor: Constructor<IssueRecordParam>? = this.constructorRef
        ?: IssueRecordParam::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor!!.newInstance(writeId, answer,
        code ?: throw Util.missingProperty("code", "code", reader), essayId,
        examId ?: throw Util.missingProperty("examId", "examId", reader), issueId, questionId,
        answerType, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: IssueRecordParam?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.writeId)
    writer.name("answer")
    nullableStringAdapter.toJson(writer, value.answer)
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("essayId")
    nullableStringAdapter.toJson(writer, value.essayId)
    writer.name("examId")
    stringAdapter.toJson(writer, value.examId)
    writer.name("issueId")
    nullableStringAdapter.toJson(writer, value.issueId)
    writer.name("questionId")
    nullableStringAdapter.toJson(writer, value.questionId)
    writer.name("answerType")
    stringAdapter.toJson(writer, value.answerType)
    writer.endObject()
  }
}

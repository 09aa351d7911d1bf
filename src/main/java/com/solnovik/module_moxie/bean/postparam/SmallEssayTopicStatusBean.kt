/*
 * Pairs a topic id with an integer status for JSON mapping.
 */
package com.solnovik.module_moxie.bean.postparam

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmallEssayTopicStatusBean(var topicId: String,
  var status: Int)

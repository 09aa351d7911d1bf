/*
 * parse turns the text into a list of segment numbers once, and isGreaterThan walks the two lists
 * side by side.
 */
package com.solnovik.lib_common.util

/**
 * 版本号，例如 "1.0.4"，按段比较数字："1.0.10" 比 "1.0.9" 新，"1.0" 与 "1.0.0" 相同。
 * 开头的 v/V 忽略；每段只取开头的数字（"4-beta" 取 4），没有数字的段当 0；空或 null 当 0。
 */
class VersionInfo private constructor(private val parts: List<Int>) {

    /**
     * 是否严格比 other 新
     */
    fun isGreaterThan(other: VersionInfo): Boolean {
        // Padding the shorter list with 0 makes "1.0" and "1.0.0" equal, so neither is greater.
        val size = maxOf(parts.size, other.parts.size)
        for (i in 0 until size) {
            val mine = parts.getOrElse(i) { 0 }
            val theirs = other.parts.getOrElse(i) { 0 }
            if (mine != theirs) {
                return mine > theirs
            }
        }
        return false
    }

    override fun toString(): String = parts.joinToString(".")

    companion object {
        fun parse(version: String?): VersionInfo {
            val text = version?.trim()?.removePrefix("v")?.removePrefix("V") ?: ""
            if (text.isEmpty()) {
                return VersionInfo(emptyList())
            }
            val parts = text.split(".").map { part ->
                part.trim().takeWhile { it.isDigit() }.take(9).toIntOrNull() ?: 0
            }
            return VersionInfo(parts)
        }
    }
}

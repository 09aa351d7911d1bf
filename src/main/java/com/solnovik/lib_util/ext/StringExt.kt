/*
 * Checks mainland mobile numbers with a regex and turns 0-based indexes into Chinese numerals by
 * walking the decimal digits from the most significant one.
 */
package com.solnovik.lib_util.ext

private val MOBILE_REGEX = Regex("^1[3-9]\\d{9}$")
private const val CHINESE_DIGITS = "零一二三四五六七八九"
private val CHINESE_UNITS = arrayOf("", "十", "百", "千")

/**
 * 是否是 11 位大陆手机号（1 开头，第二位 3-9）
 */
fun String.isMobile(): Boolean {
    return MOBILE_REGEX.matches(this)
}

/**
 * 从 0 开始的序号转为中文数字：0 -> "一"，9 -> "十"，10 -> "十一"
 */
fun ConversionChineseNumber(index: Int): String {
    // An index of -1 or below, or of 9999 and above, comes back as Arabic digits, e.g. 9999 gives
    // "10000".
    return toChineseNumber(index + 1)
}

/**
 * 从 0 开始的序号转为中文数字，扩展函数形式
 */
@JvmName("conversionChineseNumberOf")
fun Int.ConversionChineseNumber(): String {
    return ConversionChineseNumber(this)
}

/**
 * 1..9999 写成中文，例如 101 -> "一百零一"，15 -> "十五"；其余范围写阿拉伯数字
 */
private fun toChineseNumber(value: Int): String {
    if (value <= 0 || value > 9999) return value.toString()
    val text = value.toString()
    val sb = StringBuilder()
    // A run of zeros writes a single 零, and only before a later nonzero digit, so 1000 gives 一千
    // and 1005 gives 一千零五.
    var pendingZero = false
    for (i in text.indices) {
        val digit = text[i] - '0'
        // The position from the right picks the unit: in 305 the digit 3 has unit 2 (百), giving
        // 三百零五.
        val unit = text.length - 1 - i
        if (digit == 0) {
            pendingZero = true
        } else {
            if (pendingZero) {
                sb.append(CHINESE_DIGITS[0])
                pendingZero = false
            }
            sb.append(CHINESE_DIGITS[digit]).append(CHINESE_UNITS[unit])
        }
    }
    // 10..19 读作 "十X"，不读 "一十X"
    if (value in 10..19) sb.deleteCharAt(0)
    return sb.toString()
}

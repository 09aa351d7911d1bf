/*
 * Collects static helpers, in the companion object, that convert between epoch milliseconds, Date
 * objects and text through SimpleDateFormat patterns, mostly the pattern constants declared here,
 * and that answer calendar questions such as the weekday, whether a time is today, or whether now
 * lies inside a clock range. Most methods build a fresh SimpleDateFormat per call in the default
 * time zone and locale; getWeek(String) reuses a shared one. Failed parses are handled differently
 * by each method: some return 0, null, false or the literal text "null", some fall back to the
 * current time, and some let the exception reach the caller. Duration helpers take whole seconds
 * rather than a timestamp. FormateType lets lint restrict pattern arguments to the listed
 * constants.
 */
package com.solnovik.lib_common.util

import android.text.TextUtils
import android.text.format.Time
import android.util.Log
import androidx.annotation.StringDef
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtil {
    companion object {

        private val sdf = SimpleDateFormat()
        private val dataFormate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        /**
         * Shared day-only formatter, reused by getWeek(String) instead of building a new one on
         * each call.
         */
        private val yyyymmddFormate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        /**
         * DAY is in seconds, 24*60*60 = 86400; MINUTE, HOUR, MONTH and YEAR below use the same
         * unit, with MONTH fixed at 30 days and YEAR at 365.
         */
        const val DAY = 24 * 60 * 60

        // 格式化时间
        const val YYYYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss"
        const val YYYYMMDDHHMM = "yyyy-MM-dd HH:mm"
        const val MMDDHHMM_CHINESE = "MM月dd日_HH时mm分"
        const val MMDDHHMM_CHINESE_EX = "MM月dd日_HH_mm"
        const val YYYYMMDDHHMM1 = "MM月dd日 HH:mm"

        const val YYYYMMDD = "yyyy-MM-dd"
        const val YYYYMM = "yyyy-MM"

        //换行的格式
        const val YYYYMMLNDDHHMM = "yyyy-MM-dd\nHH:mm"
        const val YYYYMMDDHHMM_EX = "yyyy_MM_dd_HH_mm"


        const val YYYYMMDD_SLASH = "yyyy/MM/dd"
        const val YYYYMM_SLASH = "yyyy/MM"
        const val YYYYMMDD_ZN = "yyyy年MM月dd日"
        const val MMDD = "MM月dd日"

        const val HHMMSS = "HH:mm:ss"
        const val HHMMSS1 = "HH时mm分ss秒"
        const val HHMM = "HH:mm"
        const val YYYYMD = "yyyy-M-d"

        const val MINUTE = 60
        const val HOUR = 60 * MINUTE
        const val MONTH = 30 * DAY
        const val YEAR = 365 * DAY


        /**
         * 获取未来 past天的日期
         */
        fun getFetureDate(past: Int): String {
            // Calendar is lenient by default, so pushing DAY_OF_YEAR past the end of the year
            // rolls into the next one (day 360 plus 10 lands on day 5 of the following year in a
            // 365-day year), and a negative past moves back the same way.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past)
            val today = calendar.time
            val format = SimpleDateFormat("yyyy-MM-dd")
            val result = format.format(today)
            // Logs the result at error level with a null tag on every call.
            Log.e(null, result)
            return result
        }


        fun longToDate(lo: Long): String {
            val date = Date(lo)
            val sd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return sd.format(date)
        }

        fun longToDate4(lo: Long): String {
            val date = Date(lo)
            val sd = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
            return sd.format(date)
        }

        fun longToDate5(lo: Long): String {
            val date = Date(lo)
            val sd = SimpleDateFormat("yyyy年MM月dd日")
            return sd.format(date)
        }


        /**
         * example 12分23秒
         */
        fun longToMinuteSecond(duration: Long): String {
            // duration is in seconds: 743 gives 743/60 = 12 and 743%60 = 23, so "12分23秒", while
            // anything under 60 prints seconds alone.
            return if (duration < 60) {
                duration.toString() + "秒"
            } else (duration / 60).toString() + "分" + duration % 60 + "秒"
        }


        /**
         * example 1小时12分23秒
         */
        fun longToHourMinuteSecond1(duration: Long): String {
            var text = ""
            // A unit appears only once the value reaches it: 4343 seconds gives 4343/3600 = 1
            // hour, 4343%3600/60 = 12 minutes and 4343%60 = 23 seconds.
            text = if (duration < 60) {
                duration.toString() + "秒"
            } else if (duration < 60 * 60) {
                (duration / 60).toString() + "分" + duration % 60 + "秒"
            } else {
                (duration / (60 * 60)).toString() + "小时" +
                        duration % (60 * 60) / 60 + "分" +
                        duration % 60 + "秒"
            }
            return text
        }

        fun longToDate1(lo: Long): String {
            val date = Date(lo)
            val sd = SimpleDateFormat("yyyy-MM-dd")
            return sd.format(date)
        }

        fun longToDate3(lo: Long): String {
            val date = Date(lo)
            val sd = SimpleDateFormat("yyyy-MM-dd HH:mm")
            return sd.format(date)
        }

        fun longToMonth(lo: Long): String {
            val date = Date(lo)
            val sd = SimpleDateFormat("MM月dd日 HH:mm")
            return sd.format(date)
        }

        fun longToMonth1(lo: Long): String {
            val date = Date(lo)
            val sd = SimpleDateFormat("MM月dd日")
            return sd.format(date)
        }

        fun longToDate2(lo: Long): String {
            val date = Date(lo)
            val sd = SimpleDateFormat("yyyy年MM月dd日")
            return sd.format(date)
        }

        fun longToHour(lo: Long): String {
            val date = Date(lo)
            val sd = SimpleDateFormat("HH:mm")
            return sd.format(date)
        }

        fun longToHour(date: Date?): String {
            val sd = SimpleDateFormat("HH:mm")
            return sd.format(date)
        }

        fun longToHourMinuteSecond(lo: Long): String {
            val date = Date(lo)
            val sd = SimpleDateFormat("HH:mm:ss")
            return sd.format(date)
        }

        fun dateToLong(date: Date): Long {
            return date.time
        }

        fun getFetureDate(past: Int, dateFormat: String?): String {
            val calendar = Calendar.getInstance()
            // Same day shift as the one-argument overload, but formatted with the caller's pattern
            // and without logging.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past)
            val today = calendar.time
            val format = SimpleDateFormat(dateFormat)
            val result = format.format(today)
            return result
        }


        /**
         * 获取当前时间文本
         * @param pattern 格式化的类型
         * @return String
         */
        fun getCurDate(@FormateType pattern: String?): String {
            val mSimpleDateFormat = SimpleDateFormat(
                pattern
            )
            return mSimpleDateFormat.format(Date())
        }


        /**
         * 获取一个星期中的哪一天
         */
        fun getWhichDay(past: Int): String {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past)
            val today = calendar.time
            // EEEE gives the full weekday name, in the default locale, for the day shifted by past
            // days.
            val format = SimpleDateFormat("EEEE")
            return format.format(today)
        }


        fun formatDate(date: String?, dateFormat: String?): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // The input must match yyyy-MM-dd HH:mm:ss; a ParseException is not caught here and
            // reaches the caller.
            val mDate = sdf.parse(date)
            return SimpleDateFormat(dateFormat).format(mDate)
        }


        // 格式化yyyyMMDD
        fun formatDate(date: String): String {
            // Only eight-character text is rewritten: the first four characters are dropped and a
            // dash goes after the next two, so "12345678" becomes "56-78"; anything else comes
            // back unchanged.
            if (!TextUtils.isEmpty(date) && date.length == 8) {
                val temp = date.substring(4)
                val time = StringBuilder(temp).insert(2, "-")
                return time.toString()
            }
            return date
        }


        /**
         * 时间戳转成时间文本
         *
         * @param timestamp 时间戳单位 毫秒
         * @param format
         * @return
         */
        fun longToTimeStr(timestamp: Long, @FormateType format: String?): String {
            // Delegates to transferLongToDate, so an invalid pattern yields the text "null"
            // instead of throwing.
            return transferLongToDate(timestamp, format)
        }


        fun transferLongToDate(timestamp: Long, @FormateType format: String?): String {
            var dateResult: String
            try {
                // Any exception from building the pattern or formatting, such as an unknown
                // pattern letter, is swallowed and the literal text "null" is returned.
                val sdf = SimpleDateFormat(format)
                val date = Date(timestamp)
                dateResult = sdf.format(date)
            } catch (e: Exception) {
                dateResult = "null"
            }
            return dateResult
        }


        /**
         * 根据日期获得时间文本
         * @param date   日期
         * @param format 格式化的类型
         * @return String
         */
        fun dateToString(date: Date?, @FormateType format: String?): String {
            val sdf = SimpleDateFormat(format)
            return sdf.format(date)
        }


        fun StringToDate(time: String?): Date? {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                // Unparseable text yields null after the stack trace is printed.
                return sdf.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return null
        }

        fun StringToDate1(time: String?): Date? {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            try {
                sdf.parse(time)
                // Returns the parsed yyyy-MM-dd HH:mm value, or null when parsing throws
                // ParseException.
                return sdf.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * 按 format 把时间字符串转成时间戳（秒），解析失败返回 0
         *
         * @param date
         * @param format
         * @return
         */
        fun strToTimestamp(date: String?, format: String?): Long {
            var timestamp: Long = 0
            try {
                val d = SimpleDateFormat(format).parse(date)

                // Dividing by 1000 turns milliseconds into whole seconds, dropping any remainder.
                timestamp = d.time / 1000
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return timestamp
        }


        /**
         * 将字符串转为时间戳
         *
         * @param dateString
         * @return
         */
        fun getString2Date(dateString: String?, pattern: String?): Long {
            // Starting from the current time means a failed parse returns now, in milliseconds,
            // rather than 0.
            var date = Date()
            val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            try {
                date = dateFormat.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return date.time
        }


        /**
         * 按 pattern 解析字符串后再格式化，解析失败时使用当前时间
         *
         * @param dateString
         * @return
         */
        fun getTimestamp2String(dateString: String?, pattern: String?): String {
            var date = Date()
            val dateFormat = SimpleDateFormat(pattern)
            try {
                date = dateFormat.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Output uses the same pattern as the input, so parsed text is re-rendered in that
            // pattern and a failed parse shows the current time in it.
            return dateFormat.format(date)
        }

        /**
         * 转换日期格式
         *
         * @param originalDate 初始日期
         * @param newFormate   目的格式
         * @return
         */
        fun transferDateFromate(originalDate: String?, oldFormate: String?, newFormate: String?): String {
            // Goes through a millisecond timestamp: text that fails to parse becomes 0 and is then
            // formatted as the epoch instant in the default zone.
            return transferDateFromate(stringToTimeStamp(originalDate, oldFormate), newFormate)
        }

        /**
         * 转换日期格式
         *
         * @param newFormate 需要的格式比如：时分秒：HH:mm: ss
         * @param originalDate：时间戳
         * @return
         */
        fun transferDateFromate(originalDate: Long, newFormate: String?): String {
            return longToTimeStr(originalDate, newFormate)
        }


        fun getTime(date: Date, @FormateType pattern: String?): String {
            Log.d("getTime()", "choice date millis: " + date.time)
            val sdf = SimpleDateFormat(pattern)
            return sdf.format(date)
        }


        /**
         * 时间字符串转成毫秒时间戳
         *
         * @param timeString: 时间字符串
         * @param format:     格式
         * @return
         */
        fun stringToTimeStamp(timeString: String?, format: String?): Long {
            val sdf = SimpleDateFormat(format)
            var time: Long = 0
            // Both ParseException and NullPointerException are caught and leave time at 0.
            try {
                val dateDate = sdf.parse(timeString)
                time = dateDate.time

            } catch (e: ParseException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()

            }

            return time
        }

        fun stringToTimeStamp(timeString: String?, format: String?, timeZone: TimeZone?): Long {
            val sdf = SimpleDateFormat(format)
            // Setting the zone before parsing makes the wall-clock text be read in timeZone rather
            // than the default zone, so the same text gives different milliseconds per zone.
            sdf.timeZone = timeZone
            var time: Long = 0
            try {
                val dateDate = sdf.parse(timeString)
                time = dateDate.time

            } catch (e: ParseException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()

            }

            return time
        }


        fun isToday(timeInMilis: Long): Boolean {
            val specifiedDay = Calendar.getInstance()
            // Both calendars use the default zone, so today means the same YEAR and DAY_OF_YEAR on
            // the local calendar.
            specifiedDay.timeInMillis = timeInMilis
            val now = Calendar.getInstance()
            return now.get(Calendar.YEAR) == specifiedDay.get(Calendar.YEAR) &&
                    now.get(Calendar.DAY_OF_YEAR) == specifiedDay.get(Calendar.DAY_OF_YEAR)

        }


        fun isToday(day: String?): Boolean {
            val todayC = Calendar.getInstance()
            val today = Date(System.currentTimeMillis())
            todayC.time = today

            val otherDay = day

            val otherDayC = Calendar.getInstance()
            // Unlike the Long overload, unparseable text is not caught and the ParseException
            // reaches the caller.
            val times = SimpleDateFormat("yyyy-MM-dd").parse(otherDay)
            otherDayC.time = times

            val temp = otherDayC.get(Calendar.DAY_OF_YEAR) - todayC.get(Calendar.DAY_OF_YEAR)
            val result: Boolean

            // The year must match as well, since DAY_OF_YEAR repeats every year.
            if (otherDayC.get(Calendar.YEAR) == todayC.get(Calendar.YEAR) && temp - 0 == 0) {
                result = true
            } else result = false

            return result
        }


        /**
         * 计算两个时间戳的天数之差
         *
         * @param start 开始时间戳（毫秒）
         * @param end   结束时间戳（毫秒）
         * @return 相差天数，为负时返回 -1
         */
        fun getSubDay(start: Long, end: Long): Int {

            //一天的毫秒数
            val dividedValue: Int = 24 * 60 * 60 * 1000
            // Long division truncates toward zero before the float conversion: a 36-hour gap gives
            // 1, and a gap of minus 12 hours gives 0 rather than -1.
            val days = Math.round(((end - start) / dividedValue).toFloat())
            return if (days < 0) -1 else days
        }


        fun getWeek(pTime: String?): String? {
            var Week: String? = ""
            val c = Calendar.getInstance()//获得一个日历的实例
            try {
                // When parsing fails the calendar keeps the current time, so today's weekday is
                // returned.
                c.setTime(yyyymmddFormate.parse(pTime))//设置日历时间
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one branch appends
            // its name.
            if (c.get(Calendar.DAY_OF_WEEK) == 1) {
                Week += "周日"
            }
            if (c.get(Calendar.DAY_OF_WEEK) == 2) {
                Week += "周一"
            }
            if (c.get(Calendar.DAY_OF_WEEK) == 3) {
                Week += "周二"
            }
            if (c.get(Calendar.DAY_OF_WEEK) == 4) {
                Week += "周三"
            }
            if (c.get(Calendar.DAY_OF_WEEK) == 5) {
                Week += "周四"
            }
            if (c.get(Calendar.DAY_OF_WEEK) == 6) {
                Week += "周五"
            }
            if (c.get(Calendar.DAY_OF_WEEK) == 7) {
                Week += "周六"
            }
            return Week
        }

        /**
         * 当前时间戳（毫秒）加上 time 秒，结果舍去不足一秒的部分
         *
         * @return
         */
        fun getNextTime(curTime: Long, time: Long): Long {
            // Integer division drops sub-second milliseconds first: curTime 1500 and time 2 give
            // (1 + 2) * 1000 = 3000.
            return (curTime / 1000 + time) * 1000
        }


        /**
         * Computed on each read, giving the current local time as yyyy-MM-dd HH:mm:ss.
         */
        val currentTime: String
            get() {
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val curDate = Date()
                val str = formatter.format(curDate)
                return str
            }


        fun getDate(date: Date?): String {
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val str = formatter.format(date)
            return str
        }


        fun belongCalendar(startTime: String?, lastTime: String?): Boolean {
            val df = SimpleDateFormat("HH:mm")//设置日期格式
            var now: Date? = null
            var start: Date? = null
            var end: Date? = null
            try {
                // Now is round-tripped through HH:mm so that it, start and end all fall on the
                // same epoch day with seconds dropped, leaving only clock times to compare.
                now = df.parse(df.format(Date()))
                start = df.parse(startTime)
                end = df.parse(lastTime)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any parse failure returns false.
                return false
            }

            val date = Calendar.getInstance()
            date.time = now

            //设置开始时间
            val begin = Calendar.getInstance()
            begin.time = start

            //设置结束时间
            val over = Calendar.getInstance()
            over.time = end

            //处于开始时间之后，和结束时间之前的判断
            return date.after(begin) && date.before(over)
        }


        /**
         * @param time 毫秒
         */
        fun getWeek(time: Long): String? {
            var Week: String? = ""
            val c = Calendar.getInstance()
            c.setTime(Date(time))

            // Maps the weekday, in the default zone, of the millisecond timestamp to its Chinese
            // short name.
            when (c.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> Week += "周一"
                Calendar.TUESDAY -> Week += "周二"
                Calendar.WEDNESDAY -> Week += "周三"
                Calendar.THURSDAY -> Week += "周四"
                Calendar.FRIDAY -> Week += "周五"
                Calendar.SATURDAY -> Week += "周六"
                Calendar.SUNDAY -> Week += "周日"
            }
            return Week
        }


        /**
         * 判断当前时间是否在某个时间段
         *
         * @param beginHour : 起始时间小时
         * @param beginMin  : 起始时间分钟
         * @param endHour   : 结束时间小时
         * @param endMin    ：结束时间分钟
         * @return
         */
        fun isCurrentInTimeScope(beginHour: Int, beginMin: Int, endHour: Int, endMin: Int): Boolean {
            var result = false
            val aDayInMillis = (1000 * 60 * 60 * 24).toLong()
            val currentTimeMillis = System.currentTimeMillis()

            // Each Time starts from the current moment; start and end then get only their hour and
            // minute replaced, keeping today's date and the current second.
            val now = Time()
            now.set(currentTimeMillis)

            val startTime = Time()
            startTime.set(currentTimeMillis)
            startTime.hour = beginHour
            startTime.minute = beginMin

            val endTime = Time()
            endTime.set(currentTimeMillis)
            endTime.hour = endHour
            endTime.minute = endMin

            // Start not before end means the window crosses midnight; equal times also take this
            // branch.
            if (!startTime.before(endTime)) {
                // 跨天的特殊情况（比如22:00-8:00）
                startTime.set(startTime.toMillis(true) - aDayInMillis)
                result = !now.before(startTime) && !now.after(endTime)
                val startTimeInThisDay = Time()
                // Restores today's start: at 23:00 with 22:00 to 08:00, now is past today's 08:00
                // but at or after today's 22:00, so the result becomes true.
                startTimeInThisDay.set(startTime.toMillis(true) + aDayInMillis)
                if (!now.before(startTimeInThisDay)) {
                    result = true
                }
            } else {
                result = !now.before(startTime) && !now.after(endTime)   // 普通情况(10:00-20:00)
            }
            return result
        }


        /**
         * 判断 firstTime 是否大于等于 l
         *
         * @param firstTime  时间戳
         * @param l          时间戳
         * @return
         */
        fun getTimeCompareSize(firstTime: Long, l: Long): Boolean {
            val dt1 = Date(firstTime)
            val dt2 = Date(l)
            // Equal timestamps count as true.
            return if (dt1.time >= dt2.time) {
                true
            } else {
                false
            }
        }


        /**
         * 获取百分数
         */
        fun getPercent(firstTime: Long, l: Long): String {
            // Multiplication and division run on Long first, so the value is truncated before
            // BigDecimal sees it: 1 and 3 give 33, and an l of 0 throws ArithmeticException.
            val bd = BigDecimal(firstTime * 100 / l)
            return bd.setScale(0, RoundingMode.HALF_UP).toInt().toString()
        }


        /**
         *
         * @param timeOne         第一个时间戳参数
         * @param timeTwo         第二个时间戳参数
         * @param distanceMinute  时间的分钟差
         * @return
         */
        fun isGreaterThan(timeOne: Long, timeTwo: Long, distanceMinute: Int): Boolean {
            // Strictly greater: with distanceMinute 5 the gap must exceed 300000 ms, and a timeOne
            // earlier than timeTwo gives false for any non-negative distanceMinute.
            return timeOne - timeTwo > 1000L * 60 * distanceMinute
        }


    }

    /**
     * Instance member outside the companion, so it needs a TimeUtil object; the decimal text of
     * cmt is split on ':', read as H:MM:SS at seven characters with three parts or as MM:SS at
     * five characters with two parts, and any other length or fewer parts gives 0.
     */
    fun getChronometerSeconds(cmt: Long): Int {
        val ts = cmt.toString()
        return if (ts.length == 7) {
            val sg = ts.split(":".toRegex()).toTypedArray()
            if (sg.size < 3) 0 else sg[0].toInt() * 60 * 60 + sg[1].toInt() * 60 + sg[2].toInt()
        } else if (ts.length == 5) {
            val sg = ts.split(":".toRegex()).toTypedArray()
            if (sg.size < 2) 0 else sg[0].toInt() * 60 + sg[1].toInt()
        } else 0
    }


    @Retention(AnnotationRetention.SOURCE)
    @StringDef(
        YYYYMMDDHHMMSS,
        YYYYMMDDHHMM,
        MMDDHHMM_CHINESE,
        MMDDHHMM_CHINESE_EX,
        YYYYMMDDHHMM1,
        YYYYMMDD,
        YYYYMM,
        MMDD,
        HHMM,
        HHMMSS,
        YYYYMMLNDDHHMM,
        YYYYMMDDHHMM_EX,
        YYYYMD,
        HHMMSS1,
        YYYYMMDD_ZN,
        YYYYMM_SLASH,
        YYYYMMDD_SLASH
    )
    annotation class FormateType

}

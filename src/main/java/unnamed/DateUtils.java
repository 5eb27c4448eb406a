/*
 * Formats, parses and compares timestamps for display, mostly through Joda-Time formatters with an
 * English locale, and through java.util Calendar in the default zone for relative labels and day
 * counts. Most format helpers end in formatInZone with a fixed pattern constant and a zone that is
 * either none (the default zone), New York or Hong Kong. parseMillis and parseMillisInZone report
 * a parse failure as the value 1 rather than throwing, and isWithinRange, withTimeOfDay and
 * formatFriendlyTimeString pass that value straight on. Any words in the output come from
 * ResourceUtils string resources.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.quaroza.androidlib.utils.Region;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtils extends BaseDimens {

    public static final String YEAR_MONTH_PATTERN = "yyyyMM";
    public static final String CHINESE_YEAR_MONTH_PATTERN = "yyyy年MM月";
    public static final String TIME_HOUR_MINUTE_PATTERN = "HH:mm";
    public static final String TIME_PATTERN = "HH:mm:ss";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TIME_MINUTE_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String MONTH_DAY_YEAR_PATTERN = "MMM dd yyyy";
    public static final String SHORT_YEAR_MONTH_PATTERN = "yy-MM";
    public static final String DAY_PATTERN = "dd";
    public static final String SHORT_DATE_TIME_PATTERN = "MM-dd HH:mm";
    public static final String TODAY_TIME_PATTERN = "今天 HH:mm";
    /**
     * Text inside single quotes is literal in Joda patterns, so Today is printed as written after
     * the time.
     */
    public static final String TIME_TODAY_LITERAL_PATTERN = "HH:mm 'Today'";
    /**
     * Matches two digits, a colon and two digits anywhere in a string; extractTime returns the
     * first such match.
     */
    public static final String TIME_REGEX = "\\d{2}:\\d{2}";
    public static final String SEPARATOR_DASH = "-";

    /**
     * Each length is built from the one before it: minute 60000, hour 3600000, day 86400000.
     */
    public static final long ONE_MINUTE_MILLIS = 60 * 1000;
    public static final long ONE_HOUR_MILLIS = 60 * ONE_MINUTE_MILLIS;
    public static final long ONE_DAY_MILLIS = 24 * ONE_HOUR_MILLIS;
    public static final long ONE_WEEK_MILLIS = 7 * ONE_DAY_MILLIS;
    /**
     * A month here is a flat 30 days, not a calendar month.
     */
    public static final long ONE_MONTH_MILLIS = 30 * ONE_DAY_MILLIS;

    public static final String NEW_YORK_ZONE = "America/New_York";
    public static final String HONG_KONG_ZONE = "Asia/Hong_Kong";
    /**
     * Same zone ID as HONG_KONG_ZONE; both names are used interchangeably below.
     */
    public static final String HONG_KONG_TIME_ZONE = HONG_KONG_ZONE;

    /**
     * Mon, 星期一
     */
    public static final String WEEKDAY_SHORT_PATTERN = "EEE";
    /*
    2014/03/16 Mon
    */
    public static final String DATE_WEEKDAY_PATTERN = "yyyy/MM/dd EEE";
    public static final String SLASH_DATE_TIME_PATTERN = "yyyy/MM/dd HH:mm:ss";
    public static final String SLASH_DATE_TIME_ZONE_PATTERN = "yyyy/MM/dd HH:mm:ss zzz";
    public static final String CHINESE_DATE_PATTERN = "yyyy年MM月dd日";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DOT_DATE_PATTERN = "yyyy.MM.dd";
    public static final String DOT_DATE_TIME_PATTERN = "yyyy.MM.dd HH:mm:ss";
    public static final String SLASH_DATE_PATTERN = "yyyy/MM/dd";
    //  20140324
    public static final String COMPACT_DATE_PATTERN = "yyyyMMdd";
    public static final String COMPACT_SHORT_DATE_PATTERN = "yyMMdd";
    //  20/04/13
    public static final String SHORT_SLASH_DATE_PATTERN = "yy/MM/dd";
    //  04/13 06:12
    public static final String SLASH_SHORT_DATE_TIME_PATTERN = "MM/dd HH:mm";
    //  20140312_143555
    public static final String FILE_TIMESTAMP_PATTERN = "yyyyMMdd_HHmmss";

    public static final String YEAR_PATTERN = "yyyy";

    //  04/13 06:12
    public static final String SLASH_MONTH_DAY_TIME_PATTERN = "MM/dd HH:mm";
    //  04/13
    public static final String MONTH_DAY_SLASH_PATTERN = "MM/dd";
    //04月13日 06:12
    public static final String CHINESE_MONTH_DAY_TIME_PATTERN = "MM月dd日 HH:mm ";
    //  04月13日
    public static final String CHINESE_MONTH_DAY_PATTERN = "MM月dd日";
    //  02-07
    public static final String MONTH_DAY_PATTERN = "MM-dd";
    public static final String SLASH_MONTH_DAY_TIME_SECONDS_PATTERN = "MM/dd HH:mm:ss";
    //  2018/10
    public static final String SLASH_YEAR_MONTH_PATTERN = "yyyy/MM";

    public static void printNow() {
        nowFileTimestamp();
    }

    /**
     * Builds a short label for a timestamp by comparing calendar year, month and day in the
     * default zone, not only elapsed time. Future timestamps get the full date and time. Same-day
     * ones under an hour old become minutes or seconds ago, and later same-day ones become the
     * today text plus HH:mm. Same-year ones drop the year, and older ones keep it. The optional
     * flag is read only at index 0, and lets buildDateTimeText prefix the year when the year is
     * passed.
     */
    public static String formatRelativeTime(long timestamp, boolean... shouldIncludeDate) {
        long now = System.currentTimeMillis();
        Calendar calendar = new GregorianCalendar();
        {
            calendar.setTimeInMillis(now);
        }
        int thisYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to compare and print months as 1 to 12.
        int thisMonth = calendar.get(Calendar.MONTH) + 1;
        int thisDay = calendar.get(Calendar.DAY_OF_MONTH);

        // The same Calendar is reused for the record, after today's fields have been read out of
        // it.
        calendar.setTimeInMillis(timestamp);
        int recordYear = calendar.get(Calendar.YEAR);
        int recordMonth = calendar.get(Calendar.MONTH) + 1;
        int recordDay = calendar.get(Calendar.DAY_OF_MONTH);
        int recordHour = calendar.get(Calendar.HOUR_OF_DAY);
        int recordMinutes = calendar.get(Calendar.MINUTE);
        long delta = now - timestamp;

        // A negative delta means the timestamp is later than now; it is shown as a full date and
        // time, with the year only if the flag asks for it.
        if (delta < 0) {
            return buildDateTimeText(recordYear, recordMonth, recordDay, recordHour, recordMinutes, shouldIncludeDate);
        }
        //年月日相等
        else if (thisYear == recordYear && thisMonth == recordMonth
                && thisDay == recordDay) {
            if (delta < ONE_HOUR_MILLIS) {
                // Integer division truncates: 150000 ms gives 2 minutes. Under 60000 ms it gives
                // 0, and the seconds text is used instead, which can itself read 0.
                long mins = delta / 60000;
                if (mins > 0) {
                    return ResourceUtils.getFormattedString(R.string.minutes_ago, mins);
                } else {
                    long ms = delta / 1000;
                    return ResourceUtils.getFormattedString(R.string.seconds_ago, ms);
                }
            } else {
                // Passing -1 for year, month and day makes buildDateTimeText print the today
                // string before the time.
                return buildDateTimeText(-1, -1, -1, recordHour, recordMinutes, shouldIncludeDate);
            }
        }
        //不是今天, 只显示日和时间
        else if (thisYear == recordYear) {
            // A year of -1 suppresses the year even when the flag is true, so the result is MM-dd
            // HH:mm.
            return buildDateTimeText(-1, recordMonth, recordDay, recordHour, recordMinutes, shouldIncludeDate);
        }
        return buildDateTimeText(recordYear, recordMonth, recordDay, recordHour, recordMinutes, shouldIncludeDate);
    }

    /**
     * Picks a coarser label from the first calendar field that differs from today: a different
     * year gives yy-MM, a different month gives MM-dd, and a different day gives MM-dd HH:mm.
     * Within the same day, under a minute is just now, under an hour is minutes ago, and anything
     * older uses the today pattern. Future timestamps are reported as just now.
     */
    public static String formatFriendlyTime(long timestamp) {
        long now = System.currentTimeMillis();
        Calendar calendar = new GregorianCalendar();
        {
            calendar.setTimeInMillis(now);
        }
        int thisYear = calendar.get(Calendar.YEAR);
        int thisMonth = calendar.get(Calendar.MONTH) + 1;
        int thisDay = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.setTimeInMillis(timestamp);
        int recordYear = calendar.get(Calendar.YEAR);
        int recordMonth = calendar.get(Calendar.MONTH) + 1;
        int recordDay = calendar.get(Calendar.DAY_OF_MONTH);
        int recordHour = calendar.get(Calendar.HOUR_OF_DAY);
        int recordMinutes = calendar.get(Calendar.MINUTE);
        long delta = now - timestamp;

        if (delta < 0) {
            return ResourceUtils.getString(R.string.just_now);
        }
        //不是今年
        if (thisYear != recordYear) {
            return formatDate(timestamp, SHORT_YEAR_MONTH_PATTERN);
        }
        //不是今天
        if (thisMonth != recordMonth) {
            return formatDate(timestamp, MONTH_DAY_PATTERN);
        }
        if (thisDay != recordDay) {
            return formatDate(timestamp, SHORT_DATE_TIME_PATTERN);
        }
        //今天
        if (delta < ONE_HOUR_MILLIS) {
            // Dividing by ONE_MINUTE_MILLIS truncates, so 59 seconds gives 0 and falls through to
            // just now.
            long mins = delta / ONE_MINUTE_MILLIS;
            if (mins > 0) {
                return ResourceUtils.getFormattedString(R.string.minutes_ago, mins);
            }
            return ResourceUtils.getString(R.string.just_now);
        } else {
            return formatDate(timestamp, TODAY_TIME_PATTERN);
        }
    }

    /**
     * Assembles [yyyy-]MM-dd HH:mm by hand with zero padding. The year is added only when the
     * first flag element is true and the year is positive. A non-positive month or day replaces
     * the date with the today string, and a negative hour or minute leaves out the time. Example:
     * month 3, day 5, hour 8, minute 7 and no flag give 03-05 08:07.
     */
    private static String buildDateTimeText(int recordYear, int recordMonth, int recordDay,
                                            int recordHour, int recordMinutes, boolean... shouldIncludeDate) {
        StringBuilder timeFormat = new StringBuilder();
        //年
        if (shouldIncludeDate.length != 0 && shouldIncludeDate[0] && recordYear > 0) {
            timeFormat.append(recordYear);
            timeFormat.append("-");
        }
        //月/日
        if (recordMonth > 0 && recordDay > 0) {
            if (recordMonth < 10) {
                timeFormat.append("0");
                timeFormat.append(recordMonth);
            } else {
                timeFormat.append(recordMonth);
            }
            timeFormat.append("-");
            if (recordDay < 10) {
                timeFormat.append("0");
                timeFormat.append(recordDay);
            } else {
                timeFormat.append(recordDay);
            }
        } else {
            timeFormat.append(ResourceUtils.getString(R.string.today));
        }
        //时/分
        if (recordHour >= 0 && recordMinutes >= 0) {
            timeFormat.append(" ");
            if (recordHour < 10) {
                timeFormat.append("0");
                timeFormat.append(recordHour);
            } else {
                timeFormat.append(recordHour);
            }
            timeFormat.append(":");
            if (recordMinutes < 10) {
                timeFormat.append("0");
                timeFormat.append(recordMinutes);
            } else {
                timeFormat.append(recordMinutes);
            }
        }
        return timeFormat.toString();
    }

    /**
     * Wraps both instants in Date and delegates, so the day boundaries follow the default zone
     * used by Calendar.getInstance.
     */
    public static int daysBetween(long from, long to) {
        return daysBetween(new Date(from), new Date(to));
    }

    /**
     * Counts calendar days as from minus to: the result is positive when from is the later day and
     * negative when it is earlier. Both calendars are first truncated to local midnight, so the
     * time of day does not matter.
     */
    public static int daysBetween(Date from, Date to) {
        Calendar fromCalendar = Calendar.getInstance();
        Calendar toCalendar = Calendar.getInstance();
        fromCalendar.setTime(from);
        toCalendar.setTime(to);
        // Set time fields to zero
        clearTime(fromCalendar);
        clearTime(toCalendar);
        // Compute distance
        long distanceInMillis = (fromCalendar.getTimeInMillis()
                + fromCalendar.get(Calendar.ZONE_OFFSET) + fromCalendar.get(Calendar.DST_OFFSET))
                - (toCalendar.getTimeInMillis()
                + toCalendar.get(Calendar.ZONE_OFFSET) + toCalendar.get(Calendar.DST_OFFSET));
        // Each midnight has its zone and DST offsets added before subtracting. Across a
        // daylight-saving change two midnights can be 23 hours apart, and the truncating division
        // in millisToDays would count that as one day fewer.
        return millisToDays(distanceInMillis);
    }

    /**
     * Truncates toward zero, so 47 hours of millis counts as 1 day and -47 hours as -1.
     */
    private static int millisToDays(long millis) {
        return (int) (millis / (ONE_DAY_MILLIS));
    }

    /**
     * Mutates the given calendar in place to midnight of its current day; its date and zone are
     * kept.
     */
    public static void clearTime(final Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }


    /**
     * @param beginTimeStr 开始时间
     * @param endTimeStr   结束时间
     * @param format       时间格式
     * @return true：当前时间在范围内
     */
    public static boolean isWithinRange(String beginTimeStr, String endTimeStr, String format) {
        // Both bounds are inclusive. An unparsable bound comes back as 1: a bad begin leaves the
        // start open, and a bad end makes the result false for any current time.
        long beginMills = parseMillis(beginTimeStr, format);
        long endMills = parseMillis(endTimeStr, format);
        long now = System.currentTimeMillis();

        return beginMills <= now && now <= endMills;
    }

    /**
     * Parses with a Joda pattern in the default zone and returns epoch millis. Text that does not
     * match the pattern yields 1 instead of an exception. forPattern runs outside the try, so an
     * invalid pattern string is not caught here.
     */
    public static long parseMillis(String timeStr, String format) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(format);
        try {
            return formatter.parseDateTime(timeStr).getMillis();
        } catch (IllegalArgumentException e) {
            return 1;
        }
    }

    /**
     * Like parseMillis, but reads the text in the given zone. forID is inside the try and every
     * Exception is caught, so an unknown zone ID and unparsable text both yield 1.
     */
    public static long parseMillisInZone(String timeStr, String format, String zoneId) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(format);
        try {
            return formatter.withZone(DateTimeZone.forID(zoneId))
                    .parseDateTime(timeStr).getMillis();
        } catch (Exception e) {
            return 1;
        }
    }

    /*********************************************
     * @param time:时间戳
     * @param format: 时间格式
     * @param zoneId: 时区
     */
    public static String formatInZone(long time, String format, String zoneId) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern(format);
        // An empty or null zone leaves the formatter in the default zone, which is how formatDate
        // gets local time. A non-empty unknown ID makes DateTimeZone.forID throw
        // IllegalArgumentException, which is not caught.
        if (!TextUtils.isEmpty(zoneId)) {
            //  指定时区格式化，默认为当前时区
            formatter = formatter.withZone(DateTimeZone.forID(zoneId));
        }
        // The English locale makes EEE and MMM print English names such as Mon, and
        // formatWeekdayChinese depends on that.
        return formatter.withLocale(Locale.ENGLISH)
                .print(time);
    }

    /**
     * Gives the same output as formatInZone with NEW_YORK_ZONE.
     */
    public static String formatInNewYork(long time, String format) {
        return DateTimeFormat.forPattern(format)
                .withZone(DateTimeZone.forID(NEW_YORK_ZONE))
                .withLocale(Locale.ENGLISH)
                .print(time);
    }

    /**
     * Renders a millisecond duration as HH:mm:ss and drops any leftover millis. Example: 3725000
     * ms is 3725 s, which gives 1 hour, a remainder of 125, 2 minutes and 5 seconds, so 01:02:05.
     * Hours are not capped at 24 and print with more digits when needed, so 100 hours prints 100.
     */
    public static String formatDuration(long durationInMills) {
        long duration = durationInMills / 1000;
        int hours = (int) (duration / 3600);
        long remainder = duration % 3600;
        int minutes = (int) (remainder / 60);
        long seconds = remainder % 60;
        StringBuilder stringBuilder = new StringBuilder();
        if (hours < 10) {
            stringBuilder.append("0").append(hours);
        } else {
            stringBuilder.append(hours);
        }
        stringBuilder.append(":");
        if (minutes < 10) {
            stringBuilder.append("0").append(minutes);
        } else {
            stringBuilder.append(minutes);
        }
        stringBuilder.append(":");
        if (seconds < 10) {
            stringBuilder.append("0").append(seconds);
        } else {
            stringBuilder.append(seconds);
        }
        return stringBuilder.toString();
    }

    /**
     * Formats in the default zone with English names; the pattern can be any Joda pattern, usually
     * one of the constants above.
     */
    public static String formatDate(long date, String pattern) {
        return DateUtils.formatInZone(date, pattern, null);
    }

    /**
     * @return yyyy/MM/dd HH:mm:ss
     */
    public static String formatSlashDateTime(long date) {
        return formatDate(date, SLASH_DATE_TIME_PATTERN);
    }

    /**
     * @return yyyy/MM/dd HH:mm:ss
     */
    public static String formatSlashDateTimeInZone(long date, String zone) {
        return formatInZone(date, SLASH_DATE_TIME_PATTERN, zone);
    }

    /**
     * @return 美东 yyyy/MM/dd HH:mm:ss EST/EDT
     */
    public static String formatNewYorkSlashDateTime(long date) {
        // zzz prints the zone's short name, which for New York changes with daylight saving time.
        return formatInZone(date, SLASH_DATE_TIME_ZONE_PATTERN, NEW_YORK_ZONE);
    }

    /**
     * @return 港 yyyy/MM/dd HH:mm:ss HKT
     */
    public static String formatHongKongSlashDateTime(long date) {
        return formatInZone(date, SLASH_DATE_TIME_ZONE_PATTERN, HONG_KONG_TIME_ZONE);
    }

    /**
     * @return 格式 07:11 or 22:11
     */
    public static String formatTimeInZone(long date, String zone) {
        return DateUtils.formatInZone(date, TIME_HOUR_MINUTE_PATTERN, zone);
    }

    /**
     * @return 美东 格式 07:11 or 22:11
     */
    public static String formatNewYorkTime(long date) {
        return DateUtils.formatInZone(date, TIME_HOUR_MINUTE_PATTERN, NEW_YORK_ZONE);
    }

    /**
     * @return 港 格式 07:11 or 22:11
     */
    public static String formatHongKongTime(long date) {
        return DateUtils.formatInZone(date, TIME_HOUR_MINUTE_PATTERN, HONG_KONG_ZONE);
    }

    /**
     * @return 美东时区 MM/dd
     */
    public static String formatNewYorkMonthDay(long date) {
        return DateUtils.formatInZone(date, MONTH_DAY_SLASH_PATTERN, NEW_YORK_ZONE);
    }

    /**
     * @return 港时区 MM/dd
     */
    public static String formatHongKongMonthDay(long date) {
        return DateUtils.formatInZone(date, MONTH_DAY_SLASH_PATTERN, HONG_KONG_ZONE);
    }

    /**
     * @return 2014/03/16 Mon
     */
    public static String formatDateWithWeekday(long date) {
        return formatDate(date, DATE_WEEKDAY_PATTERN);
    }

    /**
     * @return 2014/03/16
     */
    public static String formatSlashDate(long date) {
        return formatDate(date, SLASH_DATE_PATTERN);
    }

    /**
     * @return 20140324
     */
    public static String formatCompactDate(long date) {
        return DateUtils.formatDate(date, COMPACT_DATE_PATTERN);
    }

    /**
     * @return 2018/10
     */
    public static String formatSlashYearMonth(long date) {
        return DateUtils.formatDate(date, SLASH_YEAR_MONTH_PATTERN);
    }

    /**
     * @return 2014-03-18 15:21
     */
    public static String formatDateMinute(long date) {
        return formatDate(date, DATE_TIME_MINUTE_PATTERN);
    }

    /*
    * 04/13
    */
    public static String formatMonthDay(long date) {
        return formatDate(date, MONTH_DAY_SLASH_PATTERN);
    }

    /**
     * @return 20140312_143555
     */
    public static String nowFileTimestamp() {
        return formatDate(System.currentTimeMillis(), FILE_TIMESTAMP_PATTERN);
    }

    /**
     * @return 2014-03-16
     */
    public static String formatDashDate(long date) {
        return formatDate(date, DATE_PATTERN);
    }

    /**
     * @return 20140301
     */
    public static String formatYearMonthFirstDay(int year, int month) {
        // Pads the year to four digits and the month to two, and always ends in day 01. The month
        // is not range-checked, so 3 gives 03 and 13 gives 13.
        return String.format(Locale.US, "%04d%02d01", year, month);
    }

    /**
     * Returns 09:30:00 local time on the day that openDate falls on in the region's zone.
     */
    public static long getMarketOpenTime(long openDate, Region region) {
        return withTimeOfDay(openDate, region, "09:30:00");
    }

    /**
     * Moves an instant to a given wall-clock time on the same local date. The instant is printed
     * as yyyy/MM/dd HH:mm:ss in the chosen zone, characters 11 to 18 (the HH:mm:ss part) are
     * replaced with timeOfDay, and the text is parsed back in that zone. timeOfDay must be in
     * HH:mm:ss form; text that no longer parses yields 1.
     */
    public static long withTimeOfDay(long openDate, Region region, String timeOfDay) {
        String zone;
        // Switching on a null region throws NullPointerException; any region other than HK and US
        // falls back to Hong Kong.
        switch (region) {
            case HK:
                zone = DateUtils.HONG_KONG_TIME_ZONE;
                break;
            case US:
                zone = NEW_YORK_ZONE;
                break;
            default:
                zone = DateUtils.HONG_KONG_TIME_ZONE;
                break;
        }
        String dateText = formatSlashDateTimeInZone(openDate, zone);
        StringBuilder sb = new StringBuilder(dateText);
        // replace the HH:mm:ss part of "yyyy/MM/dd HH:mm:ss"
        sb.replace(11, 19, timeOfDay);

        return parseMillisInZone(sb.toString(), SLASH_DATE_TIME_PATTERN, zone);
    }

    /*
     * e.g. 1 years 6 months 28 days 17 hours 18 minutes 34 seconds
     @return 1年6月28天17小时18分34秒
     */
    public static String formatElapsed(long millis, boolean flag) {
        // Interval requires an end that is not before its start, so negative millis throw
        // IllegalArgumentException. The span is then split into calendar fields counted from the
        // epoch.
        Period period = new Interval(0, millis).toPeriod();
        StringBuilder sb = new StringBuilder();
        // The result always begins with a space, and zero fields are left out. Example: 90061000
        // ms is 1 day, 1 hour, 1 minute and 1 second; with flag false only the day, hour and
        // minute parts are appended.
        sb.append(" ");
        int year = period.getYears();
        int month = period.getMonths();
        int day = period.getDays();
        int hour = period.getHours();
        int minute = period.getMinutes();
        int second = period.getSeconds();

        if (year > 0) {
            sb.append(year);
            sb.append(ResourceUtils.getString(R.string.year));
        }
        if (month > 0) {
            sb.append(month);
            sb.append(ResourceUtils.getString(R.string.month));
        }
        if (day > 0) {
            sb.append(day);
            sb.append(ResourceUtils.getString(R.string.day_time));
        }
        if (hour > 0) {
            sb.append(hour);
            sb.append(ResourceUtils.getString(R.string.hours));
        }
        if (minute > 0) {
            sb.append(minute);
            sb.append(ResourceUtils.getString(R.string.minute));
        }
        // Seconds appear only when flag is true.
        if (second > 0 && flag) {
            sb.append(second);
            sb.append(ResourceUtils.getString(R.string.second));
        }
        return sb.toString();
    }

    private static DateTime toDateTimeInRegion(long ms, Region region) {
        // Only regions where isUs() is true map to New York; every other region uses the default
        // zone.
        if (region.isUs()) {
            return new DateTime(ms, DateTimeZone.forID(NEW_YORK_ZONE));
        }
        return new DateTime(ms);
    }

    public static boolean isWeekend(long ms, Region region) {
        final int dayOfWeek = toDateTimeInRegion(ms, region).getDayOfWeek();

        // Joda numbers days in ISO order, Monday 1 to Sunday 7, so the weekend is 6 and 7.
        return dayOfWeek == DateTimeConstants.SATURDAY || dayOfWeek == DateTimeConstants.SUNDAY;
    }

    public static int getDayOfWeek(long ms, Region region) {
        return toDateTimeInRegion(ms, region).getDayOfWeek();
    }

    public static int getHourOfDay(long ms, Region region) {
        return toDateTimeInRegion(ms, region).getHourOfDay();
    }

    public static boolean isWeekdayAfterNine(long ms, Region region) {
        final DateTime dateTime = toDateTimeInRegion(ms, region);
        final int hourOfDay = dateTime.getHourOfDay();
        final int dayOfWeek = dateTime.getDayOfWeek();

        // True from 09:00 through 23:59 Monday to Friday, since FRIDAY is 5 and the hour is
        // bounded only from below.
        return dayOfWeek <= DateTimeConstants.FRIDAY && hourOfDay >= 9;
    }

    public static String formatFriendlyTimeString(String dateStr) {
        // Expects yyyy-MM-dd HH:mm. Unparsable text becomes 1, which formatFriendlyTime treats as
        // an instant in a different year and shows as yy-MM.
        long timestamp = parseMillis(dateStr, DATE_TIME_MINUTE_PATTERN);
        return formatFriendlyTime(timestamp);
    }

    public static String extractTime(String dateStr) {
        Pattern p = Pattern.compile(TIME_REGEX);
        Matcher m = p.matcher(dateStr);
        // The result of find is not checked, so input with no HH:mm match makes group() throw
        // IllegalStateException.
        m.find();
        return m.group();
    }

    /**
     * Splits yyyy/MM/dd on slashes into year, month and day, and leaves missing parts at 0. For a
     * ten-character input, the slash at index 4 gives the year from 0 to 4, and the slash at index
     * 7 gives the month from 5 to 7 and the day from 8 to the end. Input of at most 7 characters,
     * such as yyyy/MM, takes the month from after the first slash to the end and stops. Input with
     * no slash returns all zeros.
     */
    public static Triple<Integer, Integer, Integer> parseDateParts(String input) {
        //format: yyyy/MM/dd
        int year = 0, month = 0, day = 0;
        int beginIndex = 0;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c != '/') {
                continue;
            }
            if (year == 0) {
                year = NumberUtils.parseDigits(input, beginIndex, i);
                beginIndex = i + 1;
                if (input.length() <= 7) {
                    month = NumberUtils.parseDigits(input, beginIndex, input.length());
                    break;
                }
            } else if (month == 0) {
                month = NumberUtils.parseDigits(input, beginIndex, i);
                day = NumberUtils.parseDigits(input, i + 1, input.length());
            }
        }

        return new Triple<>(year, month, day);
    }

    /**
     * Parses the same way as parseDateParts but writes year, month and day into target[0..2],
     * after zeroing every element, and returns the same array. target needs three slots when the
     * input has two slashes and two for the short yyyy/MM form; otherwise the write throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] parseDatePartsInto(String input, int[] target) {
        //format: yyyy/[MM]/[dd]
        for (int i = 0; i < target.length; i++) {
            target[i] = 0;
        }

        int beginIndex = 0;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c != '/') {
                continue;
            }
            if (target[0] == 0) {
                target[0] = NumberUtils.parseDigits(input, beginIndex, i);
                beginIndex = i + 1;
                if (input.length() <= 7) {
                    target[1] = NumberUtils.parseDigits(input, beginIndex, input.length());
                    break;
                }
            } else if (target[1] == 0) {
                target[1] = NumberUtils.parseDigits(input, beginIndex, i);
                target[2] = NumberUtils.parseDigits(input, i + 1, input.length());
            }
        }
        return target;
    }

    /**
     * Reads MM/dd: the month is everything before the first slash, and the day is exactly the two
     * characters after it. Fewer than two characters after the slash make substring throw
     * StringIndexOutOfBoundsException; with no slash both values stay 0.
     */
    public static Pair<Integer, Integer> parseMonthDay(String input) {
        //format: [MM]/[dd]
        int month = 0, day = 0;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c != '/') {
                continue;
            }
            if (month == 0) {
                month = NumberUtils.parseInt(input.substring(0, i));
                day = NumberUtils.parseInt(input.substring(i + 1, i + 3));
            }
        }
        return new Pair<>(month, day);
    }

    /**
     * Returns to minus from in whole minutes, truncated toward zero; 150000 ms gives 2.
     */
    public static int minutesBetween(long from, long to) {
        return (int) ((to - from) / 60000);
    }

    /**
     * Subtracts HH:mm clock times as minutes of the day, time2 minus time1. Example: 09:30 and
     * 11:05 are 570 and 665, giving 95; swapped arguments give -95. There is no wrap past
     * midnight.
     */
    public static int minutesDifference(String time1, String time2) {
        int minutes1 = toMinutesOfDay(time1);
        int minutes2 = toMinutesOfDay(time2);
        return minutes2 - minutes1;
    }

    private static int toMinutesOfDay(String time) {
        // The input must contain a colon, or parts[1] throws ArrayIndexOutOfBoundsException;
        // anything after a second colon is ignored.
        String[] parts = time.split(":");
        int hour = NumberUtils.parseInt(parts[0]);
        int minute = NumberUtils.parseInt(parts[1]);
        return hour * 60 + minute;
    }

    /**
     * Unboxes the year from parseDateParts, so input without a slash gives 0.
     */
    public static int parseYear(String input) {
        //format: yyyy/MM/dd
        return parseDateParts(input).first;
    }

    /**
     * The month is shifted to 1..12, and all three values come from one Calendar in the default
     * zone.
     */
    public static Triple<Integer, Integer, Integer> currentDateParts() {
        Calendar calendar = Calendar.getInstance();
        return new Triple<>(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Takes the first eight characters as yyyyMMdd and appends the year, month and day resource
     * labels to each part. Null, empty or shorter input gives the placeholder - -. Characters
     * after the eighth are ignored, and the digits are not validated.
     */
    public static String formatChineseDate(String s) {
        //20151219 ->  2015年12月19日
        if (TextUtils.isEmpty(s) || s.length() < 8) {
            return "- -";
        }
        final String year = s.substring(0, 4) + ResourceUtils.getString(R.string.year);
        final String month = s.substring(4, 6) + ResourceUtils.getString(R.string.month);
        final String day = s.substring(6, 8) + ResourceUtils.getString(R.string.day_time);

        return year + month + day;
    }

    /**
     * Slices the input the same way as formatChineseDate, but joins the parts with dashes.
     */
    public static String formatDashDateString(String s) {
        //20151219 ->  2015-12-19
        if (TextUtils.isEmpty(s) || s.length() < 8) {
            return "- -";
        }
        final String year = s.substring(0, 4);
        final String month = s.substring(4, 6);
        final String day = s.substring(6, 8);

        return year + "-" + month + "-" + day;
    }

    /**
     * Slices the input the same way, but joins the parts with slashes.
     */
    public static String formatSlashDateString(String s) {
        //20151219 ->  2015/12/19
        if (TextUtils.isEmpty(s) || s.length() < 8) {
            return "- -";
        }
        final String year = s.substring(0, 4);
        final String month = s.substring(4, 6);
        final String day = s.substring(6, 8);

        return year + "/" + month + "/" + day;
    }

    //  2018/02/08 Fri
    public static String formatWeekdayChinese(long okDate, String zone) {
        // With the English locale, yyyy/MM/dd EEE is 14 characters: 10 for the date, a space and 3
        // for the weekday. Any other length is returned untouched. Otherwise the English
        // abbreviation is swapped for the same long weekday resources that weekdayChineseLong
        // uses.
        String date = formatInZone(okDate, DATE_WEEKDAY_PATTERN, zone);
        if (TextUtils.isEmpty(date) || date.length() != 14) {
            return date;
        } else if (date.endsWith("Mon")) {
            return date.replace("Mon", ResourceUtils.getString(R.string.monday_cn2));
        } else if (date.endsWith("Tue")) {
            return date.replace("Tue", ResourceUtils.getString(R.string.tuesday_cn2));
        } else if (date.endsWith("Wed")) {
            return date.replace("Wed", ResourceUtils.getString(R.string.wednesday_cn2));
        } else if (date.endsWith("Thu")) {
            return date.replace("Thu", ResourceUtils.getString(R.string.thursday_cn2));
        } else if (date.endsWith("Fri")) {
            return date.replace("Fri", ResourceUtils.getString(R.string.friday_cn2));
        } else if (date.endsWith("Sat")) {
            return date.replace("Sat", ResourceUtils.getString(R.string.saturday_cn2));
        } else if (date.endsWith("Sun")) {
            return date.replace("Sun", ResourceUtils.getString(R.string.sunday_cn2));
        }
        return date;
    }

    //周 Mon
    public static String weekdayChineseShort(String weekdayShort) {
        // Expects an English three-letter abbreviation as printed by the EEE pattern. Anything
        // else returns an empty string, and null throws NullPointerException from the string
        // switch.
        switch (weekdayShort) {
            case "Mon":
                return ResourceUtils.getString(R.string.monday_cn1);
            case "Tue":
                return ResourceUtils.getString(R.string.tuesday_cn1);
            case "Wed":
                return ResourceUtils.getString(R.string.wednesday_cn1);
            case "Thu":
                return ResourceUtils.getString(R.string.thursday_cn1);
            case "Fri":
                return ResourceUtils.getString(R.string.friday_cn1);
            case "Sat":
                return ResourceUtils.getString(R.string.saturday_cn1);
            case "Sun":
                return ResourceUtils.getString(R.string.sunday_cn1);
            default:
                return "";
        }
    }

    //星期 Mon
    public static String weekdayChineseLong(String weekdayShort) {
        // Maps to the longer weekday resources, the same ones formatWeekdayChinese uses.
        switch (weekdayShort) {
            case "Mon":
                return ResourceUtils.getString(R.string.monday_cn2);
            case "Tue":
                return ResourceUtils.getString(R.string.tuesday_cn2);
            case "Wed":
                return ResourceUtils.getString(R.string.wednesday_cn2);
            case "Thu":
                return ResourceUtils.getString(R.string.thursday_cn2);
            case "Fri":
                return ResourceUtils.getString(R.string.friday_cn2);
            case "Sat":
                return ResourceUtils.getString(R.string.saturday_cn2);
            case "Sun":
                return ResourceUtils.getString(R.string.sunday_cn2);
            default:
                return "";
        }
    }

    public static int weekdayNumber(String weekdayShort) {
        // Matches by prefix, so full names such as Monday work too. Numbers follow the ISO order
        // Joda uses, Monday 1 to Sunday 7, and an unrecognized string falls back to 1, the same as
        // Monday.
        if (weekdayShort.startsWith("Mon")) return 1;
        else if (weekdayShort.startsWith("Tue")) return 2;
        else if (weekdayShort.startsWith("Wed")) return 3;
        else if (weekdayShort.startsWith("Thu")) return 4;
        else if (weekdayShort.startsWith("Fri")) return 5;
        else if (weekdayShort.startsWith("Sat")) return 6;
        else if (weekdayShort.startsWith("Sun")) return 7;
        else return 1;
    }

    public static int currentWeekdayInZone(String zone) {
        try {
            return new DateTime(System.currentTimeMillis(), DateTimeZone.forID(zone)).getDayOfWeek();
        } catch (Exception e) {
            // An unknown zone ID is logged and reported as 1, the ISO number for Monday.
            ErrorLogger.log(e);
            return 1;
        }
    }

    /**
     * Returns year_week, with weeks starting on Monday and counted in the default zone and locale.
     * The year part is the calendar year of ms, not a week-based year.
     */
    public static String formatWeekOfYear(long ms) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTimeInMillis(ms);
        return c.get(Calendar.YEAR) + "_" + c.get(Calendar.WEEK_OF_YEAR);
    }

    public static void printDayOfWeek(String[] args) {
        // CN is not a US region, so the weekday comes from the default zone.
        int dayOfWeek = getDayOfWeek(System.currentTimeMillis(), Region.CN);
        System.out.println("dayOfWeek " + dayOfWeek);
    }
}

/*
 * Converts between times and display strings. formatDate and parseDate work with epoch
 * milliseconds, and the countdown helpers split the gap to a future time into zero-padded parts.
 * The duration formatters turn a count of seconds into clock text.
 */
package com.lansatro.pharos.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化
 */
public class TimeFormatUtil {


    public static String formatDate(long time, String pattern) {

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(time);
    }

    /**
     * 计算距离限制时间 time 的时间差（时、分、秒、百分之一秒）
     *
     * @return String[]
     */
    public static String[] hoursCountdownParts(long time) {
        /* 时间差 */
        long ss = (time - System.currentTimeMillis()) / 1000;

        // The input is in milliseconds, and hours are not split into days: 3723456 ms ahead gives
        // "01", "02", "03", "45". The hundredths come from a second currentTimeMillis call, so
        // they can lag the other parts by the time between the two calls.
        String[] dateStr = new String[4];
        long hh = ss / 3600;
        long mm = ss % 3600 / 60;
        long sss = ss % 60;
        long msss = (time - System.currentTimeMillis()) % 1000;
        dateStr[0] = hh >= 10 ? hh + "" : "0" + hh + "";
        dateStr[1] = mm >= 10 ? mm + "" : "0" + mm + "";
        dateStr[2] = sss >= 10 ? sss + "" : "0" + sss + "";
        dateStr[3] = msss / 10 >= 10 ? msss / 10 + "" : "0" + msss / 10 + "";
        return dateStr;
    }

    /**
     * 格式化时间，将秒数转换为[时:]分:秒格式
     */
    public static String formatDuration(long duration) {
        StringBuffer buf = new StringBuffer();
        // Input is seconds: 3725 gives "01:02:05" and 125 gives "02:05"; hours above 99 show all
        // their digits.
        if (duration >= 3600) {
            int hour = (int) (duration / 3600);
            buf.append((hour < 10 ? "0" + hour : hour) + ":");
            int minute = (int) ((duration % 3600) / 60);
            appendMinutesSeconds(duration, minute, buf);
        } else {
            int minute = (int) ((duration % 3600) / 60);
            appendMinutesSeconds(duration, minute, buf);
        }
        return buf.toString();
    }

    public static long parseDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            // Parses in the default time zone. An unparseable string leaves d null, so getTime
            // throws NullPointerException.
            d = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    public static String formatMinutesSeconds(int s) {
        String second = "";
        //处理分钟
        second = second + s / 60;
        //处理秒 s % 60可以获得整除分钟后剩余的秒
        int ss = (s % 60);
        // 605 gives "10:05". 125 gives "2:05", which is padded below to "02:05". 45 gives "0:45",
        // which is rebuilt below as "00:45".
        if (ss >= 10) {
            second = second + ":" + ss;
        } else {
            second = second + ":" + "0" + ss;
        }
        //大于十分钟
        if (s >= (60 * 10)) {
            return second;
        }
        //小于10分钟，大于等于一分钟
        if (s < (60 * 10) && s >= 60) {
            second = "0" + second;

            return second;
        }
        //小于一分钟
        if (s < 60) {
            second = "00" + ":" + second.split(":")[1];
            return second;
        }
        return "00:00";

    }

    private static void appendMinutesSeconds(long duration, int minute, StringBuffer buf) {
        buf.append((minute < 10 ? "0" + minute : minute) + ":");
        int second = (int) (duration % 3600 % 60);
        buf.append((second < 10 ? "0" + second : second + ""));
    }

    public static String[] remainingDaysParts(long time) {
        /* 得到当前的秒数 */
        long currentTime = System.currentTimeMillis() / 1000;

        /* 时间差 */
        long ss = (time - currentTime);
        String[] dateStr = new String[4];
        // Unlike hoursCountdownParts, time here is in seconds and days are split out: 90061 s
        // ahead gives "01", "01", "01", "01".
        long day = ss / (24 * 1 * 60 * 60);
        long hh = ss % (24 * 1 * 60 * 60) / 3600;
        long mm = ss % 3600 / 60;
        long sss = ss % 60;
        dateStr[0] = day >= 10 ? day + "" : "0" + day + "";
        dateStr[1] = hh >= 10 ? hh + "" : "0" + hh + "";
        dateStr[2] = mm >= 10 ? mm + "" : "0" + mm + "";
        dateStr[3] = sss >= 10 ? sss + "" : "0" + sss + "";
        return dateStr;

    }
}

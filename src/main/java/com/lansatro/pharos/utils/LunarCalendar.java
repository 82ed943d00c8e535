/*
 * Converts a Gregorian date to a Chinese lunar month and day once, in the constructor, through
 * ICU's ChineseCalendar; toString builds the Chinese text from those stored values.
 */
package com.lansatro.pharos.utils;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * The Chinese lunar date of a day, shown as e.g. "农历八月十五" or "农历闰四月初一".
 */
public class LunarCalendar {

    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private final int month;
    private final int day;
    private final boolean leapMonth;

    public LunarCalendar(Calendar calendar) {
        ChineseCalendar lunar = new ChineseCalendar(calendar.getTime());
        // ChineseCalendar months start at 0, so the value indexes MONTHS directly: 0 is 正 and 11
        // is 腊.
        month = lunar.get(ChineseCalendar.MONTH);
        day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        leapMonth = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
    }

    @Override
    public String toString() {
        String dayText;
        // Day 10 gives 初十, 15 gives 十五 through DIGITS[4], and 23 gives 廿三; days from 30 up fall to
        // the last branch.
        if (day <= 10) {
            dayText = "初" + DIGITS[day - 1];
        } else if (day < 20) {
            dayText = "十" + DIGITS[day - 11];
        } else if (day == 20) {
            dayText = "二十";
        } else if (day < 30) {
            dayText = "廿" + DIGITS[day - 21];
        } else {
            dayText = "三十";
        }
        return "农历" + (leapMonth ? "闰" : "") + MONTHS[month] + "月" + dayText;
    }
}

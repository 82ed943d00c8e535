/*
 * Builds the data for a grouped area code list: loads entries from the area_code string array,
 * sorts them with AreaCodeComparator, then derives either the distinct group letters or one
 * AreaCodeItem per entry. getLetters and getSectionItems compute each letter the same way and both
 * rely on the input already being sorted.
 */
package com.lansatro.pharos.utils.areacode;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lansatro.pharos.R;
import com.lansatro.pharos.model.AreaCodeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AreaCodeUtils {
    /**
     * 获取全部的行政地区
     */
    public static List<AreaCodeModel> getAreaCodes(@NonNull Context context) {
        List<AreaCodeModel> areaCodes;
        areaCodes = new ArrayList<>();
        String[] temp = context.getResources().getStringArray(R.array.area_code);
        for (int i = 0; i < temp.length; i++) {
            // Each entry is split on single spaces and its first two tokens go to the model; an
            // entry without a space makes result[1] throw ArrayIndexOutOfBoundsException.
            String[] result = temp[i].split(" ");
            if (i == 0) areaCodes.add(new AreaCodeModel(result[0], result[1]));
            else areaCodes.add(new AreaCodeModel(result[0], result[1]));
        }

        // 排序
        Collections.sort(areaCodes, new AreaCodeComparator());
        return areaCodes;
    }

    /**
     * 获取全部城市的首字母
     *
     * @param data 城市列表（必须是已经排序过的）
     */
    public static List<String> getLetters(@NonNull List<AreaCodeModel> data) {
        List<String> letters = new ArrayList<>();
        String currentLetter = null;
        for (int i = 0; i < data.size(); i++) {
            AreaCodeModel AreaCodeModel = data.get(i);
            // The letter is either the first character of the string a_2.b gives for the area's
            // first character, or the area's own first character, as a_2.a decides.
            String letter = b.b.a.a.a_2.a(AreaCodeModel.getArea().charAt(0))
                    ? String.valueOf(b.b.a.a.a_2.b(AreaCodeModel.getArea().charAt(0)).charAt(0))
                    : AreaCodeModel.getArea().substring(0, 1);
            // Only a change from the previous entry adds a letter, so sorted areas A, A, B yield
            // [A, B]; unsorted input could repeat letters.
            if (!TextUtils.equals(letter, currentLetter)) {
                letters.add(letter);
            }
            currentLetter = letter;
        }
        return letters;
    }

    /**
     * 获取全部城市的Item，带有首字母Header
     *
     * @param data 城市列表（必须是已经排序过的）
     */
    public static List<AreaCodeItem> getSectionItems(@NonNull List<AreaCodeModel> data) {
        List<AreaCodeItem> items = new ArrayList<>(data.size());
        String currentLetter = null;
        for (int i = 0; i < data.size(); i++) {
            AreaCodeModel AreaCodeModel = data.get(i);
            String letter = b.b.a.a.a_2.a(AreaCodeModel.getArea().charAt(0))
                    ? String.valueOf(b.b.a.a.a_2.b(AreaCodeModel.getArea().charAt(0)).charAt(0))
                    : AreaCodeModel.getArea().substring(0, 1);
            // Marks the entry where the letter changes; the first entry is always marked because
            // currentLetter starts as null.
            boolean isFirst = !TextUtils.equals(letter, currentLetter);
            items.add(new AreaCodeItem(AreaCodeModel, letter, isFirst));
            currentLetter = letter;
        }
        return items;
    }
}

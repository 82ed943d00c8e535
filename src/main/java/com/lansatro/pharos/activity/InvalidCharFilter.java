/*
 * Input filter that accepts inserted text only when every character is an ASCII letter, digit, CJK
 * ideograph or underscore.
 */
package com.lansatro.pharos.activity;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class InvalidCharFilter implements InputFilter {

    final EditDataActivity activity;
    Pattern pattern;

    InvalidCharFilter(EditDataActivity activity) {
        this.activity = activity;
        this.pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher = this.pattern.matcher(source);
        // One bad character rejects the whole inserted chunk: pasting "ab!" inserts nothing, while
        // "ab" is kept.
        return (!matcher.find() ? source.toString() : "");
    }
}

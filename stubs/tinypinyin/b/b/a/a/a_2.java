// Stand-in for TinyPinyin's Pinyin, under the shrunk name b.b.a.a.a_2 that the app's callers use
// (TinyPinyin is not served at the API this app calls): a(c) tells whether c is a Chinese
// character; b(c) gives its pinyin in capitals without tones (e.g. "ZHONG"), through Android's
// ICU transliterator, or c itself when it is not Chinese.
package b.b.a.a;

import android.icu.text.Transliterator;

public final class a_2 {
    private static Transliterator toLatin;

    private a_2() {
    }

    public static boolean a(char c) {
        return Character.UnicodeBlock.of(c) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS;
    }

    public static synchronized String b(char c) {
        if (!a(c)) return String.valueOf(c);
        if (toLatin == null) toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
        return toLatin.transliterate(String.valueOf(c));
    }
}

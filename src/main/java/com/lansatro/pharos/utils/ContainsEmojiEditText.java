/*
 * An EditText that attaches an EmojiInputWatcher bound to itself in each constructor. It also
 * offers a static check that reports whether a string holds any char outside an allowed set.
 */
package com.lansatro.pharos.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ContainsEmojiEditText extends EditText {
    boolean emojiFiltered;
    String lastText;
    int maxLength;
    private Context context;

    public ContainsEmojiEditText(Context context) {
        super(context);
        this.context = context;
        initTextWatcher();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initTextWatcher();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initTextWatcher();
    }

    /**
     * All three constructors call this, so every instance gets the watcher however it is built or
     * inflated.
     */
    private void initTextWatcher() {
        addTextChangedListener(new EmojiInputWatcher(this));
    }

    /**
     * Stops at the first disallowed char. An empty string returns false, and a null string throws.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            if (!isAllowedChar(source.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Allows 0, tab, line feed and carriage return, then space to 55295 and 57344 to 65533. Chars
     * 55296 to 57343 (UTF-16 surrogate halves) fail, so any character stored as a surrogate pair
     * counts as disallowed.
     */
    private static boolean isAllowedChar(char codePoint) {
        return codePoint == 0 || codePoint == 9 || codePoint == 10 || codePoint == 13 || ((codePoint >= ' ' && codePoint <= 55295) || ((codePoint >= 57344 && codePoint <= 65533) || (codePoint >= 65536 && codePoint <= 1114111)));
    }
}

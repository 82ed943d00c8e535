/*
 * Rejects emoji typed into a ContainsEmojiEditText by restoring the text from before the change.
 * beforeTextChanged takes a snapshot while filtering is idle, and onTextChanged checks the
 * inserted run. The shared emojiFiltered flag on the edit text stops the watcher from reacting to
 * its own setText.
 */
package com.lansatro.pharos.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;

class EmojiInputWatcher implements TextWatcher{
    final  ContainsEmojiEditText editText;

    EmojiInputWatcher(ContainsEmojiEditText _editText){
      this.editText = _editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!this.editText.emojiFiltered){
            this.editText.maxLength = this.editText.getSelectionEnd();
            this.editText.lastText = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!this.editText.emojiFiltered) {
            // Single-character insertions are never checked.
            if (count>= 2){
                CharSequence em = s.subSequence(start, start + count);
                if (ContainsEmojiEditText.containsEmoji(em.toString()))
                {
                    // Set before setText because setText fires this watcher again. The nested
                    // beforeTextChanged then skips the snapshot, and the nested onTextChanged
                    // takes the else branch, which clears the flag and skips the check.
                    this.editText.emojiFiltered = true;
                    // 输入了表情，恢复为输入前的文本
                    this.editText.setText(this.editText.lastText);
                    CharSequence text = this.editText.getText();
                    if (text instanceof Spannable) {
                        Spannable spanText = (Spannable) text;
                        Selection.setSelection(spanText, text.length());
                    }

                }

            }

        }else {
            this.editText.emojiFiltered = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

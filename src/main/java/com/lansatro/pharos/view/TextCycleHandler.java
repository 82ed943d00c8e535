/*
 * Cycles a TextViewVertical through its texts on a timer: message 0 advances currentIndex, shows
 * the text at that index modulo the list size, and schedules another message 0 after
 * intervalMillis through the owner's handler; message 1 removes pending message 0s, stopping the
 * loop.
 */
package com.lansatro.pharos.view;

import android.os.Handler;
import android.os.Message;

class TextCycleHandler extends Handler {

    final TextViewVertical owner;
    final long intervalMillis;

    TextCycleHandler(TextViewVertical owner, long intervalMillis) {
        this.owner = owner;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (owner.textList.size() > 0) {
                    owner.currentIndex++;
                    owner.setText(owner.textList.get(owner.currentIndex % owner.textList.size()));
                }
                owner.handler.sendEmptyMessageDelayed(0, this.intervalMillis);
                break;
            case 1:
                owner.handler.removeMessages(0);
                break;
        }
    }
}

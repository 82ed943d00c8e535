/*
 * Forwards clicks on a TextViewVertical to its item listener, with currentIndex wrapped into the
 * text list's range; clicks are ignored when there is no listener, the list is empty, or the index
 * is -1.
 */
package com.lansatro.pharos.view;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final TextViewVertical owner;

    ItemClickListener(TextViewVertical owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.onItemClickListener == null || owner.textList.size() <= 0 || owner.currentIndex == -1)
            return;
        owner.onItemClickListener.onItemClick(owner.currentIndex % owner.textList.size());
    }
}

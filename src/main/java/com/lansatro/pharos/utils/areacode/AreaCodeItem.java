/*
 * Binds an AreaCodeModel to the section letter and first-in-group flag computed by
 * AreaCodeUtils.getSectionItems, the values SectionDecoration reads through SectionItem.
 */
package com.lansatro.pharos.utils.areacode;

import com.lansatro.pharos.model.AreaCodeModel;

public class AreaCodeItem extends SectionItem<AreaCodeModel> {
    private String letter;
    private boolean firstInGroup;

    AreaCodeItem(AreaCodeModel model, String letter, boolean firstInGroup) {
        super(model);
        this.letter = letter;
        this.firstInGroup = firstInGroup;
    }

    @Override
    public String getLetter() {
        return letter;
    }

    @Override
    public boolean isFirstInGroup() {
        return firstInGroup;
    }
}

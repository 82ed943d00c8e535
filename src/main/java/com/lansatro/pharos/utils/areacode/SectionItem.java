/*
 * Base for list rows that carry a model plus the group letter and first-in-group flag that
 * SectionDecoration reads from item view tags.
 */
package com.lansatro.pharos.utils.areacode;

/**
 * 用来作为Section，模型类
 */
public abstract class SectionItem<T> {
    public T model;

    public SectionItem(T model) {
        this.model = model;
    }

    /**
     * 获取用来和SectionDecoration交互，并用于Header显示的字符串
     */
    public abstract String getLetter();

    /**
     * 是否是分组内的第一个元素，主要用来配合SectionDecoration使用
     *
     * @return boolean false-不是分组内第一个元素，反之为真
     */
    public abstract boolean isFirstInGroup();
}

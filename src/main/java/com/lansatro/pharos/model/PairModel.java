package com.lansatro.pharos.model;

/**
 * A choice in a list: its id, the text shown, and whether it is selected.
 */
public class PairModel {

    public String id;
    public String text;
    public boolean isSelected;

    public PairModel(String id, String text, boolean isSelected) {
        this.id = id;
        this.text = text;
        this.isSelected = isSelected;
    }
}

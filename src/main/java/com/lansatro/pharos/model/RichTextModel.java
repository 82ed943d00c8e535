package com.lansatro.pharos.model;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * One rich-text block holding an image and a text. It implements Serializable so lists of blocks
 * can pass through Java serialization.
 */
public class RichTextModel implements Serializable {

    public String img;
    public String text;

    public RichTextModel() {
    }


    /**
     * Joins both fields with labels; img "a.png" and text "hi" give "img a.png  text  hi", and
     * null fields print as "null".
     */
    @Override
    @NonNull
    public String toString() {
        return "img " + img + "  text  " + text;
    }

    /**
     * Stores both values as given, without checks.
     */
    public RichTextModel(String img, String text) {
        this.img = img;
        this.text = text;
    }
}

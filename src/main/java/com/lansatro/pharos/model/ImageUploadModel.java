/*
 * Holds an image's title and source string.
 */
package com.lansatro.pharos.model;

public class ImageUploadModel {

    public String title;
    public String src;
}

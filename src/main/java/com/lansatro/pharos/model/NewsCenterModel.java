package com.lansatro.pharos.model;

import java.util.List;

/**
 * News article with title, author, publish time, view count, optional video and rich-text body.
 */
public class NewsCenterModel {

    public String id;
    public String shorttitle;
    public String publishtime;
    public String browsecount;
    public String title;
    public String author;
    public String preview;
    public String videourl;
    /**
     * Playback state flag for the optional video.
     */
    public boolean isPlay;
    public String synopsis;
    /**
     * Body as ordered image-and-text blocks.
     */
    public List<RichTextModel> contlist;
}

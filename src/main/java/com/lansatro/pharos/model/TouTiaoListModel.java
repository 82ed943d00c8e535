package com.lansatro.pharos.model;

import java.util.List;

/**
 * Feed post with author, text, media files, like and share counts, and an expanded flag for long
 * text.
 */
public class TouTiaoListModel {

    public long classid;
    public int id;
    public int accountid;
    public String name;
    public String avatar;
    public String introduction;
    public int releasetype;
    public int materialtype;
    public String content;
    public boolean islike;
    public int likecount;
    public int sharecount;
    public String scheduledtime;
    public String addtime;
    public String addtimestr;
    public boolean state;
    /**
     * Each file holds video, video cover, original and thumbnail addresses.
     */
    public List<MaterialFiles> materialfiles;

    public static class MaterialFiles {
        public String videourl;
        public String videoimgurl;
        public String originalurl;
        public String thumbnailurl;
    }

    /**
     * Expanded state of the text, used together with isShowOpen.
     */
    public boolean isOpen;


    /**
     * True only when content is over 100 characters: 101 gives true, 100 gives false, null gives
     * false.
     */
    public boolean isShowOpen() {
        return content != null && content.length() > 100;
    }
}

/*
 * Home page data made of a menu list and a content list. Each content section holds NewItemModel
 * items and SubclassModel tabs.
 */
package com.lansatro.pharos.model;

import java.util.List;

public class HomePageModel {

    public List<MenuModel> menu;
    public List<ContentModel> content;

    public static class MenuModel {

        public long classid;
        public String name;
        public String iconimg;
        public int linktype;
        /**
         * In MenuModel linkurl is an int, while in ContentModel it is a long.
         */
        public int linkurl;
        public int sort;
        public int styletype;
    }

    public static class ContentModel {

        public long classid;
        public String classname;
        public int pagetype;
        public long linkurl;
        public List<NewItemModel> list;
        public List<SubclassModel> subclass;
    }

    public static class SubclassModel {
        public long id;
        public String name;
        /**
         * isSelected defaults to false, and nothing in this class sets it.
         */
        public boolean isSelected;
    }
}

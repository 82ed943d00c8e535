/*
 * Gson-mapped channel tree with a root node, its parent id and its direct children. Each child
 * wraps its own node data in a near copy of the root's node type. Nesting stops being typed below
 * the children.
 */
package com.lansatro.pharos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LableModel {

    public NodeBean node;
    public int parentid;
    public List<ChildnodesBean> childnodes;

    public static class NodeBean {

        public int id;
        public int channelclassid;
        /**
         * The JSON key "name" is read into nameX through this annotation, so renaming the field
         * does not change the key.
         */
        @SerializedName("name")
        public String nameX;
        public int parentid;
        public String navigationimg;
        public int sort;
        public boolean iseffective;
        public String createdon;
        public String modifiedon;
        public int sysversion;
        public Object color;
    }

    public static class ChildnodesBean {

        public NodeBeanX node;
        public int parentid;
        public boolean DefaultFalse;
        /**
         * Grandchildren have no declared element type, so Gson fills this list with generic maps,
         * lists, strings and numbers, not model objects.
         */
        public List<?> childnodes;

        public static class NodeBeanX {

            /**
             * Unlike NodeBean, the id here is a String, so the two node types cannot be swapped
             * without converting ids.
             */
            public String id;
            public int channelclassid;
            @SerializedName("name")
            public String nameX;
            public int parentid;
            public String navigationimg;
            public int sort;
            public boolean iseffective;
            public String createdon;
            public String modifiedon;
            public int sysversion;
            public Object color;
        }
    }
}

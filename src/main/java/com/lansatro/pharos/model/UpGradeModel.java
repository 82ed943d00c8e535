package com.lansatro.pharos.model;

/**
 * Upgrade check reply with code, message and version data.
 */
public class UpGradeModel {

    public int code;
    public String msg;
    public UpGrade data;

    /**
     * Non-static inner class; its instances hold a reference to the outer model.
     */
    public class UpGrade {

        public int id;
        public String androidversion;
        public String iosversionup;
        public String apkaddress;
        /**
         * isforce marks an update the user must take.
         */
        public boolean isforce;
        public String prompt;
        public String addtime;
    }
}

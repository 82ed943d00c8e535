/*
 * Area node with lowercase and capitalised name/code pairs, a list of inner childcity entries, and
 * a separate listCity of ChildCity nodes.
 */
package com.lansatro.pharos.model;

import java.util.List;

public class GetallaAtivityAityModel {

    public String name;
    public String code;
    public List<childcity> childcity;
    public String Name;
    public String Code;
    public String ParentCode;
    public String ParentName;
    public List<ChildCity> listCity;

    /**
     * A non-static inner class, so an instance needs an enclosing model object.
     */
    public class childcity {

        public String name;
        public String code;
        public String parentcode;
        public String parentname;
    }
}

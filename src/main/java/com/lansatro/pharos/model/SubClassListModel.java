package com.lansatro.pharos.model;

import java.util.List;

/**
 * Class tree node whose children are the same type, so the depth can be any.
 */
public class SubClassListModel {

    public long id;
    public int parentid;
    public String name;
    /**
     * Selection flag kept on each node.
     */
    public boolean isSelected;
    public List<SubClassListModel> childclass;
}

package com.lansatro.pharos.model;

import java.util.List;

/**
 * Search results in three lists, all of the NewItemModel type.
 */
public class SearchResultModel {

    public List<NewItemModel> articlelist;
    public List<NewItemModel> culist;
    public List<NewItemModel> audiolist;
}

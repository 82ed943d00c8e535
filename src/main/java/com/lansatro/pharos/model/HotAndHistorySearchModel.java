/*
 * Holds a search entry's id and title, both strings.
 */
package com.lansatro.pharos.model;

public class HotAndHistorySearchModel {
    public String id;
    public String title;
}

/*
 * One sign record with an int id, type name, gold and point strings, and a time.
 */
package com.lansatro.pharos.model;

public class GetSignListModel {
    public int id;
    public String typename;
    public String newglod;
    public String addtime;
    public String gpointtoday;
}

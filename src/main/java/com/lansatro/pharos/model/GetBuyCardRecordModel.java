/*
 * One card purchase record: id, card name, amount string and time.
 */
package com.lansatro.pharos.model;

public class GetBuyCardRecordModel {
    public String id;
    public String cardname;
    public String money;
    public String addtime;
}

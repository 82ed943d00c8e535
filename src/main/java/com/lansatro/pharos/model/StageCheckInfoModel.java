package com.lansatro.pharos.model;

/**
 * Stage review state with note and review time.
 */
public class StageCheckInfoModel {

    public String id;
    public String name;
    public String status;
    public String reviewnote;
    public String reviewtime;
}

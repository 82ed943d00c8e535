/*
 * Pairs audit id, creation time and id strings with a list of RichTextModel content blocks.
 */
package com.lansatro.pharos.model;

import java.util.List;

/**
 * 稿件修改需要编写的实体类
 */

public class AuditManuscriptModel {

    public String AuditId;
    public String CreateTime;
    public String ID;
    public List<RichTextModel> Content;
}

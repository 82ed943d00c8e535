package com.lansatro.pharos.model;

import java.util.List;

/**
 * Stage home page lists of stages, activities and moments; two lists share one element type.
 */
public class StageIndexModel {


    public List<GetSearchStageListModel> listpopstage; // 推荐舞台
    public List<GetSearchActivitiesListModel> listpopactivity; // 推荐积分活动
    public List<GetSearchActivitiesListModel> listrestexemacti; // 推荐换换卡
    public List<GetSearchListModel> listmoments; // 热门动态
}

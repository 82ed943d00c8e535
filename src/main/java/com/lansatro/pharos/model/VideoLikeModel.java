package com.lansatro.pharos.model;

/**
 * Like result with the new like state and count.
 */
public class VideoLikeModel {
    public int islike; // 1 点赞 0 取消点赞
    public int likenum;
}

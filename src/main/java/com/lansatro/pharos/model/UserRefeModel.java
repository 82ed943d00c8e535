package com.lansatro.pharos.model;

/**
 * Carries a single message string.
 */
public class UserRefeModel {
    public String message;
}

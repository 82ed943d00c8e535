/*
 * Minimal live entry with only an id, photo and name.
 */
package com.lansatro.pharos.model;

public class LiveShutModel {
    public int id;
    public String photo;
    public String name;
}

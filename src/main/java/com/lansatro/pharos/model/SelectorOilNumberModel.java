package com.lansatro.pharos.model;

/**
 * Fuel grade option with its selection state.
 */
public class SelectorOilNumberModel {

    public String name;
    public boolean isSelector;
}

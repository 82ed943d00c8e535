/*
 * Address name paired with its code, both set only through the constructor.
 */
package com.lansatro.pharos.model;

public class StationAddressModel {

    public String address_name;
    public String address_code;

    /**
     * Both values are stored as given.
     */
    public StationAddressModel(String address_name, String address_code) {
        this.address_name = address_name;
        this.address_code = address_code;
    }
}

package com.lansatro.pharos.model;

import java.util.List;

/**
 * Gas station list reply: a status code, a message and the stations. Each station carries region
 * codes, logos, address and coordinates, and a price list with one entry per fuel grade.
 */
public class OilStationListModel {

    public int code;
    public String message;
    public List<ResultBean> result;

    public static class ResultBean {

        public int provinceCode;
        public int countyCode;
        public int cityCode;
        public String gasLogoBig;
        public String gasLogoSmall;
        public String gasId;
        public String gasName;
        public String gasAddress;
        /**
         * Coordinates are doubles, so they can go straight to a map without parsing.
         */
        public double gasAddressLatitude;
        public double gasAddressLongitude;
        public int gasType;
        /**
         * Invoice support is an int, not a boolean.
         */
        public int isInvoice;
        public List<OilPriceListBean> oilPriceList;

        public static class OilPriceListBean {

            public int oilNo;
            public String oilName;
            /**
             * The three prices per grade stay strings, so any arithmetic needs parsing first.
             */
            public String priceGun;
            public String priceOfficial;
            public String priceYfq;
            public int oilType;
        }
    }
}

/*
 * Three-level response. A code and message sit over a result list of stations; each station lists
 * oil prices, and each price lists gun numbers.
 */
package com.lansatro.pharos.model;

import java.util.List;

public class GasStationDetailModel {

    public int code;
    public String message;
    public List<ResultBean> result;

    public static class ResultBean {

        public String gasId;
        public String gasName;
        public List<OilPriceListBean> oilPriceList;

        /**
         * The three prices stay strings, while oilNo and oilType are ints.
         */
        public static class OilPriceListBean {

            public String oilName;
            public String priceGun;
            public String priceOfficial;
            public String priceYfq;
            public int oilNo;
            public int oilType;
            public List<GunNosBean> gunNos;

            /**
             * Wraps one int gunNo.
             */
            public static class GunNosBean {

                public int gunNo;
            }
        }
    }
}

package com.galvanex.cz.entity.pay;

/**
 * The signed order string the Alipay client is started with.
 */
public class AlipayInfoResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_string;

        public String getOrder_string() {
            return order_string;
        }
    }
}

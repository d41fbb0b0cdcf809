/*
 * Nests transaction records in three levels: totals on the outer bean, a list of DaysBean each
 * with a time string, and for each day a list of DatasBean entries with type, device code, amount
 * and creation time. The totals are set directly and are not computed from the entries. consumeSum
 * and rechargeSum can therefore differ from any sum of transactionAmount values unless the source
 * keeps them aligned.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 饮水记录 (finance:waterOrder/allPage): 按天分组
 */
public class WaterRecordBean implements Serializable {

    /**
     * Primitive doubles default to 0.0 when unset, so a missing total looks the same as a zero
     * total; binary floating point also makes 0.1 plus 0.2 come out as 0.30000000000000004.
     */
    private double consumeSum;
    private double rechargeSum;
    private List<DaysBean> days;

    public double getConsumeSum() {
        return consumeSum;
    }

    public void setConsumeSum(double consumeSum) {
        this.consumeSum = consumeSum;
    }

    public double getRechargeSum() {
        return rechargeSum;
    }

    public void setRechargeSum(double rechargeSum) {
        this.rechargeSum = rechargeSum;
    }

    public List<DaysBean> getDays() {
        return days;
    }

    public void setDays(List<DaysBean> days) {
        this.days = days;
    }


    public static class DaysBean implements Serializable {
        private String time;
        private List<DatasBean> datas;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }


        /**
         * transactionType is free text; nothing here maps it to consumption or recharge.
         */
        public static class DatasBean implements Serializable {
            private String transactionType;
            private String deviceCode;
            private double transactionAmount;
            private String createTime;

            public String getTransactionType() {
                return transactionType;
            }

            public void setTransactionType(String transactionType) {
                this.transactionType = transactionType;
            }

            public String getDeviceCode() {
                return deviceCode;
            }

            public void setDeviceCode(String deviceCode) {
                this.deviceCode = deviceCode;
            }

            public double getTransactionAmount() {
                return transactionAmount;
            }

            public void setTransactionAmount(double transactionAmount) {
                this.transactionAmount = transactionAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

        }
    }
}

/*
 * Serializable holder of four String fields and one Data object; because Data is also
 * Serializable, the order data is carried along under Java serialization.
 */
package com.veldalix.superschool.student.activity.db.bean.waterele;

import java.io.Serializable;

/**
 * A meter recharge request: channel, service and the order data.
 */
public class RechargeSubData implements Serializable {
    private String payChannel;
    private String serviceName;
    /**
     * This field is independent of Data.serviceType, and setting one does not update the other.
     */
    private String serviceType;
    private String useType;
    /**
     * The Data object is stored and returned without copying, so edits made through the returned
     * object change this request; it is null until set.
     */
    private Data data;

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}

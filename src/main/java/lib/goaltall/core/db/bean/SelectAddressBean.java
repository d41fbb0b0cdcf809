/*
 * Serializable address with a province, city and county, an extra other field and an id, all
 * strings and each null until set.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

public class SelectAddressBean implements Serializable {

    private String city;
    private String county;
    private String id;
    /**
     * A free string beside the three region fields; nothing here joins them into one address, so
     * callers must do that themselves.
     */
    private String other;
    private String province;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}

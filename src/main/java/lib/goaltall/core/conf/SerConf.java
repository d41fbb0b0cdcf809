package lib.goaltall.core.conf;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One school of the school list (assets/schools.json): its name as shown, its number (the key saved
 * as SCHOOL_NUMBER), the image server, the single sign-on address and the base URL of each service
 * (oa, o2o, o2osso, file_ser, educational, finance, hwbass, auth, multisource, survey, cf_tion,
 * teaching, paygw, img, paymicro, sso, library, ...).
 */
public class SerConf implements Serializable {

    private String name;
    private String number;
    private String img_ser;
    private String sso;
    private Map<String, String> services = new LinkedHashMap<String, String>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getImg_ser() {
        return img_ser;
    }

    public void setImg_ser(String img_ser) {
        this.img_ser = img_ser;
    }

    public String getSso() {
        return sso;
    }

    public void setSso(String sso) {
        this.sso = sso;
    }

    public Map<String, String> getServices() {
        return services;
    }

    public void setServices(Map<String, String> services) {
        this.services = services;
    }

    /** The base URL of a service, or null when the school has none of that name. */
    public String getService(String service) {
        return services == null ? null : services.get(service);
    }
}

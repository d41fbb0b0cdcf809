/*
 * One item of a GreenApply's list: a project and its money, both kept as text.
 */
package lib.goaltall.core.common_moudle.entrty.welcome;

import java.io.Serializable;

public class DeferChargeInfoChildList implements Serializable {

    /**
     * A String, so totalling items needs parsing first.
     */
    private String money;
    private String project;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }
}

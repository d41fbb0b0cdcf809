package lib.goaltall.core.db.bean.request;

import java.io.Serializable;

/** The bean of a request that only names the approval flow resource. */
public class Bean implements Serializable {

    private String resourceId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}

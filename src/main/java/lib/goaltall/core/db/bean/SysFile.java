/*
 * Serializable pair of a file id and its URL string, both null until set; nothing checks the URL.
 */
package lib.goaltall.core.db.bean;

import java.io.Serializable;

public class SysFile implements Serializable {

    private String fileurl;
    private String id;

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

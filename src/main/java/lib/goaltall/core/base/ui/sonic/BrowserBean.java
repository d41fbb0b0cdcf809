/*
 * Holds one article as a Serializable value so it can be put into an Intent or Bundle whole. The
 * constructor sets title and content once, and they have no setters; the other three fields change
 * only through their setters.
 */
package lib.goaltall.core.base.ui.sonic;

import java.io.Serializable;

/**
 * An article handed to BrowserActivity (model "5"): title, content (HTML), author, date and the
 * ids of its attachments (comma separated).
 */
public class BrowserBean implements Serializable {

    private String title;
    private String content;
    private String autho;
    private String datetimte;
    private String filelist;

    /**
     * Author, date and attachment ids stay null until their setters run, so readers of those
     * getters must allow for null.
     */
    public BrowserBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAutho() {
        return autho;
    }

    public void setAutho(String autho) {
        this.autho = autho;
    }

    public String getDatetimte() {
        return datetimte;
    }

    public void setDatetimte(String datetimte) {
        this.datetimte = datetimte;
    }

    public String getFilelist() {
        return filelist;
    }

    public void setFilelist(String filelist) {
        this.filelist = filelist;
    }
}

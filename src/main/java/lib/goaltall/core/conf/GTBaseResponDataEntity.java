/*
 * Generic holder for a server reply, filled through setters. Its flag, shortMessage, message, page
 * and type match those of GtHttpResList, while data and datas are typed as T instead of JSON text
 * and a JSONArray.
 */
package lib.goaltall.core.conf;

import java.io.Serializable;
import java.util.List;

import lib.goaltall.core.db.bean.request.Page;

/**
 * The server's envelope with typed rows: subclasses name the row class (e.g.
 * MyInvoiceListResponse extends GTBaseResponDataEntity&lt;MyInvoiceBean&gt;) and fastjson fills
 * datas with that class.
 */
public class GTBaseResponDataEntity<T> implements Serializable {

    private boolean flag;
    private String shortMessage;
    private String message;
    /**
     * A single value of the row type; data and datas are set independently, and either may be
     * null.
     */
    private T data;
    private List<T> datas;
    /**
     * Paging details for list replies, null when never set.
     */
    private Page page;
    private String type;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getShortMessage() {
        return shortMessage;
    }

    public void setShortMessage(String shortMessage) {
        this.shortMessage = shortMessage;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

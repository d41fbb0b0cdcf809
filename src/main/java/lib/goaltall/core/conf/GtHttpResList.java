package lib.goaltall.core.conf;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

import lib.goaltall.core.db.bean.request.Page;

/**
 * The envelope of every answer of the school's servers: flag (success), shortMessage (the text for
 * the user), message, data (one value, kept as JSON text), datas (the rows of a list), page (the
 * paging of a list) and type.
 */
public class GtHttpResList implements Serializable {

    private boolean flag;
    private String shortMessage;
    private String message;
    private String data;
    private JSONArray datas;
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public JSONArray getDatas() {
        return datas;
    }

    public void setDatas(JSONArray datas) {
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

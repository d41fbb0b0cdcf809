package lib.goaltall.core.db.bean.request;

import java.io.Serializable;

/**
 * Paging of a list: the page asked for (currPage, from 1) and its size; the server's answer adds
 * total (rows) and totalPages.
 */
public class Page implements Serializable {

    private int currPage = 1;
    private int pageSize = 10;
    private int total;
    private int totalPages;

    public Page() {
    }

    public Page(int currPage, int pageSize) {
        this.currPage = currPage;
        this.pageSize = pageSize;
    }

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}

/*
 * Unlike list one, data here is a bare array rather than a page object, so there is no
 * hasNextPage.
 */
package com.example.xnbc.root;

import java.util.List;

/** The member/getFirstGovernment reply: data [{id, name, imgurl}], items shaped as list one's. */
public class HomeListTwoRoot {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Inheriting ListBean gives these items the id, name and imgurl fields and lets
     * MyHomeListTwoAdapter bind them as list one's items.
     */
    public static class DataBean extends HomeListOneRoot.DataBean.ListBean {
    }
}

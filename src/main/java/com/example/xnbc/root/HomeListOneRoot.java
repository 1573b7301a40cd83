/*
 * Object that fastjson fills from list one's page reply. HomeListThreeRoot and
 * HomeListTwoRoot.DataBean reuse its nested classes, so changing a field here changes all three
 * lists. Each key must match the JSON exactly.
 */
package com.example.xnbc.root;

import java.util.List;

/** The miniapp/getNewItemsList reply: a page of {id, name, imgurl}. */
public class HomeListOneRoot {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Defaults to false when the reply leaves it out.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * MyHomeListOneAdapter reads name and imgurl from each item. The key is spelled imgurl in
         * lowercase, unlike BannerRoot's imgUrl.
         */
        public static class ListBean {
            private String id;
            private String name;
            private String imgurl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }
        }
    }
}

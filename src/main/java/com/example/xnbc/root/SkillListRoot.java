/*
 * Object that fastjson fills from the skill list reply. SkillListActivity copies data.list into
 * its adapter's list. The keys imgurl and caAt must match the reply exactly as spelled.
 */
package com.example.xnbc.root;

import java.util.List;

/** The member/getSkillList reply: data {list [{imgurl, name, caAt}]}. */
public class SkillListRoot {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null if the reply has no list, and SkillListActivity's addAll then throws.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String imgurl;
            private String name;
            /**
             * Kept as the raw string from the reply; no date parsing happens here.
             */
            private String caAt;

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCaAt() {
                return caAt;
            }

            public void setCaAt(String caAt) {
                this.caAt = caAt;
            }
        }
    }
}

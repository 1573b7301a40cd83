/*
 * Object that fastjson fills from the contact-me reply, which MineContactMeActivity parses. Its
 * rows feed MyMineContactMeAdapter4, and each row's id is the value posted back when the user
 * agrees. A key missing from the reply leaves its field at null or 0.
 */
package com.example.xnbc.root;

import java.util.List;

/** The member/getContactMe reply: data {list [{id, name, imgurl, taskAt, agree}]}. */
public class MineCollectRoot3 {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null if the reply has no list, and MineContactMeActivity's addAll then throws.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Sent as the id field by MineContactMeActivity's agree request for this row.
             */
            private String id;
            private String name;
            private String imgurl;
            private String taskAt;
            /**
             * Stays 0 if the reply leaves out agree.
             */
            private int agree;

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

            public String getTaskAt() {
                return taskAt;
            }

            public void setTaskAt(String taskAt) {
                this.taskAt = taskAt;
            }

            public int getAgree() {
                return agree;
            }

            public void setAgree(int agree) {
                this.agree = agree;
            }
        }
    }
}

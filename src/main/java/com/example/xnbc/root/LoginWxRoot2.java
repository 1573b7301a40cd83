/*
 * Contains only a nested DataBean with a member's id and mobile. The outer class has no fields, so
 * parsing a whole reply into it keeps nothing.
 */
package com.example.xnbc.root;

/** A WeChat sign-in's member: {id, mobile}. */
public class LoginWxRoot2 {

    public static class DataBean {
        private String id;
        private String mobile;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}

/*
 * Holds the parsed expert detail reply, filled by fastjson through the setters. The data object
 * carries two int flags and the nested expert record. Field names must match the reply's JSON
 * keys, because binding is by property name. A key missing from the reply leaves its field at null
 * or 0.
 */
package com.example.xnbc.root;

/** The member/expertInfo reply: the expert, and this user's collect and contact (0 or 1). */
public class ExpertDetailRoot {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays 0 if the reply leaves out collect.
         */
        private int collect;
        private int contact;
        /**
         * Null if the reply has no memberAuthExpertDO, so reading the expert's fields from it
         * would then throw.
         */
        private MemberAuthExpertDOBean memberAuthExpertDO;

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public int getContact() {
            return contact;
        }

        public void setContact(int contact) {
            this.contact = contact;
        }

        public MemberAuthExpertDOBean getMemberAuthExpertDO() {
            return memberAuthExpertDO;
        }

        public void setMemberAuthExpertDO(MemberAuthExpertDOBean memberAuthExpertDO) {
            this.memberAuthExpertDO = memberAuthExpertDO;
        }
    }

    /**
     * Declared at the top level of ExpertDetailRoot, not inside DataBean, even though the JSON
     * nests it under data; fastjson finds it through the field's declared type.
     */
    public static class MemberAuthExpertDOBean {
        private String img;
        private String name;
        private String position;
        private String email;
        private String address;
        private String intro;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }
}

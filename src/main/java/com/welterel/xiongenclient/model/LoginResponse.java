/*
 * Login answer: the envelope plus one LoginInfo with the user's identity, contact and role fields,
 * all read-only.
 */
package com.welterel.xiongenclient.model;

/**
 * Answer of the login call: errcode, message and the logged-in user's data.
 */
public class LoginResponse extends BaseResponse {
    private LoginInfo data;

    public LoginInfo getData() { return data; }

    /**
     * The user as the login screen stores it. type 1 means the account may not log in to the app;
     * img is a path relative to HOST_URL, empty when the user has no head image.
     */
    public static class LoginInfo {
        /**
         * Kept as the server's text; it is not parsed into a date.
         */
        private String createdate;
        private String deptName;
        /**
         * fid and userId are separate int fields, and both read 0 when the answer omits them.
         */
        private int fid;
        private String img;
        private String phone;
        private int type;
        private int userId;
        private String username;
        private int userTypeId;
        private String userTypeName;

        public String getCreatedate() { return createdate; }
        public String getDeptName() { return deptName; }
        public int getFid() { return fid; }
        public String getImg() { return img; }
        public String getPhone() { return phone; }
        public int getType() { return type; }
        public int getUserId() { return userId; }
        public String getUsername() { return username; }
        public int getUserTypeId() { return userTypeId; }
        public String getUserTypeName() { return userTypeName; }
    }
}

package com.welterel.xiongenclient.model;

/**
 * Answer of the login call: errcode, message and the logged-in user's data.
 */
public class LoginResponse {
    private LoginInfo data;
    private int errcode;
    private String message;

    public LoginInfo getData() { return data; }
    public int getErrcode() { return errcode; }
    public String getMessage() { return message; }
    public void setData(LoginInfo data) { this.data = data; }
    public void setErrcode(int errcode) { this.errcode = errcode; }
    public void setMessage(String message) { this.message = message; }

    /**
     * The user as the login screen stores it. type 1 means the account may not log in to the app;
     * img is a path relative to HOST_URL, empty when the user has no head image.
     */
    public static class LoginInfo {
        private String createdate;
        private String deptName;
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

        public void setCreatedate(String createdate) { this.createdate = createdate; }
        public void setDeptName(String deptName) { this.deptName = deptName; }
        public void setFid(int fid) { this.fid = fid; }
        public void setImg(String img) { this.img = img; }
        public void setPhone(String phone) { this.phone = phone; }
        public void setType(int type) { this.type = type; }
        public void setUserId(int userId) { this.userId = userId; }
        public void setUsername(String username) { this.username = username; }
        public void setUserTypeId(int userTypeId) { this.userTypeId = userTypeId; }
        public void setUserTypeName(String userTypeName) { this.userTypeName = userTypeName; }
    }
}

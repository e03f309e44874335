/*
 * Read-only answer bean for the logged-in user; AppUserData stores its bussData as Gson JSON and
 * reads it back, so renaming a field loses that value from users already stored.
 */
package com.solravo.rvnew.net.login.response;

/**
 * The logged-in user; userStatus "pass" once the identity check passed.
 */
public class UserDetailBean {

    private BussDataBean bussData;

    public BussDataBean getBussData() {
        return bussData;
    }

    public static class BussDataBean {

        private String id;
        private String mobile;
        private String userStatus;

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUserStatus() {
            return userStatus;
        }
    }
}

/*
 * Read-only answer bean whose bussData carries one identity field; id is an Integer rather than an
 * int, so an absent value stays null instead of becoming 0.
 */
package com.solravo.rvnew.net.auth.response;

/**
 * The user's identity record; id is null while there is none.
 */
public class AuthDetailBean {

    private BussDataBean bussData;

    public BussDataBean getBussData() {
        return bussData;
    }

    public static class BussDataBean {

        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}

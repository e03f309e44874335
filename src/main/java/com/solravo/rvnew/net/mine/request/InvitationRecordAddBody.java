/*
 * Write-only body for MineDao.invitationRecordAdd; all three fields are Strings that stay null
 * unless their setters run, and nothing here checks the mobile or the code.
 */
package com.solravo.rvnew.net.mine.request;

import java.io.Serializable;

/**
 * An invitation of a mobile by a user, with the SMS code.
 */
public class InvitationRecordAddBody implements Serializable {

    private String mobile;
    private String userId;
    private String validCode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }
}

/*
 * Write-only paging body for MineDao.invitationRecordFindPage; it does not name the user, who is
 * identified only by the session id sent beside it.
 */
package com.solravo.rvnew.net.mine.request;

import java.io.Serializable;

/**
 * One page of the invitation records of the logged-in user.
 */
public class InvitationRecordBody implements Serializable {

    private int pageIndex;
    private int pageSize;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}

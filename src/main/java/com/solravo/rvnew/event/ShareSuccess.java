package com.solravo.rvnew.event;

/**
 * 分享成功
 */

public class ShareSuccess {
}

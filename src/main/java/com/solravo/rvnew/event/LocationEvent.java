package com.solravo.rvnew.event;

/**
 * 更新位置
 */
public class LocationEvent {
}

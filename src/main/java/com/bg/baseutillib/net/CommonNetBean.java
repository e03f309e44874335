package com.bg.baseutillib.net;

import java.io.Serializable;

/**
 * Data of the calls whose answer the screens only check for presence (add, update).
 */
public class CommonNetBean implements Serializable {
}

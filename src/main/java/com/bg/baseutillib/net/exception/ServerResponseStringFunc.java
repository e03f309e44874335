/*
 * Identity mapping: each incoming string is returned exactly as received.
 */
package com.bg.baseutillib.net.exception;

import io.reactivex.functions.Function;

public class ServerResponseStringFunc<T>  implements Function<String, String> {

    @Override
    public String apply(String s) throws Exception {
        return s;
    }
}

package com.ly.lib_network.exception;

/**
 * Failure handed to DisposeDataListener.onFailure: ecode tells the kind (see CommonJsonCallback's
 * NETWORK_ERROR, JSON_ERROR, OTHER_ERROR) and emsg is a message text or the IOException that ended
 * the call, whose message becomes this exception's message and which is kept as its cause.
 */
public class OkHttpException extends Exception {

    private final int ecode;

    public OkHttpException(int ecode, Object emsg) {
        // A null emsg gives the message "null". A Throwable without a message leaves this
        // exception's message null.
        super(emsg instanceof Throwable ? ((Throwable) emsg).getMessage() : String.valueOf(emsg),
                emsg instanceof Throwable ? (Throwable) emsg : null);
        this.ecode = ecode;
    }

    public int getEcode() {
        return ecode;
    }
}

/*
 * Takes a request to send; implementations decide how it goes out.
 */
package io;

import request.Request;

public interface Sender {
    void send(Request request);
}

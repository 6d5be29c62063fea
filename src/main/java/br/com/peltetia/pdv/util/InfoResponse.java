/*
 * Single-method callback that receives the Info outcome of an asynchronous call.
 */
package br.com.peltetia.pdv.util;

/**
 * Callback das chamadas que devolvem um {@link Info}.
 */
public interface InfoResponse {
    void processFinish(Info info);
}

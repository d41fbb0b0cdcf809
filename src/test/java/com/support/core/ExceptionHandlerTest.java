/*
 * Checks that ExceptionHandler.handlerByException turns an HttpStatusException into text that
 * begins with the status code screens branch on. It also checks that a refused connection yields
 * text with none of those code prefixes.
 */
package com.support.core;

import com.support.core.exception.ExceptionHandler;
import com.support.core.http.LibBaseHttp;

import org.junit.Test;

import java.net.ConnectException;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The error texts screens branch on: "401:" → re-login dialog, 403/404/500 → generic message. */
public class ExceptionHandlerTest {

    private final ExceptionHandler handler = new ExceptionHandler();

    /**
     * Wraps the code with an empty message, so only the code shapes the text.
     */
    private String status(int code) {
        return handler.handlerByException(new LibBaseHttp.HttpStatusException(code, ""));
    }

    @Test
    public void statusCodesLeadTheText() {
        assertTrue(status(401).startsWith("401:"));
        assertTrue(status(403).startsWith("403"));
        assertTrue(status(404).startsWith("404"));
        assertTrue(status(500).startsWith("500"));
        // 502 is expected to start with "500": other server errors share the 500 text.
        assertTrue(status(502).startsWith("500"));
    }

    @Test
    public void networkFailureIsNotTakenForAnExpiredLogin() {
        String s = handler.handlerByException(new ConnectException("refused"));
        // None of the four prefixes may appear, so a network failure never opens the re-login
        // dialog.
        assertFalse(s.startsWith("401") || s.startsWith("403") || s.startsWith("404") || s.startsWith("500"));
    }
}

/*
 * Tagged response metadata passed to listener callbacks as the response argument.
 */
package com.melmevex.gwifi.library.http.client;

import com.melmevex.gwifi.library.http.Tagged;

public interface RequestMeta extends Tagged {}

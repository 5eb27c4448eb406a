/*
 * Output contract for HTTP logging. JSON requests and responses are printed with their body text,
 * and file transfers without it. Responses also get elapsed milliseconds, status, headers, URL
 * path segments, message and URL.
 */
package com.quaroza.data.network.rest.log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface FormatPrinter {

    void printJsonRequest(Request request, String bodyString);

    void printJsonResponse(long chainMs, boolean isSuccessful,
                           int code, String headers, MediaType contentType, String bodyString,
                           List<String> segmentList, String message, String responseUrl);

    void printFileRequest(Request request);

    void printFileResponse(long chainMs, boolean isSuccessful, int code,
                           String headers, List<String> segmentList, String message, String responseUrl);
}

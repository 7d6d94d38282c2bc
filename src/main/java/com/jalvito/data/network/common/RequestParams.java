/*
 * Collects string parameters and files for one HTTP request, both keyed and kept in the order
 * their keys were first added. toBody turns them into an OkHttp form body when no file was added,
 * or into a multipart form body that carries the strings first and then the files. toString
 * renders only the string parameters, as a URL-encoded query. Adding a key again replaces its
 * value but keeps its first position.
 */
package com.jalvito.data.network.common;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Parameters of a legacy request: a query string for a GET, a form (or, with files, a multipart)
 * body for a POST.
 */
public class RequestParams {
    /**
     * This order is the order of the fields in both the body and the query string.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, FilePart> files = new LinkedHashMap<>();

    public void add(String key, String value) {
        // A null key or value is dropped without notice, so neither toBody nor encode ever sees a
        // null.
        if (key != null && value != null) {
            params.put(key, value);
        }
    }

    public void put(String key, String value) {
        add(key, value);
    }

    public void put(String key, File file, String contentType, String fileName) throws FileNotFoundException {
        // The file is checked when it is added, so toBody reads it without checking; a missing
        // file fails with its path as the message, a null file with a null message.
        if (file == null || !file.exists()) {
            throw new FileNotFoundException(file == null ? null : file.getPath());
        }
        files.put(key, new FilePart(file, contentType, fileName));
    }

    RequestBody toBody() {
        // A plain form body is enough when there are no files; any file forces multipart, and then
        // the string parameters go in as form-data parts too.
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.entrySet()) {
            multipart.addFormDataPart(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, FilePart> e : files.entrySet()) {
            FilePart part = e.getValue();
            multipart.addFormDataPart(e.getKey(), part.fileName, RequestBody.create(MediaType.parse(part.contentType), part.file));
        }
        return multipart.build();
    }

    /**
     * The parameters as an URL-encoded query string, "a=1&b=2".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // The separator goes before every pair but the first, so {a=1, b="x y"} gives
            // "a=1&b=x+y".
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        return sb.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    private static class FilePart {
        final File file;
        final String contentType;
        final String fileName;

        FilePart(File file, String contentType, String fileName) {
            this.file = file;
            this.contentType = contentType;
            this.fileName = fileName;
        }
    }
}

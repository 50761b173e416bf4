/*
 * Sends an HTTP GET to the given URL on the AsyncTask background thread, reads the body to the end
 * without keeping it, and logs the response status. Any failure is only logged, and the task
 * always yields an empty string.
 */
package com.elnovik.sdk.impl;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetWebAsyncTask extends AsyncTask {
    private final String url;

    public GetWebAsyncTask(String url) {
        this.url = url;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        try {
            Log.d("GetWebAsyncTask.url=", url);
            URL url = new URL(this.url);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(80000); // 设置连接超时时间为 80 秒
            connection.setReadTimeout(8000); // 设置读取超时时间为 8 秒

            try(InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                // 读完响应内容，内容本身不使用
                while (reader.readLine() != null) {
                }
                // getInputStream has already received the response at this point, so the status
                // code is available without another request.
                Log.d("GetWebAsyncTask", ",responseCode=" + connection.getResponseCode());
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("GetWebAsyncTask", e.getMessage());
        }
        return "";
    }
}

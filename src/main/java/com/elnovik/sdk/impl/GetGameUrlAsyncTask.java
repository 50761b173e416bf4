/*
 * Fetches a game address with a blocking HTTP GET on the AsyncTask background thread. It expects a
 * JSON body whose integer "code" is 0 and whose "data" holds the address. The result is returned
 * from doInBackground and also written to the static gameUrl, so readers of gameUrl see the
 * outcome of the most recent task to finish.
 */
package com.elnovik.sdk.impl;

import android.os.AsyncTask;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetGameUrlAsyncTask extends AsyncTask {
    private final String url;
    /**
     * Written from the background thread by each task. It holds an empty string when the request
     * failed or code was not 0, and the raw body when the body could not be parsed as JSON.
     */
    public static String gameUrl;

    public GetGameUrlAsyncTask(String url) {
        this.url = url;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        String urlString="";
        try {
            Log.d("GetGameUrlAsyncTask.url", url);
            URL url = new URL(this.url);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(80000); // 设置连接超时时间为 80 秒
            connection.setReadTimeout(8000); // 设置读取超时时间为 8 秒

            try(InputStream inputStream = connection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                if(response.length()>0)
                {
                    String responseMsg = response.toString();
                    try {
                        JSONObject jo = JSON.parseObject(responseMsg);
                        Integer code=jo.getInteger("code");
                        if(code!=null&&code==0){
                            //成功
                            urlString=jo.getString("data");
                        }
                    }catch (Throwable t){
                        //返回有误：保留原始响应，并继续抛出
                        urlString = responseMsg;
                        // urlString already holds the raw body, so it becomes the result. The
                        // rethrow only lets the outer catch log the parse error.
                        throw t;
                    }
                }
            }
            Log.d("GetGameUrlAsyncTask", urlString);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("GetGameUrlAsyncTask", e.getMessage());
        }
        gameUrl = urlString;
        return urlString;
    }
}

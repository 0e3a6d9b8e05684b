/*
 * Runnable that posts one already-encoded record to LogUploader's timeUrl and then decides whether
 * the record stays in the shared cache. The record is written as a form body. On HTTP 200 the
 * reply is parsed as JSON, the record is taken out of messageCache and flushCache saves the rest.
 * On any other status the record is saved along with the rest, and after connection, null or I/O
 * failures it is added back if absent and then saved, so sendMessage retries it later.
 */
package com.talvelio.api.statistics;

import android.text.TextUtils;

import com.talvelio.api.lling.utils.LogUtil;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

class UploadTask implements Runnable {


    final String message;

    final LogUploader uploader;
    UploadTask(LogUploader uploader, String message) {

        this.uploader = uploader;
        this.message = message;
    }

    @Override
    public void run() {
        this.sendRequest();
    }

    public void sendRequest() {

        try {
            // uploading is set here and cleared again only on the two response branches.
            LogUploader.uploading = true;
            LogUtil.info("STAT", "当前状态3:" + LogUploader.uploading);

            HttpURLConnection conn = (HttpURLConnection) this.uploader.timeUrl.openConnection();

            // Only connecting is limited to five seconds; reading uses the connection's default.
            conn.setConnectTimeout(5 * 1000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("signature", "YOUR_SIGNATURE");
            conn.setRequestProperty("token", "YOUR_TOKEN");



            conn.connect();
            LogUtil.info("STAT", "请求中方法:" + LogUploader.uploading);
            try {
                OutputStream os = conn.getOutputStream();
                BufferedOutputStream bos = new BufferedOutputStream(os);

                // The record is sent as given: sendMessage has already prefixed it with MESSAGE=
                // and encoded the JSON.
                String encyptMessage = this.message;

                LogUtil.info("STATy", "encyptMessage: " + encyptMessage);

                byte[] buff = encyptMessage.getBytes("UTF-8");
                LogUtil.info("STATy", "run: " + encyptMessage);
                bos.write(buff);
                bos.flush();
                os.close();
                bos.close();


                LogUtil.info("STAT", "请求状态:" + conn.getResponseCode());

                if (conn.getResponseCode() == 200) {
                    LogUtil.info("STAT", "请求成功:");

                    //从返回的流中，获得返回数据
                    InputStream input = conn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                    String inputLine = null;
                    StringBuffer resultBuffer = new StringBuffer();
                    while ((inputLine = reader.readLine()) != null) {
                        resultBuffer.append(inputLine);
                    }

                    input.close();
                    reader.close();


                    // A reply that is not JSON throws JSONException, caught below, which skips the
                    // removal and the flush, so the record stays in messageCache in memory.
                    JSONObject jsonObject = new JSONObject(resultBuffer.toString());
                    String statusCode = jsonObject.optString("statusCode");
                    LogUtil.info("STATy", "状态码: " + statusCode);

                    //成功之后清空uploading 重新赋值false
                    LogUploader.uploading = false;
                    //成功之后去掉上报的日志
                    uploader.messageCache.remove(this.message);
                    // The record was removed first so that this flush saves only records still
                    // waiting; flushCache also empties messageCache.
                    uploader.flushCache(uploader.messageCache, uploader.preferences);
                    LogUtil.info("STAT", "请求成功:" + LogUploader.uploading);
                    conn.disconnect();
                } else {
                    LogUploader.uploading = false;
                    conn.disconnect();

                    // If the record is still in messageCache, where sendMessage put it, this flush
                    // stores it for the next attempt.
                    uploader.flushCache(uploader.messageCache, uploader.preferences);
                    LogUtil.info("STAT", "请求失败:" + LogUploader.uploading);
                }

            } catch (JSONException e) {
                LogUtil.warn(e.getMessage());
            }
        } catch (ConnectException e) {
            LogUtil.warn(e.getMessage());
            if ( !uploader.messageCache.contains(this.message) && !TextUtils.isEmpty(this.message)){
                LogUtil.warn("连接失败ConnectException:缓存" + uploader.messageCache+Thread.currentThread().getName());
                uploader.messageCache.offer(this.message);
                uploader.flushCache(uploader.messageCache, uploader.preferences);
            }

        } catch (NullPointerException e) {
            // A null timeUrl, left that way by the report-URL constructor, makes openConnection
            // throw here, and the record is then cached like a failed connection.
            LogUtil.warn(e.getMessage());
            if (!uploader.messageCache.contains(this.message) && !TextUtils.isEmpty(this.message)){
                uploader.messageCache.offer(this.message);
                uploader.flushCache(uploader.messageCache, uploader.preferences);
                LogUtil.warn("连接失败NullPointerException:缓存" + uploader.messageCache);
            }
        }catch (IOException e) {
            // Other I/O failures, such as errors while writing or reading, cache the record the
            // same way.
            LogUtil.warn(e.getMessage());

            if (!uploader.messageCache.contains(this.message) && !TextUtils.isEmpty(this.message)){
                uploader.messageCache.offer(this.message);
                uploader.flushCache(uploader.messageCache, uploader.preferences);
                LogUtil.warn("连接失败IOException:缓存" + uploader.messageCache);
            }
        }
    }
}

/*
 * Runs GetGameUrlAsyncTask against the stub server and checks the static gameUrl it leaves behind.
 * A URL is kept only from a reply that carries a code field, which the channel route supplies.
 * Other replies give either an empty string or the raw body text.
 */
package com.elnovik.sdk.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubhost.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GetGameUrlAsyncTaskTest {
    private static String fetch(String url) {
        // The static result is cleared first, so a value left by an earlier call cannot satisfy
        // the next assertion.
        GetGameUrlAsyncTask.gameUrl = null;
        // Calling doInBackground directly runs the request on the test thread, so the result is
        // ready when it returns.
        new GetGameUrlAsyncTask(url).doInBackground(new Object[0]);
        return GetGameUrlAsyncTask.gameUrl;
    }

    @Test
    public void gameUrlOnlyFromCodeZeroElseEmptyOrTheRawTextReply() throws Exception {
        String base = StubServer.start();
        String index = base + "/api/tlcq/channelInfo/getIndexUrl?channelKey=";
        assertEquals(base + "/game/pf_other/index.js", fetch(index + "pf_other"));
        // An empty channelKey gives "", not a URL.
        assertEquals("", fetch(index));
        StubServer.route("/maintenance", (params, exchange) -> "closed for maintenance");
        // A body that is not JSON comes back unchanged as the result.
        assertEquals("closed for maintenance", fetch(base + "/maintenance"));
        assertEquals("", fetch(base + "/no-such-route"));
        StubServer.route("/no-code", (params, exchange) -> "{\"data\":\"https://x.example\"}");
        // JSON without a code field gives "", even though its data field holds a URL.
        assertEquals("", fetch(base + "/no-code"));
    }
}

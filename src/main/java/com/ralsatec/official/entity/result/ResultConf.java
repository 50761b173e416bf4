/*
 * BaseResult.parse fills these fields through readFields after status, code and msg are read, and
 * only when the body parses as JSON. AccountApi.loadConfig keeps a successful one where
 * Utils.getResultConf finds it. A section missing from the answer leaves its default: the
 * announcement conf stays an empty object with null content, floatConf stays null, and thirdLogin
 * stays an empty object.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONObject;

/** The SDK's server configuration: the adult checks, the announcement and float switches, the third-party logins. */
public class ResultConf extends BaseResult {
    public static class AnnouncementSwitchConf {
        public int noticeLoginSwitch;
        public String noticeContent;
    }

    public static class FloatConf {
        public int voucherEnable;
        /** A page the float web window shows after a login, or empty. */
        public String webUrl;
    }

    private int adultPhoneNeeded;
    private int payAdultNeed;
    private AnnouncementSwitchConf announcementSwitchConf = new AnnouncementSwitchConf();
    /**
     * Null until an answer carries "floatConf", so a caller of getFloatConf has to handle null.
     */
    private FloatConf floatConf;
    /** {"qq":{"enabled":"1"},…}, by channel tag. */
    public JSONObject thirdLogin = new JSONObject();
    public String projectId;

    @Override
    protected void readFields(JSONObject json) {
        // optInt gives 0 for a missing or non-numeric value, so an absent flag reads as 0.
        adultPhoneNeeded = json.optInt("adultPhoneNeeded");
        payAdultNeed = json.optInt("payAdultNeed");
        JSONObject notice = json.optJSONObject("announcementSwitchConf");
        if (notice != null) {
            announcementSwitchConf.noticeLoginSwitch = notice.optInt("noticeLoginSwitch");
            announcementSwitchConf.noticeContent = notice.optString("noticeContent");
        }
        JSONObject floatJson = json.optJSONObject("floatConf");
        if (floatJson != null) {
            floatConf = new FloatConf();
            floatConf.voucherEnable = floatJson.optInt("voucherEnable");
            floatConf.webUrl = floatJson.optString("webUrl");
        }
        JSONObject third = json.optJSONObject("thirdLogin");
        if (third != null) {
            // The field now refers to the answer's own JSONObject. A non-object "thirdLogin" value
            // is ignored, and the empty default stays.
            thirdLogin = third;
        }
        projectId = json.optString("projectId");
    }

    public int getAdultPhoneNeeded() {
        return adultPhoneNeeded;
    }

    public int getPayAdultNeed() {
        return payAdultNeed;
    }

    public AnnouncementSwitchConf getAnnouncementSwitchConf() {
        return announcementSwitchConf;
    }

    public FloatConf getFloatConf() {
        return floatConf;
    }
}

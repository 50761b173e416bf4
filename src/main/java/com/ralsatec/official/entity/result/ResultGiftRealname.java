package com.ralsatec.official.entity.result;

import org.json.JSONObject;

/** A real-name check: the adult flag and, for a minor, the tip to show. */
public class ResultGiftRealname extends BaseResult {
    private int isAdult;
    private int showTips;
    private String tips;

    @Override
    protected void readFields(JSONObject json) {
        isAdult = json.optInt("isAdult");
        showTips = json.optInt("showTips");
        tips = json.optString("tips");
    }

    public int getIsAdult() {
        return isAdult;
    }

    public int getShowTips() {
        return showTips;
    }

    public String getTips() {
        return tips;
    }
}

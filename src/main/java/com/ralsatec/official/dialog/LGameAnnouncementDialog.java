/*
 * The game announcement shown after the real-name step at login. Closing it completes the login flow.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.util.Utils;

public class LGameAnnouncementDialog extends BaseViewDialog {

    public LGameAnnouncementDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_announcement;
    }

    @Override
    public void initView() {
        // noticeContent stays null, which shows as empty text, if the loaded config had no
        // announcementSwitchConf section.
        setTitle("公告");
        ((TextView) findViewById(R.id.txtAnnouncement)).setText(Utils.getResultConf().getAnnouncementSwitchConf().noticeContent);
    }

    @Override
    public void onClickClose() {
        // Closing hands control to DialogNavigator.completeFlow to end the login flow, instead of
        // a plain dismiss.
        DialogNavigator.completeFlow(activity);
    }

    /**
     * Back does nothing, so the close button is the only way on to completeFlow.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public String toString() {
        return "LGAD";
    }
}

/*
 * Relays SDK results (init, login, logout, account switch, pay, share, quit) to the Unity side,
 * each as a named method call on the Unity object "SDKManager" with an optional string payload.
 * Each callback logs and then funnels through SendToUnityMessage. Structured results are turned
 * into JSON text first. The singleton also keeps the last successful login payload, so a later
 * "rapid login" can replay it without a new SDK login.
 */
package com.elnovik.sdk.common;

import android.util.Log;

import com.u8.sdk.InitResult;
import com.u8.sdk.PayResult;
import com.u8.sdk.U8SDK;
import com.u8.sdk.verify.UToken;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏方的业务处理
 */
public class GameManager {
    /**
     * Log tag shared by every method here.
     */
    protected static final String TAG = "UlstraSDK-ElnoVik-GM";

    /**
     * Name of the Unity GameObject that receives every message; the funname argument is the method
     * invoked on it.
     */
    protected static final String  SDK_OBJECT = "SDKManager";

    /**
     * Created on the first getInstance call and never reset, so loginData survives for the life of
     * the process.
     */
    private static GameManager _instance;

   
    /**
     * 登录数据，用于一键登录
     */
    private String loginData;

    /**
     * Returns the same instance after the first call; nothing in this class forces callers onto
     * one thread.
     */
    public static GameManager getInstance(){
        if(_instance == null){
            _instance = new GameManager();
        }
        return _instance;
    }

    /**
     * 初始化成功回调
     * @param initResult 从SDK传递过来的信息
     */
    public void onInitSuccess(InitResult initResult){
        Log.d(TAG, "onInitSuccess star  " + initResult.getExtension() + "," + initResult.isSDKExit());
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("isSDKExit", initResult.isSDKExit());
            String extension = initResult.getExtension();
            jsonObject.put("extension", extension);

            // The flag is on only when the "needSubChannelID" SDK parameter is exactly "1"; any
            // other value, or null, leaves subChannelId out of the payload.
            String needSubChannelID = U8SDK.getInstance().getSDKParams().getString("needSubChannelID");
            boolean is_need_subChanel_id =  (needSubChannelID != null && "1".equals(needSubChannelID));

            // The raw extension string is always forwarded. It is parsed only when non-null. If it
            // is not valid JSON, it is read as an object without keys.
            if(extension!= null)
            {
                JSONObject extensionObject;
                try {
                    extensionObject = new JSONObject(extension);
                } catch (JSONException e) {
                    extensionObject = new JSONObject();
                }
                if(is_need_subChanel_id)
                {
                    // Missing keys become empty strings. Example: with the flag on and extension
                    // {"sdkPid":"7"}, the payload gets subChannelId "" and sdkPid "7".
                    String subChannelId = extensionObject.has("subChannelId") ? extensionObject.getString("subChannelId") : "";
                    jsonObject.put("subChannelId",subChannelId);
                }
                String sdkPid = extensionObject.has("sdkPid") ? extensionObject.getString("sdkPid") : "";
                jsonObject.put("sdkPid",sdkPid);
            }

            jsonObject.put("agent",U8SDK.getInstance().getSDKParams().getString("agent"));

            jsonObject.put("agentUpdate",U8SDK.getInstance().getSDKParams().getString("agentUpdate"));

            jsonObject.put("platform",U8SDK.getInstance().getSDKParams().getString("platform"));

            // subPlatform is added only when it has non-whitespace text, so Unity sees the key
            // absent rather than blank.
            String subPlatform=U8SDK.getInstance().getSDKParams().getString("subPlatform");
            if(subPlatform!= null && subPlatform.trim().length() > 0)
            {
                jsonObject.put("subPlatform",subPlatform);
            }

            Log.d(TAG,"onInitSuccess," + "initResult : " + initResult.toString());

            SendToUnityMessage("OnInitSuccess",jsonObject.toString());
        }catch (Exception e)
        {
            // Any failure while building the payload ends here, so Unity receives neither
            // OnInitSuccess nor OnInitFail.
            e.printStackTrace();
        }
    }

    /**
     * 初始化失败回调
     * @param msg 失败信息
     */
    public void onInitFail(String msg){
        Log.d(TAG, "onInitFail: "+msg);
        SendToUnityMessage("OnInitFail",msg);
    }

    /**
     * 登录成功回调
     * @param token 登录之后返回的用户基本信息
     */
    public void onLoginSuccess(UToken token){
        Log.d(TAG, "onLoginSuccess: " + token.getUserID());
        JSONObject object = new JSONObject();
        try{
            object.put("state",token.getState());
            object.put("userID",token.getUserID());
            object.put("username",token.getUsername());
            object.put("sdkUserID",token.getSdkUserID());
            object.put("sdkUsername",token.getSdkUsername());
            object.put("token",token.getToken());
            object.put("extension",token.getExtension());
            // Cached before sending, so onLoginRapidly can resend exactly this JSON later.
            loginData = object.toString();
            SendToUnityMessage("OnLoginSuccess",loginData);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 登录失败回调
     * @param msg 错误信息
     */
    public void onLoginFail(String msg){
        Log.d(TAG, "onLoginFail: "+msg);
        SendToUnityMessage("OnLoginFail",msg);
    }

    /**
     * 一键登录
     */
    public void onLoginRapidly(){
        Log.d(TAG, "onLoginRapidly: ");
        // Replays the cached payload under the same OnLoginSuccess name; before any successful
        // login, loginData is still null.
        SendToUnityMessage("OnLoginSuccess",loginData);
    }

    /**
     * 注销回调
     */
    public void onLogout(){
        Log.d(TAG, "onLogout: ");
        SendToUnityMessage("OnLogout");
    }

    /**
     * 切换账号回调
     * @param msg 切换账号的信息
     */
    public void onSwitchAccount(String msg){
        Log.d(TAG, "onSwitchAccount: "+msg);
        SendToUnityMessage("OnSwitchAccount",msg);
    }

    public void onLogoutSuccess(String msg) { 
        Log.d(TAG, "onLogoutSuccess: "+msg);
        SendToUnityMessage("OnLogoutSuccess",msg);
    }

    public void onLogoutFail(String msg) { 
        Log.d(TAG, "onLogoutFail: "+msg);
        SendToUnityMessage("OnLogoutFail",msg);
    }

    public void onBindPhone(String msg) { 
        Log.d(TAG, "onBindPhone,result: "+msg);
        SendToUnityMessage("OnBindPhone",msg);
    }

    public void SelfQuitGame() { 
        Log.d(TAG, "SelfQuitGame: ");
        SendToUnityMessage("SelfQuitGame");
    }
    
    public void QuitGame() { 
        Log.d(TAG, "QuitGame: ");
        // Resources are released before Unity is told, so Unity's OnQuitGame handler runs after
        // the release.
        SDKManager.getInstance().ReleaseResource();
        SendToUnityMessage("OnQuitGame");
    }

    /**
     * 退出成功回调
     * @param msg 退出信息
     */
    public void onClose(String msg){
        Log.d(TAG, "onClose: "+msg);
        SendToUnityMessage("OnClose",msg);
    }
    /**
     * 支付成功回调
     * @param msg 支付结果
     */
    public void onPaySuccess(PayResult msg){
        Log.d(TAG, "onPaySuccess: "+msg.toString());
        try
        {
            JSONObject object = new JSONObject();
            // Only product ID, name and extension reach Unity; other PayResult fields are dropped.
            object.put("productID", msg.getProductID());
            object.put("productName", msg.getProductName());
            object.put("extension", msg.getExtension());
            SendToUnityMessage("OnPaySuccess", object.toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 支付失败回调
     * @param msg 失败信息
     */
    public void onPayFail(String msg){
        Log.d(TAG, "onPayFail: "+msg);
        SendToUnityMessage("OnPayFail", msg);
    }

    /**
     * 分享成功回调
     * @param msg 分享信息
     */
    public void onShareSuccess(String msg){
        Log.d(TAG, "onShareSuccess: "+msg);
        SendToUnityMessage("OnShareSuccess",msg);
    }

    /**
     * 分享失败回调
     * @param msg 失败信息
     */
    public void onShareFail(String msg){
        Log.d(TAG, "onShareFail: "+msg);
        SendToUnityMessage("OnShareFail",msg);
    }

    /**
     * Sends data as the single string argument of method funname on SDK_OBJECT. Exceptions are
     * logged and swallowed, so callers never see a delivery failure.
     */
    public void SendToUnityMessage(String funname, String data) { 
        Log.d(TAG, "star " + funname);     
       try
        {
            UnityPlayer.UnitySendMessage(SDK_OBJECT,funname,data);       
            Log.d(TAG, "end " + funname); 
        }
        catch(Exception e)
        {
            // The "end" log above is skipped on failure, so a "star" line without a matching "end"
            // marks a failed send.
            Log.e(TAG, funname + " Exception:"+e.getMessage());
            e.printStackTrace();    
        }
    }
	
    public void SendToUnityMessage(String funname) { 
        Log.d(TAG, "star " + funname);     
       try
        {
            // The no-payload overload passes an empty string, because the Unity call always takes
            // a string argument.
            UnityPlayer.UnitySendMessage(SDK_OBJECT,funname,"");       
            Log.d(TAG, "end " + funname); 
        }
        catch(Exception e)
        {
            Log.e(TAG, funname + " fail Exception:"+e.getMessage());
            e.printStackTrace();    
        }
    }
   
}

/*
 * Groups static helpers for native features: splash-screen control, clipboard, app files on
 * external storage, crash reporting, and device and network readings. Results go back to the
 * script engine by building a JS call string and passing it to ConchJNI.RunJS. Most helpers rely
 * on mMainActivity having been assigned first. UI work is posted to the main looper through
 * m_Handler, while some methods act on the caller's thread. Many methods take their arguments as a
 * JSON array string parsed with fastjson, and registered callback names live in a concurrent map
 * keyed by class and function.
 */
package com.elnovik.sdk.impl;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.game.fileutil.FileUtil;
import com.elnovik.sdk.bugly.BuglyWrapper;
import com.elnovik.sdk.solar.SolarSdkManager;
import com.elnovik.sdk.ralsatec.MainActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import layaair.game.browser.ConchJNI;

import org.json.JSONArray;
import org.json.JSONException;

public class JSBridge {
    private static final String TAG="UltraDK-ElnoVik-JS";
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whatever
     * thread the caller is on.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Must be assigned before calling the helpers below that use it without a null check.
     */
    public static Activity mMainActivity = null;


    //注册回调，需要回调的类名_函数名的组合
    private static ConcurrentHashMap<String,String> registerFuntions = new ConcurrentHashMap<>();

    /**
     * 切换线程调用
     * @param clazzName 类名，字符串
     * @param funtion 函数，字符串
     * @param param 参数，字符串
     */
    public static void asyncCallBack( String clazzName, String funtion, String param){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Builds a call such as Foo.bar('...') that the engine evaluates on the UI thread.
                // The param is escaped so quotes or line breaks cannot end the literal early.
                ConchJNI.RunJS(clazzName+"."+funtion+"('"+quote(param)+"')");
            }
        });
    }

    /**
     * 切换线程调用
     * @param clazz 类名，Class类型
     * @param funtion 函数，字符串
     * @param param 参数，字符串
     */
    public static void asyncCallBack( Class clazz, String funtion, String param){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Same as the string overload, but the JS object name is the class's simple name:
                // a class com.x.Foo yields Foo.bar('...').
                ConchJNI.RunJS(clazz.getSimpleName()+"."+funtion+"('"+quote(param)+"')");
            }
        });
    }

    /**
     * 回调JS
     * @param clazz 类名，Class类型
     * @param funtion 函数，字符串
     * @param param 参数，字符串
     */
    public static void callBack( Class clazz, String funtion, String param){
        try {
            // Runs on the caller's thread, unlike asyncCallBack. Any exception from the engine
            // call is logged and swallowed.
            ConchJNI.RunJS(clazz.getSimpleName() + "." + funtion + "('" + quote(param) + "')");
        }catch (Exception e){
            Log.d(TAG, "JSBridge.callBack: err="+e.getMessage(),e);
        }
    }

    /**
     * Escapes the parameter as the body of a single-quoted JS string literal.
     */
    private static String quote(String param) {
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // doubled again. For example, a'b followed by a line break becomes a\'b\n, and a null
        // param becomes the text null via String.valueOf. U+2028 and U+2029 are escaped because
        // older JS engines treat them as line terminators inside string literals.
        return String.valueOf(param).replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n")
                .replace("\r", "\\r").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    /**
     * 设置回调时类名和方法名
     * 参数[clazzName,functionName]
     * @param params
     */
    public static void registerCallBackFuntionName(String params){
        try{
            // Expects a two-element array such as ["Foo","bar"]. With fewer elements, get(1)
            // throws, the error is logged, and nothing is registered.
            List<String> paramList = JSON.parseArray(params,String.class);
            registerCallBackFuntionName(paramList.get(0),paramList.get(1));
        }catch (Exception e){
            Log.d(TAG, "JSBridge.registerCallBackFuntionName: err="+e.getMessage(),e);
        }
    }


    public static void registerCallBackFuntionName(String clazzName, String funtionName){
        // Registering the same pair twice overwrites the same entry.
        registerFuntions.put(clazzName+"_"+funtionName,funtionName);
    }

    public static boolean containsClassFuntion(String clazzName, String funtionName){
        String checkKey = clazzName+"_"+funtionName;
        return registerFuntions.containsKey(checkKey);
    }

    public static boolean containsClassFuntion(Class clazz, String funtionName){
        // Uses the simple name, matching the object name that the Class-based callbacks emit.
        return containsClassFuntion(clazz.getSimpleName(),funtionName);
    }


    /**
     * 唤醒浏览器
     * 参数[third_url]
     * @param url 链接地址
     */
    public static void wakeUpBrowser(String url) {
        try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Hands the URI to whatever activity handles ACTION_VIEW. If there is no handler
                // or no activity, the exception is only logged.
                mMainActivity.startActivity(intent);
        }catch (Exception e){
            Log.d(TAG, "JSBridge.wakeUpBrowser: err="+e.getMessage(),e);
        }

    }
    /**
     * 是否允许截屏
     * 参数[bscreen]
     * @param paramStr “true”,“false”
     */
    public static void screenShotsPermission(String paramStr){

        try {
            boolean val = Boolean.parseBoolean(paramStr);
            // setFlags changes only the bits in the mask. "true" in any case clears FLAG_SECURE
            // and allows screenshots; any other text, including null, sets the flag and blocks
            // them.
            mMainActivity.getWindow().setFlags(val ? 0 : WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            Log.d(TAG, "JSBridge.screenShotsPermission: allow="+val);
        }catch (Exception e){
            Log.d(TAG, "JSBridge.screenShotsPermission: err="+e.getMessage(),e);
        }

    }

    /*
     *   横竖屏切换
     */
    public static void toggleOrientation()
    {
        // Portrait switches to sensor landscape. Anything else, including an undefined
        // orientation, switches to sensor portrait, and the sensor picks which of the two
        // directions is used.
        if(mMainActivity.getResources().getConfiguration().orientation== Configuration.ORIENTATION_PORTRAIT)
        {
            mMainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else
        {
            mMainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

    }

    public static String getDistinctId(){
        try {
            // Any failure from the property lookup yields an empty string instead.
            return SolarSdkManager.getSolarProp("_distinct_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getUUID(){
        // Returns a new random value on each call, not a stored id.
        return UUID.randomUUID().toString();
    }


    /**
     * 隐藏加载画面
     */
    public static void hideSplash(){
        // The splash dialog is a view object, so these updates are posted to the UI thread.
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }

    /**
     * 设置提示信息的字体颜色
     */
    public static void setFontColor(String fontColor){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Color.parseColor accepts forms like #RRGGBB or #AARRGGBB. An unparseable string
                // throws inside the posted runnable on the UI thread.
                MainActivity.mSplashDialog.setFontColor(Color.parseColor(fontColor));
            }
        });
    }

    /**
     * 设置启动时的提示
     */
    public static void setTips(JSONArray tips){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Copies the org.json array into a String[]. If reading an element throws, the
                    // tips stay unchanged and the error is only printed.
                    String[] arr=new String[tips.length()];
                    for(int i=0;i<tips.length();i++){
                        arr[i]=tips.getString(i);
                    }
                    MainActivity.mSplashDialog.setTips(arr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*
     *   启动界面背景色
     */
    public static void bgColor(String colorCode){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(colorCode));
            }
        });
    }

    public static void loading(double percent){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The cast truncates, so 99.7 shows as 99.
                MainActivity.mSplashDialog.setPercent((int) percent);
            }
        });
    }

    public static void setProcessText(String str){
        String[] tips={str};
        // Unlike the other splash helpers, this is not posted, so it touches the dialog on
        // whatever thread calls it. It also replaces the tips with this single text.
        MainActivity.mSplashDialog.setTips(tips);
        MainActivity.mSplashDialog.setProcessText(str);
    }

    public static void showTextInfo(boolean bshow){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.showTextInfo(bshow);
            }
        });
    }

    public static String getCurChannelKey(){
        Log.d(TAG, "CurChannelKey: " + BuildConfig.FLAVOR);
        return BuildConfig.FLAVOR;
    }

    public static String isDouYinApk()
    {
        // Returns the flag as the text "1" or "0" rather than a boolean.
        return BuildConfig.isDouYin ? "1" : "0";
    }


    public static String getLanguageCountry(){
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage(); // 语言代码
        String country = locale.getCountry();   // 国家代码
        // For example, zh and CN give zh_CN, while a locale without a country gives a trailing
        // underscore, as in en_.
        String languageCountry=language + "_" + country;
        Log.d(TAG, "languageCountry: " + languageCountry);
        return languageCountry;
    }

    public static String getPackageName(){
        try {
            return mMainActivity.getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static boolean checkAppIsInstalled(String params){
        PackageManager packageManager = null;
        String packageName="";
        String tip="";
        try {
            packageManager = mMainActivity.getPackageManager();
            List<String> paramsList = JSONObject.parseArray(params, String.class);
            String extName="";
            if(paramsList.size()>0){
                packageName=paramsList.get(0);
            }
            if(paramsList.size()>1){
                extName=paramsList.get(1);
            }
            try {
                // getPackageInfo throws when the package is unknown, so reaching the comparison
                // means the package is installed.
                return packageManager.getPackageInfo(packageName, 0) != null;
            } catch (Exception e) {
                // 未安装时提示第二个参数
                tip = extName;
            }
        } catch (Exception e) {
            // 参数解析失败时使用默认提示
        }
        // tip stays empty when parsing failed or when no second element was given, so the generic
        // not-installed text is shown. Every path that reaches this point returns false.
        if(tip.isEmpty()){
            Toast.makeText(mMainActivity,"应用未安装",Toast.LENGTH_SHORT).show();
        } else{
            Toast.makeText(mMainActivity,tip,Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    public static boolean buglyPutUserData(String params)
    {
        boolean result=true;
        try {
            List<String> paramList = JSON.parseArray(params,String.class);
            // Needs at least two elements. A shorter array or bad JSON is caught and reported as
            // false.
            String key=paramList.get(0);
            String value=paramList.get(1);
            BuglyWrapper.getInstance().putUserData(key,value);
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    public static boolean buglyTestCrash(String params)
    {
        boolean result=true;
        // A non-numeric param throws NumberFormatException out of this method, since nothing
        // catches it here. Otherwise the result is always true.
        int embedJava =  Integer.parseInt(params);
        BuglyWrapper.getInstance().testCrash(embedJava);
        return result;
    }

    public static boolean buglyPostException(String params)
    {
        boolean result=true;
        try {
            List<String> paramList = JSON.parseArray(params,String.class);
            String  type = paramList.get(0);
            String  message = paramList.get(1);
            String  traceMsg = paramList.get(2);
            // Passes a fixed first argument of 8, the three array elements, and null as the last
            // argument. Fewer than three elements make the method return false.
            BuglyWrapper.getInstance().postException(
                    8,
                    type,
                    message,
                    traceMsg,
                    null);
        }catch (Exception e){
            e.printStackTrace();
            result = false;
        }
        return result;
    }

    /**
     * 安卓端缓存工具集，内部调用接口，返回是否保存成功
     * 参数：
     * @param params 参数列表[文件路径，内容，是否追加（可不填）]
     */
    public static boolean saveClientData(String params){
        // Requires the activity, an API level above KitKat and mounted external storage. Otherwise
        // false is returned without touching any file.
        if(mMainActivity!=null&&
                android.os.Build.VERSION.SDK_INT> android.os.Build.VERSION_CODES.KITKAT&&
                Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
        ){
            // The storage-state constant is passed as the type argument, so the files live in a
            // subdirectory named after it under the app's external files directory.
            String path=mMainActivity.getExternalFilesDir(Environment.MEDIA_MOUNTED).getPath();
            File clientPath=new File(path);
            if(clientPath.exists()&&clientPath.isDirectory()){
                // Parsing happens before the try, so malformed JSON propagates to the caller
                // instead of returning false.
                List<String> paramList = JSON.parseArray(params,String.class);
                if(paramList.size()<2){
                    Log.d(TAG, "saveClientData: 参数异常，params=[path,content]");
                    return false;
                }
                try {
                    String filePath= paramList.get(0);
                    String fileContent= paramList.get(1);
                    if(!filePath.startsWith("/")){
                        // Relative and absolute forms map to the same place: save/a.txt and
                        // /save/a.txt both become <dir>/save/a.txt.
                        filePath="/"+filePath;
                    }
                    filePath=clientPath.getPath()+filePath;
                    String charsetName="UTF-8";
                    boolean isAppend=false;
                    if(paramList.size()>2) {
                        // Only a third element that parses as true appends. A missing element or
                        // any other text overwrites the file.
                        isAppend = Boolean.parseBoolean(paramList.get(2));
                    }
                    FileUtil.saveToFile(filePath,fileContent,charsetName,isAppend);
                    Log.d(TAG, "JSBridge.saveClientData-filePath:"+filePath+";fileContent:"+fileContent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 安卓端缓存工具集，内部调用接口，返回一个内容
     * 参数：
     * @param filePath 文件路径
     */
    public static String getClientData(String filePath){
        if(mMainActivity!=null&&
                android.os.Build.VERSION.SDK_INT> android.os.Build.VERSION_CODES.KITKAT&&
                Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
        ){
            String path=mMainActivity.getExternalFilesDir(Environment.MEDIA_MOUNTED).getPath();
            File clientPath=new File(path);
            if(clientPath.exists()&&clientPath.isDirectory()){
                try {
                    String result="";
                    String absFilePath=clientPath.getPath()+filePath;
                    if(!filePath.startsWith("/")){
                        absFilePath=clientPath.getPath()+"/"+filePath;
                    }
                    result=FileUtil.readFile(absFilePath,"UTF-8");
                    Log.d(TAG, "JSBridge.getClientData-filePath:"+absFilePath+";fileContent:"+result);
                    return result;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /*
     *   重启软件
     */
    public static void reStart(){
        // Acts only when the stored activity is the concrete MainActivity; otherwise nothing
        // happens.
        if(mMainActivity instanceof MainActivity) {
            ((MainActivity) mMainActivity).restartApplication();
        }
    }

    /**
     * 安卓端缓存工具集，内部调用接口，删除一个文件
     * 参数：
     * @param filePath 文件路径
     */
    public static void delClientData(String filePath){
        if(mMainActivity!=null&&
                android.os.Build.VERSION.SDK_INT> android.os.Build.VERSION_CODES.KITKAT&&
                Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
        ){
            String path=mMainActivity.getExternalFilesDir(Environment.MEDIA_MOUNTED).getPath();
            File clientPath=new File(path);
            if(clientPath.exists()&&clientPath.isDirectory()){
                try {
                    String absFilePath=clientPath.getPath()+filePath;
                    if(!filePath.startsWith("/")){
                        absFilePath=clientPath.getPath()+"/"+filePath;
                    }
                    File file = new File(absFilePath);
                    if (file.exists()) {
                        // The delete result is ignored. A missing file or an unmet storage
                        // condition also ends silently.
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 安卓调用静态方法，静态方法无参数
     * 参数：
     * @param fullClassName 完整类名
     */
    public static String callJarStaticMethodNoParam(String fullClassName) {
        // Calls a public static no-argument method named by a dotted path: com.x.Util.version
        // splits into class com.x.Util and method version.
        String result="";
        try {
            if (fullClassName == null || fullClassName.isEmpty()){
                return result;
            }
            // 指定类名和方法名
            int lastDotIndex = fullClassName.lastIndexOf('.');
            // No dot, or a dot at index 0, leaves no class part, so an empty string is returned.
            if(lastDotIndex<=0){
                return result;
            }
            String className = fullClassName.substring(0, lastDotIndex);
            String methodName = fullClassName.substring(lastDotIndex+1, fullClassName.length());
            Log.d(TAG, "JSBridge.callJarStaticMethodNoParam className:"+className+",methodName:"+methodName);
            // 加载类
            Class<?> targetClass = Class.forName(className);

            // 检查方法是否存在
            if (targetClass != null) {
                // getMethod sees only public methods, including inherited ones, and throws rather
                // than returning null when none matches. A missing class or method therefore ends
                // in the outer catch and yields an empty string.
                Method method = targetClass.getMethod(methodName);

                if (method != null) {
                    method.setAccessible(true);
                    // 调用方法（null 表示静态方法，无需对象实例）
                    Object[] args = {};
                    // A null target works only for static methods. An instance method throws here,
                    // is logged, and the result stays empty.
                    Object returnValue = method.invoke(null, args); // 第二个参数为参数数组
                    if (returnValue != null) {
                        String returnStr = "";
                        if(returnValue instanceof String){
                            returnStr = returnValue+"";
                        }else {
                            // Non-string results are serialized with fastjson, so an Integer 5
                            // gives 5 and a list gives a JSON array. A null return leaves the
                            // result empty.
                            returnStr = JSON.toJSONString(returnValue);
                        }
                        result = returnStr;
                    }

                    Log.d(TAG, "JSBridge.callJarStaticMethodNoParam Method returned: "+result);
                } else {
                    Log.d(TAG, "JSBridge.callJarStaticMethodNoParam Method not found: "+methodName);
                }
            } else {
                Log.d(TAG, "JSBridge.callJarStaticMethodNoParam Class not found: "+className);
            }
        } catch (Exception e) {
            Log.d(TAG, "JSBridge.callJarStaticMethodNoParam error:"+fullClassName, e);
        }
        return result;
    }


    /**
     * 获取剪切板内容，仅支持字符串
     */
    public static String getClipboardContent(){
        String result="";
        try{
            ClipboardManager clipboard = (ClipboardManager) mMainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            if(clipboard==null){
                return result;
            }
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                // getText is null for clips without text, such as an intent or URI. The resulting
                // exception is caught and the method returns an empty string.
                CharSequence text = item.getText();
                result = text.toString();
            }
        }catch (Exception e){
            Log.d(TAG, "JSBridge.getClipboardContent error:"+e.getMessage(),e);
            return "";
        }

        return result;
    }

    /**
     * 清空剪切板内容，仅支持字符串
     */
    public static void cleanClipboardContent(){
        try {
            ClipboardManager clipboard = (ClipboardManager)
                    mMainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            if(clipboard==null){
                return;
            }
            // Replaces the primary clip with an empty plain-text clip rather than removing it.
            ClipData clip = ClipData.newPlainText(null,"");
            clipboard.setPrimaryClip(clip);
        }catch (Exception e){
            Log.d(TAG, "JSBridge.cleanClipboardContent error:"+e.getMessage(),e);
        }
    }

    //获取下载速度
    public static float getDownloadSpeed() {
        return NetworkSpeedMonitor.getDownloadSpeed();
    }

    //获取电量百分比
    public static float getBatteryPct()
    {
        // Returns BatteryMonitor's cached value, which is 0 until its receiver has seen a battery
        // broadcast.
        return BatteryMonitor.getBatteryPct();
    }

    //获取综合信号
    public static int getAllSignalLevel()
    {
        return NetworkSignalMonitor.getAllSignalLevel();
    }

    //获取3/4/5g信号
    public static int getCellularSignalLevel()
    {
        return NetworkSignalMonitor.getCellularSignalLevel();
    }

    //获取wifi信号
    public static int getWifiSignalLevel()
    {
        return NetworkSignalMonitor.getWifiSignalLevel();
    }

    //获取Solar属性
    public static String getSolarProp(String key)
    {
        return SolarSdkManager.getSolarProp(key);
    }


    //获取设备信息
    public static String getDeviceModel()
    {
        String manufacturer = android.os.Build.BRAND;  // 获取品牌名称
        String model = android.os.Build.MODEL;  // 获取型号名称
        Log.d(TAG, "getDeviceModel: "+manufacturer+"|"+model);
        // Joins brand and model with a pipe, as in brand|model.
        return manufacturer+"|"+model;
    }

    //获取包构建时间
    public static String getPackageDate()
    {
        return BuildConfig.PackageDate;
    }
}

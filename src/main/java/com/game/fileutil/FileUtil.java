/*
 * Static file helpers. They read text from assets or files, either whole or as filtered line
 * ranges, and they read and write bytes and text. They also prune empty directories, apply a
 * repeating-key XOR to bytes, build random lowercase strings, and cache name/MD5 pairs per
 * directory from an md5_dir.txt JSON file. loadOldMd5 fills the two cache maps together, and
 * getOldMd5 and getFileNameByMd5 read them, triggering a load on a miss. The read and write
 * helpers rethrow I/O errors to the caller, while readAssetFile and the MD5 loaders only print the
 * stack trace.
 */
package com.game.fileutil;

import android.content.res.AssetManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elnovik.sdk.impl.JSBridge;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class FileUtil {
    /**
     * Keyed by the absolute path of the File passed to loadOldMd5. The inner map is the inverse of
     * the parsed md5_dir.txt object, so its keys are that file's values. The map is static and
     * shared by every caller.
     */
    private static Map<String, Map<String, String>> allName_Md5MapCash = new HashMap<String, Map<String, String>>();//一文件夹对应的所有文件名称 对应的md5;
    /**
     * Uses the same key as the name map. The inner map is the parsed md5_dir.txt object, stored
     * unchanged.
     */
    private static Map<String, Map<String, String>> allMd5_NameMapCash = new HashMap<String, Map<String, String>>();//一文件夹对应的所有md5对应的文件名称

    /**
     * Allocates one array of the combined length and copies byte_2 in after byte_1, e.g. {1,2} and
     * {3} give {1,2,3}. Neither input may be null.
     */
    public static byte[] byteMerger(byte[] byte_1, byte[] byte_2) {
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

    /**
     * 剔除空文件夹
     * @param dir
     */
    public static void deleteEmptyDir(String dir) {
        File f = new File(dir);
        // listFiles returns null when dir is not a readable directory; such a dir is left as it is.
        File[] files = f.listFiles();
        if(files == null) return;
        if(files.length == 0) {
            File dff = new File(dir);
            if(dff.delete()) {
                System.out.println("删除空文件夹：" + dff.getPath());
            } else {
                System.err.println("删除文件夹失败：" + dff.getPath());
            }
        } else {
            // Only subdirectories are visited. Files keep a directory non-empty and are never
            // deleted.
            for(File ff : files) {
                if(ff.isDirectory()) {
                    // 递归查找
                    deleteEmptyDir(ff.getPath());
                }
            }
            // 子文件夹删空后本文件夹也删，不越过传入的dir向上查找
            String[] left = f.list();
            if(left != null && left.length == 0) {
                deleteEmptyDir(dir);
            }
        }
    }
    /**
     * Lines are appended without separators, so a multi-line asset comes back as one joined
     * string. Any error is printed, and whatever was read so far is returned, possibly empty.
     */
    public static String readAssetFile(String strAssertFileName,String charset){
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = JSBridge.mMainActivity.getAssets();
        try(InputStream is = assetManager.open(strAssertFileName);
            InputStreamReader inputStreamReader = new InputStreamReader(is, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
    /**
     * Returns null for a missing path, whereas readLines fails when it opens one. Reading in
     * 4096-char chunks keeps line breaks as they are.
     */
    public static String readFile(String filePath, String charset) throws Exception {
        BufferedReader reader = null;
        try {
            File f = new File(filePath);
            if (!f.exists()) return null;
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(f), charset));
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            int len = 0;
            while ((len = reader.read(buf)) > 0) {
                sb.append(buf, 0, len);
            }
            return sb.toString();
        } catch (Exception e) {
            throw e;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    throw e;
                }
            }
        }
    }

    /**
     * The shorter overloads all funnel into the seven-argument readLines. They pass -1 for both
     * bounds, meaning the whole file, and an empty filter string, which turns filtering off.
     */
    public static int readLines(String filePath, List<String> pivotA) throws Exception {
        return readLines(filePath, pivotA, "UTF-8", false);
    }

    public static int readLines(String filePath, List<String> pivotA, boolean trim) throws Exception {
        return readLines(filePath, pivotA, "UTF-8", trim);
    }

    public static int readLines(String filePath, List<String> pivotA, String charset, boolean trim) throws Exception {
        return readLines(filePath, pivotA, charset, trim, -1, -1, "");
    }

    public static int readLines(String filePath, List<String> pivotA, int startLine, int endLine) throws Exception {
        return readLines(filePath, pivotA, "UTF-8", false, startLine, endLine, "");
    }

    public static int readLines(String filePath, List<String> pivotA, String... containsArray) throws Exception {
        return readLines(filePath, pivotA, "UTF-8", false, -1, -1, containsArray);
    }

    /**
     * 读取文件的一行或多行，并赋值给pivotA
     */
    public static int readLines(String filePath, List<String> pivotA, String charset, boolean trim, int startLine, int endLine, String... containsArray) throws Exception {
        BufferedReader reader = null;
        try {
            File f = new File(filePath);
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(f), charset));

            boolean conflag = false;
            // The filter is active only when its first entry is non-empty. An empty first entry
            // turns it off even if later entries are set.
            if (containsArray.length != 0 && !containsArray[0].isEmpty()) {
                conflag = true;
            }
            List<String> alltemp = new ArrayList<String>();
            String temp = "";
            while ((temp = reader.readLine()) != null) {
                boolean flag = false;
                if (conflag) {
                    flag = true;
                    // A line is kept when it contains any one filter string, e.g. filters
                    // {"a","b"} keep "xb" and drop "xy". flag stays true only when none of them
                    // match.
                    for (String con : containsArray) {
                        if (temp.contains(con)) {
                            flag = false;//只要包含其中一个就添加到返回数据中
                            break;
                        }
                    }
                }
                if (flag) continue;
                // With trim on, lines are stripped and blank ones dropped, so the indexes later
                // used by getLines count only non-blank lines.
                if (trim) {
                    String temp_tirm = temp.trim();
                    if (!temp_tirm.equals("")) {
                        alltemp.add(temp_tirm);
                    }
                    continue;
                }
                alltemp.add(temp);
            }
            // Line bounds apply only when no filter is active. With a filter, the whole filtered
            // list is added.
            if ((startLine != -1 || endLine != -1) && !conflag) {
                pivotA.addAll(getLines(alltemp, startLine, endLine));
            } else {
                pivotA.addAll(alltemp);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    throw e;
                }
            }
        }
        // pivotA is appended to, not cleared, so the count includes any entries it held before the
        // call.
        return pivotA.size();
    }

    /**
     * 获取从startLine到endLine之间的行数
     * 包含startLine 不包含endLine
     */
    public static List<String> getLines(List<String> lines, int startLine, int endLine) {
        List<String> backList = new ArrayList<String>();
        // Out-of-range bounds fall back to the whole list. For 5 lines, start -1 becomes 0 and end
        // 10 becomes 5, while start 1 with end 3 yields indexes 1 and 2. A start past the end is
        // reset to 0 rather than giving an empty result.
        if (startLine < 0 || startLine >= lines.size()) {
            startLine = 0;
        }
        if (endLine < 0 || endLine > lines.size()) {
            endLine = lines.size();
        }
        for (int ii = 0, len = lines.size(); ii < len; ii++) {
            if (ii < startLine || ii >= endLine) continue;
            backList.add(lines.get(ii));
        }
        return backList;
    }

    public static byte[] readFileBytes(String filename) throws Exception {
        FileInputStream inputStream = null;
        try {
            File f = new File(filename);
            if (!f.exists()) {
                return null;
            }
            inputStream = new FileInputStream(f);
            // The buffer is sized from available(), which is taken as the file's remaining length.
            // Reads then fill it in chunks of at most 4096 bytes, e.g. 10000 bytes arrive as 4096,
            // 4096 and 1808.
            int len = inputStream.available();
            byte[] result = new byte[len];
            int dx = 0;
            int nx = len - dx;
            do {
                int result_read = inputStream.read(result, dx, Math.min(nx, 4096));

                dx += result_read;
                // A read returning nothing ends the loop. The array keeps its allocated length
                // either way.
                if (result_read <= 0) {
                    break;
                }
                if (dx >= len) break;
                nx = len - dx;
            } while (true);
            return result;
        } catch (Exception e) {
            throw e;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    throw e;
                }
            }
        }
    }

    public static void saveToFile(String filePath, String content, String encode, boolean append) throws Exception {
        BufferedWriter writer = null;
        try {
            File f = new File(filePath);
            // Missing parent directories are created before the file, so a new nested path such as
            // a/b/c.txt works in one call.
            if (!f.exists()) {
                File parent = f.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                f.createNewFile();
            }
            // append true adds to the end of an existing file, while false truncates it first.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f, append), encode));
            writer.write(content);
        } catch (Exception e) {
            throw e;
        } finally {
            // flush and close run even when write throws, so buffered text is pushed out before
            // the stream is released.
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    throw e;
                }
            }
        }
    }

    /**
     * Builds the table 'a' to 'z' and picks each character by a random index below 26. A length of
     * 0 or less gives an empty string.
     */
    public static String randomChar(int length) {
        char[] cha = new char[26];

        Random random = new Random();
        int index = 0;
        for (char i = 'a'; i <= 'z'; i++) {
            cha[index++] = i;
        }
        String result = "";

        for (int i = 0; i < length; i++) {
            result += (cha[random.nextInt(26)]);
        }
        return result;
    }

    public static byte[] cbyte(byte[] data, String key_str) {
        byte[] key = null;
        try {
            key = key_str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        // Null or empty data, or an empty key, is returned as the same array rather than a
        // transformed copy.
        if (data == null || data.length == 0 || key == null || key.length == 0) {
            return data;
        }
        byte[] out = new byte[data.length];
        int i = 0;
        while (i < data.length) {
            // Because & binds tighter than ^, each byte becomes data ^ key[i mod keyLength] ^ (i &
            // 0xff). For example, at i = 300 with a 4-byte key it uses key[0] and 44. XOR undoes
            // itself, so calling cbyte again with the same key restores the input.
            out[i] = (byte) (data[i] ^ key[i % key.length] ^ i & 0xff);
            i++;
        }
        return out;
    }

    /**
     * 获取当前文件（外部调用file所在目录下）对应的旧md5
     */
    public static void loadOldMd5(File f) {
        // Loads once per absolute path. Later calls for the same File do nothing, so edits to
        // md5_dir.txt made after the first load are not seen.
        if (!allName_Md5MapCash.containsKey(f.getAbsolutePath())) {
            try {
                // md5_dir.txt is read from the parent of f, not from f itself.
                String filePath = f.getParent() + File.separator + "md5_dir.txt";
                File file = new File(filePath);
                Map<String, String> data = new HashMap<String, String>();
                if (file.exists()) {
                    String content = readFile(filePath, "UTF-8");
                    if (content != null && !content.equals("")) {
                        data = JSON.parseObject(content, new TypeReference<Map<String,String>>(){});
                    }
                }
                // A null parse result is replaced with an empty map, so both caches always get an
                // entry.
                if (data == null) {
                    data = new HashMap<String, String>();
                }
                // The inversion keeps only one key per repeated value: the last one iterated.
                Map<String, String> data2 = new HashMap<String, String>();
                Set<Map.Entry<String, String>> entrys = data.entrySet();
                for (Map.Entry<String, String> entry : entrys) {
                    data2.put(entry.getValue(), entry.getKey());
                }
                allName_Md5MapCash.put(f.getAbsolutePath(), data2);
                allMd5_NameMapCash.put(f.getAbsolutePath(), data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 根据md5获取对应的旧文件名
     */
    public static String getFileNameByMd5(File file, String md5) {
        // loadOldMd5 reads the md5_dir.txt beside file and keys it by file's own path, as read below.
        if (!allMd5_NameMapCash.containsKey(file.getAbsolutePath())) {
            try {
                loadOldMd5(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Map<String, String> data = allMd5_NameMapCash.get(file.getAbsolutePath());
        String backv = null;
        if (data != null) {
            // Returns null when no map is cached for the path or the md5 is absent from it.
            if (data.containsKey(md5)) {
                backv = data.get(md5);
            }
        }
        return backv;
    }

    /**
     * 获取当前文件（外部调用file所在目录下）对应的旧md5
     */
    public static String getOldMd5(File file) {
        // Same load-on-miss rule as getFileNameByMd5, but this checks the name-to-md5 cache.
        if (!allName_Md5MapCash.containsKey(file.getAbsolutePath())) {
            try {
                loadOldMd5(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String backv = null;
        if (allName_Md5MapCash.containsKey(file.getAbsolutePath())) {
            Map<String, String> md5Map = allName_Md5MapCash.get(file.getAbsolutePath());
            // The inner map is searched by file's bare file name, not its path.
            if (md5Map.containsKey(file.getName())) {
                backv = md5Map.get(file.getName());
            }
        }
        return backv;
    }

    public static void confuseOCCode(){
    }
}

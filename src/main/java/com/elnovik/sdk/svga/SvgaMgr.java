/*
 * Queues SVGA animation URLs, each paired with a view key, and plays them one at a time. addSvga
 * appends to the queue and starts a play chain only when idle; loadAnimation removes the head URL,
 * decodes it from the network and hands the result to the view cached under that key by
 * createSvgaView. When that view finishes its single loop, its callback clears it and calls
 * playFirst, which loads the next entry or returns to idle when the queue is empty. Views must be
 * created for a key before a URL with that key finishes decoding.
 */
package com.elnovik.sdk.svga;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SvgaMgr {
    /**
     * Created on the first getInstance call; the view callbacks and decode callbacks all go
     * through it.
     */
    private static SvgaMgr _instance;

    /**
     * FIFO of URLs waiting to play; the head is removed as soon as its load starts.
     */
    private ArrayList<String> _svgaList;
    private Map<String, SVGAImageView> _svgaViewMap;
    /**
     * Maps each URL to its view key; adding the same URL twice overwrites the key, so both queue
     * entries use the latest one.
     */
    private Map<String, String> _svgaTypeMap;
    /**
     * 0 means idle, 1 means a play chain is running and will pull the next entry itself.
     */
    private int _state;

    public static SvgaMgr getInstance() {
        if (_instance == null) {
            _instance = new SvgaMgr();
        }
        return _instance;
    }

    public SvgaMgr() {
        _svgaList = new ArrayList<String>();
        _svgaViewMap = new HashMap<String, SVGAImageView>();
        _svgaTypeMap = new HashMap<String, String>();
        _state = 0;
    }

    public SVGAImageView getAnimationView(String type) {
        return _svgaViewMap.get(type);
    }

    public SVGAImageView createSvgaView(Context context, String svgaType) {
        // One view per key: repeat calls return the cached view and ignore the given context.
        SVGAImageView animationView = _svgaViewMap.get(svgaType);
        if (animationView == null) {
            animationView = new SVGAImageView(context);
            // A single loop makes onFinished fire once per animation, which is what advances the
            // queue.
            animationView.setLoops(1);
            animationView.setClearsAfterDetached(true);


            final SVGAImageView finalAnimationView = animationView;
            animationView.setCallback(new SVGACallback() {
                @Override
                public void onPause() {
                    Log.d("##", "svga onRepeat");
                }

                @Override
                public void onFinished() {
                    Log.d("##", "svga onFinished");
                    finalAnimationView.clearAnimation();
                    finalAnimationView.setImageDrawable(null);
                    // Continues the chain with the next queued URL, or sets the state back to
                    // idle.
                    SvgaMgr.getInstance().playFirst();
                }

                @Override
                public void onRepeat() {
                    Log.d("##", "svga onRepeat");
                }

                @Override
                public void onStep(int i, double v) {
                    Log.d("##", "svga 播放状态: i = " + i + " v = " + v);
                }
            });

            _svgaViewMap.put(svgaType, animationView);
        }

        return animationView;
    }

    public void clearSvgaList() {
        _svgaList.clear();
        // The state is kept: an animation already decoding or playing still calls playFirst when
        // it ends, and then plays what was added since or returns to idle.
    }

    public void addSvga(List<String> urls) {
        // Expects a list of at least two strings: the URL first, then the view key.
        _svgaList.add(urls.get(0));
        _svgaTypeMap.put(urls.get(0), urls.get(1));
        checkPlay();
    }

    private void checkPlay() {
        // Example: a second add while the first animation plays sees state 1 and only queues;
        // onFinished of the first picks it up.
        if (_state == 0) {
            _state = 1;
            playFirst();
        }
    }

    private void playFirst() {
        if (_svgaList.size() == 0) {
            _state = 0;
            return;
        }

        loadAnimation();
    }

    private void loadAnimation() {
        try {
            SVGAParser parser = SVGAParser.Companion.shareParser();
            parser.setFrameSize(1136, 640);
            // Removed before decoding, so this entry is never loaded twice.
            final String loadurl = _svgaList.remove(0);
            final String type = _svgaTypeMap.get(loadurl);
            parser.decodeFromURL(new URL(loadurl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SvgaMgr.getInstance().getAnimationView(type).setVideoItem(svgaVideoEntity);
                    SvgaMgr.getInstance().getAnimationView(type).startAnimation();
                }

                @Override
                public void onError() {
                    Log.d("##", "## FromNetworkActivity load onError svga 播放失败");
                    SvgaMgr.getInstance().playFirst();
                }
            },null);

        } catch (MalformedURLException e) {
            e.printStackTrace();
            playFirst();
        }
    }


    /**
     * Entry point taking a JSON array string of two strings, parsed with fastjson.
     */
    public static void addSvgaUrl(String jsonList) {
        Log.d("svgamgr", "## js调用  ----addSvgaUrl svga ");
        List<String> urls = JSON.parseArray(jsonList, String.class);
        SvgaMgr.getInstance().addSvga(urls);
    }

    public static void clearAllSvga() {
        SvgaMgr.getInstance().clearSvgaList();
    }
}

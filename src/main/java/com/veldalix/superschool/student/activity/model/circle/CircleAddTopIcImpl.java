/*
 * Prepares and publishes a circle post: the caller fills topIc and imgList, picks an action with
 * setFlg and then calls loadData. With flag 2 the images are uploaded one at a time, each upload's
 * callback starting the next, and the returned ids are stored in topIc's photo field as a
 * comma-separated string before "upOk" is reported. With flag 1 topIc is sent as JSON to the save
 * endpoint and the outcome comes back as "ok" or "err". A post with pictures needs the flag 2 run
 * to finish first, since only then is the photo field set.
 */
package com.veldalix.superschool.student.activity.model.circle;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.db.bean.circle.TopIc;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;

public class CircleAddTopIcImpl implements ILibModel {
    private String TAG = "CircleAddTopIcImpl";
    private Context context;//上下文
    /**
     * Chooses what loadData runs: 1 publishes the post, 2 uploads the images, and any other value
     * makes loadData do nothing.
     */
    int flg = 0;

    TopIc topIc = new TopIc();
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Keys are file urls that upFile treats as already handled and skips without uploading; it is
     * public so callers can fill it, and its values are not read here.
     */
    public Map<String,String> map = new HashMap();
    /**
     * Maps each uploaded file's absolute path to the id the server returned; insertion order is
     * kept, so the joined photo ids follow the order of imgList.
     */
    Map<String,String> upMap = new LinkedHashMap();
    /**
     * Index of the image upFile handles next. loadData sets it back to 0 for each upload, so a
     * new upload starts from the first image.
     */
    int upIndex = 0;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if(flg == 1){
            pubTopIc(onLoadListener);
        }else if(flg == 2){
            // Both are reset so a repeat upload neither resumes from an old index nor carries ids
            // from an earlier run.
            upIndex = 0;
            upMap.clear();
            upFile(onLoadListener);
        }

    }

    private void pubTopIc(OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "TieBaInfo/save");
        LogUtil.i(TAG,"圈子发布帖子请求>>>>>>" + JSON.toJSONString(topIc));
        LibBaseHttp.sendJsonRequest(topIc, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gt_httpres) {
                LogUtil.i(TAG,"圈子发布帖子结果>>>>>>" + JSON.toJSONString(gt_httpres));
                if (gt_httpres.isFlag()) {
                    onLoadListener.onComplete("ok", "发布成功!");
                } else {
                    onLoadListener.onComplete("err",gt_httpres.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                String eString = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"圈子发布帖子：失败结果>>>>>>" + eString);
                onLoadListener.onComplete("err",eString);
            }
        });
    }


    /**
     * Handles the image at upIndex and moves on by recursion: a skipped image recurses at once, an
     * uploaded one recurses from its success callback, so uploads run strictly one after another.
     * The chain stops at the last index with "upOk", or at the first failure with "upErr", leaving
     * later images untouched.
     */
    public void upFile(OnLoadListener onLoadListener) {
        SysFile file = imgList.get(upIndex);
        final File f = new File(file.getFileurl());
        Log.e("cheng", f.getPath());

      // An image is skipped when its url is the string "0" or is a key in map; with three images
      // where the second is skipped, upIndex runs 0, 1, 2 and only two ids reach upMap.
      if("0".equals(file.getFileurl()) || map.get(file.getFileurl()) != null){
          if(upIndex == imgList.size() - 1){
              // If every image was skipped, upMap is empty and the photo field keeps its earlier
              // value.
              if(!upMap.isEmpty()){
                  String picKey = TextUtils.join(",", upMap.values());
                  LogUtil.i(TAG,"上传图片id>>" + picKey);
                  topIc.setPhoto(picKey);
              }
              onLoadListener.onComplete("upOk", "图片上传成功");
          }else{
              upIndex++;
              upFile(onLoadListener);
          }

      }else{

          String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
          Log.e("cheng", url);
          HashMap<String, Object> args = new HashMap<>();
          args.put("file", f);
          LibBaseHttp.uploadFile(args, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
              @Override
              public void onSuccess(GtHttpResList gt_httpres) {

                  // A response typed "loading" returns without acting, so only a later non-loading
                  // response advances or ends the chain.
                  if ("loading".equals(gt_httpres.getType()))
                      return;
                  if (gt_httpres.isFlag()) {
                      JSONObject obj = JSONObject.parseObject(gt_httpres.getData());
                      // The upload response data must be a JSON object with an id field.
                      upMap.put(f.getAbsolutePath(), obj.get("id").toString());
                      if(upIndex == imgList.size() - 1){
                          String picKey = "";
                          // Joins ids in list order: ids 12 and 34 give
                          // "12,34,", and the trim below leaves "12,34".
                          for (Map.Entry<String, String> entry: upMap.entrySet()) {
                              picKey += entry.getValue() + ",";
                          }
                          if(!Tools.isEmpty(picKey) && picKey.length() > 0){
                              picKey = picKey.substring(0,picKey.length()-1);
                          }
                          LogUtil.i(TAG,"上传图片id>>" + picKey);
                          topIc.setPhoto(picKey);
                          onLoadListener.onComplete("upOk", "图片上传成功");
                      }else{
                          upIndex++;
                          upFile(onLoadListener);
                      }
                  } else {
                      // upIndex is not advanced on failure; the next loadData with flag 2 starts
                      // again from the first image anyway.
                      onLoadListener.onComplete("upErr",  "上传失败");
                      LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                  }
              }
              @Override
              public void onFailure(Exception e) {
                  String eString = new ExceptionHandler().handlerByException(e);
                  LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + eString);
                  onLoadListener.onComplete("upErr",eString);
              }
          });
      }

    }


    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public TopIc getTopIc() {
        return topIc;
    }

    public void setTopIc(TopIc topIc) {
        this.topIc = topIc;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }
}

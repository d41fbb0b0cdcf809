/*
 * Builds display strings: one turns the start and end of the first welcome-period entry of a given
 * type into a Chinese year-month-day range, and the other masks the middle digits of an ID number.
 */
package com.veldalix.superschool.student.activity.utils;

import android.text.TextUtils;

import lib.goaltall.core.common_moudle.entrty.welcome.WelDateTime;
import lib.goaltall.core.conf.GT_Config;

public class StuUtils {

    public static String welTimeTipStr(String type){
        String resultStr = "";
        if(GT_Config.welcomeDatetimeList != null && GT_Config.welcomeDatetimeList.size()>0){
            for(WelDateTime d : GT_Config.welcomeDatetimeList){
                if(d.getType().equals(type)){
                    String startTime = d.getStartTime();
                    try{
                        if(!TextUtils.isEmpty(startTime)){
                            // The date is the text before the first space, split on "-" into year,
                            // month and day. If either date has fewer than three parts, the
                            // exception is caught and the text built so far is returned.
                            String[] st = startTime.split(" ");
                            String[] ts = st[0].split("-");
                            resultStr = ts[0]+"年"+ts[1]+"月"+ts[2]+"日";
                            String endTime = d.getEndTime();
                            if(!TextUtils.isEmpty(endTime)){
                                String[] et = endTime.split(" ");
                                String[] tse = et[0].split("-");
                                resultStr = resultStr+"——";
                                resultStr = resultStr+tse[0]+"年"+tse[1]+"月"+tse[2]+"日";
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // only the first entry of the requested type is used
                    break;
                }
            }
        }
        return  resultStr;
    }

    public static String getIdCard(String idCard){
        if(TextUtils.isEmpty(idCard)){
            return  "";
        }else {
            // Each digit with at least three digits before it and four after it is replaced, with
            // both counts taken on the unchanged input; "12345678901" becomes "123****8901".
            String regex="(?<=[\\d]{3})\\d(?=[\\d]{4})";
            idCard =  idCard.replaceAll(regex,"*");
        }
        return idCard;
    }

}

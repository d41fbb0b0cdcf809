/*
 * Carries one room's electricity figures along with campus, building and room names and ids. Being
 * Serializable, it can travel in an Intent or Bundle. Nothing here computes the remainder: a
 * caller subtracting usedAmp from allAmp gets, say, 100.0 − 37.5 = 62.5, with the usual double
 * rounding for values such as 0.1.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

/**
 * 电费
 */

public class EleBean implements Serializable {

    private String xiaoQu;//校区名称
    private String louDong;//楼栋
    private String room;//房间名称
    /**
     * The three ids are ints, so a missing value reads as 0, not null.
     */
    private int roomId;//房间id
    private double allAmp;//总量
    private double usedAmp;//使用量
    private int louDongId;//楼栋id
    private int xiaoQuId;//校区id

    public int getLouDongId() {
        return louDongId;
    }

    public void setLouDongId(int louDongId) {
        this.louDongId = louDongId;
    }

    public double getUsedAmp() {
        return usedAmp;
    }

    public void setUsedAmp(double usedAmp) {
        this.usedAmp = usedAmp;
    }

    public String getXiaoQu() {
        return xiaoQu;
    }

    public void setXiaoQu(String xiaoQu) {
        this.xiaoQu = xiaoQu;
    }

    public double getAllAmp() {
        return allAmp;
    }

    public void setAllAmp(double allAmp) {
        this.allAmp = allAmp;
    }

    public int getXiaoQuId() {
        return xiaoQuId;
    }

    public void setXiaoQuId(int xiaoQuId) {
        this.xiaoQuId = xiaoQuId;
    }

    public String getLouDong() {
        return louDong;
    }

    public void setLouDong(String louDong) {
        this.louDong = louDong;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}

package com.veldalix.superschool.student.activity.manager;

import android.content.Context;

import lib.goaltall.core.common_moudle.QualityConfig;

/**
 * The face image quality limits for a quality level, handed to the face SDK before capture.
 * Level 0 is the normal level: the values the capture screens recommend beside each setting.
 */
public class QualityConfigManager {

    private static QualityConfigManager instance;
    private QualityConfig config;

    public static QualityConfigManager getInstance() {
        if (instance == null) {
            instance = new QualityConfigManager();
        }
        return instance;
    }

    /** Loads the limits of the given level (0 normal); the app ships one level. */
    public void readQualityFile(Context context, int qualityLevel) {
        QualityConfig c = new QualityConfig();
        c.setBlur(0.7f);
        c.setMinIllum(40f);
        c.setMaxIllum(200f);
        c.setLeftEyeOcclusion(0.5f);
        c.setRightEyeOcclusion(0.5f);
        c.setNoseOcclusion(0.5f);
        c.setMouseOcclusion(0.5f);
        c.setLeftContourOcclusion(0.5f);
        c.setRightContourOcclusion(0.5f);
        c.setChinOcclusion(0.5f);
        c.setPitch(10);
        c.setYaw(10);
        c.setRoll(10);
        config = c;
    }

    public QualityConfig getConfig() {
        return config;
    }
}

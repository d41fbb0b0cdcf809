package com.veldalix.superschool.student.activity.bean.award;

import java.io.Serializable;

/**
 * 学习资助儿实体
 */
public class StudyAwardBean implements Serializable {
}

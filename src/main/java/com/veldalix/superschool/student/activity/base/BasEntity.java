package com.veldalix.superschool.student.activity.base;

import java.io.Serializable;

/**
 * Bas实体类
 */

public class BasEntity implements Serializable {
}
